/*
 * Lists Covid call records that are still pending. Each row shows consumer details, the call
 * count, a colour-coded status and, when present, why the consumer could not be reached. The
 * holder binds its views once and attaches three click handlers that report an action code and the
 * current adapter position to OnRecyclerViewItemListener. onBind refreshes the text, visibility
 * and colour for each record, so holders can be reused for any row.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.Covid;
import tara.com.taraurja.utils.AppUtils;

public class AdapterCovidPending extends GenericRecyclerViewAdapter<Covid, OnRecyclerViewItemListener, AdapterCovidPending.CustomViewHolder> {
    public AdapterCovidPending(Context mContext, OnRecyclerViewItemListener listener) {
        super(mContext, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_covid_pending, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<Covid, OnRecyclerViewItemListener> {

        TextView txtConsumerName, txtConnectionId, txtMobileNo, txt7, txtStatus,txtNotReachableType, txtInvalid,txtCallCount;
        RelativeLayout rlParent;
        Context mContext;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            initViews();

            // A tap on the row sends code 1, the mobile number sends 2 and the invalid control
            // sends 3. The position is read at tap time rather than at bind time.
            rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(1, getAdapterPosition());
                }
            });

            txtMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(2, getAdapterPosition());
                }
            });

            txtInvalid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(3, getAdapterPosition());
                }
            });

        }

        private void initViews() {

            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo);
            txt7 = itemView.findViewById(R.id.txt7);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtInvalid = itemView.findViewById(R.id.txtInvalid);
            txtCallCount= itemView.findViewById(R.id.txtCallCount);
            txtNotReachableType= itemView.findViewById(R.id.txtNotReachableType);
            rlParent= itemView.findViewById(R.id.rlParent);
            // The context is kept so that onBind can resolve the status colours through
            // ContextCompat.
            mContext = getContext();
        }

        @Override
        public void onBind(Covid entity) {
            txtConsumerName.setText(entity.getConsumer_name());
            txtConnectionId.setText(entity.getConsumer_connection_id());
            txtMobileNo.setText(AppUtils.textSpan("Mobile Number: ", entity.getMobile_no()));
            txtStatus.setText(entity.getConsumer_status());
            // The call count is set as text directly from the record's value, with no label,
            // unlike the mobile number line above it.
            txtCallCount.setText(entity.getTotal_calls());

            // The not-reachable line appears only when the record names a reason. Both branches
            // run so a recycled row drops a reason that belonged to an earlier record.
            if(!entity.getNot_connect_type().equalsIgnoreCase("")){
                txtNotReachableType.setVisibility(View.VISIBLE);
                txtNotReachableType.setText(AppUtils.textSpan("Not Reachable: ", entity.getNot_connect_type()));
            }else {
                txtNotReachableType.setVisibility(View.GONE);
            }

            // Matching ignores case. For example, "banned" gives R.color.banned, "Active" gives
            // R.color.active, "prospective" gives R.color.pending, and any other word gives
            // R.color.color_act. Every branch sets a colour so reused rows are always repainted.
            if (entity.getConsumer_status().equalsIgnoreCase("banned")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            } else if (entity.getConsumer_status().equalsIgnoreCase("active")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            } else if (entity.getConsumer_status().equalsIgnoreCase("prospective")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pending));
            }else {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_act));
            }

        }
    }
}
