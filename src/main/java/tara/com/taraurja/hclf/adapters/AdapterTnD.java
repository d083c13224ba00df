/*
 * Shows a flat list that mixes date group headers and pole-update entries in one RecyclerView. The
 * list is kept as the given ArrayList<Object>. getItemViewType tells entries from headers by
 * checking for TnDQue, and onCreateViewHolder inflates the matching layout. onBindViewHolder casts
 * the item and the holder back to that same pair. Entry rows show four labelled pole figures and
 * report taps through OnCustomItemClicListener, while header rows show the ModelGroupHeader date.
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
import tara.com.taraurja.hclf.models.TnDQue;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterTnD extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element must be either a TnDQue or a ModelGroupHeader, because anything else is
     * treated as a header and fails the cast in onBindViewHolder. The same list object passed to
     * the constructor is kept, so later changes to it are what this adapter reads.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterTnD(Context context, OnCustomItemClicListener listener, ArrayList<Object> list) {
        detail = list;
        mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and any value other than 2 gets a header holder.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_tnd, null);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This instanceof check matches the one in getItemViewType, which is what makes the cast
        // of holder to CustomViewHolder hold.
        if (detail.get(position) instanceof TnDQue) {

            final CustomViewHolder viewHolder = (CustomViewHolder) holder;

            TnDQue data = (TnDQue) detail.get(position);

            viewHolder.txt1.setText(AppUtils.textSpan("Total Poles: ",data.getTotal_poles()));
            viewHolder.txt2.setText(AppUtils.textSpan("No of poles updated: ",data.getUpdated_poles()));
            viewHolder.txt3.setText(AppUtils.textSpan("Remaining poles: ",data.getRemaining_poles()));
            viewHolder.txt4.setText(AppUtils.textSpan("Last Updated Date: ",data.getLast_updated_date()));

            // A new click listener is set on every bind and captures the position from bind time.
            // It calls onItemClickListener(position, 1), with 1 as a fixed second argument.
            viewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });


        } else {

            final GroupHeaderViewHolder viewHolder = (GroupHeaderViewHolder) holder;

            // Any item that is not a TnDQue is cast to ModelGroupHeader, and only its date is
            // shown.
            ModelGroupHeader data = (ModelGroupHeader) detail.get(position);
            viewHolder.txtTitle.setText(data.getDate());

        }


    }

    // 2 = pole entry row, 1 = group header row
    @Override
    public int getItemViewType(int position) {
        if (detail.get(position) instanceof TnDQue) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Headers and entries are counted together, so 2 headers with 3 entries each give 8.
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txt1, txt2, txt3, txt4;

        RelativeLayout rlMain;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);
            txt4 = (TextView) itemView.findViewById(R.id.txt4);

            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);

        }
    }

    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;

        public GroupHeaderViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);

        }
    }
}
