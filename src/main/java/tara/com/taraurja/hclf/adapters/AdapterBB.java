/*
 * Shows battery-bank summaries grouped under header rows, from one mixed list whose elements are
 * either BBData records or ModelGroupHeader objects. getItemViewType tags BBData with type 2 and
 * everything else with type 1. onCreateViewHolder uses that type to inflate the summary row or the
 * group header row. onBindViewHolder tests the element again with instanceof to pick the matching
 * holder and fill it. Taps on a summary row go to the OnCustomItemClicListener.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.BBData;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterBB extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnCustomItemClicListener listener;
    /**
     * Holds both row kinds in display order. Any element that is not BBData is cast to
     * ModelGroupHeader on bind, so the list must contain only these two types. The reference is
     * stored as given, not copied.
     */
    ArrayList<Object> detail;
    Context mContext;

    public AdapterBB(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    private static class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        private GroupHeaderViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is produced only for BBData elements. Every other value, including 1, falls
        // through to the header layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_tnd, null);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (detail.get(position) instanceof BBData) {
            CustomViewHolder holder1 = (CustomViewHolder) holder;
            BBData item = (BBData) detail.get(position);

            // Each line is built by AppUtils.textSpan from a fixed label and one record value:
            // total banks, updated banks, remaining banks, and the last update date.
            holder1.txt1.setText(AppUtils.textSpan("Total Battery Banks: ", item.getTotal_battery()));
            holder1.txt2.setText(AppUtils.textSpan("No of banks updated: ", item.getUpdated_battery()));
            holder1.txt3.setText(AppUtils.textSpan("Remaining banks: ", item.getRemaining_battery()));
            holder1.txt4.setText(AppUtils.textSpan("Last Updated Date: ", item.getLast_updated_date()));

            holder1.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this bind received. The second argument is 1 in every
                    // call from this adapter.
                    listener.onItemClickListener(position, 1);
                }
            });
        } else {
            GroupHeaderViewHolder holder1 = (GroupHeaderViewHolder) holder;
            ModelGroupHeader item = (ModelGroupHeader) detail.get(position);
            holder1.txtTitle.setText(item.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Must agree with the instanceof test in onBindViewHolder, otherwise a holder of one kind
        // would be cast to the other kind.
        if (detail.get(position) instanceof BBData) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txt1, txt2, txt3, txt4;

        RelativeLayout rlMain;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);

            rlMain = itemView.findViewById(R.id.rlMain);

        }

    }
}
