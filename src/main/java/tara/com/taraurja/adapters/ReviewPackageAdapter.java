/*
 * Renders review rows for customer packages, turning each ModelAddCustomerPackage into a card of
 * "Label: value" lines with bold labels. Package name and sanctioned load are always filled. The
 * isPostpaid code then decides which meter and billing lines appear: "0" shows only the monthly
 * amount, "1" shows meter reading, meter number and unit rate, and "2" shows all of those plus the
 * minimum amount and free units. The list is held by reference and only read, and the holder
 * caches the views that binding fills and toggles.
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCustomerPackage;

public class ReviewPackageAdapter extends RecyclerView.Adapter<ReviewPackageAdapter.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Rows to display, held by reference; its size is the item count.
     */
    ArrayList<ModelAddCustomerPackage> detail;

    public ReviewPackageAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelAddCustomerPackage> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_package, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        try {
            // txtUnitRate is hidden on every row. Where a unit rate is shown, it goes into
            // txtRateAfterFreeUnits instead.
            holder.txtUnitRate.setVisibility(View.GONE);
            Spannable word = new SpannableString("Package Name: " + detail.get(position).getPackage_name());
            // 13 characters is "Package Name:". Each end index below equals its label's length
            // with the colon.
            word.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtPackageName.setText(word);

            // The load value is followed by " W", e.g. "Sanctioned Load: 5000 W".
            Spannable word1 = new SpannableString("Sanctioned Load: " + detail.get(position).getMax_wattage_allowed() + " W");
            // Bolds the first 16 characters, "Sanctioned Load:".
            word1.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtMaxWattageAllowed.setText(word1);

            // isPostpaid is compared as a string. Each branch sets the visibility of all five
            // optional lines because holders are recycled. A value other than "0", "1" or "2"
            // matches no branch, so those lines keep the visibility and text from the row the
            // holder last showed.
            if (detail.get(position).getIsPostpaid().equalsIgnoreCase("0")) {
                holder.txtMeterReading.setVisibility(View.GONE);
                holder.txtMeterNumber.setVisibility(View.GONE);
                holder.txtFreeUnits.setVisibility(View.GONE);
                holder.txtRateAfterFreeUnits.setVisibility(View.GONE);
                holder.txtMinAmount.setVisibility(View.VISIBLE);

                Spannable word2 = new SpannableString("Monthly Amount: ₹ " + detail.get(position).getMin_amount());
                // 15 characters covers "Monthly Amount:".
                word2.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMinAmount.setText(word2);
            } else if (detail.get(position).getIsPostpaid().equalsIgnoreCase("1")) {

                // Code "1" shows meter reading, meter number and unit rate, and hides free units
                // and the minimum amount.
                holder.txtMeterReading.setVisibility(View.VISIBLE);
                holder.txtMeterNumber.setVisibility(View.VISIBLE);
                holder.txtMinAmount.setVisibility(View.GONE);
                holder.txtFreeUnits.setVisibility(View.GONE);
                holder.txtRateAfterFreeUnits.setVisibility(View.VISIBLE);

                // Bolds the first 14 characters, "Meter Reading:".
                Spannable word3 = new SpannableString("Meter Reading: " + detail.get(position).getMeter_reading());
                word3.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMeterReading.setText(word3);

                Spannable word4 = new SpannableString("Meter No: " + detail.get(position).getMeter_no());
                // Bolds "Meter No:" (9 characters).
                word4.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMeterNumber.setText(word4);

                // The label "Unit Rate:" is 10 characters long. Its value is the rate after free
                // units.
                Spannable word6 = new SpannableString("Unit Rate: " + detail.get(position).getRate_after_free_units());
                word6.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtRateAfterFreeUnits.setText(word6);
            } else if (detail.get(position).getIsPostpaid().equalsIgnoreCase("2")) {
                // Code "2" shows every optional line, adding the minimum amount and free units to
                // the meter and rate lines.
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
                // 15 characters covers "Minimum Amount:".
                word5.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtMinAmount.setText(word5);

                // Bolds "Free Units:", which is 11 characters.
                Spannable word6 = new SpannableString("Free Units: " + detail.get(position).getFreeUnits());
                word6.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtFreeUnits.setText(word6);

                Spannable word7 = new SpannableString("Unit Rate: " + detail.get(position).getRate_after_free_units());
                word7.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtRateAfterFreeUnits.setText(word7);
            }
        } catch (Exception e) {
            // A null isPostpaid or a failed setSpan ends up here and is only printed, so every
            // line after the failure keeps its recycled state.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }


    /**
     * Caches the row's child views so that each bind skips the lookups.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtPackageName, txtUnitRate, txtMeterReading, txtMeterNumber, txtMaxWattageAllowed, txtMinAmount, txtFreeUnits, txtRateAfterFreeUnits;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);
            this.txtPackageName = (TextView) view.findViewById(R.id.txtPackageName);
            this.txtUnitRate = (TextView) view.findViewById(R.id.txtUnitRate);
            this.txtMeterReading = (TextView) view.findViewById(R.id.txtMeterReading);
            this.txtMeterNumber = (TextView) view.findViewById(R.id.txtMeterNumber);
            this.txtMaxWattageAllowed = (TextView) view.findViewById(R.id.txtMaxWattageAllowed);
            this.txtMinAmount = (TextView) view.findViewById(R.id.txtMinAmount);
            this.txtFreeUnits = (TextView) view.findViewById(R.id.txtFreeUnits);
            this.txtRateAfterFreeUnits = (TextView) view.findViewById(R.id.txtRateAfterFreeUnits);
            this.llMain = (LinearLayout) view.findViewById(R.id.llMain);
        }
    }
}
