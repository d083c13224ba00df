/*
 * Lists AddConStatus records in row_hclf_con_status_hw rows, showing the consumer name, connection
 * id, package, request date and an optional schedule date. Three tap targets report through one
 * onItemClick method: complete as 1, reject as 2, and the schedule area as 3, each paired with the
 * adapter position. The adapter inflates the layout and passes in the base class's listener.
 * CustomViewHolder finds its views and attaches all three handlers once in its constructor. onBind
 * sets text and the schedule line's visibility on every bind.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.AddConStatus;
import tara.com.taraurja.utils.AppUtils;

public class AdapterConStatusHW extends GenericRecyclerViewAdapter<AddConStatus, OnRecyclerViewItemListener, AdapterConStatusHW.CustomViewHolder> {

    public AdapterConStatusHW(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_con_status_hw, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<AddConStatus, OnRecyclerViewItemListener> {
        Context mContext = AdapterConStatusHW.this.getContext();
        TextView txtConsumerName, txtConnectionId, txtDate, txtReject, txtComplete, txtPackage, txtOutstanding, txtScheduleDate;
        RelativeLayout rlParent, rlScheduleDate;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            initViews();
            txtReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(2, getAdapterPosition());
                }
            });
            txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(1, getAdapterPosition());
                }
            });
            // A tap on the schedule area reports code 3. The listener decides what that means, for
            // example picking a date; the holder only passes the code and the position read at tap
            // time.
            rlScheduleDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(3, getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtOutstanding = itemView.findViewById(R.id.txtOutstanding);
            txtPackage = itemView.findViewById(R.id.txtPackage);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            txtReject = itemView.findViewById(R.id.txtReject);
            rlParent = itemView.findViewById(R.id.rlParent);
            rlScheduleDate = itemView.findViewById(R.id.rlScheduleDate);
            txtScheduleDate = itemView.findViewById(R.id.txtScheduleDate);
        }

        @Override
        public void onBind(AddConStatus item) {
            txtConsumerName.setText(item.getConsumer_name());
            txtConnectionId.setText(item.getConsumer_connection_id());
            // The package line has no empty check here, so it stays visible even when the pack
            // name is empty.
            txtPackage.setText(AppUtils.textSpan("Package: ", item.getPack_name()));
            // The request date comes from consumer_act_date, not from a field named for the
            // request.
            txtDate.setText(AppUtils.textSpan("Request Date: ", item.getConsumer_act_date()));
            // An empty schedule date hides only txtScheduleDate; rlScheduleDate keeps its
            // visibility and click handler, so code 3 can still be sent. getSchedule_date must not
            // be null, or equalsIgnoreCase throws. Both branches set visibility so a recycled
            // holder does not keep the previous item's state.
            if (!item.getSchedule_date().equalsIgnoreCase("")) {
                txtScheduleDate.setVisibility(View.VISIBLE);
                txtScheduleDate.setText(AppUtils.textSpan("Schedule Date: ", item.getSchedule_date()));
            } else {
                txtScheduleDate.setVisibility(View.GONE);
            }
        }
    }
}
