/*
 * Renders a mixed list of completed theft cases and date group headers in a RecyclerView, choosing
 * each row's layout from the class of its list entry. The constructor reads the close permission
 * once from the app init JSON, and onBindViewHolder uses it to show or hide the complete action on
 * every theft row. getItemViewType returns 2 for ModelTheft entries and 1 for anything else,
 * onCreateViewHolder maps 2 to the theft row layout, and onBindViewHolder repeats the same
 * instanceof test, so the three must stay in step. Taps on a theft row reach the listener as the
 * bound position plus an action code from 2 to 7.
 */
package tara.com.taraurja.adapters;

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
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelTheft;
import tara.com.taraurja.utils.AppUtils;

/**
 * Custom adapter class for RecyclerView
 */

public class AdapterTheftComplete extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds ModelTheft rows and ModelGroupHeader entries in display order. The adapter only reads
     * it, so whoever edits it must call the RecyclerView notify methods afterwards.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Permission flags where 1 means allowed. They keep their default 0 if the init data can't be
     * read, which hides the matching actions.
     */
    int reassignPerm = 0;
    int closePerm = 0;

    public AdapterTheftComplete(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
        // Reads the subMenu_permission object of the stored init JSON. Any exception, such as
        // missing data, a missing key or a value that isn't an integer, is caught and logged, so
        // the adapter is still built with the flags left at 0.
        try {
            JSONObject mainObj = new JSONObject(AppUtils.getAppInitData(mContext));
            JSONObject menuObj = mainObj.getJSONObject("subMenu_permission");
            reassignPerm = menuObj.getInt("reassign_service");
            closePerm = menuObj.getInt("close_service");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. A value of 2 means a theft row, and every other
        // value gets a group header view.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_theft_complete, null);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, final int position) {
        Object object = detail.get(position);

        // Any entry that is not a ModelTheft goes to the else branch and is cast to
        // ModelGroupHeader, so the list may hold only these two types.
        if (object instanceof ModelTheft) {
            final CustomViewHolder holder = (CustomViewHolder) mHolder;
            final ModelTheft modelTheft = (ModelTheft) detail.get(position);

            SpannableString cName =
                    new SpannableString(modelTheft.getConsumer_name() + " - " + modelTheft.getCurrent_consumer_status());
            // Enlarges only the consumer name, so " - " and the current status keep normal size.
            // For example, a 5-character name gets the span over characters 0 to 5.
            cName.setSpan(new RelativeSizeSpan((float) 1.3), 0, modelTheft.getConsumer_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtConsumerName.setText(cName);

            holder.txtConnectionId.setText(modelTheft.getConsumer_connection_id());
            // Each date label ends in a newline, so the timestamp shows on the line below its
            // caption.
            holder.txtRequestOn.setText("Request Date \n" + modelTheft.getPending_timestamp());
            holder.txtVisitOn.setText("Visit Date  \n" + modelTheft.getProcess_timestamp());
            holder.txtCompleteOn.setText("Complete Date  \n"+modelTheft.getComplete_timestamp());
            holder.txtCC.setText(modelTheft.getComplain_count());
            // The prefix "New Status: " is 12 characters long, so the status text starts at index
            // 12. For "Banned" (6 characters), the size and colour spans both cover indices 12 to
            // 18.
            SpannableString txtStatus = new SpannableString("New Status: " + modelTheft.getConsumer_status());
            txtStatus.setSpan(new RelativeSizeSpan((float) 1.3), 12, 12 + modelTheft.getConsumer_status().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The check ignores case, so "banned" and "BANNED" are also shown in red. Every other
            // status uses the app's completed colour resource.
            if (modelTheft.getConsumer_status().equalsIgnoreCase("Banned"))
                txtStatus.setSpan(new ForegroundColorSpan(Color.RED), 12, 12 + modelTheft.getConsumer_status().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                txtStatus.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.completed)), 12, 12 + modelTheft.getConsumer_status().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtStatus.setText(txtStatus);
            holder.txtPs.setText(AppUtils.textSpan("Power Supply: ", modelTheft.getPower_supply_comp()));

            // A banned consumer gets removal wording filled from the removal-side getters. Any
            // other consumer gets connection and replacement wording. txtInform also reads a
            // different field in each branch.
            if (modelTheft.getConsumer_status().equalsIgnoreCase("Banned")) {
                holder.txtCadera.setText(AppUtils.textSpan("Removed from cadera: ", modelTheft.getConnection_with_cadra_camp()));
                holder.txtDamage.setText(AppUtils.textSpan("Meter/damaged accessories removed: ", modelTheft.getAccessories_removed_comp()));
                holder.txtInform.setText(AppUtils.textSpan("Informed to consumer: ", modelTheft.getInformed_to_consumer_comp()));
            } else {
                holder.txtCadera.setText(AppUtils.textSpan("Connected to cadera: ", modelTheft.getConnection_with_cadra_camp()));
                holder.txtDamage.setText(AppUtils.textSpan("Meter/damaged accessories replacement needed: ", modelTheft.getDamaged_replaced_comp()));
                holder.txtInform.setText(AppUtils.textSpan("Informed to consumer: ", modelTheft.getInformed_consumer()));
            }

            // Visibility is set in both branches because row views are recycled. Without the GONE
            // branch, a remark view shown for one item would stay visible for a later item whose
            // remark is empty.
            if (!modelTheft.getComplete_remark().equalsIgnoreCase("")) {
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtRemark.setText(AppUtils.textSpan("Remark: ", modelTheft.getComplete_remark()));
            } else
                holder.txtRemark.setVisibility(View.GONE);

            // The image icon is shown only when an image address is present. Like the remark, it
            // is reset in both directions because the row may be recycled.
            if (!modelTheft.getImage_add().equalsIgnoreCase(""))
                holder.imgTheft.setVisibility(View.VISIBLE);
            else
                holder.imgTheft.setVisibility(View.GONE);

            holder.txtRequestedBy.setText(modelTheft.getPending_by());
            holder.txtReqByDesig.setText(modelTheft.getPending_deg());
            holder.txtAssignedToHeader.setText(modelTheft.getAssign_label());
            holder.txtAssignedTo.setText(modelTheft.getAssign_to());
            holder.txtAssignedToDesig.setText(modelTheft.getAssign_deg());
            holder.txtCompletedBy.setText(modelTheft.getComplete_by());
            holder.txtCompletedByDesig.setText(modelTheft.getComplete_deg());

            // The complete action appears only when closePerm is exactly 1. The flag is read once
            // in the constructor, so a permission change takes effect only in a new adapter.
            try {
                if (closePerm == 1)
                    holder.txtComplete.setVisibility(View.VISIBLE);
                else
                    holder.txtComplete.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each listener reports the position captured at bind time plus a fixed action code: 2
            // complete, 3 requester, 4 assignee, 5 consumer name, 6 completer, 7 image. The
            // receiver decides what each code does.
            holder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 2);
                }
            });

            holder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 3);
                }
            });

            holder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 4);
                }
            });

            holder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 5);
                }
            });

            holder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 6);
                }
            });

            holder.imgTheft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 7);
                }
            });
        } else {
            // Header rows show only the date held by their ModelGroupHeader.
            GroupHeaderViewHolder groupHeaderViewHolder = (GroupHeaderViewHolder) mHolder;
            final ModelGroupHeader modelGroupHeader = (ModelGroupHeader) detail.get(position);
            groupHeaderViewHolder.txtTitle.setText(modelGroupHeader.getDate());
        }
    }

    /**
     * This must agree with onCreateViewHolder and with the instanceof test in onBindViewHolder. 2
     * selects the theft row and 1 the group header.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = detail.get(position);
        if (object instanceof ModelTheft)
            return 2;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Looks up the theft row's child views once per inflated row, so repeated binds of a recycled
     * row reuse these references instead of searching the view tree again.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtTicketId, txtVisitOn, txtCompleteOn ,txtRequestOn, txtConsumerName, txtConnectionId, txtStatus, txtPs, txtCadera,
                txtInform, txtDamage, txtRemark, txtComplete, txtAssignedTo, txtRequestedBy;
        LinearLayout llServiceDetail;
        RelativeLayout rlRequestedBy, rlCompletedBy, rlAssignTo;
        TextView txtAssignedToHeader, txtReqByDesig, txtAssignedToDesig, txtCompletedBy, txtCompletedByDesig,txtCC;
        ImageView imgTheft;

        public CustomViewHolder(View view) {
            super(view);
            txtTicketId = (TextView)view.findViewById(R.id.txtTicketId);
            txtVisitOn=(TextView)view.findViewById(R.id.txtVisitOn);
            txtCompleteOn=(TextView)view.findViewById(R.id.txtCompleteOn);
            txtRequestOn = (TextView) view.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) view.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) view.findViewById(R.id.txtConnectionId);
            txtStatus = (TextView) view.findViewById(R.id.txtStatus);
            txtPs = (TextView) view.findViewById(R.id.txtPs);
            txtCadera = (TextView) view.findViewById(R.id.txtCadera);
            txtInform = (TextView) view.findViewById(R.id.txtInform);
            txtDamage = (TextView) view.findViewById(R.id.txtDamage);
            txtRemark = (TextView) view.findViewById(R.id.txtRemark);
            txtComplete = (TextView) view.findViewById(R.id.txtComplete);
            txtAssignedTo = (TextView) view.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = (TextView) view.findViewById(R.id.txtRequestedBy);
            llServiceDetail = (LinearLayout) view.findViewById(R.id.llServiceDetail);
            rlCompletedBy = (RelativeLayout) view.findViewById(R.id.rlCompletedBy);
            rlRequestedBy = (RelativeLayout) view.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) view.findViewById(R.id.rlAssignTo);
            txtAssignedToHeader = (TextView) view.findViewById(R.id.txtAssignedToHeader);
            txtReqByDesig = (TextView) view.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = (TextView) view.findViewById(R.id.txtAssignedToDesig);
            txtCompletedBy = (TextView) view.findViewById(R.id.txtCompletedBy);
            txtCompletedByDesig = (TextView) view.findViewById(R.id.txtCompletedByDesig);
            txtCC = (TextView) view.findViewById(R.id.txtCC);
            imgTheft = (ImageView) view.findViewById(R.id.imgTheft);
        }
    }

    /**
     * Holds the title view of a group header row, which onBindViewHolder fills with the header's
     * date.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        }
    }
}
