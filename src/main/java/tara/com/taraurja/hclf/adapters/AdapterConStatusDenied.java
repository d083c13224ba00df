/*
 * Lists AddConStatus records in row_hclf_con_status_denied rows, showing the consumer name,
 * connection id, an optional package line and the denied date. Reject and complete taps are
 * reported through one onItemClick method, as an action code plus the adapter position. The
 * adapter only inflates the layout and hands over the base class's listener. CustomViewHolder
 * wires the clicks once in its constructor and sets text and package visibility on every bind.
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

public class AdapterConStatusDenied extends GenericRecyclerViewAdapter<AddConStatus, OnRecyclerViewItemListener, AdapterConStatusDenied.CustomViewHolder> {

    public AdapterConStatusDenied(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_con_status_denied, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<AddConStatus, OnRecyclerViewItemListener> {
        Context mContext = AdapterConStatusDenied.this.getContext();
        TextView txtConsumerName, txtConnectionId, txtDate, txtReject, txtComplete, txtPackage, txtOutstanding;
        RelativeLayout rlParent;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            // Views are looked up first, because the click handlers below dereference txtReject
            // and txtComplete.
            initViews();
            txtReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 2 here and code 1 below let one listener method tell the two buttons
                    // apart. The position is read when the tap happens and can be NO_POSITION (-1)
                    // during a pending update.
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
            // An empty pack name hides the package line entirely. getPack_name must not return
            // null, or equalsIgnoreCase throws NullPointerException. Visibility is set in both
            // branches, because a recycled holder whose line was made GONE would otherwise stay
            // hidden for the next item that has a package.
            if (!item.getPack_name().equalsIgnoreCase("")) {
                txtPackage.setVisibility(View.VISIBLE);
                txtPackage.setText(AppUtils.textSpan("Package: ", item.getPack_name()));
            } else {
                txtPackage.setVisibility(View.GONE);
            }

            // Only the denied date is shown, labelled through AppUtils.textSpan.
            txtDate.setText(AppUtils.textSpan("Denied Date: ", item.getDenied_date()));
        }
    }
}
