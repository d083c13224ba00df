/*
 * Shows a mixed list of date group headers and pending unreleased-meter entries in one
 * RecyclerView. getItemViewType tags each element by its runtime class, and onCreateViewHolder
 * inflates the row layout for that tag. onBindViewHolder then casts both the holder and the
 * element back to the matching types. Meter rows attach their click handlers once, when the holder
 * is created, and send taps on approve, requested-by, assigned-to and execute to the shared
 * OnCustomItemClicListener with codes 1 to 4.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelUnreleasedMeter;
import tara.com.taraurja.utils.AppUtils;

public class AdapterUnreleasedMeters extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element must be a ModelUnreleasedMeter or a ModelGroupHeader. Anything else is treated
     * as a header and fails the ModelGroupHeader cast at bind time.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterUnreleasedMeters(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 2 comes from getItemViewType for meter entries, and every other type, which is 1
        // there, gets a header row.
        if (viewType == 2) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_um_pending, null);
            return new CustomViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This branch uses the same instanceof test as getItemViewType, so the holder cast matches
        // the holder created for this position's type.
        if (detail.get(position) instanceof ModelUnreleasedMeter) {
            CustomViewHolder viewHolder = (CustomViewHolder) holder;
            ModelUnreleasedMeter model = (ModelUnreleasedMeter) detail.get(position);
            viewHolder.txtConsumerName.setText(model.getConsumer_name());
            viewHolder.txtConnectionId.setText(model.getConsumer_connection_id());
            viewHolder.txtRequestOn.setText(model.getBanned_date());
            viewHolder.txtMeterNumber.setText(AppUtils.textSpan("Meter Number: ", model.getMeter_no()));
            viewHolder.txtMeterReading.setText(AppUtils.textSpan("Last Meter Reading: ", model.getLatest_meter_reading()));
            viewHolder.txtBrand.setText(AppUtils.textSpan("Meter Brand: ", model.getBrand()));
            viewHolder.txtRequestedBy.setText(model.getRequest_by());
            viewHolder.txtReqByDesig.setText(model.getReq_deg());

            viewHolder.txtAssignedTo.setText(model.getAssign_by());
            viewHolder.txtAssignedToDesig.setText(model.getAssign_deg());
            // The assignee caption comes from the model, as on the review cards.
            viewHolder.txtAssignedToHeader.setText(model.getAssign_label());
        } else {
            GroupHeaderViewHolder viewHolder = (GroupHeaderViewHolder) holder;
            ModelGroupHeader model = (ModelGroupHeader) detail.get(position);
            // Header rows show only the group's date.
            viewHolder.txtTitle.setText(model.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, for [header, meter, meter] this returns 1, 2, 2, which gives one header row
        // followed by two pending rows.
        if (detail.get(position) instanceof ModelUnreleasedMeter) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Unlike the other adapters, this holder attaches its handlers once at creation rather than on
     * every bind. Each handler reads getAdapterPosition() at tap time, so the index it reports
     * follows the holder's current place in the list, headers included.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtConsumerName, txtConnectionId, txtRequestOn, txtMeterNumber, txtMeterReading, txtBrand, txtRequestedByHeader, txtReqByDesig, txtRequestedBy, txtApprove, txtAssignedToHeader, txtAssignedTo, txtAssignedToDesig, txtExecute;
        RelativeLayout rlMain, rlRequestedBy, rlAssignTo;

        public CustomViewHolder(View v) {
            super(v);
            this.txtConsumerName = v.findViewById(R.id.txtConsumerName);
            this.txtConnectionId = v.findViewById(R.id.txtConnectionId);
            this.txtRequestOn = v.findViewById(R.id.txtRequestOn);
            this.txtMeterNumber = v.findViewById(R.id.txtMeterNumber);
            this.txtMeterReading = v.findViewById(R.id.txtMeterReading);
            this.txtBrand = v.findViewById(R.id.txtBrand);

            this.txtRequestedByHeader = v.findViewById(R.id.txtRequestedByHeader);
            this.txtReqByDesig = v.findViewById(R.id.txtReqByDesig);
            this.txtRequestedBy = v.findViewById(R.id.txtRequestedBy);

            this.txtApprove = v.findViewById(R.id.txtApprove);

            this.txtAssignedToHeader = v.findViewById(R.id.txtAssignedToHeader);
            this.txtAssignedTo = v.findViewById(R.id.txtAssignedTo);
            this.txtAssignedToDesig = v.findViewById(R.id.txtAssignedToDesig);

            this.txtExecute = v.findViewById(R.id.txtExecute);
            this.rlMain = v.findViewById(R.id.rlMain);
            this.rlRequestedBy = v.findViewById(R.id.rlRequestedBy);
            this.rlAssignTo = v.findViewById(R.id.rlAssignTo);

            txtApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(getAdapterPosition(), 1);
                }
            });

            rlRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(getAdapterPosition(), 2);
                }
            });
            rlAssignTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(getAdapterPosition(), 3);
                }
            });
            // Execute sends code 4. The other fixed codes are 1 for approve, 2 for requested-by
            // and 3 for assigned-to.
            txtExecute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(getAdapterPosition(), 4);
                }
            });
        }
    }

    /**
     * Holds the single title view of a group header row.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(View v) {
            super(v);
            this.txtTitle = v.findViewById(R.id.txtTitle);
        }
    }
}
