/*
 * Lists irrigation customers. Each row shows the consumer name, the connection id, and labelled
 * mobile-number and pump lines. The adapter inflates row_irrigation_customer and gives every
 * holder the shared listener. Each holder finds its views once and forwards taps on its parent
 * layout to the listener with the row's current adapter position.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.IrrigationCustomer;
import tara.com.taraurja.utils.AppUtils;

public class AdapterIrrCustomer extends GenericRecyclerViewAdapter<IrrigationCustomer, OnRecyclerItemClickListener, AdapterIrrCustomer.CustomViewHolder> {

    public AdapterIrrCustomer(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(inflate(R.layout.row_irrigation_customer, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<IrrigationCustomer, OnRecyclerItemClickListener> {
        TextView txtConsumerName, txtConnectionId, txtMobileNo, txtPump;

        RelativeLayout rlParent;

        Context mContext;


        public CustomViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);

            // initViews has to come first, because rlParent is null until it runs.
            initViews();

            rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it follows the holder through
                    // recycling. It can be NO_POSITION (-1) while the item is being removed.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo);
            txtPump = itemView.findViewById(R.id.txtPump);
            rlParent = itemView.findViewById(R.id.rlParent);
            mContext = getContext();
        }

        @Override
        public void onBind(IrrigationCustomer customer) {
            // Name and connection id are shown as plain values without a label.
            txtConsumerName.setText(customer.getConsumer_name());
            txtConnectionId.setText(customer.getConsumer_connection_id());

            // The mobile number and pump lines are built by AppUtils.textSpan from a fixed label
            // and the item's value.
            txtMobileNo.setText(AppUtils.textSpan("Mobile Number: ", customer.getMobile_no()));
            txtPump.setText(AppUtils.textSpan("Pump: ", customer.getPump_name()));
        }
    }
}
