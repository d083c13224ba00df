/*
 * Lets the user type AC and DC voltage readings for a list of inverters and writes each edit
 * straight back into the bound InverterReading item. Each row shows a label and two input fields
 * that have decimal input filters. On every bind the holder first detaches the previous watchers,
 * then loads the item's values into the fields, then attaches new watchers that capture the
 * current item. That order keeps programmatic text changes and recycled holders from writing into
 * the wrong item.
 */
package tara.com.taraurja.adapters;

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
import tara.com.taraurja.models.InverterReading;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;

public class AdapterInverterReading extends GenericRecyclerViewAdapter<InverterReading, OnRecyclerViewItemListener, AdapterInverterReading.CustomViewHolder> {

    public AdapterInverterReading(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(inflate(R.layout.row_inverter_reading_entry, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<InverterReading, OnRecyclerViewItemListener> {
        TextView txtLabel;
        EditText etACVoltage, etDCVoltage;
        /**
         * The watchers are kept in fields so the next bind can detach them. Without this, a
         * recycled holder would pile up watchers that still write into items it showed earlier.
         */
        TextWatcher acWatcher, dcWatcher;

        Context mContext;

        public CustomViewHolder(View itemView, OnRecyclerViewItemListener listener) {
            super(itemView, listener);

            mContext = getContext();

            initViews();
        }


        private void initViews() {
            txtLabel = (TextView) itemView.findViewById(R.id.txtLabel);
            etACVoltage = (EditText) itemView.findViewById(R.id.etACVoltage);
            etDCVoltage = (EditText) itemView.findViewById(R.id.etDCVoltage);

            // The filters are set once when the holder is created, because they stay on the
            // EditText across rebinds.
            etACVoltage.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 4)});
            etDCVoltage.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 4)});


        }

        @Override
        public void onBind(InverterReading invRead) {

            txtLabel.setText(AppUtils.textSpan(invRead.getInverter_no() + ": ", invRead.getType()));

            // The old watcher must be removed before setText. Otherwise the onTextChanged that
            // setText triggers would write this item's value into the previously bound item.
            etACVoltage.removeTextChangedListener(acWatcher);
            etACVoltage.setText(invRead.getAc_voltage());
            // The new watcher is stored in acWatcher in the same expression, and it closes over
            // invRead so later typing updates only this item.
            etACVoltage.addTextChangedListener(acWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The text is trimmed and lowercased before it is stored. For example, " 230.5
                    // " is saved as "230.5", and input made only of spaces is saved as "".
                    String str = s.toString().toLowerCase().trim();

                    if (str.length() >= 1) {
                        invRead.setAc_voltage(str.toString());
                    } else {
                        invRead.setAc_voltage("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The DC field repeats the same detach, set and attach order for the same reason as
            // the AC field.
            etDCVoltage.removeTextChangedListener(dcWatcher);
            etDCVoltage.setText(invRead.getDc_voltage());
            etDCVoltage.addTextChangedListener(dcWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Input is normalised the same way as the AC value, so clearing the field
                    // stores an empty string in the item.
                    String str = s.toString().toLowerCase().trim();

                    if (str.length() >= 1) {
                        invRead.setDc_voltage(str.toString());
                    } else {
                        invRead.setDc_voltage("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


        }
    }
}
