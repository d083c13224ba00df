/*
 * Shows approved package requests grouped under date headers, from one list that mixes
 * ModelPackageRequest items with header items. getItemViewType gives type 2 to requests and 1 to
 * anything else, onCreateViewHolder inflates the matching row, and onBindViewHolder casts by the
 * same instanceof test. Which of the complete, reassign and reject actions appear is decided once,
 * in the constructor, from permission flags in the app init JSON. Taps report the bound position
 * and an action code to the listener.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;

public class AdapterPackReqApproved extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    ArrayList<Object> detail;
    OnCustomItemClicListener listener;
    /**
     * Permission flags; a button is shown only when its flag is exactly 1, so the buttons stay
     * hidden if the JSON is missing or unreadable.
     */
    int rejectPerm = 0, reassignPerm = 0, closePerm = 0;

    public AdapterPackReqApproved(Context context, OnCustomItemClicListener listener, ArrayList<Object> data) {
        this.detail = data;
        this.mContext = context;
        this.listener = listener;

        // The flags are read in the order complete, reassign, reject; getInt throws on a missing
        // key, so if only package_req_reassign is absent closePerm is set while reassignPerm and
        // rejectPerm stay 0. The exception is printed and the adapter is still built.
        try {
            JSONObject job = new JSONObject(AppUtils.getAppInitData(mContext));
            JSONObject submenu_permission = job.getJSONObject("subMenu_permission");
            closePerm = submenu_permission.getInt("package_req_complete");
            reassignPerm = submenu_permission.getInt("package_req_reassign");
            rejectPerm = submenu_permission.getInt("package_req_reject");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must agree with getItemViewType: type 2 builds a request row, every other type a header
        // row.
        if (viewType == 2) {
            // No parent is passed, so layout_ attributes on the row's root element are not
            // applied.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pack_req_approved, null);
            return new PackReqDetailViewHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same instanceof test as getItemViewType, so the holder cast matches the view
        // type chosen for this position.
        if (detail.get(position) instanceof ModelPackageRequest) {
            final PackReqDetailViewHolder viewHolder = (PackReqDetailViewHolder) holder;
            final ModelPackageRequest requestDetail = (ModelPackageRequest) detail.get(position);
            viewHolder.txtConsumerName.setText(requestDetail.getConsumer_name());
            viewHolder.txtConnectionId.setText(requestDetail.getConsumer_connection_id());
            viewHolder.txtApprovedDate.setText(requestDetail.getApprove_timestamp());
            viewHolder.txtRequestOn.setText(requestDetail.getRequest_date());
            viewHolder.txtRequestFor.setText(AppUtils.textSpan("Request For: ", requestDetail.getActivity_type()));

            // Comment and new package lines are hidden when their text is empty. Each bind sets
            // visibility in both branches, so a recycled row does not keep the earlier state; a
            // null value would throw NullPointerException from equalsIgnoreCase.
            if (!requestDetail.getApprove_remark().equalsIgnoreCase("")) {
                viewHolder.txtComment.setVisibility(View.VISIBLE);
                viewHolder.txtComment.setText(AppUtils.textSpan("Comment: ", requestDetail.getApprove_remark()));
            } else {
                viewHolder.txtComment.setVisibility(View.GONE);
            }
            viewHolder.txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ", requestDetail.getCurr_package_name()));

            if (!requestDetail.getNew_package_name().equalsIgnoreCase("")) {
                viewHolder.txtNewPackage.setVisibility(View.VISIBLE);
                viewHolder.txtNewPackage.setText(AppUtils.textSpan("New Package: ", requestDetail.getNew_package_name()));
            } else {
                viewHolder.txtNewPackage.setVisibility(View.GONE);
            }

            // A work flag of 1 hides the overlay view; any other value shows it.
            if (requestDetail.getEnable_work_for_tech() == 1) {
                viewHolder.overlay.setVisibility(View.GONE);
            } else {
                viewHolder.overlay.setVisibility(View.VISIBLE);
            }

            // The assigned-to header text comes from the item rather than from the layout.
            viewHolder.txtRequestedBy.setText(requestDetail.getRequest_by());
            viewHolder.txtReqByDesig.setText(requestDetail.getReq_deg());
            viewHolder.txtAssignedToHeader.setText(requestDetail.getAssign_label());
            viewHolder.txtAssignedTo.setText(requestDetail.getAssign_to());
            viewHolder.txtAssignedToDesig.setText(requestDetail.getAssign_deg());

            // Each action button is visible only when its permission flag is 1; the flags are
            // fixed for the adapter's life, so every request row shows the same buttons.
            try {
                if (reassignPerm == 1) {
                    viewHolder.txtReassign.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtReassign.setVisibility(View.GONE);
                }

                if (closePerm == 1) {
                    viewHolder.txtComplete.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtComplete.setVisibility(View.GONE);
                }

                if (rejectPerm == 1) {
                    viewHolder.txtReject.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtReject.setVisibility(View.GONE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            // Action codes sent with the bound position: 1 complete, 2 reassign, 5 reject, 3
            // requested-by block, 4 assigned-to block. A screen handling these clicks must use the
            // same numbers.
            viewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });

            viewHolder.txtReassign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 2);
                }
            });

            viewHolder.txtReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 5);
                }
            });

            viewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 3);
                }
            });

            viewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 4);
                }
            });
        } else {
            // Any item that is not a ModelPackageRequest is cast to ModelGroupHeader; an item of
            // another class throws ClassCastException.
            GroupHeaderViewHolder groupHeaderViewHolder = (GroupHeaderViewHolder) holder;
            ModelGroupHeader modelGroupHeader = (ModelGroupHeader) detail.get(position);
            // The header text is the group's date.
            groupHeaderViewHolder.txtTitle.setText(modelGroupHeader.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Requests get type 2 and every other item type 1; onCreateViewHolder relies on these two
        // values.
        if (detail.get(position) instanceof ModelPackageRequest) {
            viewType = 2;
        } else {
            viewType = 1;
        }
        // Logs every call at error level with the position and the chosen type.
        Log.e("getItemViewType", "position *******" + position + "*******" + viewType);
        return viewType;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Holds the request row's views, looked up once when the holder is created and reused on every
     * bind.
     */
    public class PackReqDetailViewHolder extends RecyclerView.ViewHolder {

        TextView txtApprovedDate, txtRequestOn;
        TextView txtConsumerName, txtConnectionId, txtRequestFor, txtComment, txtCurrentPackage, txtNewPackage,
                txtComplete, txtReassign, txtReject, txtAssignedToHeader, txtAssignedTo, txtRequestedBy,
                txtReqByDesig, txtAssignedToDesig;
        LinearLayout llDetail;
        RelativeLayout rlRequestedBy, rlAssignTo;
        /**
         * View whose visibility follows the request's work flag.
         */
        View overlay;

        public PackReqDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            txtApprovedDate = itemView.findViewById(R.id.txtApprovedDate);
            txtRequestOn = itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtRequestFor = itemView.findViewById(R.id.txtRequestFor);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtCurrentPackage = itemView.findViewById(R.id.txtCurrentPackage);
            txtNewPackage = itemView.findViewById(R.id.txtNewPackage);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            txtReassign = itemView.findViewById(R.id.txtReassign);
            txtReject = itemView.findViewById(R.id.txtReject);
            txtAssignedToHeader = itemView.findViewById(R.id.txtAssignedToHeader);
            txtAssignedTo = itemView.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = itemView.findViewById(R.id.txtRequestedBy);
            llDetail = itemView.findViewById(R.id.llDetail);
            rlRequestedBy = itemView.findViewById(R.id.rlRequestedBy);
            rlAssignTo = itemView.findViewById(R.id.rlAssignTo);
            txtReqByDesig = itemView.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = itemView.findViewById(R.id.txtAssignedToDesig);
            overlay = itemView.findViewById(R.id.overlay);
        }
    }

    /**
     * Holds only the title of a date header row.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
