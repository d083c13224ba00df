/*
 * Shows Cadra history records mixed with date group headers in a RecyclerView. getItemViewType
 * chooses the row type from the class of each entry. onCreateViewHolder inflates the history or
 * header layout, and onBindViewHolder fills it from the same shared list. Each record row shows
 * the consumer, request and completion dates, complaint count, new status and any completion
 * remark. Its one tap target reports action code 1 with the row position to the listener.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.Cadra;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterCadraHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared rows list; every entry must be a Cadra or a ModelGroupHeader, because anything that
     * is not a Cadra is cast to ModelGroupHeader when bound.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterCadraHistory(Context context, OnCustomItemClicListener listener, ArrayList<Object> data) {
        this.detail = data;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is returned by getItemViewType for Cadra entries; header entries get type 1 and
        // fall through to the header layout.
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_cadra_history, null);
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

            // The consumer name is enlarged 1.3x over indices 0 to the name's length, and the " -
            // status" part stays at normal size.
            SpannableString ss1 = new SpannableString(item.getConsumer_name() + " - " + item.getCurrent_consumer_status());
            ss1.setSpan(new RelativeSizeSpan(1.3f), 0, item.getConsumer_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.txtConsumerName.setText(ss1);
            viewHolder.txtConnectionId.setText(item.getConsumer_connection_id());
            viewHolder.txtRequestOn.setText("Request Date \n" + item.getReq_timestamp());
            viewHolder.txtCompleteOn.setText("Complete Date  \n" + item.getComplete_timestamp());
            viewHolder.txtCC.setText(item.getComplain_count());

            // The span starts at 12, the length of "New Status: ", so only the status is styled;
            // for example, "Active" covers indices 12 to 18.
            SpannableString ss2 = new SpannableString("New Status: " + item.getCadra_status());
            ss2.setSpan(new RelativeSizeSpan(1.3f), 12, item.getCadra_status().length() + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A case-insensitive "Active" gets the completed colour; any other status is shown in
            // red.
            if (item.getCadra_status().equalsIgnoreCase("Active")) {
                ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.completed)), 12, item.getCadra_status().length() + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss2.setSpan(new ForegroundColorSpan(Color.RED), 12, item.getCadra_status().length() + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            viewHolder.txtStatus.setText(ss2);


            // Both branches set visibility because holders are recycled; an empty completion
            // remark hides the view instead of leaving an earlier row's remark visible.
            if (!item.getComplete_remark().equalsIgnoreCase("")) {
                viewHolder.txtRemark.setVisibility(View.VISIBLE);
                viewHolder.txtRemark.setText(AppUtils.textSpan("Remark: ", item.getComplete_remark()));
            } else {
                viewHolder.txtRemark.setVisibility(View.GONE);
            }


            // Attached again on every bind so the captured position belongs to this row; this
            // adapter's only action code is 1.
            viewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 1);
                }
            });


        } else {
            // Entries that are not Cadra records show only their date as a header.
            GroupHeaderViewHolder viewHolder = (GroupHeaderViewHolder) holder;
            ModelGroupHeader model = (ModelGroupHeader) detail.get(position);
            viewHolder.txtTitle.setText(model.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Returns 2 for record rows and 1 otherwise; onCreateViewHolder picks the layout from this
        // value.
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
     * Holds the record row's views, looked up once when the row is inflated and reused on each
     * bind.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView  txtCompleteOn, txtRequestOn, txtConsumerName, txtConnectionId, txtStatus, txtRemark, txtComplete,txtCC;
        LinearLayout llServiceDetail;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtCompleteOn = itemView.findViewById(R.id.txtCompleteOn);
            txtRequestOn = itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtRemark = itemView.findViewById(R.id.txtRemark);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            llServiceDetail = itemView.findViewById(R.id.llServiceDetail);

            txtCC = itemView.findViewById(R.id.txtCC);

        }
    }
}
