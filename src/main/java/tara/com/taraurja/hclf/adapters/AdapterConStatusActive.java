/*
 * Lists AddConStatus records in row_hclf_con_status_active rows, showing the consumer name,
 * connection id, package and three labelled dates. Each row offers two actions, reject and
 * complete. Both go through the single OnRecyclerViewItemListener.onItemClick as an action code
 * plus the adapter position. The adapter only inflates the layout and passes the base class's
 * listener into CustomViewHolder. The holder wires clicks once in its constructor, and onBind only
 * sets text.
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

public class AdapterConStatusActive extends GenericRecyclerViewAdapter<AddConStatus, OnRecyclerViewItemListener, AdapterConStatusActive.CustomViewHolder> {

    public AdapterConStatusActive(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_con_status_active, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<AddConStatus, OnRecyclerViewItemListener> {
        Context mContext = AdapterConStatusActive.this.getContext();
        TextView txtConsumerName, txtConnectionId, txtDate, txtReject, txtComplete, txtPackage, txtOutstanding, txtDate2, txtDate3;
        RelativeLayout rlParent;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            // initViews must run before the handlers are attached; if the order were reversed,
            // txtReject and txtComplete would still be null and the constructor would throw
            // NullPointerException.
            initViews();
            // These action codes are shared by all ConStatus adapters: 1 comes from txtComplete
            // and 2 from txtReject. The HW, Pole and SW adapters add 3 for rlScheduleDate. Changing
            // a code here needs the same change in the listener.
            txtReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // stays right after rows move. It is NO_POSITION (-1) while an adapter update
                    // is pending.
                    listener.onItemClick(2, getAdapterPosition());
                }
            });
            txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(1, getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtDate2 = itemView.findViewById(R.id.txtDate2);
            txtDate3 = itemView.findViewById(R.id.txtDate3);
            txtOutstanding = itemView.findViewById(R.id.txtOutstanding);
            txtPackage = itemView.findViewById(R.id.txtPackage);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            txtReject = itemView.findViewById(R.id.txtReject);
            rlParent = itemView.findViewById(R.id.rlParent);
        }

        @Override
        public void onBind(AddConStatus item) {
            txtConsumerName.setText(item.getConsumer_name());
            txtConnectionId.setText(item.getConsumer_connection_id());
            // Unlike the denied and pole rows, the package line is never hidden here, so an empty
            // pack name still produces a visible "Package: " line.
            txtPackage.setText(AppUtils.textSpan("Package: ", item.getPack_name()));
            // Each date comes from its own model field and gets its label through
            // AppUtils.textSpan. No date parsing or formatting happens here, so values appear as
            // the model holds them.
            txtDate.setText(AppUtils.textSpan("House Wire Date: ", item.getHouse_wire_date()));
            txtDate2.setText(AppUtils.textSpan("Service Wire Date: ", item.getService_wire_date()));
            txtDate3.setText(AppUtils.textSpan("Review Date: ", item.getReview_date()));
        }
    }
}
