/*
 * Renders pending theft cases and date group headers in a RecyclerView, with the same two-type
 * scheme as the completed list: 2 for ModelTheft rows and 1 for headers. The constructor reads the
 * reassign and close permissions once from the app init JSON. onBindViewHolder uses them to show
 * or hide the reassign and complete actions on every theft row. Row text comes from the
 * pending-side getters of ModelTheft. Taps reach the listener as the bound position plus an action
 * code from 1 to 6, and the image uses code 6 here, not the 7 used by the completed list.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class AdapterTheftPending extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds ModelTheft rows and ModelGroupHeader entries in display order. The owner must notify
     * the adapter after changing it.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Both flags use 1 for allowed. Each stays 0 when the init data is missing or unreadable,
     * which hides its button.
     */
    int reassignPerm = 0;
    int closePerm = 0;

    public AdapterTheftPending(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
        // Any exception while parsing the init JSON or reading either key is caught and logged. A
        // failure on the second key still keeps a reassign value that was already read.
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
        // A viewType of 2 comes only from ModelTheft entries. Every other value gets the group
        // header layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_theft_pending, null);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, final int position) {
        Object object = detail.get(position);

        // Entries that are not ModelTheft are cast to ModelGroupHeader in the else branch, so no
        // other type may be put in the list.
        if (object instanceof ModelTheft) {
            final CustomViewHolder holder = (CustomViewHolder) mHolder;
            final ModelTheft modelTheft = (ModelTheft) detail.get(position);

            SpannableString cName =
                    new SpannableString(modelTheft.getConsumer_name() + " - " + modelTheft.getCurrent_consumer_status());
            // Enlarges only the consumer name. A 5-character name gets the span over characters 0
            // to 5.
            cName.setSpan(new RelativeSizeSpan((float) 1.3), 0, modelTheft.getConsumer_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtConsumerName.setText(cName);
            holder.txtConnectionId.setText(modelTheft.getConsumer_connection_id());
            holder.txtRequestOn.setText("Request Date \n" + modelTheft.getPending_timestamp());
            holder.txtCC.setText(modelTheft.getComplain_count());
            // These rows show the pending report: power supply, removal from cadera, damage,
            // whether the consumer was informed and any misbehaviour. Each uses AppUtils.textSpan
            // with a fixed caption.
            holder.txtPs.setText(AppUtils.textSpan("Power Supply: ", modelTheft.getPower_supply()));
            holder.txtCadera.setText(AppUtils.textSpan("Removed from cadera: ", modelTheft.getRemove_from_cadra()));
            holder.txtDamage.setText(AppUtils.textSpan("Damage to meter/accessories: ", modelTheft.getDamaged_by_consumer()));
            holder.txtInform.setText(AppUtils.textSpan("Informed to consumer: ", modelTheft.getInformed_consumer()));
            holder.txtMisbehave.setText(AppUtils.textSpan("Any misbehave by consumer: ", modelTheft.getAny_misbehaved()));

            // The remark comes from the pending remark field. Both visibility branches are needed
            // because a recycled row keeps whatever visibility it had for its last item.
            if (!modelTheft.getPending_remark().equalsIgnoreCase("")) {
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtRemark.setText(AppUtils.textSpan("Remark: ", modelTheft.getPending_remark()));
            } else
                holder.txtRemark.setVisibility(View.GONE);

            // The image icon shows only when an image address is present. Tapping it reports
            // action code 6.
            if (!modelTheft.getImage_add().equalsIgnoreCase(""))
                holder.imgTheft.setVisibility(View.VISIBLE);
            else
                holder.imgTheft.setVisibility(View.GONE);

            holder.txtRequestedBy.setText(modelTheft.getPending_by());
            holder.txtReqByDesig.setText(modelTheft.getPending_deg());
            holder.txtAssignedToHeader.setText(modelTheft.getAssign_label());
            holder.txtAssignedTo.setText(modelTheft.getAssign_to());
            holder.txtAssignedToDesig.setText(modelTheft.getAssign_deg());

            // Each button is visible only when its flag is exactly 1. The flags are read once, so
            // a new adapter is needed for a permission change to show.
            try {
                if (reassignPerm == 1)
                    holder.txtReassign.setVisibility(View.VISIBLE);
                else
                    holder.txtReassign.setVisibility(View.GONE);
                if (closePerm == 1)
                    holder.txtComplete.setVisibility(View.VISIBLE);
                else
                    holder.txtComplete.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every listener reports the position captured at bind time plus a fixed code: 1
            // reassign, 2 complete, 3 requester, 4 assignee, 5 consumer name, 6 image.
            holder.txtReassign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });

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

            holder.imgTheft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 6);
                }
            });
        } else {
            // Header rows show only the date of their ModelGroupHeader.
            GroupHeaderViewHolder groupHeaderViewHolder = (GroupHeaderViewHolder) mHolder;
            final ModelGroupHeader modelGroupHeader = (ModelGroupHeader) detail.get(position);
            groupHeaderViewHolder.txtTitle.setText(modelGroupHeader.getDate());
        }
    }

    /**
     * This must match onCreateViewHolder and the instanceof test in onBindViewHolder: 2 for a
     * theft row and 1 for a header.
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
     * Looks up the pending row's child views once when the row is inflated, so each bind reuses
     * these references.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtTicketId, txtRequestOn, txtConsumerName, txtConnectionId, txtPs, txtCadera,
                txtInform, txtDamage, txtMisbehave, txtRemark, txtComplete, txtReassign, txtAssignedTo, txtRequestedBy;
        LinearLayout llServiceDetail;
        RelativeLayout rlRequestedBy, rlAssignTo;
        TextView txtAssignedToHeader, txtReqByDesig, txtAssignedToDesig,txtCC;
        ImageView imgTheft;

        public CustomViewHolder(View view) {
            super(view);
            txtTicketId = (TextView) view.findViewById(R.id.txtTicketId);
            txtRequestOn = (TextView) view.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) view.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) view.findViewById(R.id.txtConnectionId);
            txtPs = (TextView) view.findViewById(R.id.txtPs);
            txtCadera = (TextView) view.findViewById(R.id.txtCadera);
            txtInform = (TextView) view.findViewById(R.id.txtInform);
            txtDamage = (TextView) view.findViewById(R.id.txtDamage);
            txtMisbehave = (TextView) view.findViewById(R.id.txtMisbehave);
            txtRemark = (TextView) view.findViewById(R.id.txtRemark);
            txtComplete = (TextView) view.findViewById(R.id.txtComplete);
            txtReassign = (TextView) view.findViewById(R.id.txtReassign);
            txtAssignedTo = (TextView) view.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = (TextView) view.findViewById(R.id.txtRequestedBy);
            llServiceDetail = (LinearLayout) view.findViewById(R.id.llServiceDetail);
            rlRequestedBy = (RelativeLayout) view.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) view.findViewById(R.id.rlAssignTo);
            txtAssignedToHeader = (TextView) view.findViewById(R.id.txtAssignedToHeader);
            txtReqByDesig = (TextView) view.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = (TextView) view.findViewById(R.id.txtAssignedToDesig);
            txtCC = (TextView) view.findViewById(R.id.txtCC);
            imgTheft = (ImageView) view.findViewById(R.id.imgTheft);
        }
    }

    /**
     * Holds the title view of a group header row, which receives the header's date.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        }
    }
}
