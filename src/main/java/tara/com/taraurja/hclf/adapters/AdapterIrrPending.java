/*
 * Shows a date-grouped list of pending irrigation requests, where each row is either an
 * IrrSchedule card or a ModelGroupHeader date title. getItemViewType tags each element by its
 * runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder repeats the
 * same instanceof test before casting holder and item. The list is held by reference, so the
 * caller must notify the adapter after changing it. User actions are not handled here; each tap is
 * forwarded to the listener as a row position plus an action code.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.IrrSchedule;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterIrrPending extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Holds IrrSchedule and ModelGroupHeader objects; any other type falls into the header branch,
     * and the cast to ModelGroupHeader throws ClassCastException.
     */
    ArrayList<Object> detail;

    public AdapterIrrPending(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 2 is returned only for IrrSchedule items; every other value, including 1, builds a
        // header holder. The null root means the row's own layout params are not resolved against
        // the parent.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_irr_pending, null);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        // Must stay in step with getItemViewType, because the holder created for the other type
        // would fail the CustomViewHolder cast.
        if (detail.get(position) instanceof IrrSchedule) {
            CustomViewHolder holder = (CustomViewHolder) holder1;
            IrrSchedule data = (IrrSchedule) detail.get(position);

            holder.txtConsumerName.setText(data.getConsumer_name());
            holder.txtConnectionId.setText(data.getConsumer_connection_id());
            holder.txtStartTime.setText(data.getStart_time());
            holder.txtEndTime.setText(data.getEnd_time());
            holder.txtDownTimeMins.setText(data.getMins());
            holder.txtDate.setText(data.getReq_timestamp());
            // The unit is appended before the text goes to textSpan, so a bigha of "3" passes the
            // value "3 Bigha".
            holder.txtBigha.setText(AppUtils.textSpan("Field Area: ", data.getBigha()+ " Bigha"));
            holder.txtRemark.setText(AppUtils.textSpan("Remark: ", data.getRemark()));
            holder.txtPump.setText(AppUtils.textSpan("Pump: ", data.getPump_name()));
            holder.txtRequestedBy.setText(data.getReq_by());
            holder.txtReqByDesig.setText(data.getReq_deg());

            // Each tap reports the position captured at bind time with an action code: 1 complete,
            // 2 requested-by block, 3 consumer name, 4 edit, 5 delete.
            holder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });

            holder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 2);
                }
            });

            holder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 3);
                }
            });

            holder.imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 4);
                }
            });

            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 5);
                }
            });

        } else {
            // Reached for every non-IrrSchedule element; only the header's date is shown.
            GroupHeaderViewHolder holderHeader = (GroupHeaderViewHolder) holder1;
            ModelGroupHeader item = (ModelGroupHeader) detail.get(position);
            holderHeader.txtTitle.setText(item.getDate());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The return values must match the viewType checks in onCreateViewHolder.
        if (detail.get(position) instanceof IrrSchedule) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Caches the card's views once per inflated row so that rebinding avoids repeated findViewById
     * lookups.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtConsumerName, txtConnectionId, txtPump, txtDate, txtStartTime, txtEndTime, txtRemark, txtBigha, txtDownTimeMins, txtComplete, txtRequestedBy, txtReqByDesig;
        ImageView imgDelete, imgEdit;
        RelativeLayout rlRequestedBy;


        public CustomViewHolder(View view) {
            super(view);
            txtConsumerName = (TextView) view.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) view.findViewById(R.id.txtConnectionId);
            txtPump = (TextView) view.findViewById(R.id.txtPump);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            txtStartTime = (TextView) view.findViewById(R.id.txtStartTime);
            txtEndTime = (TextView) view.findViewById(R.id.txtEndTime);
            txtRemark = (TextView) view.findViewById(R.id.txtRemark);
            txtBigha = (TextView) view.findViewById(R.id.txtBigha);
            txtDownTimeMins = (TextView) view.findViewById(R.id.txtDownTimeMins);
            txtComplete = (TextView) view.findViewById(R.id.txtComplete);
            txtRequestedBy = (TextView) view.findViewById(R.id.txtRequestedBy);
            rlRequestedBy = (RelativeLayout) view.findViewById(R.id.rlRequestedBy);
            txtReqByDesig = (TextView) view.findViewById(R.id.txtReqByDesig);
            imgDelete = (ImageView) view.findViewById(R.id.imgDelete);
            imgEdit = (ImageView) view.findViewById(R.id.imgEdit);

        }
    }

    /**
     * Shared shape for date rows; only the title view is looked up.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }
}
