/*
 * Shows pending service requests as a RecyclerView list that mixes date group headers with request
 * rows, and passes taps on a row's action views to a shared click listener together with an action
 * code. The constructor reads two permission flags once from the stored app init data, and binding
 * uses them to show or hide the reassign and complete actions on every request row.
 * getItemViewType picks the row kind from the item's class, and onCreateViewHolder inflates the
 * matching holder. onBindViewHolder repeats the same class test before casting, so the three
 * methods must agree on which classes the list can hold.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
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
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;

public class AdapterServicePending extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Mixed list: ModelServiceRequest entries become request rows, and any other entry is bound as
     * a ModelGroupHeader. The caller's list object is stored as is, so later changes to it only
     * appear after the adapter is notified.
     */
    ArrayList<Object> detail;
    /**
     * Only the value 1 shows the matching action. Both flags stay 0, so the actions are hidden,
     * when the init data cannot be read.
     */
    int reassignPerm = 0, closePerm = 0;

    public AdapterServicePending(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;

        // Expects the init data JSON to hold a subMenu_permission object with integer keys
        // reassign_service and close_service. Bad JSON or a missing key throws, is printed, and
        // leaves any flag not yet set at 0. For example, if only close_service is missing,
        // reassignPerm keeps its value and closePerm stays 0.
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(mContext))
                    .getJSONObject("subMenu_permission");
            reassignPerm = jsonObject.getInt("reassign_service");
            closePerm = jsonObject.getInt("close_service");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder viewHolder;
        View view;
        // These cases match getItemViewType: 2 gives the request row, while 1 and any other value
        // fall back to the group header layout.
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_service_pending_new, null);
                viewHolder = new CustomViewHolder(view);
                break;
            case 1:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_group_header, null);
                viewHolder = new GroupHeaderViewHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // This is the same class test as getItemViewType, so a request item arrives here with a
        // CustomViewHolder.
        if (detail.get(position) instanceof ModelServiceRequest) {
            final CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            final ModelServiceRequest model = (ModelServiceRequest) detail.get(position);

            customViewHolder.txtConsumerName.setText(model.getConsumer_name());
            customViewHolder.txtConnectionId.setText(model.getConsumer_connection_id());
            customViewHolder.txtRequestOn.setText(model.getRequest_on_date());
            // Span end 9 bolds exactly "Ticket Id" (six letters, a space, two letters), so the
            // colon and the value keep normal weight. The labels below follow the same pattern
            // with their own lengths.
            Spannable wordtoSpan = new SpannableString("Ticket Id: " + model.getTicket_id());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtTicketId.setText(wordtoSpan);


            // A non-empty remark replaces the service name after the label. End 11 bolds exactly
            // "Request For".
            if (!model.getRemark().equalsIgnoreCase("")) {
                Spannable wordtoSpan1 = new SpannableString("Request For: " + model.getRemark());
                wordtoSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtRequestFor.setText(wordtoSpan1);
            } else {
                Spannable wordtoSpan1 = new SpannableString("Request For: " + model.getService());
                wordtoSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtRequestFor.setText(wordtoSpan1);
            }

            // Both branches set visibility because a recycled holder keeps the state left by the
            // previous row it showed. End 7 bolds exactly "Comment".
            if (!model.getComment().equalsIgnoreCase("")) {
                customViewHolder.txtComment.setVisibility(View.VISIBLE);
                Spannable wordtoSpan3 = new SpannableString("Comment: " + model.getComment());
                wordtoSpan3.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtComment.setText(wordtoSpan3);

            }else {
                customViewHolder.txtComment.setVisibility(View.GONE);
            }


            // End 6 bolds exactly "Status".
            Spannable wordtoSpan4 = new SpannableString("Status: " + model.getStatus());
            wordtoSpan4.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtStatus.setText(wordtoSpan4);

            // An empty request type hides the line. Visibility is reset in both branches for the
            // same recycling reason.
            if (!model.getRequest_type().equalsIgnoreCase("")) {
                customViewHolder.txtRequestVia.setVisibility(View.VISIBLE);
                customViewHolder.txtRequestVia.setText(AppUtils.textSpan("Request Via: ",model.getRequest_type()));
            }else {
                customViewHolder.txtRequestVia.setVisibility(View.GONE);
            }

            customViewHolder.txtAssignedToHeader.setText(model.getAssign_label());
            customViewHolder.txtAssignedTo.setText(model.getAssign_to());
            customViewHolder.txtRequestedBy.setText(model.getCreated_by());
            customViewHolder.txtReqByDesig.setText(model.getReq_by_role());
            customViewHolder.txtAssignedToDesig.setText(model.getAssign_to_role());

            // Visibility follows the flags read once in the constructor, so a change in
            // permissions only shows in a newly created adapter.
            try {
                if (reassignPerm == 1){
                    customViewHolder.txtReassign.setVisibility(View.VISIBLE);
                }else {
                    customViewHolder.txtReassign.setVisibility(View.GONE);
                }

                if (closePerm == 1){
                    customViewHolder.txtComplete.setVisibility(View.VISIBLE);
                }else {
                    customViewHolder.txtComplete.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }




            // Each tap reports the position captured at bind time plus an action code: 1 reassign,
            // 2 complete, 3 requested-by block, 4 assigned-to block, 5 consumer name.
            customViewHolder.txtReassign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });
            customViewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 2);
                }
            });
            customViewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 3);
                }
            });
            customViewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 4);
                }
            });


            customViewHolder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 5);
                }
            });


        } else {
            // Any item that is not a request is cast to ModelGroupHeader, and its date becomes the
            // header text.
            final GroupHeaderViewHolder holder_ = (GroupHeaderViewHolder) holder;

            final ModelGroupHeader header = (ModelGroupHeader) detail.get(position);

            holder_.txtTitle.setText(header.getDate());
        }

    }


    @Override
    public int getItemViewType(int position) {

        // 2 marks a request row and 1 a group header. These values must match the cases in
        // onCreateViewHolder.
        int res = 0;

        if (detail.get(position) instanceof ModelServiceRequest) {
            res = 2;
        } else {
            res = 1;
        }

        Log.e("getItemViewType", "position *******" + position + "*******" + res);

        return res;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Holds the request row's views, looked up once per inflated row so that binding does no
     * lookups.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlRequestedBy,rlAssignTo;
        TextView txtTicketId, txtRequestOn, txtConsumerName, txtConnectionId, txtRequestFor, txtComment, txtStatus,txtRequestVia,
                txtComplete, txtReassign, txtAssignedToHeader, txtAssignedTo, txtRequestedBy,txtReqByDesig,txtAssignedToDesig;
        LinearLayout llServiceDetail;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);

            txtTicketId = itemView.findViewById(R.id.txtTicketId);
            txtRequestOn = itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtRequestFor = itemView.findViewById(R.id.txtRequestFor);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtRequestVia = itemView.findViewById(R.id.txtRequestVia);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            txtReassign = itemView.findViewById(R.id.txtReassign);
            txtAssignedTo = itemView.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = itemView.findViewById(R.id.txtRequestedBy);

            llServiceDetail = itemView.findViewById(R.id.llServiceDetail);

            rlRequestedBy = itemView.findViewById(R.id.rlRequestedBy);
            rlAssignTo = itemView.findViewById(R.id.rlAssignTo);
            txtAssignedToHeader = itemView.findViewById(R.id.txtAssignedToHeader);
            txtReqByDesig = itemView.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = itemView.findViewById(R.id.txtAssignedToDesig);

        }
    }

    /**
     * Holds the single title view of a date group header row.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;

        public GroupHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
