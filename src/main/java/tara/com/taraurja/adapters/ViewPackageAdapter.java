/*
 * Shows one card for each customer package, with fields chosen by the package's postpaid code.
 * Every bind hides the unit-rate view and sets the package name and sanctioned load. The code then
 * decides which amount, meter, free-unit and rate views are visible and what they say. Each label
 * is bolded with a span over the label's characters. Nothing in the bind attaches a click handler,
 * so the cards are display only.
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

public class ViewPackageAdapter extends RecyclerView.Adapter<ViewPackageAdapter.CustomViewHolder>{
    /**
     * Read by reference on every bind and in getItemCount. It must not be null, because size() is
     * called on it directly.
     */
    ArrayList<ModelAddCustomerPackage> detail ;
    Context mContext;
    OnCustomItemClicListener listener;

    public ViewPackageAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelAddCustomerPackage> detail){
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_view_package, null);
        return new CustomViewHolder(v);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        TextView txtPackageName;
        TextView txtUnitRate;
        TextView txtMeterReading;
        TextView txtMeterNumber;
        TextView txtMaxWattageAllowed;
        TextView txtMinAmount;
        TextView txtFreeUnits;
        TextView txtRateAfterFreeUnits;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);
            txtPackageName = (TextView) view.findViewById(R.id.txtPackageName);
            txtUnitRate = (TextView) view.findViewById(R.id.txtUnitRate);

            txtMeterReading = (TextView) view.findViewById(R.id.txtMeterReading);
            txtMeterNumber = (TextView) view.findViewById(R.id.txtMeterNumber);
            txtMaxWattageAllowed = (TextView) view.findViewById(R.id.txtMaxWattageAllowed);
            txtMinAmount = (TextView) view.findViewById(R.id.txtMinAmount);
            txtFreeUnits = (TextView) view.findViewById(R.id.txtFreeUnits);
            txtRateAfterFreeUnits = (TextView) view.findViewById(R.id.txtRateAfterFreeUnits);
            llMain = (LinearLayout)view.findViewById(R.id.llMain);

        }
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int position) {
        try {

            // Hidden on every bind, whatever the code; the per-unit rate appears in
            // txtRateAfterFreeUnits instead.
            customViewHolder.txtUnitRate.setVisibility(View.GONE);

            Spannable wordtoSpan = new SpannableString("Package Name: "+detail.get(position).getPackage_name());
            // Characters 0 to 13 are "Package Name:" (7 + 1 + 4 + 1).
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtPackageName.setText(wordtoSpan);

            // The wattage is appended with a " W" suffix. Characters 0 to 16 bold "Sanctioned
            // Load:".
            wordtoSpan = new SpannableString("Sanctioned Load: "+detail.get(position).getMax_wattage_allowed()+" W");
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtMaxWattageAllowed.setText(wordtoSpan);

            // Only the codes "0", "1" and "2" change visibility. For any other value, or an empty
            // one, the optional views keep the state from the recycled row's last bind. A null
            // code throws, and the catch logs it.
            if(detail.get(position).getIsPostpaid().equalsIgnoreCase("0")){
                customViewHolder.txtMeterReading.setVisibility(View.GONE);
                customViewHolder.txtMeterNumber.setVisibility(View.GONE);
                customViewHolder.txtFreeUnits.setVisibility(View.GONE);
                customViewHolder.txtRateAfterFreeUnits.setVisibility(View.GONE);

                // In case "0", the only optional view shown is the amount, labelled as monthly.
                customViewHolder.txtMinAmount.setVisibility(View.VISIBLE);

                wordtoSpan = new SpannableString("Monthly Amount: \u20B9 "+detail.get(position).getMin_amount());
                // "Monthly Amount:" is 15 characters, so the rupee sign after the space stays
                // regular weight.
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtMinAmount.setText(wordtoSpan);

            }else if(detail.get(position).getIsPostpaid().equalsIgnoreCase("1")){
                // In case "1", only the rate view is shown. The meter reading and number views are
                // set below but stay hidden.
                customViewHolder.txtMeterReading.setVisibility(View.GONE);
                customViewHolder.txtMeterNumber.setVisibility(View.GONE);
                customViewHolder.txtMinAmount.setVisibility(View.GONE);
                customViewHolder.txtFreeUnits.setVisibility(View.GONE);
                customViewHolder.txtRateAfterFreeUnits.setVisibility(View.VISIBLE);

                wordtoSpan = new SpannableString("Meter Reading: "+detail.get(position).getMeter_reading());
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtMeterReading.setText(wordtoSpan);

                wordtoSpan = new SpannableString("Meter No: "+detail.get(position).getMeter_no());
                // "Meter No:" is 9 characters, so the end index 8 bolds "Meter No" and leaves the
                // colon regular.
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtMeterNumber.setText(wordtoSpan);

                wordtoSpan = new SpannableString("Unit Rate: "+detail.get(position).getRate_after_free_units());
                // Characters 0 to 10 cover "Unit Rate:", and the value is the rate after free
                // units.
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtRateAfterFreeUnits.setText(wordtoSpan);
            } else if(detail.get(position).getIsPostpaid().equalsIgnoreCase("2")){
                // In case "2", free units, rate and the minimum amount are shown, while meter
                // reading and number are again filled but hidden.
                customViewHolder.txtMeterReading.setVisibility(View.GONE);
                customViewHolder.txtMeterNumber.setVisibility(View.GONE);
                customViewHolder.txtFreeUnits.setVisibility(View.VISIBLE);
                customViewHolder.txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                customViewHolder.txtMinAmount.setVisibility(View.VISIBLE);

                wordtoSpan = new SpannableString("Meter Reading: "+detail.get(position).getMeter_reading());
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtMeterReading.setText(wordtoSpan);

                wordtoSpan = new SpannableString("Meter No: "+detail.get(position).getMeter_no());
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtMeterNumber.setText(wordtoSpan);

                wordtoSpan = new SpannableString("Minimum Amount: \u20B9 "+detail.get(position).getMin_amount());
                // The same txtMinAmount view is used as in case "0", but with the label "Minimum
                // Amount:", which is also 15 characters.
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtMinAmount.setText(wordtoSpan);

                wordtoSpan = new SpannableString("Free Units: "+detail.get(position).getFreeUnits());
                // Characters 0 to 11 cover "Free Units:" (4 + 1 + 5 + 1).
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtFreeUnits.setText(wordtoSpan);

                wordtoSpan = new SpannableString("Unit Rate: "+detail.get(position).getRate_after_free_units());
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtRateAfterFreeUnits.setText(wordtoSpan);

            }
        }catch(Exception e){
            // Any exception only prints a trace. The card keeps the views and texts already set,
            // and later fields may still show the previous item.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }
}
