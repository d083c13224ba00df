/*
 * Binds a list of ModelConsumerMeterReadings to rows showing a consumer's name, connection id,
 * meter number, last reading date, closing reading and consumption. A tap on a row is reported to
 * OnCustomItemClicListener with action code 1. The adapter holds the caller's list by reference
 * and sizes itself from it, and each bind writes all six texts and paints them in the active
 * colour.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsumerMeterReadings;

public class AdapterConsumerMeterReadings extends RecyclerView.Adapter<AdapterConsumerMeterReadings.CustomViewHolder> {
    Context mContext;
    ArrayList<ModelConsumerMeterReadings> detail;
    OnCustomItemClicListener listener;

    /**
     * Keeps the caller's list object itself, so later changes to it appear once the caller
     * notifies the adapter. The context is kept for colour lookups during binds.
     */
    public AdapterConsumerMeterReadings(Context context, OnCustomItemClicListener onCustomItemClicListener, ArrayList<ModelConsumerMeterReadings> items) {
        detail = items;
        mContext = context;
        listener = onCustomItemClicListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder built here caches all view lookups once per inflated row, so binds never
        // search the view tree.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_consumer_meter_readings, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int position) {
        // The consumption cell shows the model's closing_units value, while the closing reading
        // cell shows closing_reading.
        customViewHolder.txtCustomerName.setText(detail.get(position).getConsumer_name());
        customViewHolder.txtConnId.setText(detail.get(position).getConsumer_connection_id());
        customViewHolder.txtMeterNumber.setText(detail.get(position).getMeter_number());
        customViewHolder.txtLastUpdateDate.setText(detail.get(position).getLast_reading_date());
        customViewHolder.txtClosingReading.setText(detail.get(position).getClosing_reading());
        customViewHolder.txtConsumption.setText(detail.get(position).getClosing_units());
        // All six cells get the same active colour on every bind, and nothing else in this adapter
        // changes it, so every row uses that colour regardless of its data.
        customViewHolder.txtCustomerName.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        customViewHolder.txtConnId.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        customViewHolder.txtMeterNumber.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        customViewHolder.txtLastUpdateDate.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        customViewHolder.txtClosingReading.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        customViewHolder.txtConsumption.setTextColor(ContextCompat.getColor(mContext, R.color.active));

        // The click reports the position passed to this bind plus the fixed code 1, the only
        // action code this adapter sends. The listener is set again on each bind so a reused row
        // reports its new position.
        customViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 1);
            }
        });
    }

    /**
     * An empty list gives zero rows and no binds.
     */
    @Override public int getItemCount() { return detail.size(); }

    /**
     * Holds the looked-up views for one row. The casts require the layout ids to name TextViews
     * and LinearLayouts.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtCustomerName, txtConnId, txtMeterNumber, txtLastUpdateDate;
        TextView txtClosingReading, txtConsumption;
        LinearLayout llMain, llCustomer;

        public CustomViewHolder(View view) {
            super(view);
            txtCustomerName = (TextView) view.findViewById(R.id.txtCustomerName);
            txtConnId = (TextView) view.findViewById(R.id.txtConnId);
            txtMeterNumber = (TextView) view.findViewById(R.id.txtMeterNumber);
            txtClosingReading = (TextView) view.findViewById(R.id.txtClosingReading);
            txtConsumption = (TextView) view.findViewById(R.id.txtConsumption);
            txtLastUpdateDate = (TextView) view.findViewById(R.id.txtLastUpdateDate);
            llMain = (LinearLayout) view.findViewById(R.id.llMain);
            llCustomer = (LinearLayout) view.findViewById(R.id.llCustomer);
        }
    }
}
