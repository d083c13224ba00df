/*
 * Binds each ModelUnreleasedMeter in a list to a row_um_completed card in a RecyclerView, showing
 * consumer details, dates, meter facts and the three people involved. onCreateViewHolder inflates
 * the card, and CustomViewHolder looks up its views once per inflated row. onBindViewHolder then
 * fills those views for a given position and hides optional lines whose value is empty. Taps on
 * the requested-by, assigned-to and completed-by blocks go to the shared OnCustomItemClicListener
 * with the row position and a code of 2, 3 or 4. The constructor stores the caller's list
 * reference, so later changes to that list show up only after the caller notifies the adapter.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelUnreleasedMeter;
import tara.com.taraurja.utils.AppUtils;

public class AdapterUMCompleted extends RecyclerView.Adapter<AdapterUMCompleted.CustomViewHolder> {

    /**
     * Rows to show. getItemCount and every bind read this list by index, so a bound position must
     * lie within its size.
     */
    ArrayList<ModelUnreleasedMeter> detail;
    Context mContext;
    /**
     * Receives row taps as a position plus a code that names the tapped block.
     */
    OnCustomItemClicListener listener;

    public AdapterUMCompleted(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelUnreleasedMeter> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A new card view is made only when RecyclerView needs another holder, and that holder is
        // then reused for later positions.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_um_completed, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int position) {
        customViewHolder.txtConsumerName.setText(detail.get(position).getConsumer_name());
        customViewHolder.txtConnectionId.setText(detail.get(position).getConsumer_connection_id());
        customViewHolder.txtRequestOn.setText(detail.get(position).getBanned_date());
        customViewHolder.txtApprovedDate.setText(detail.get(position).getFinal_approve_timestamp());
        // Labelled fields go through AppUtils.textSpan with a caption and the value, while the
        // four fields above are set as raw text.
        customViewHolder.txtExecutionDate.setText(AppUtils.textSpan("Execution Date: ", detail.get(position).getApprove_timestamp()));
        customViewHolder.txtMeterNumber.setText(AppUtils.textSpan("Meter Number: ", detail.get(position).getMeter_no()));
        customViewHolder.txtMeterReading.setText(AppUtils.textSpan("Last Meter Reading: ", detail.get(position).getLatest_meter_reading()));
        customViewHolder.txtBrand.setText(AppUtils.textSpan("Meter Brand: ", detail.get(position).getBrand()));

        // An optional line is shown only when its value is not the empty string. The else branch
        // matters because holders are recycled: without it, a card once bound with an owner and
        // later rebound to a row without one would keep the old, visible text.
        if (!detail.get(position).getMeter_owner().equalsIgnoreCase("")) {
            customViewHolder.txtMeterOwner.setVisibility(View.VISIBLE);
            customViewHolder.txtMeterOwner.setText(AppUtils.textSpan("Meter Owner: ", detail.get(position).getMeter_owner()));
        } else {
            customViewHolder.txtMeterOwner.setVisibility(View.GONE);
        }

        if (!detail.get(position).getMeter_location().equalsIgnoreCase("")) {
            customViewHolder.txtLocation.setVisibility(View.VISIBLE);
            customViewHolder.txtLocation.setText(AppUtils.textSpan("Meter Location: ", detail.get(position).getMeter_location()));
        } else {
            customViewHolder.txtLocation.setVisibility(View.GONE);
        }
        if (!detail.get(position).getMeter_status().equalsIgnoreCase("")) {
            customViewHolder.txtStatus.setVisibility(View.VISIBLE);
            customViewHolder.txtStatus.setText(AppUtils.textSpan("Meter Status: ", detail.get(position).getMeter_status()));
        } else {
            customViewHolder.txtStatus.setVisibility(View.GONE);
        }
        // The comment line on a completed card shows the final approval remark rather than the
        // assign remark.
        if (!detail.get(position).getFinal_approve_remark().equalsIgnoreCase("")) {
            customViewHolder.txtComment.setVisibility(View.VISIBLE);
            customViewHolder.txtComment.setText(AppUtils.textSpan("Comment: ", detail.get(position).getFinal_approve_remark()));
        } else {
            customViewHolder.txtComment.setVisibility(View.GONE);
        }
        // The requester, approver and final approver are each shown as a name with a designation
        // beneath it, all as raw text.
        customViewHolder.txtRequestedBy.setText(detail.get(position).getRequest_by());
        customViewHolder.txtReqByDesig.setText(detail.get(position).getReq_deg());
        customViewHolder.txtAssignedTo.setText(detail.get(position).getApprove_by());
        customViewHolder.txtAssignedToDesig.setText(detail.get(position).getApprove_deg());
        customViewHolder.txtCompletedBy.setText(detail.get(position).getFinal_approve_by());
        customViewHolder.txtCompletedByDesig.setText(detail.get(position).getFinal_approve_deg());

        // Each handler captures the position passed to this bind, so a tap reports that index
        // until the holder is bound again. Every bind replaces the previous handlers. The codes
        // are 4 for the completed-by block, 2 for requested-by and 3 for assigned-to.
        customViewHolder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 4);
            }
        });
        customViewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 2);
            }
        });
        customViewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one card per model, with no header rows, so the count is the list size.
        return detail.size();
    }

    /**
     * Holds the card's views, found once per inflated row so that each bind avoids repeated
     * findViewById lookups.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtRequestOn, txtApprovedDate, txtConsumerName, txtConnectionId, txtMeterNumber, txtComment, txtExecutionDate, txtMeterReading, txtStatus, txtLocation,
                txtMeterOwner, txtBrand, txtComplete, txtReject, txtAssignedToHeader, txtAssignedTo, txtRequestedBy, txtCompletedBy;
        LinearLayout llDetail;
        RelativeLayout rlRequestedBy, rlAssignTo, rlCompletedBy;
        TextView txtReqByDesig, txtAssignedToDesig, txtCompletedByDesig;

        public CustomViewHolder(View v) {
            super(v);
            this.txtRequestOn = v.findViewById(R.id.txtRequestOn);
            this.txtApprovedDate = v.findViewById(R.id.txtApprovedDate);
            this.txtConsumerName = v.findViewById(R.id.txtConsumerName);
            this.txtConnectionId = v.findViewById(R.id.txtConnectionId);
            this.txtMeterNumber = v.findViewById(R.id.txtMeterNumber);
            this.txtComment = v.findViewById(R.id.txtComment);
            this.txtExecutionDate = v.findViewById(R.id.txtExecutionDate);
            this.txtMeterReading = v.findViewById(R.id.txtMeterReading);
            this.txtStatus = v.findViewById(R.id.txtStatus);
            this.txtLocation = v.findViewById(R.id.txtLocation);
            this.txtMeterOwner = v.findViewById(R.id.txtMeterOwner);
            this.txtBrand = v.findViewById(R.id.txtBrand);
            this.txtComplete = v.findViewById(R.id.txtComplete);
            this.txtReject = v.findViewById(R.id.txtReject);
            this.txtAssignedToHeader = v.findViewById(R.id.txtAssignedToHeader);
            this.txtAssignedTo = v.findViewById(R.id.txtAssignedTo);
            this.txtRequestedBy = v.findViewById(R.id.txtRequestedBy);
            this.txtCompletedBy = v.findViewById(R.id.txtCompletedBy);
            this.llDetail = v.findViewById(R.id.llDetail);
            this.rlRequestedBy = v.findViewById(R.id.rlRequestedBy);
            this.rlAssignTo = v.findViewById(R.id.rlAssignTo);
            this.rlCompletedBy = v.findViewById(R.id.rlCompletedBy);
            this.txtReqByDesig = v.findViewById(R.id.txtReqByDesig);
            this.txtAssignedToDesig = v.findViewById(R.id.txtAssignedToDesig);
            this.txtCompletedByDesig = v.findViewById(R.id.txtCompletedByDesig);
        }
    }
}
