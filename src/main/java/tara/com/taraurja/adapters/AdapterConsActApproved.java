/*
 * Shows approved consumer activity requests grouped under date headers, with header rows and
 * request detail rows mixed in one RecyclerView. getItemViewType tags each item by its class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills either a request
 * card or a header title. The Complete, Reassign and Reject buttons are shown only when the
 * matching permission flag equals 1; the flags are read once from the app init JSON in the
 * constructor. Taps on these buttons and on the requester and assignee blocks go to the listener
 * as the row position plus an action code.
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterConsActApproved extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds ModelConsAct and ModelGroupHeader items in display order; an item of any other type
     * would fail the header cast in onBindViewHolder.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * A value of 1 shows the matching button. A flag stays 0, which hides its button, when the
     * init data has no value for it.
     */
    int rejectPerm = 0, reassignPerm = 0, closePerm = 0;

    public AdapterConsActApproved(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
        // Keys are read in the order close, reassign, reject, and the first failure skips the
        // rest. For example, if package_req_reassign is missing, closePerm keeps the value just
        // read while reassignPerm and rejectPerm stay 0. The exception is only printed, so the
        // adapter is still built.
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(this.mContext));
            JSONObject packageReq = jsonObject.getJSONObject("subMenu_permission");
            closePerm = packageReq.getInt("package_req_complete");
            reassignPerm = packageReq.getInt("package_req_reassign");
            rejectPerm = packageReq.getInt("package_req_reject");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 2 comes from getItemViewType for ModelConsAct items; every other type gets the
        // header layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pack_req_approved, null);
            viewHolder = new PackReqDetailViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            viewHolder = new GroupHeaderViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Branches on the item's class rather than the holder's type. The two agree because
        // getItemViewType uses the same instanceof test.
        if (detail.get(position) instanceof ModelConsAct) {
            PackReqDetailViewHolder viewHolder = (PackReqDetailViewHolder) holder;
            ModelConsAct data = (ModelConsAct) detail.get(position);
            viewHolder.txtConsumerName.setText(data.getConsumer_name());
            viewHolder.txtConnectionId.setText(data.getConsumer_connection_id());
            viewHolder.txtApprovedDate.setText(data.getApprove_timestamp());
            viewHolder.txtRequestOn.setText(data.getRequest_date());
            viewHolder.txtRequestFor.setText(AppUtils.textSpan("Request For: ", data.getActivity_type()));
            // An empty remark hides the comment line. Both branches set visibility because holders
            // are reused across rows, and a null remark would throw here.
            if (!data.getApprove_remark().equalsIgnoreCase("")) {
                viewHolder.txtComment.setVisibility(View.VISIBLE);
                viewHolder.txtComment.setText(AppUtils.textSpan("Comment: ", data.getApprove_remark()));
            } else {
                viewHolder.txtComment.setVisibility(View.GONE);
            }

            // For a reactivation request, matched without regard to case, the stored current
            // package is labelled as the previous one.
            if (data.getActivity().equalsIgnoreCase("reactive")) {
                viewHolder.txtCurrentPackage.setText(AppUtils.textSpan("Previous Package: ", data.getCurr_package_name()));
            } else {
                viewHolder.txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ", data.getCurr_package_name()));
            }

            if (!data.getNew_package_name().equalsIgnoreCase(""))
            {
                viewHolder.txtNewPackage.setVisibility(View.VISIBLE);
                viewHolder.txtNewPackage.setText(AppUtils.textSpan("New Package: ", data.getNew_package_name()));
            } else {
                viewHolder.txtNewPackage.setVisibility(View.GONE);
            }

            // Only a value of exactly 1 hides the overlay; 0 or any other number leaves it
            // covering the card.
            if (data.getEnable_work_for_tech() == 1) {
                viewHolder.overlay.setVisibility(View.GONE);
            } else {
                viewHolder.overlay.setVisibility(View.VISIBLE);
            }

            viewHolder.txtRequestedBy.setText(data.getRequest_by());
            viewHolder.txtReqByDesig.setText(data.getReq_deg());
            viewHolder.txtAssignedToHeader.setText(data.getAssign_label());
            viewHolder.txtAssignedTo.setText(data.getAssign_to());
            viewHolder.txtAssignedToDesig.setText(data.getAssign_deg());

            try {
                // The flags were fixed in the constructor, so every card in this adapter shows the
                // same set of buttons.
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

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Action codes sent to the listener are 1 for complete, 2 for reassign, 5 for reject,
            // 3 for the requested-by block and 4 for the assigned-to block. Each is sent with the
            // position captured at bind time.
            viewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 1);
                }
            });

            viewHolder.txtReassign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 2);
                }
            });

            viewHolder.txtReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 5);
                }
            });

            viewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 3);
                }
            });

            viewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 4);
                }
            });

        } else {
            // Any item that is not a ModelConsAct is treated as a date header, and only its date
            // is shown.
            GroupHeaderViewHolder viewHolder = (GroupHeaderViewHolder) holder;
            ModelGroupHeader data = (ModelGroupHeader) detail.get(position);
            viewHolder.txtTitle.setText(data.getDate());
        }

    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 1;
        if (detail.get(position) instanceof ModelConsAct)
            viewType = 2;
        else
            viewType = 1;
        // Logs every type lookup at error level, with the position and the chosen type.
        Log.e("getItemViewType", "position *******" + position + "*******" + viewType);
        return viewType;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Looks up the views of row_pack_req_approved once per inflated row so each bind reuses them.
     */
    public class PackReqDetailViewHolder extends RecyclerView.ViewHolder {

        TextView txtApprovedDate, txtRequestOn, txtConsumerName, txtConnectionId, txtRequestFor, txtComment;
        TextView txtCurrentPackage, txtNewPackage, txtComplete, txtReassign, txtReject, txtAssignedToHeader;
        TextView txtAssignedTo, txtRequestedBy;
        LinearLayout llDetail;
        RelativeLayout rlRequestedBy, rlAssignTo;
        TextView txtReqByDesig, txtAssignedToDesig;
        View overlay;

        public PackReqDetailViewHolder(View itemView) {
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
     * Holds the single title view of row_group_header, which shows the group's date.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;

        public GroupHeaderViewHolder(View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
        }

    }
}
