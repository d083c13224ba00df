/*
 * Shows a date-grouped list of plant downtime entries mixed with ModelGroupHeader titles.
 * getItemViewType returns 2 for PlantDowntime and 1 otherwise, onCreateViewHolder inflates the
 * matching row layout, and onBindViewHolder casts by the same instanceof test. Downtime rows show
 * the times, duration, date and type, optional remark and comment lines, and the entry date and
 * entry author. The listener is stored but never called in this adapter.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.PlantDowntime;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterPlantDowntimeList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Shared with the caller; any element that is not PlantDowntime must be a ModelGroupHeader, or
     * the header cast throws.
     */
    ArrayList<Object> detail;

    public AdapterPlantDowntimeList(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only type 2 gets the downtime layout; all other types fall back to the header row.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_downtime, null);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        // Must agree with getItemViewType, because the holder for a header row fails the
        // CustomViewHolder cast.
        if (detail.get(position) instanceof PlantDowntime) {
            CustomViewHolder holder = (CustomViewHolder) holder1;
            PlantDowntime data = (PlantDowntime) detail.get(position);
            holder.txtStartTime.setText(data.getStart_time());
            holder.txtEndTime.setText(data.getEnd_time());
            holder.txtDownTimeMins.setText(data.getDown_time_min());
            holder.txtDate.setText(data.getDate());
            holder.txtType.setText(data.getDown_type());

            // An empty remark hides the line, and the visibility is set on both branches so that
            // recycled rows do not keep another entry's state. A null remark throws at
            // equalsIgnoreCase.
            if (!data.getRemark().equalsIgnoreCase("")) {
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtRemark.setText(AppUtils.textSpan("Remark: ", data.getRemark()));
            } else {
                holder.txtRemark.setVisibility(View.GONE);
            }

            // The comment line follows the same rule as the remark: it is hidden when empty and
            // must not be null.
            if (!data.getComment().equalsIgnoreCase("")) {
                holder.txtComment.setVisibility(View.VISIBLE);
                holder.txtComment.setText(AppUtils.textSpan("Comment: ", data.getComment()));
            } else {
                holder.txtComment.setVisibility(View.GONE);
            }

            // The entry date and entry author are always shown, even for empty values.
            holder.txtEntryDate.setText(AppUtils.textSpan("Entry Date: ", data.getTimestamp()));
            holder.txtEntryBy.setText(AppUtils.textSpan("Entry By: ", data.getEntry_by()));
        } else {
            GroupHeaderViewHolder holderHeader = (GroupHeaderViewHolder) holder1;
            ModelGroupHeader item = (ModelGroupHeader) detail.get(position);
            holderHeader.txtTitle.setText(item.getDate());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The same class test as in onBindViewHolder, so that each type code maps to exactly one
        // holder class.
        if (detail.get(position) instanceof PlantDowntime) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Caches the nine text views of a downtime row when it is inflated.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtType, txtDate, txtStartTime, txtEndTime, txtRemark, txtComment, txtEntryBy, txtEntryDate, txtDownTimeMins;


        public CustomViewHolder(View view) {
            super(view);
            txtType = (TextView) view.findViewById(R.id.txtType);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            txtStartTime = (TextView) view.findViewById(R.id.txtStartTime);
            txtEndTime = (TextView) view.findViewById(R.id.txtEndTime);
            txtRemark = (TextView) view.findViewById(R.id.txtRemark);
            txtComment = (TextView) view.findViewById(R.id.txtComment);
            txtEntryBy = (TextView) view.findViewById(R.id.txtEntryBy);
            txtEntryDate = (TextView) view.findViewById(R.id.txtEntryDate);
            txtDownTimeMins = (TextView) view.findViewById(R.id.txtDownTimeMins);
        }
    }

    /**
     * Holds only the title view of a date header row.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }
}
