/*
 * Displays DG log entries grouped under date headers in one RecyclerView, from a single
 * ArrayList<Object> that mixes both kinds. getItemViewType maps each element by its runtime class:
 * a ModelDgLogDetail is type 2 and anything else is type 1. onCreateViewHolder inflates a layout
 * for that type, and onBindViewHolder runs the same instanceof test to cast the holder and fill
 * its text views. Because both methods test the same element, the holder created for a position
 * matches the model bound to it.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelDgLogDetail;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterDgLogDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Context object.
    Context mContext;

    // Mixed list of ModelGroupHeader and ModelDgLogDetail items.
    ArrayList<Object> detail;

    OnCustomItemClicListener listener;

    // Constructor to pass arrayList and context.
    public AdapterDgLogDetail(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail) {

        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // Type 2 comes from getItemViewType for a ModelDgLogDetail; every other value, including
        // 1, gets the header layout.
        if (viewType == 2) {
            View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dg_log_detail, null);
            viewHolder = new CustomViewHolder(itemView1);
        } else {
            View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            viewHolder = new GroupHeaderViewHolder(itemView1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This test must stay in step with getItemViewType: a ModelDgLogDetail here was given type
        // 2, so the holder is a CustomViewHolder and the cast holds.
        if (detail.get(position) instanceof ModelDgLogDetail) {

            CustomViewHolder viewHolder1 = (CustomViewHolder) holder;
            ModelDgLogDetail modelDgLogDetail = (ModelDgLogDetail) detail.get(position);
            viewHolder1.txtStartTime.setText(modelDgLogDetail.getStart_time());
            viewHolder1.txtEndTime.setText(modelDgLogDetail.getEnd_time());
            viewHolder1.txtDownTimeMins.setText(modelDgLogDetail.getHours());
            viewHolder1.txtUnit.setText(modelDgLogDetail.getUnits());

            // getRemark() must be non-null or equalsIgnoreCase throws. An empty remark is hidden
            // with GONE so it takes no space. The VISIBLE branch is still needed, because a
            // recycled holder may carry GONE from an earlier row.
            if (!modelDgLogDetail.getRemark().equalsIgnoreCase("")) {
                viewHolder1.txtRemark.setVisibility(View.VISIBLE);
                viewHolder1.txtRemark.setText(AppUtils.textSpan("Remark: ", modelDgLogDetail.getRemark()));
            } else {
                viewHolder1.txtRemark.setVisibility(View.GONE);
            }
            viewHolder1.txtEntryBy.setText(AppUtils.textSpan("Entry By: ", modelDgLogDetail.getEntry_by()));

        } else {

            // Any element that is not a ModelDgLogDetail is treated as a ModelGroupHeader; a third
            // type would throw ClassCastException here.
            GroupHeaderViewHolder viewHolder1 = (GroupHeaderViewHolder) holder;
            ModelGroupHeader modelGroupHeader = (ModelGroupHeader) detail.get(position);

            viewHolder1.txtTitle.setText(modelGroupHeader.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (detail.get(position) instanceof ModelDgLogDetail) {
            return 2;  // 2 for log detail rows
        } else {
            return 1;  // 1 for date group headers
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding only sets text and visibility.
         */
        TextView txtStartTime, txtEndTime, txtRemark, txtEntryBy, txtDownTimeMins, txtUnit;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtStartTime = (TextView) itemView.findViewById(R.id.txtStartTime);
            txtEndTime = (TextView) itemView.findViewById(R.id.txtEndTime);
            txtRemark = (TextView) itemView.findViewById(R.id.txtRemark);
            txtEntryBy = (TextView) itemView.findViewById(R.id.txtEntryBy);
            txtDownTimeMins = (TextView) itemView.findViewById(R.id.txtDownTimeMins);
            txtUnit = (TextView) itemView.findViewById(R.id.txtUnit);
        }
    }

    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;

        public GroupHeaderViewHolder(View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
