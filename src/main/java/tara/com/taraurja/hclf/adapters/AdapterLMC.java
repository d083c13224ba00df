/*
 * Shows a date-grouped list of LMCData summary cards mixed with ModelGroupHeader titles.
 * getItemViewType picks type 2 for LMCData and 1 for anything else, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts both holder and item by the same instanceof
 * test. Every card tap is reported to the listener with action code 1 and the position from bind
 * time.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.LMCData;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterLMC extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Shared with the caller; elements that are not LMCData must be ModelGroupHeader, or the
     * header cast throws.
     */
    ArrayList<Object> detail;

    public AdapterLMC(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only type 2 gets a card layout; every other type gets the header row.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_tnd, null);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        if (detail.get(position) instanceof LMCData) {
            CustomViewHolder holder = (CustomViewHolder) holder1;
            LMCData data = (LMCData) detail.get(position);
            // Each of the four lines pairs a fixed label with one field: total, updated and
            // remaining consumer counts, then the last update date.
            holder.txt1.setText(AppUtils.textSpan("Total Consumers: ", data.getTotal_consumers()));
            holder.txt2.setText(AppUtils.textSpan("No of consumers updated: ", data.getUpdated_consumers()));
            holder.txt3.setText(AppUtils.textSpan("Remaining consumers: ", data.getRemaining_consumers()));
            holder.txt4.setText(AppUtils.textSpan("Last Updated Date: ", data.getLast_updated_date()));

            // The whole card is the only click target, so the listener always receives code 1 from
            // this adapter.
            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });
        } else {
            GroupHeaderViewHolder holderHeader = (GroupHeaderViewHolder) holder1;
            ModelGroupHeader item = (ModelGroupHeader) detail.get(position);
            holderHeader.txtTitle.setText(item.getDate());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Kept in step with the instanceof check in onBindViewHolder so each cast lines up with
        // the holder type created.
        if (detail.get(position) instanceof LMCData) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Holds the card's four text lines and its clickable root layout.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txt1, txt2, txt3, txt4;
        RelativeLayout rlMain;

        public CustomViewHolder(View view) {
            super(view);
            txt1 = (TextView) view.findViewById(R.id.txt1);
            txt2 = (TextView) view.findViewById(R.id.txt2);
            txt3 = (TextView) view.findViewById(R.id.txt3);
            txt4 = (TextView) view.findViewById(R.id.txt4);
            rlMain = (RelativeLayout) view.findViewById(R.id.rlMain);
        }
    }

    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }
}
