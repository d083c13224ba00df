/*
 * Shows package rows for a consumer receipt, each giving the package name and sanctioned load,
 * then a set of fields chosen by the item's getIsPostpaid code. Code "0" shows only a monthly
 * amount, and "1" shows meter reading, meter number and unit rate. Code "2" shows those three plus
 * a minimum amount and free units. Each label is bolded with a StyleSpan over a fixed character
 * count, so every span end must match its label text. Rows carry no click handling, and this
 * adapter never calls the stored listener.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCustomerPackage;

public class AddConsumerReceiptPackageAdapter extends RecyclerView.Adapter<AddConsumerReceiptPackageAdapter.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;

    ArrayList<ModelAddCustomerPackage> detail;

    public AddConsumerReceiptPackageAdapter(Context context, OnCustomItemClicListener listener, ArrayList<ModelAddCustomerPackage> detail) {

        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_consumer_receipt_package, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // Any exception, for example from a null getIsPostpaid value, is printed and the rest of
        // that row's binding is skipped.
        try {

            Spannable word1 = new SpannableString("Package Name: " + detail.get(position).getPackage_name());
            // 13 covers "Package Name:" including the colon; the value after the space stays
            // normal weight.
            word1.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtPackageName.setText(word1);

            // The unit-rate field is hidden for every row; codes "1" and "2" show the rate in
            // txtRateAfterFreeUnits instead.
            holder.txtUnitRate.setVisibility(View.GONE);

            Spannable word2 = new SpannableString("Sanctioned Load: " + detail.get(position).getMax_wattage_allowed() + " W");
            // 16 covers "Sanctioned Load:" including the colon.
            word2.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtMaxWattageAllowed.setText(word2);

            // The code is compared as text, ignoring case. A value other than "0", "1" or "2"
            // matches no branch, so the five code-dependent fields keep the visibility and text a
            // recycled holder last had.
            if (detail.get(position).getIsPostpaid().equalsIgnoreCase("0")) {

                holder.txtMeterReading.setVisibility(View.GONE);
                holder.txtMeterNumber.setVisibility(View.GONE);
                holder.txtFreeUnits.setVisibility(View.GONE);
                holder.txtRateAfterFreeUnits.setVisibility(View.GONE);
                holder.txtMinAmount.setVisibility(View.VISIBLE);

                // The monthly figure comes from getMin_amount, and the rupee sign and its space
                // follow the bold label.
                Spannable word3 = new SpannableString("Monthly Amount: ₹ " + detail.get(position).getMin_amount());
                // 15 covers "Monthly Amount:" including the colon.
                word3.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMinAmount.setText(word3);

            } else if (detail.get(position).getIsPostpaid().equalsIgnoreCase("1")) {

                // Free units and the amount are hidden here, so of the code-dependent fields only
                // meter reading, meter number and unit rate show.
                holder.txtMeterReading.setVisibility(View.VISIBLE);
                holder.txtMeterNumber.setVisibility(View.VISIBLE);
                holder.txtMinAmount.setVisibility(View.GONE);
                holder.txtFreeUnits.setVisibility(View.GONE);
                holder.txtRateAfterFreeUnits.setVisibility(View.VISIBLE);

                Spannable word3 = new SpannableString("Meter Reading: " + detail.get(position).getMeter_reading());
                // 14 covers "Meter Reading:" including the colon.
                word3.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMeterReading.setText(word3);

                Spannable word4 = new SpannableString("Meter No: " + detail.get(position).getMeter_no());
                // 9 covers "Meter No:" including the colon.
                word4.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMeterNumber.setText(word4);

                Spannable word5 = new SpannableString("Unit Rate: " + detail.get(position).getRate_after_free_units());
                // 10 covers "Unit Rate:" including the colon; the value is
                // getRate_after_free_units.
                word5.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtRateAfterFreeUnits.setText(word5);

            } else if (detail.get(position).getIsPostpaid().equalsIgnoreCase("2")) {

                // All five code-dependent fields are shown for this code.
                holder.txtMeterReading.setVisibility(View.VISIBLE);
                holder.txtMeterNumber.setVisibility(View.VISIBLE);
                holder.txtFreeUnits.setVisibility(View.VISIBLE);
                holder.txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                holder.txtMinAmount.setVisibility(View.VISIBLE);

                Spannable word3 = new SpannableString("Meter Reading: " + detail.get(position).getMeter_reading());
                word3.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMeterReading.setText(word3);

                Spannable word4 = new SpannableString("Meter No: " + detail.get(position).getMeter_no());
                word4.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMeterNumber.setText(word4);

                Spannable word5 = new SpannableString("Minimum Amount: ₹ " + detail.get(position).getMin_amount());
                // 15 covers "Minimum Amount:". This is the same txtMinAmount that
                // code "0" labels "Monthly Amount".
                word5.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMinAmount.setText(word5);

                Spannable word6 = new SpannableString("Free Units: " + detail.get(position).getFreeUnits());
                // 11 covers "Free Units:" including the colon.
                word6.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtFreeUnits.setText(word6);

                Spannable word7 = new SpannableString("Unit Rate: " + detail.get(position).getRate_after_free_units());
                word7.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtRateAfterFreeUnits.setText(word7);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * llMain is looked up, but onBindViewHolder never touches it.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtPackageName, txtUnitRate, txtMeterReading, txtMeterNumber, txtMaxWattageAllowed, txtMinAmount, txtFreeUnits, txtRateAfterFreeUnits;
        LinearLayout llMain;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtPackageName = itemView.findViewById(R.id.txtPackageName);
            txtUnitRate = itemView.findViewById(R.id.txtUnitRate);
            txtMeterReading = itemView.findViewById(R.id.txtMeterReading);
            txtMeterNumber = itemView.findViewById(R.id.txtMeterNumber);
            txtMaxWattageAllowed = itemView.findViewById(R.id.txtMaxWattageAllowed);
            txtMinAmount = itemView.findViewById(R.id.txtMinAmount);
            txtFreeUnits = itemView.findViewById(R.id.txtFreeUnits);
            txtRateAfterFreeUnits = itemView.findViewById(R.id.txtRateAfterFreeUnits);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }


}
