/*
 * Turns a list of LMCQue checklist questions into editable rows, writing answers straight back
 * into the bound objects. For each bind, the holder detaches the listeners that still point at the
 * previous item, shows the stored status and remark, and then attaches new listeners tied to the
 * current item. The status is set through a radio group and the remark through a text field, so
 * reading the data after editing gives the user's answers without any separate collection step.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import tara.com.taraurja.hclf.models.LMCQue;

public class AdapterLMCQue extends GenericRecyclerViewAdapter<LMCQue, OnRecyclerViewItemListener, AdapterLMCQue.CustomViewHolder> {


    public AdapterLMCQue(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_lmc_que, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<LMCQue, OnRecyclerViewItemListener> {

        /**
         * A field initializer, so it runs during construction once the enclosing adapter already
         * exists.
         */
        Context mContext = AdapterLMCQue.this.getContext();
        RadioGroup rgStatus;
        TextView txtLabel;
        EditText etRemark;
        /**
         * Kept so the watcher from the previous bind can be removed before the field is refilled.
         */
        TextWatcher remarkWatcher;

        public CustomViewHolder(View view, final OnRecyclerViewItemListener listener) {
            super(view, listener);
            initViews();
        }

        private void initViews() {
            rgStatus = (RadioGroup) itemView.findViewById(R.id.rgStatus);
            txtLabel = (TextView) itemView.findViewById(R.id.txtLabel);
            etRemark = (EditText) itemView.findViewById(R.id.etRemark);
        }

        @Override
        public void onBind(LMCQue data) {
            txtLabel.setText(data.getName());
            // Only the exact strings "Ok", "Not Ok" and "NA" select a radio button. Any other
            // status clears the group. The status must not be null, because a switch on
            // a null String throws.
            rgStatus.setOnCheckedChangeListener(null);
            switch (data.getStatus()) {
                case "Ok":
                    rgStatus.check(R.id.rb1);
                    break;

                case "Not Ok":
                    rgStatus.check(R.id.rb2);
                    break;

                case "NA":
                    rgStatus.check(R.id.rb3);
                    break;

                default:
                    rgStatus.clearCheck();
                    break;
            }

            // Without this removal, setText below would fire the old watcher and copy this item's
            // remark into the previously bound item.
            if (remarkWatcher != null) {
                etRemark.removeTextChangedListener(remarkWatcher);
            }
            etRemark.setText(data.getRemark());

            remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    // The stored remark is lowercased and trimmed while the field keeps the typed
                    // text, so typing " Leak Found " stores "leak found". A blank result stores
                    // "".
                    String etData = s.toString().toLowerCase().trim();

                    if (etData.length() >= 1) {
                        data.setRemark(etData.toString());
                    } else {
                        data.setRemark("");
                    }
                }
            };
            etRemark.addTextChangedListener(remarkWatcher);

            // Attached only after the stored status is shown, so that only user taps reach the
            // data. The saved status is the checked button's trimmed label, so a saved answer is
            // reselected on the next bind only if the labels read exactly "Ok", "Not Ok" or "NA".
            rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    RadioButton rb = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                    int index = radioGroup.indexOfChild(rb);
                    data.setStatus(rb.getText().toString().trim());
                }
            });

        }
    }
}
