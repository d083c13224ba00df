/*
 * Shows a list of CovidQue questions, each with a radio group for answering it. Answers are
 * written back into the bound CovidQue objects rather than reported through the listener, so the
 * caller reads the answers from its own list afterwards. Each bind restores the stored answer
 * first and only then attaches a listener that records later changes.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.CovidQue;

public class AdapterCovidQue extends GenericRecyclerViewAdapter<CovidQue, OnRecyclerViewItemListener, AdapterCovidQue.CustomViewHolder> {
    public AdapterCovidQue(Context mContext, OnRecyclerViewItemListener listener) {
        super(mContext, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_covid_que, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<CovidQue, OnRecyclerViewItemListener> {

        TextView txtLabel;
        EditText etRemark;
        RadioGroup rgStatus;
        Context mContext;

        /**
         * No click handlers are attached here. All interaction goes through the radio group
         * listener set in onBind, which is replaced for every record.
         */
        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext = getContext();
            initViews();
        }

        private void initViews() {
            rgStatus= itemView.findViewById(R.id.rgStatus);
            txtLabel= itemView.findViewById(R.id.txtLabel);
            etRemark= itemView.findViewById(R.id.etRemark);
        }

        @Override
        public void onBind(final CovidQue entity) {
            txtLabel.setText(entity.getQue());

            // detach the listener of a previous binding so restoring the state doesn't write into another item
            rgStatus.setOnCheckedChangeListener(null);
            rgStatus.clearCheck();

            // A stored "Yes" checks rb1 and "No" checks rb2. Any other value matches no case, so
            // the group stays cleared from the call above. Because this runs before the new
            // listener is attached, restoring an answer never writes back into the entity.
            switch (entity.getStatus()) {
                case "Yes":
                    rgStatus.check(R.id.rb1);
                    break;
                case "No":
                    rgStatus.check(R.id.rb2);
                    break;
            }

            rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int index) {

                    // The stored answer is the checked button's displayed text, trimmed. The
                    // switch above therefore restores the choice only when that text reads exactly
                    // "Yes" or "No".
                    RadioButton rbSelected = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                    radioGroup.indexOfChild(rbSelected);

                    entity.setStatus(rbSelected.getText().toString().trim());

                }
            });

        }
    }
}
