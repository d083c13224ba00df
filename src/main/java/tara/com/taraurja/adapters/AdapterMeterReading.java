/*
 * Shows a list of meter-reading records as rows of row_meter_reading, each with four labelled text
 * lines whose label part is bold. The list passed to the constructor is kept as is and read on
 * every bind and count, so the adapter and its caller share it. Tapping a row's main layout calls
 * the listener with that row's position and action code 1.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import tara.com.taraurja.models.ModelMeterReading;

public class AdapterMeterReading extends RecyclerView.Adapter<AdapterMeterReading.CustomViewHolder> {

    Context mContext;
    ArrayList<ModelMeterReading> detail;
    OnCustomItemClicListener listener;

    public AdapterMeterReading(Context context, OnCustomItemClicListener listener, ArrayList<ModelMeterReading> data) {
        this.detail = data;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent passed to inflate, layout_ attributes on the row's root element are not
        // applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_meter_reading, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Each bold span runs from 0 to the label's length including the colon, leaving the space
        // and value plain: "Date:" is 5 characters, "Package:" 8, "Meter Reading:" 14 and "Units:"
        // 6. Changing a label text means changing its end index too.
        Spannable date = new SpannableString("Date: " + detail.get(position).getDatetime());
        date.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDate.setText(date);

        Spannable pack = new SpannableString("Package: " + detail.get(position).getPackage_name());
        pack.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtPackage.setText(pack);

        Spannable mReading = new SpannableString("Meter Reading: " + detail.get(position).getOpeningReading());
        mReading.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtOpeningReading.setText(mReading);

        // The Units line is filled from the closing reading.
        Spannable units = new SpannableString("Units: " + detail.get(position).getClosingReading());
        units.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtClosingReading.setText(units);

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one given at bind time, so the listener gets the index the row
                // had when it was last bound.
                listener.onItemClickListener(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtPackage, txtOpeningReading, txtClosingReading, txtDate;
        LinearLayout llMain;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);

            txtPackage = itemView.findViewById(R.id.txtPackage);
            txtOpeningReading = itemView.findViewById(R.id.txtOpeningReading);
            txtClosingReading = itemView.findViewById(R.id.txtClosingReading);
            txtDate = itemView.findViewById(R.id.txtDate);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }
}
