/*
 * Shows completed irrigation schedules as a RecyclerView list that mixes date headers with
 * IrrSchedule rows, using getItemViewType to pick the layout for each position. Each schedule row
 * shows consumer, request and completion details, with the two timestamps enlarged and coloured by
 * spans. Taps on three parts of the row report the bound position and a code to the listener, so
 * the caller decides what each tap opens.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.IrrSchedule;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterIrrComplete extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * IrrSchedule entries are schedule rows. Every other entry is cast to ModelGroupHeader when
     * bound, so the list may hold only those two types.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    public AdapterIrrComplete(Context context, OnCustomItemClicListener listener, ArrayList<Object> list) {
        this.detail = list;
        this.mContext = context;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 2 is the schedule type from getItemViewType; all other types get the header layout.
        if (viewType == 2)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_irr_complete, null);
            return new CustomViewHolder(view);
        }
        else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (detail.get(position) instanceof IrrSchedule)
        {
            final CustomViewHolder mHolder = (CustomViewHolder) holder;
            final IrrSchedule data = (IrrSchedule) detail.get(position);
            mHolder.txtConsumerName.setText(data.getConsumer_name());
            mHolder.txtConnectionId.setText(data.getConsumer_connection_id());

            // 15 is the length of the "Complete Date: " prefix, so the spans cover only the
            // timestamp; a 19-character timestamp is spanned from 15 to 34. The timestamp must not
            // be null, because its length is read.
            SpannableString completed = new SpannableString("Complete Date: " + data.getComplete_timestamp());
            completed.setSpan(new RelativeSizeSpan(1.3f), 15, (15 + data.getComplete_timestamp().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Set size
            completed.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.completed)), 15, (15 + data.getComplete_timestamp().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mHolder.txtCompleteDate.setText(completed);

            // Same scheme with the 14-character "Request Date: " prefix, so a 19-character
            // timestamp is spanned from 14 to 33; it is coloured with color_auto instead of
            // completed.
            SpannableString date = new SpannableString("Request Date: " + data.getReq_timestamp());
            date.setSpan(new RelativeSizeSpan(1.3f), 14, (14 + data.getReq_timestamp().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Set size
            date.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_auto)), 14, (14 + data.getReq_timestamp().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mHolder.txtDate.setText(date);

            mHolder.txtStartTime.setText(data.getStart_time());
            mHolder.txtEndTime.setText(data.getEnd_time());
            mHolder.txtDownTimeMins.setText(data.getMins());
            mHolder.txtBigha.setText(data.getBigha());
            mHolder.txtFlow.setText(data.getLtr());
            // Prefixes the amount with the Indian rupee sign and a space.
            mHolder.txtAmount.setText("\u20b9 " + data.getAmount());
            // Label and value are combined by AppUtils.textSpan for both the remark and the pump.
            mHolder.txtRemark.setText(AppUtils.textSpan("Remark: ", data.getRemark()));
            mHolder.txtPump.setText(AppUtils.textSpan("Pump: ", data.getPump_name()));
            mHolder.txtRequestedBy.setText(data.getReq_by());
            mHolder.txtReqByDesig.setText(data.getReq_deg());

            mHolder.txtCompletedBy.setText(data.getComplete_by());
            mHolder.txtCompletedByDesig.setText(data.getComplete_deg());

            // Click codes: 1 for the completed-by block, 2 for the requested-by block and 3 for
            // the consumer name. The listener tells them apart by this second argument.
            mHolder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });

            mHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 2);
                }
            });

            mHolder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 3);
                }
            });
        }
        else
        {
            // Any non-schedule entry reaches this cast, matching the header holder chosen for view
            // type 1.
            final GroupHeaderViewHolder mHolder = (GroupHeaderViewHolder) holder;
            final ModelGroupHeader mData = (ModelGroupHeader) detail.get(position);
            mHolder.txtTitle.setText(mData.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as onBindViewHolder, so the type chosen here matches the cast made
        // there.
        return detail.get(position) instanceof IrrSchedule ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder{

        TextView txtTitle;
        public GroupHeaderViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);

        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        /**
         * Each field is looked up by the view id of the same name in row_irr_complete.
         */
        TextView txtConsumerName, txtConnectionId, txtPump, txtDate, txtCompleteDate, txtStartTime, txtEndTime, txtRemark, txtDownTimeMins, txtBigha, txtFlow,
                    txtAmount, txtCompletedBy, txtCompletedByDesig, txtRequestedBy, txtReqByDesig;

        /**
         * These are the tap targets for codes 1 and 2 in the click handlers.
         */
        RelativeLayout rlCompletedBy, rlRequestedBy;
        
        public CustomViewHolder(View itemView) {
            super(itemView);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtPump = itemView.findViewById(R.id.txtPump);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtCompleteDate = itemView.findViewById(R.id.txtCompleteDate);
            txtStartTime = itemView.findViewById(R.id.txtStartTime);
            txtEndTime = itemView.findViewById(R.id.txtEndTime);
            txtRemark = itemView.findViewById(R.id.txtRemark);
            txtDownTimeMins = itemView.findViewById(R.id.txtDownTimeMins);
            txtBigha = itemView.findViewById(R.id.txtBigha);
            txtFlow = itemView.findViewById(R.id.txtFlow);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtCompletedBy = itemView.findViewById(R.id.txtCompletedBy);
            txtCompletedByDesig = itemView.findViewById(R.id.txtCompletedByDesig);
            rlCompletedBy = itemView.findViewById(R.id.rlCompletedBy);
            txtRequestedBy = itemView.findViewById(R.id.txtRequestedBy);
            rlRequestedBy = itemView.findViewById(R.id.rlRequestedBy);
            txtReqByDesig = itemView.findViewById(R.id.txtReqByDesig);
        }
    }
}
