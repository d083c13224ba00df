/*
 * Shows one row per consumer ageing record with the consumer's name, connection id, outstanding
 * amount in rupees, an optional dated line and a status whose colour depends on whether it is
 * banned. The generic base adapter inflates each row with inflate and passes in the listener from
 * getListener. Data reaches each holder through onBind, and a click on the row's parent layout
 * goes to the shared listener with the row's position.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelAgeing;
import tara.com.taraurja.utils.AppUtils;

public class AdapterARConsumers extends GenericRecyclerViewAdapter<ModelAgeing, OnRecyclerItemClickListener, AdapterARConsumers.CustomViewHolder> {

    public AdapterARConsumers(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_a_r_consumers,parent),getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelAgeing, OnRecyclerItemClickListener>{

        TextView txtConsumerName,txtConnectionId,txtDate,txtStaus,txtOutstanding;
        Context mContext;
        RelativeLayout rl_parent;

        public CustomViewHolder(View itemView,OnRecyclerItemClickListener listener) {
            super(itemView,listener);
            initViews();

            // The position is read with getAdapterPosition when the click happens, not when the
            // holder is built. A holder is reused for different rows, so a position captured here
            // would point at the wrong record later.
            rl_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onItemClick(getAdapterPosition());

                }
            });

        }

        private void initViews() {

            txtConsumerName = (TextView) itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) itemView.findViewById(R.id.txtConnectionId);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtStaus = (TextView) itemView.findViewById(R.id.txtStaus);
            txtOutstanding = (TextView) itemView.findViewById(R.id.txtOutstanding);
            rl_parent = (RelativeLayout) itemView.findViewById(R.id.rl_parent);

            // The context is read once per holder and reused in onBind for the colour lookups and
            // for the label of the date line.
            mContext = getContext();
        }

        @Override
        public void onBind(final ModelAgeing model) {
            txtConsumerName.setText(model.getConsumer_name());
            txtConnectionId.setText(model.getConsumer_connection_id());

            txtOutstanding.setText("\u20B9 " + model.getOutstanding());

            // The date line appears only when banned_date is non-empty. Its label is the result of
            // AppUtils.getAgeingConsumerType followed by ": ", joined with the date by
            // AppUtils.textSpan. When the date is empty the view is set to GONE, so it takes up no
            // space in the row.
            if (!model.getBanned_date().equalsIgnoreCase("")){
                txtDate.setText(AppUtils.textSpan(
                        AppUtils.getAgeingConsumerType(mContext) + ": ",
                        model.getBanned_date()));
                txtDate.setVisibility(View.VISIBLE);
            }else {
                txtDate.setVisibility(View.GONE);
            }


            // This capitalises only the first letter, so "banned" becomes "Banned". An empty
            // status is shown as empty text.
            String c = model.getConsumer_status().isEmpty() ? "" :
                    model.getConsumer_status().substring(0, 1).toUpperCase() + model.getConsumer_status().substring(1);
            txtStaus.setText(c);

            // The check ignores case, so "banned" and "BANNED" both get the banned colour. Any
            // other status, including an empty one, gets the active colour, and because both
            // branches set a colour a reused holder never keeps the colour of its previous row.
            if (model.getConsumer_status().equalsIgnoreCase("banned"))
                txtStaus.setTextColor(ContextCompat.getColor(mContext,R.color.banned));
            else
                txtStaus.setTextColor(ContextCompat.getColor(mContext,R.color.active));
        }
    }
}
