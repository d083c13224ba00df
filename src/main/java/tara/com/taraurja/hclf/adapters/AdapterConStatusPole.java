/*
 * Lists AddConStatus records in row_hclf_con_status_pole rows, showing the consumer name,
 * connection id, an optional package, the request date and an optional schedule date. Complete
 * (1), reject (2) and schedule-area (3) taps all reach one onItemClick method with the adapter
 * position. The adapter inflates the layout and passes the base class's listener to
 * CustomViewHolder. The holder looks up views before attaching handlers in its constructor, so the
 * handlers never see null views. onBind fills text and resets both optional lines' visibility on
 * every bind.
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

public class AdapterConStatusPole extends GenericRecyclerViewAdapter<AddConStatus, OnRecyclerViewItemListener, AdapterConStatusPole.CustomViewHolder> {

    public AdapterConStatusPole(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_con_status_pole, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<AddConStatus, OnRecyclerViewItemListener> {
        Context mContext = AdapterConStatusPole.this.getContext();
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
            // Code 3 comes from the whole rlScheduleDate container. The position is read when
            // tapped, so it is NO_POSITION (-1) if an adapter update is still pending.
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
            // An empty pack name hides the package line; a null one throws NullPointerException in
            // equalsIgnoreCase. Visibility is set in both branches because holders are reused, and
            // a GONE line would otherwise stay hidden for the next item.
            if (!item.getPack_name().equalsIgnoreCase("")) {
                txtPackage.setVisibility(View.VISIBLE);
                txtPackage.setText(AppUtils.textSpan("Package: ", item.getPack_name()));
            } else {
                txtPackage.setVisibility(View.GONE);
            }

            // The label says request date, but the value is consumer_act_date, shown unformatted.
            txtDate.setText(AppUtils.textSpan("Request Date: ", item.getConsumer_act_date()));
            // The same empty check and reset as the package line, applied to the schedule date.
            // Only txtScheduleDate is hidden, and rlScheduleDate stays clickable.
            if (!item.getSchedule_date().equalsIgnoreCase("")) {
                txtScheduleDate.setVisibility(View.VISIBLE);
                txtScheduleDate.setText(AppUtils.textSpan("Schedule Date: ", item.getSchedule_date()));
            } else {
                txtScheduleDate.setVisibility(View.GONE);
            }
        }
    }
}
