/*
 * Shows a list of Cadra records mixed with date group headers in a RecyclerView, including each
 * record's request, assignment and completion details. getItemViewType chooses the row type from
 * the class of each list entry. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills it from the same list entry. Taps on a record's views go to the listener
 * as the row position plus a fixed action code, and the listener's owner decides what each code
 * does. The list passed to the constructor is kept by reference, not copied.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.Cadra;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterCadraComplete extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared rows list; every entry must be a Cadra or a ModelGroupHeader, because
     * onBindViewHolder casts anything that is not a Cadra to ModelGroupHeader.
     */
    ArrayList<Object> detail;
    /**
     * Used only to look up the colour resource for an Active status.
     */
    Context mContext;
    /**
     * Receives every tap as (position, action code); the codes for each view are fixed in
     * onBindViewHolder.
     */
    OnCustomItemClicListener listener;

    public AdapterCadraComplete(Context context, OnCustomItemClicListener listener, ArrayList<Object> data) {
        this.detail = data;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 comes from getItemViewType for Cadra entries; any other value, which is 1 for
        // headers, gets the header layout.
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_cadra_complete, null);
            return new CustomViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This uses the same class test as getItemViewType, so the holder cast below always
        // matches the holder that was created for this position.
        if (detail.get(position) instanceof Cadra) {

            final CustomViewHolder viewHolder = (CustomViewHolder) holder;
            Cadra item = (Cadra) detail.get(position);

            // Only the consumer name is enlarged 1.3x, and the status after the separator keeps
            // its normal size; for example, the name "ABC" gives a span over indices 0 to 3 of
            // "ABC - status".
            SpannableString ss1 = new SpannableString(item.getConsumer_name() + " - " + item.getCurrent_consumer_status());
            ss1.setSpan(new RelativeSizeSpan(1.3f), 0, item.getConsumer_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.txtConsumerName.setText(ss1);
            viewHolder.txtConnectionId.setText(item.getConsumer_connection_id());
            viewHolder.txtRequestOn.setText("Request Date \n" + item.getReq_timestamp());
            viewHolder.txtCompleteOn.setText("Complete Date  \n" + item.getComplete_timestamp());
            viewHolder.txtCC.setText(item.getComplain_count());

            // The span starts at 13, the length of the "Request For: " prefix, so it covers only
            // the status; for the status "Active" it runs from index 13 to 19.
            SpannableString ss2 = new SpannableString("Request For: " + item.getCadra_status());
            ss2.setSpan(new RelativeSizeSpan(1.3f), 13, item.getCadra_status().length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only "Active" in any letter case gets the completed colour; every other status,
            // including an empty one, is shown in red.
            if (item.getCadra_status().equalsIgnoreCase("Active")) {
                ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.completed)), 13, item.getCadra_status().length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss2.setSpan(new ForegroundColorSpan(Color.RED), 13, item.getCadra_status().length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            viewHolder.txtStatus.setText(ss2);


            // Visibility is set in both branches because holders are recycled; without the GONE
            // branch, a row with an empty remark could still show an earlier row's remark.
            if (!item.getComplete_remark().equalsIgnoreCase("")) {
                viewHolder.txtRemark.setVisibility(View.VISIBLE);
                viewHolder.txtRemark.setText(AppUtils.textSpan("Remark: ", item.getComplete_remark()));
            } else {
                viewHolder.txtRemark.setVisibility(View.GONE);
            }
            viewHolder.txtRequestedBy.setText(item.getReq_by());
            viewHolder.txtReqByDesig.setText(item.getReq_deg());
            viewHolder.txtAssignedToHeader.setText(item.getAssign_label());
            viewHolder.txtAssignedTo.setText(item.getAssign_to());
            viewHolder.txtAssignedToDesig.setText(item.getAssign_deg());

            viewHolder.txtCompletedBy.setText(item.getComplete_by());
            viewHolder.txtCompletedByDesig.setText(item.getComplete_deg());

            // Listeners are attached again on every bind so they capture this bind's position. The
            // codes are 2 for complete, 3 for requested by, 4 for assigned to, 5 for consumer name
            // and 6 for completed by.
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
            viewHolder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 6);
                }
            });

        } else {
            // Any entry that is not a Cadra is treated as a header and shows only its date.
            GroupHeaderViewHolder viewHolder = (GroupHeaderViewHolder) holder;
            ModelGroupHeader model = (ModelGroupHeader) detail.get(position);
            viewHolder.txtTitle.setText(model.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Returns 2 for record rows and 1 for everything else; onCreateViewHolder and
        // onBindViewHolder both rely on this split.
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
     * Looks up a record row's child views once per inflated row, so each later bind only sets
     * text, visibility and listeners.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtTicketId, txtVisitOn, txtCompleteOn, txtRequestOn, txtConsumerName, txtConnectionId, txtStatus, txtRemark, txtComplete, txtAssignedTo, txtRequestedBy, txtAssignedToHeader, txtReqByDesig, txtAssignedToDesig, txtCompletedBy, txtCompletedByDesig,txtCC;
        LinearLayout llServiceDetail;
        RelativeLayout rlCompletedBy, rlRequestedBy, rlAssignTo;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtTicketId = itemView.findViewById(R.id.txtTicketId);
            txtVisitOn = itemView.findViewById(R.id.txtVisitOn);
            txtCompleteOn = itemView.findViewById(R.id.txtCompleteOn);
            txtRequestOn = itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtRemark = itemView.findViewById(R.id.txtRemark);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            txtAssignedTo = itemView.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = itemView.findViewById(R.id.txtRequestedBy);
            llServiceDetail = itemView.findViewById(R.id.llServiceDetail);

            rlCompletedBy = itemView.findViewById(R.id.rlCompletedBy);
            rlRequestedBy = itemView.findViewById(R.id.rlRequestedBy);
            rlAssignTo = itemView.findViewById(R.id.rlAssignTo);
            txtAssignedToHeader = itemView.findViewById(R.id.txtAssignedToHeader);
            txtReqByDesig = itemView.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = itemView.findViewById(R.id.txtAssignedToDesig);
            txtCompletedBy = itemView.findViewById(R.id.txtCompletedBy);
            txtCompletedByDesig = itemView.findViewById(R.id.txtCompletedByDesig);

            txtCC = itemView.findViewById(R.id.txtCC);


        }
    }
}
