/*
 * Renders package-change requests awaiting review as cards, each showing consumer, request,
 * package, meter and MCB details plus who requested, was assigned and completed it. The
 * constructor reads two permission flags once from the app's init JSON, and every bind uses them
 * to show or hide the complete and reject buttons. Optional detail lines are hidden when their
 * value is an empty string. Every tap goes to the one OnCustomItemClicListener as the row position
 * plus an action code: 1 complete, 5 reject, 2 requested-by, 3 assigned-to, 4 completed-by.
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
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;

public class AdapterPackReqReview extends RecyclerView.Adapter<AdapterPackReqReview.CustomViewHolder> {
    /**
     * Backing rows. The constructor keeps the caller's list reference, so changes the caller makes
     * appear once the adapter is notified.
     */
    ArrayList<ModelPackageRequest> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Only the value 1 shows the matching button. The default 0 keeps a button hidden when its
     * flag cannot be read from the init data.
     */
    int reviewPerm = 0, rejectPerm = 0;

    public AdapterPackReqReview(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelPackageRequest> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;

        // Expects a "subMenu_permission" object holding two integer keys. Any exception stops
        // parsing where it happens and leaves the remaining flags as they were. For example, if
        // "package_req_review" reads as 1 but "package_req_reject" is missing, review stays 1 and
        // reject stays 0.
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(mContext)).getJSONObject("subMenu_permission");
            reviewPerm = jsonObject.getInt("package_req_review");
            rejectPerm = jsonObject.getInt("package_req_reject");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pack_req_review, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        // These header values are set on every bind with no empty check, so each recycled card
        // always gets this row's values.
        holder.txtConsumerName.setText(detail.get(position).getConsumer_name());
        holder.txtConnectionId.setText(detail.get(position).getConsumer_connection_id());
        holder.txtRequestOn.setText(detail.get(position).getRequest_date());
        holder.txtApprovedDate.setText(detail.get(position).getCompleted_timestamp());
        // Every optional line below follows one pattern: it is shown with a labelled span from
        // AppUtils.textSpan when the value is non-empty, and set GONE otherwise. The GONE branch
        // matters because holders are recycled: without it, a row with an empty value would still
        // show the previous item's line. Each getter must return a non-null string, because
        // equalsIgnoreCase is called on its result.
        if (!detail.get(position).getEffective_date().equalsIgnoreCase("")) {
            holder.txtEffectiveDate.setVisibility(View.VISIBLE);
            holder.txtEffectiveDate.setText(AppUtils.textSpan("Effective Date: ", detail.get(position).getEffective_date()));
        } else {
            holder.txtEffectiveDate.setVisibility(View.GONE);
        }
        // Request type is always shown, with no empty check.
        holder.txtRequestFor.setText(AppUtils.textSpan("Request For: ", detail.get(position).getActivity_type()));
        if (!detail.get(position).getAssign_remark().equalsIgnoreCase("")) {
            holder.txtComment.setVisibility(View.VISIBLE);
            holder.txtComment.setText(AppUtils.textSpan("Comment: ", detail.get(position).getAssign_remark()));
        } else {
            holder.txtComment.setVisibility(View.GONE);
        }
        if (!detail.get(position).getCurr_package_name().equalsIgnoreCase("")) {
            holder.txtCurrentPackage.setVisibility(View.VISIBLE);
            holder.txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ", detail.get(position).getCurr_package_name()));
        } else {
            holder.txtCurrentPackage.setVisibility(View.GONE);
        }
        if (!detail.get(position).getCurr_meter_no().equalsIgnoreCase("")) {
            holder.txtCurrentMeter.setVisibility(View.VISIBLE);
            holder.txtCurrentMeter.setText(AppUtils.textSpan("Current Meter Number: ", detail.get(position).getCurr_meter_no()));
        } else {
            holder.txtCurrentMeter.setVisibility(View.GONE);
        }
        if (!detail.get(position).getClosing_reading().equalsIgnoreCase("")) {
            holder.txtClosingReading.setVisibility(View.VISIBLE);
            holder.txtClosingReading.setText(AppUtils.textSpan("Closing Reading: ", detail.get(position).getClosing_reading()));
        } else {
            holder.txtClosingReading.setVisibility(View.GONE);
        }
        if (!detail.get(position).getNew_package_name().equalsIgnoreCase("")) {
            holder.txtNewPackage.setVisibility(View.VISIBLE);
            holder.txtNewPackage.setText(AppUtils.textSpan("New Package: ", detail.get(position).getNew_package_name()));
        } else {
            holder.txtNewPackage.setVisibility(View.GONE);
        }
        if (!detail.get(position).getNew_meter_no().equalsIgnoreCase("")) {
            holder.txtNewMeter.setVisibility(View.VISIBLE);
            holder.txtNewMeter.setText(AppUtils.textSpan("New Meter Number: ", detail.get(position).getNew_meter_no()));
        } else {
            holder.txtNewMeter.setVisibility(View.GONE);
        }
        if (!detail.get(position).getOpening_reading().equalsIgnoreCase("")) {
            holder.txtOpeningReading.setVisibility(View.VISIBLE);
            holder.txtOpeningReading.setText(AppUtils.textSpan("Opening Reading: ", detail.get(position).getOpening_reading()));
        } else {
            holder.txtOpeningReading.setVisibility(View.GONE);
        }
        if (!detail.get(position).getMcb_changed().equalsIgnoreCase("")) {
            holder.txtMCBChanged.setVisibility(View.VISIBLE);
            holder.txtMCBChanged.setText(AppUtils.textSpan("MCB Changed: ", detail.get(position).getMcb_changed()));
        } else {
            holder.txtMCBChanged.setVisibility(View.GONE);
        }
        if (!detail.get(position).getMcb_rating().equalsIgnoreCase("")) {
            holder.txtMCBRating.setVisibility(View.VISIBLE);
            // Adds a unit suffix. A rating of "16" is displayed after the "MCB Rating: " label as
            // "16 amp".
            holder.txtMCBRating.setText(AppUtils.textSpan("MCB Rating: ", detail.get(position).getMcb_rating() + " amp"));
        } else {
            holder.txtMCBRating.setVisibility(View.GONE);
        }
        if (!detail.get(position).getWattage_changed().equalsIgnoreCase("")) {
            holder.txtWattageChanged.setVisibility(View.VISIBLE);
            holder.txtWattageChanged.setText(AppUtils.textSpan("Wattage Changed: ", detail.get(position).getWattage_changed()));
        } else {
            holder.txtWattageChanged.setVisibility(View.GONE);
        }
        holder.txtRequestedBy.setText(detail.get(position).getRequest_by());
        holder.txtReqByDesig.setText(detail.get(position).getReq_deg());
        // The header above the assignee comes from the model, so its wording can differ from row
        // to row.
        holder.txtAssignedToHeader.setText(detail.get(position).getAssign_label());
        holder.txtAssignedTo.setText(detail.get(position).getAssign_to());
        holder.txtAssignedToDesig.setText(detail.get(position).getAssign_deg());
        holder.txtCompletedBy.setText(detail.get(position).getCompleted_by());
        holder.txtCompletedByDesig.setText(detail.get(position).getCompleted_deg());

        // The visibility is reapplied on every bind so a recycled card matches the flags. Both
        // flags are adapter-wide, so every row shows the same buttons.
        try {
            if (reviewPerm == 1) {
                holder.txtComplete.setVisibility(View.VISIBLE);
            } else {
                holder.txtComplete.setVisibility(View.GONE);
            }
            if (rejectPerm == 1) {
                holder.txtReject.setVisibility(View.VISIBLE);
            } else {
                holder.txtReject.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners are recreated on each bind and capture the position the row had at bind time.
        // The receiver tells actions apart only by the second argument.
        holder.txtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 means complete.
                listener.onItemClickListener(position, 1);
            }
        });
        holder.txtReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 5 means reject.
                listener.onItemClickListener(position, 5);
            }
        });
        holder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 4 means a tap on the completed-by section.
                listener.onItemClickListener(position, 4);
            }
        });
        holder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 2 means a tap on the requested-by section.
                listener.onItemClickListener(position, 2);
            }
        });
        holder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 3 means a tap on the assigned-to section.
                listener.onItemClickListener(position, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list directly.
        return detail.size();
    }

    /**
     * Looks up all views once when the holder is created, so later binds only assign values and
     * listeners.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtApprovedDate, txtRequestOn, txtEffectiveDate,
                txtConsumerName, txtConnectionId, txtRequestFor, txtComment,
                txtCurrentPackage, txtCurrentMeter, txtClosingReading, txtNewPackage,
                txtNewMeter, txtOpeningReading, txtMCBChanged, txtMCBRating, txtWattageChanged, txtComplete,
                txtReassign, txtReject, txtAssignedToHeader, txtAssignedTo, txtRequestedBy, txtCompletedBy,
                txtReqByDesig, txtAssignedToDesig, txtCompletedByDesig;
        LinearLayout llDetail;
        RelativeLayout rlRequestedBy, rlAssignTo, rlCompletedBy;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtApprovedDate = itemView.findViewById(R.id.txtApprovedDate);
            txtRequestOn = itemView.findViewById(R.id.txtRequestOn);
            txtEffectiveDate = itemView.findViewById(R.id.txtEffectiveDate);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtRequestFor = itemView.findViewById(R.id.txtRequestFor);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtCurrentPackage = itemView.findViewById(R.id.txtCurrentPackage);
            txtCurrentMeter = itemView.findViewById(R.id.txtCurrentMeter);
            txtClosingReading = itemView.findViewById(R.id.txtClosingReading);
            txtNewPackage = itemView.findViewById(R.id.txtNewPackage);
            txtNewMeter = itemView.findViewById(R.id.txtNewMeter);
            txtOpeningReading = itemView.findViewById(R.id.txtOpeningReading);
            txtMCBChanged = itemView.findViewById(R.id.txtMCBChanged);
            txtMCBRating = itemView.findViewById(R.id.txtMCBRating);
            txtWattageChanged = itemView.findViewById(R.id.txtWattageChanged);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            txtReassign = itemView.findViewById(R.id.txtReassign);
            txtReject = itemView.findViewById(R.id.txtReject);
            txtAssignedToHeader = itemView.findViewById(R.id.txtAssignedToHeader);
            txtAssignedTo = itemView.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = itemView.findViewById(R.id.txtRequestedBy);
            txtCompletedBy = itemView.findViewById(R.id.txtCompletedBy);
            llDetail = itemView.findViewById(R.id.llDetail);
            rlRequestedBy = itemView.findViewById(R.id.rlRequestedBy);
            rlAssignTo = itemView.findViewById(R.id.rlAssignTo);
            rlCompletedBy = itemView.findViewById(R.id.rlCompletedBy);
            txtReqByDesig = itemView.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = itemView.findViewById(R.id.txtAssignedToDesig);
            txtCompletedByDesig = itemView.findViewById(R.id.txtCompletedByDesig);
        }
    }
}
