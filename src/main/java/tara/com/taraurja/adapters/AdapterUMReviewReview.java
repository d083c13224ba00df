/*
 * Binds ModelUnreleasedMeter items to row_um_review cards in a RecyclerView, showing meter
 * details, the requester, the assignee and the approver, and offering Complete and Reject actions.
 * The constructor reads two sub-menu permission flags from the app init JSON once.
 * onBindViewHolder then uses those flags to show or hide the two action views on every row. Each
 * tap goes to the shared OnCustomItemClicListener with the row position and an action code: 1 for
 * Complete, 5 for Reject, 2 for requested-by, 3 for assigned-to and 4 for completed-by. The flags
 * stay fixed for the adapter's life, so changed permissions apply only to a newly built adapter.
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

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelUnreleasedMeter;
import tara.com.taraurja.utils.AppUtils;

public class AdapterUMReviewReview extends RecyclerView.Adapter<AdapterUMReviewReview.CustomViewHolder> {
    /**
     * Permission flags. Only the value 1 shows the matching action, and a flag stays 0 when the
     * init data cannot supply it.
     */
    int reviewPerm = 0, rejectPerm = 0;
    ArrayList<ModelUnreleasedMeter> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterUMReviewReview(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelUnreleasedMeter> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
        // Parses the string returned by AppUtils.getAppInitData and reads
        // subMenu_permission.package_req_review, then package_req_reject. Any exception, such as
        // unparseable text, a missing key or a non-integer value, is printed, and each flag keeps
        // whatever value it had reached. For example, if the review key parses but the reject key
        // is missing, reviewPerm keeps its value and rejectPerm stays 0. With
        // {"subMenu_permission":{"package_req_review":1,"package_req_reject":0}}, Complete is
        // shown and Reject is hidden.
        try {
            JSONObject obj = new JSONObject(AppUtils.getAppInitData(mContext));
            JSONObject objSubmenuPermission = obj.getJSONObject("subMenu_permission");
            reviewPerm = objSubmenuPermission.getInt("package_req_review");
            rejectPerm = objSubmenuPermission.getInt("package_req_reject");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A new card view is made only when RecyclerView needs another holder, and that holder is
        // then reused for later positions.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_um_review, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int position) {
        customViewHolder.txtConsumerName.setText(detail.get(position).getConsumer_name());
        customViewHolder.txtConnectionId.setText(detail.get(position).getConsumer_connection_id());
        customViewHolder.txtRequestOn.setText(detail.get(position).getBanned_date());
        // On this card the approved-date field shows approve_timestamp, while the requested-on
        // field shows the banned date.
        customViewHolder.txtApprovedDate.setText(detail.get(position).getApprove_timestamp());
        customViewHolder.txtMeterNumber.setText(AppUtils.textSpan("Meter Number: ", detail.get(position).getMeter_no()));
        customViewHolder.txtMeterReading.setText(AppUtils.textSpan("Last Meter Reading: ", detail.get(position).getLatest_meter_reading()));
        customViewHolder.txtBrand.setText(AppUtils.textSpan("Meter Brand: ", detail.get(position).getBrand()));

        // Each optional line appears only when its value is not the empty string, and it is set
        // GONE otherwise. This keeps a recycled holder from showing a previous row's text.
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
        // The comment line on a review card shows the assign remark rather than the final approval
        // remark.
        if (!detail.get(position).getAssign_remark().equalsIgnoreCase("")) {
            customViewHolder.txtComment.setVisibility(View.VISIBLE);
            customViewHolder.txtComment.setText(AppUtils.textSpan("Comment: ", detail.get(position).getAssign_remark()));
        } else {
            customViewHolder.txtComment.setVisibility(View.GONE);
        }
        customViewHolder.txtRequestedBy.setText(detail.get(position).getRequest_by());
        customViewHolder.txtReqByDesig.setText(detail.get(position).getReq_deg());
        // The assignee header text comes from the model, so its caption can differ from row to
        // row.
        customViewHolder.txtAssignedToHeader.setText(detail.get(position).getAssign_label());
        customViewHolder.txtAssignedTo.setText(detail.get(position).getAssign_by());
        customViewHolder.txtAssignedToDesig.setText(detail.get(position).getAssign_deg());
        // On this card the completed-by block holds the approver and their designation.
        customViewHolder.txtCompletedBy.setText(detail.get(position).getApprove_by());
        customViewHolder.txtCompletedByDesig.setText(detail.get(position).getApprove_deg());

        try {
            // Visibility is set in both branches on every bind, so a recycled holder always
            // matches the adapter's flags.
            if (reviewPerm == 1) {
                customViewHolder.txtComplete.setVisibility(View.VISIBLE);
            } else {
                customViewHolder.txtComplete.setVisibility(View.GONE);
            }
            if (rejectPerm == 1) {
                customViewHolder.txtReject.setVisibility(View.VISIBLE);
            } else {
                customViewHolder.txtReject.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Handlers capture the position from this bind, and each rebind replaces them. A tap
        // therefore reports the index this holder was last bound to. Complete sends code 1 and
        // Reject sends code 5.
        customViewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 1);
            }
        });
        customViewHolder.txtReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 5);
            }
        });
        // The person blocks send 4 for completed-by, 2 for requested-by and 3 for assigned-to,
        // matching the codes used by the completed-list adapter.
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
        // There is one card per model, so the count is the list size.
        return detail.size();
    }

    /**
     * Holds the review card's views, found once per inflated row so that each bind avoids repeated
     * lookups.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtRequestOn, txtApprovedDate, txtConsumerName, txtConnectionId, txtMeterNumber, txtComment, txtMeterReading, txtStatus,
                txtLocation, txtMeterOwner, txtBrand, txtComplete, txtReject, txtAssignedToHeader, txtAssignedTo, txtRequestedBy, txtCompletedBy;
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
