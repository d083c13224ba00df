/*
 * Shows consumer meter readings awaiting approval as a RecyclerView list, with one row per
 * ModelConsumerMeterReadings in the caller's list. Rows are inflated from
 * row_consumer_readings_approval. onBindViewHolder copies the reading's text fields into the row,
 * colours them, and tints the row background from the item's checked flag. A tap on the row passes
 * the bound position and the code 1 to the shared OnCustomItemClicListener. The highlight changes
 * only when the row is bound again after the model changes.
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

public class AdapterConsumerReadingsApproval extends RecyclerView.Adapter<AdapterConsumerReadingsApproval.CustomViewHolder> {

    /**
     * This is the caller's own list object, stored without copying, so binding and getItemCount
     * always see the caller's later edits. The adapter must be notified after the list changes.
     */
    ArrayList<ModelConsumerMeterReadings> detail;
    Context mContext;
    /**
     * Receives every row tap as a position plus the code 1.
     */
    OnCustomItemClicListener listener;

    public AdapterConsumerReadingsApproval(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelConsumerMeterReadings> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_consumer_readings_approval, null);

        return new CustomViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        holder.txtCustomerName.setText(detail.get(position).getConsumer_name());
        holder.txtConnId.setText(detail.get(position).getConsumer_connection_id());
        holder.txtMeterNumber.setText(detail.get(position).getMeter_number());
        holder.txtCurrentDate.setText(detail.get(position).getCurrent_reading_date());
        holder.txtNewReading.setText(detail.get(position).getCurrent_reading());
        holder.txtPrevUnitsConsumed.setText(detail.get(position).getClosing_units());
        holder.txtNewUnitsConsumed.setText(detail.get(position).getCurrent_units());

        // The label is shown only when the flag equals "Yes" in any letter case, and it then
        // displays the flag's own text. Any other value sets it to GONE so it takes no space. Both
        // branches are needed because a recycled holder keeps the visibility left by an earlier
        // row.
        if (detail.get(position).getIs_meter_change().equalsIgnoreCase("Yes")) {
            holder.txtMeterChange.setText(detail.get(position).getIs_meter_change());
            holder.txtMeterChange.setVisibility(View.VISIBLE);
        } else {
            holder.txtMeterChange.setVisibility(View.GONE);
        }

        // The same active colour is applied to all seven value fields on every bind.
        // txtMeterChange is not recoloured and keeps its layout colour.
        holder.txtCustomerName.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        holder.txtConnId.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        holder.txtMeterNumber.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        holder.txtCurrentDate.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        holder.txtNewReading.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        holder.txtPrevUnitsConsumed.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        holder.txtNewUnitsConsumed.setTextColor(ContextCompat.getColor(mContext, R.color.active));

        // Checked items get the color_water background and all others white. Setting both cases
        // matters because holders are reused across positions.
        if (detail.get(position).isChecked()) {
            holder.llMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_water));
        } else {
            holder.llMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 tells the listener the whole row was tapped. The position is the value
                // captured when this row was bound.
                listener.onItemClickListener(position, 1);
            }
        });


    }


    @Override
    public int getItemCount() {
        return detail.size();
    }


    /**
     * Looks up the row's views once, at creation, so that each bind only writes values into them.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtCustomerName, txtConnId, txtMeterNumber, txtMeterChange, txtCurrentDate;
        TextView txtPrevUnitsConsumed, txtNewReading, txtNewUnitsConsumed;
        LinearLayout llMain, llCustomer;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtCustomerName = itemView.findViewById(R.id.txtCustomerName);
            txtConnId = itemView.findViewById(R.id.txtConnId);
            txtMeterNumber = itemView.findViewById(R.id.txtMeterNumber);
            txtMeterChange = itemView.findViewById(R.id.txtMeterChange);
            txtCurrentDate = itemView.findViewById(R.id.txtCurrentDate);
            txtPrevUnitsConsumed = itemView.findViewById(R.id.txtPrevUnitsConsumed);
            txtNewReading = itemView.findViewById(R.id.txtNewReading);
            txtNewUnitsConsumed = itemView.findViewById(R.id.txtNewUnitsConsumed);
            llMain = itemView.findViewById(R.id.llMain);
            llCustomer = itemView.findViewById(R.id.llCustomer);

        }
    }
}
