/*
 * Shows pending Cadra requests mixed with date group headers in a RecyclerView, with reassign and
 * complete buttons shown only when permissions allow. The constructor reads two sub-menu
 * permission flags once from the stored app init JSON. Every record bind uses these flags to show
 * or hide the two buttons. getItemViewType chooses the row type from the class of each entry, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills the row and forwards
 * taps to the listener with the row position and an action code.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.Cadra;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterCadraPendingNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared rows list; every entry must be a Cadra or a ModelGroupHeader, because anything that
     * is not a Cadra is cast to ModelGroupHeader when bound.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Stays 0, which hides the reassign button, unless the init data holds 1 under
     * reassign_service.
     */
    int reassignPerm=0;
    /**
     * Stays 0, which hides the complete button, unless the init data holds 1 under close_service.
     */
    int closePerm=0;

    public AdapterCadraPendingNew(Context context, OnCustomItemClicListener listener, ArrayList<Object> data) {
        this.detail = data;
        this.mContext = context;
        this.listener = listener;
        // Reassign/close buttons are shown according to the sub-menu permissions in the app init data
        try {
            // A parse failure or a missing key is caught below, and flags read before the failure
            // keep their values. For example, if reassign_service is present but close_service is
            // missing, reassignPerm is set and closePerm stays 0.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(mContext));
            JSONObject jsonObjectSubMenu = jsonObject.getJSONObject("subMenu_permission");
            reassignPerm=jsonObjectSubMenu.getInt("reassign_service");
            closePerm=jsonObjectSubMenu.getInt("close_service");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 marks Cadra entries; anything else gets the shared header layout.
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_cadra_pending, null);
            return new CustomViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (detail.get(position) instanceof Cadra) {

            final CustomViewHolder viewHolder = (CustomViewHolder) holder;
            Cadra item = (Cadra) detail.get(position);

            // Only the consumer name, indices 0 to its length, is enlarged 1.3x; the status after
            // " - " keeps normal size.
            SpannableString ss1 = new SpannableString(item.getConsumer_name() + " - " + item.getCurrent_consumer_status());
            ss1.setSpan(new RelativeSizeSpan(1.3f), 0, item.getConsumer_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.txtConsumerName.setText(ss1);
            viewHolder.txtConnectionId.setText(item.getConsumer_connection_id());
            viewHolder.txtRequestOn.setText("Request Date \n" + item.getReq_timestamp());
            viewHolder.txtCC.setText(item.getComplain_count());

            // The span starts at 13, the length of "Request For: "; for the status "Active" it
            // covers indices 13 to 19.
            SpannableString ss2 = new SpannableString("Request For: " + item.getCadra_status());
            ss2.setSpan(new RelativeSizeSpan(1.3f), 13, item.getCadra_status().length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only a case-insensitive "Active" gets the completed colour; every other status is
            // shown in red.
            if (item.getCadra_status().equalsIgnoreCase("Active")) {
                ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.completed)), 13, item.getCadra_status().length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss2.setSpan(new ForegroundColorSpan(Color.RED), 13, item.getCadra_status().length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            viewHolder.txtRequestFor.setText(ss2);


            // Pending rows show the request remark, not the completion remark. Visibility is set
            // in both branches so a recycled holder does not keep an earlier row's remark.
            if (!item.getReq_remark().equalsIgnoreCase("")) {
                viewHolder.txtRemark.setVisibility(View.VISIBLE);
                viewHolder.txtRemark.setText(AppUtils.textSpan("Remark: ", item.getReq_remark()));
            } else {
                viewHolder.txtRemark.setVisibility(View.GONE);
            }
            viewHolder.txtRequestedBy.setText(item.getReq_by());
            viewHolder.txtReqByDesig.setText(item.getReq_deg());
            viewHolder.txtAssignedToHeader.setText(item.getAssign_label());
            viewHolder.txtAssignedTo.setText(item.getAssign_to());
            viewHolder.txtAssignedToDesig.setText(item.getAssign_deg());


            try {
                // Only the exact value 1 shows a button, so 0 or any other number hides it. Both
                // branches set visibility because holders are recycled.
                if(reassignPerm==1){
                    viewHolder.txtReassign.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.txtReassign.setVisibility(View.GONE);
                }
                if(closePerm==1){
                    viewHolder.txtComplete.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.txtComplete.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Attached again on every bind to capture this row's position. The codes are 1 for
            // reassign, 2 for complete, 3 for requested by, 4 for assigned to and 5 for consumer
            // name; a button set to GONE cannot receive taps.
            viewHolder.txtReassign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 1);
                }
            });
            viewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 2);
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
            viewHolder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 5);
                }
            });


        } else {
            // Header entries show only their date.
            GroupHeaderViewHolder viewHolder = (GroupHeaderViewHolder) holder;
            ModelGroupHeader model = (ModelGroupHeader) detail.get(position);
            viewHolder.txtTitle.setText(model.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Returns 2 for record rows and 1 for everything else; both onCreateViewHolder and
        // onBindViewHolder follow this split.
        if (detail.get(position) instanceof Cadra) {
            return 2;//row item
        }

        return 1;//header
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);

        }
    }

    /**
     * Holds the pending row's views, looked up once per inflated row, so each bind only sets text,
     * visibility and listeners.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtTicketId, txtRequestOn, txtConsumerName, txtConnectionId, txtRequestFor, txtRemark, txtComplete, txtReassign, txtAssignedTo, txtRequestedBy, txtAssignedToHeader, txtReqByDesig, txtAssignedToDesig,txtCC;
        LinearLayout llServiceDetail;
        RelativeLayout rlRequestedBy, rlAssignTo;
        ImageView imgTheft;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtTicketId = itemView.findViewById(R.id.txtTicketId);
            txtRequestOn = itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtRequestFor = itemView.findViewById(R.id.txtRequestFor);
            txtRemark = itemView.findViewById(R.id.txtRemark);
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
            txtCC = itemView.findViewById(R.id.txtCC);


            imgTheft = itemView.findViewById(R.id.imgTheft);

        }
    }
}
