/*
 * Lets the user enter a voltage for each battery cell and writes every edit straight back into
 * that row's BBCellVoltage object, so typed values live in the model objects as well as in the
 * views. Each holder keeps one TextWatcher at a time. onBind detaches the previous one, shows the
 * item's stored voltage, then attaches a new watcher bound to the current item.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.BBCellVoltage;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;

public class AdapterBBCellVoltage extends GenericRecyclerViewAdapter<BBCellVoltage, OnRecyclerViewItemListener, AdapterBBCellVoltage.CustomViewHolder> {

    public AdapterBBCellVoltage(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_bb_cells_voltage, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<BBCellVoltage, OnRecyclerViewItemListener> {

        TextView txtCellName;
        EditText etVoltage;
        Context mContext;
        /**
         * The watcher for the item currently bound, kept so the next bind can detach it.
         */
        TextWatcher voltageWatcher;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            this.mContext = AdapterBBCellVoltage.this.getContext();

            initViews();
        }

        private void initViews() {
            txtCellName = itemView.findViewById(R.id.txtCellName);
            etVoltage = itemView.findViewById(R.id.etVoltage);

            // The input filter does not depend on the item, so it is set once per holder rather
            // than on every bind.
            etVoltage.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 4)});

        }

        @Override
        public void onBind(final BBCellVoltage entity) {

            txtCellName.setText(entity.getLabel());

            // A recycled holder still carries the watcher of its previous item
            if (voltageWatcher != null) {
                etVoltage.removeTextChangedListener(voltageWatcher);
            }

            // The stored voltage is put into the field after the old watcher is removed and before
            // the new one is added. That way this programmatic change writes into neither the
            // previous item nor the current one.
            etVoltage.setText(entity.getCapture_voltage());

            voltageWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Edits are trimmed and lower-cased before storing. For example, "  3.25 " is
                    // stored as "3.25", and a field that is blank or holds only spaces stores an
                    // empty string.
                    String text = s.toString().toLowerCase().trim();

                    if (text.length() >= 1) {
                        entity.setCapture_voltage(text.toString());
                    } else {
                        entity.setCapture_voltage("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // Attached last, so only the user's later edits reach this entity.
            etVoltage.addTextChangedListener(voltageWatcher);
        }
    }
}
