/*
 * Turns a list of checklist questions into an editable form and writes each answer straight back
 * into the bound TnDQue, so the adapter's entities end up holding the user's status and remark.
 * Each row shows the question name, a three-choice radio group and a remark field. onBind follows
 * a fixed order: detach the listeners from the previous bind, load the entity's saved values into
 * the widgets, then attach new listeners that capture this entity. If the order were reversed,
 * loading the values would fire the listeners, and a recycled holder would write one row's values
 * into another row's entity.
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
import tara.com.taraurja.hclf.models.TnDQue;

public class AdapterTnDQue extends GenericRecyclerViewAdapter<TnDQue, OnRecyclerViewItemListener, AdapterTnDQue.CustomViewHolder> {
    public AdapterTnDQue(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.row_hclf_tnd_que, parent);
        return new CustomViewHolder(view, getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<TnDQue, OnRecyclerViewItemListener> {
        Context mContext;
        RadioGroup rgStatus;
        TextView txtLabel;
        EditText etRemark;
        /**
         * Keeps the watcher added by the last bind, because removeTextChangedListener needs that
         * same instance to detach it. It is null until the first bind.
         */
        TextWatcher remarkWatcher;
        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext = getContext();
            initViews();
        }

        private void initViews() {
            rgStatus=(RadioGroup)itemView.findViewById(R.id.rgStatus);
            txtLabel= itemView.findViewById(R.id.txtLabel);
            etRemark=(EditText)itemView.findViewById(R.id.etRemark);
        }

        @Override
        public void onBind(TnDQue entity) {
            txtLabel.setText(entity.getName());
            // drop the previous row's listeners so a recycled holder doesn't write into the old entity
            rgStatus.setOnCheckedChangeListener(null);
            // Matching is exact and case-sensitive. A status other than "Ok", "Not Ok" or "NA"
            // selects no button here and clears the group's current selection.
            switch (entity.getStatus()){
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
            // The old watcher is removed before setText runs. Otherwise, setting this row's remark
            // would fire it and overwrite the previous entity's remark.
            if (remarkWatcher != null) {
                etRemark.removeTextChangedListener(remarkWatcher);
            }
            etRemark.setText(entity.getRemark());

            // A new watcher is built on each bind so that it captures the current entity. It is
            // added only after setText, so loading the saved remark does not write back into the
            // entity.
            remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                    // The stored remark is lowercased and trimmed, even though the field still
                    // shows what was typed. For example, typing " Loose Wire " stores "loose
                    // wire", and input made only of spaces stores "".
                    CharSequence charSequence = s.toString().toLowerCase().trim();

                    if (charSequence.length() >= 1) {
                        entity.setRemark(charSequence.toString());
                    } else {
                        entity.setRemark("");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            etRemark.addTextChangedListener(remarkWatcher);
            // The listener is attached only after rgStatus.check has run above, so pre-selecting
            // the saved answer does not call setStatus.
            rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                    int idx = group.indexOfChild(radioButton);
                    // The status saved is the chosen button's own label text. For a saved answer
                    // to be selected again when the row is rebound, the labels of rb1, rb2 and rb3
                    // must read exactly "Ok", "Not Ok" and "NA", which are the strings the switch
                    // in onBind matches.
                    entity.setStatus(radioButton.getText().toString().trim());

                }
            });
        }

    }
}
