/*
 * Shows completed recharges, one Recharge per row: consumer name and connection id, labelled date,
 * vilaya id and mode lines, the amount in rupees and a status. The outstanding and OTP lines are
 * hidden when they have nothing to show. The status is coloured by whether it reads Active. Only
 * the revert text reacts to taps, and it passes the adapter position to the
 * OnRecyclerItemClickListener.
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
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.models.Recharge;
import tara.com.taraurja.utils.AppUtils;

public class AdapterRechargeComplete extends GenericRecyclerViewAdapter<Recharge, OnRecyclerItemClickListener, AdapterRechargeComplete.CustomViewHolder> {

    public AdapterRechargeComplete(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_recharge_complete, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<Recharge, OnRecyclerItemClickListener> {

        TextView txtConsumerName, txtConnectionId, txtDate, txtRechargeType, txtVilayaId, txtStaus, txtAmount, txtOutstanding, txtOtp, txtRevert;
        RelativeLayout rlParent;
        Context mContext;

        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            mContext=AdapterRechargeComplete.this.getContext();
            initViews();
            // Only the revert text is clickable; rlParent is looked up but gets no listener, so
            // tapping elsewhere on the row reports nothing.
            txtRevert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txtConsumerName = (TextView) itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) itemView.findViewById(R.id.txtConnectionId);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtStaus = (TextView) itemView.findViewById(R.id.txtStaus);
            txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
            txtOutstanding = (TextView) itemView.findViewById(R.id.txtOutstanding);
            txtOtp = (TextView) itemView.findViewById(R.id.txtOtp);
            txtVilayaId = (TextView) itemView.findViewById(R.id.txtVilayaId);
            txtRevert = (TextView) itemView.findViewById(R.id.txtRevert);
            txtRechargeType = (TextView) itemView.findViewById(R.id.txtRechargeType);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);
        }

        @Override
        public void onBind(Recharge rc) {
            txtConsumerName.setText(rc.getConsumer_name());
            txtConnectionId.setText(rc.getConsumer_connection_id());
            // Each labelled line is built by AppUtils.textSpan from a fixed label and the model's
            // value.
            txtDate.setText(AppUtils.textSpan("Recharge Date: ", rc.getRecharge_date()));
            txtVilayaId.setText(AppUtils.textSpan("Vilaya Id: ", rc.getVilaya_id()));
            txtRechargeType.setText(AppUtils.textSpan("Recharge Mode: ", rc.getRecharge_type()));
            txtStaus.setText(rc.getStatus());
            // Plain concatenation with no formatting, so an amount "500" shows as "₹ 500" and a
            // decimal keeps whatever digits the model holds.
            txtAmount.setText("₹ "+rc.getRecharge_amt());
            txtOutstanding.setText(AppUtils.textSpan("Outstanding: ₹ ", rc.getOustanding()));
            txtOtp.setText(AppUtils.textSpan("OTP Due: ₹ ", rc.getOtp_outstanding()));

            txtStaus.setText(rc.getStatus());
            // Any non-empty text keeps the line visible, so an outstanding of "0" still shows
            // "Outstanding: ₹ 0". The OTP line below is numeric-checked and is hidden for "0".
            if (!rc.getOustanding().equalsIgnoreCase(""))
                txtOutstanding.setVisibility(View.VISIBLE);
            else
            txtOutstanding.setVisibility(View.GONE);

            // otp_outstanding may be a whole number or a decimal such as "12.50". An empty
            // string, zero or a negative amount hides the line.
            if (!rc.getOtp_outstanding().equalsIgnoreCase("") && Double.valueOf(rc.getOtp_outstanding())>0)
                txtOtp.setVisibility(View.VISIBLE);
            else
            txtOtp.setVisibility(View.GONE);

            // The comparison ignores case, so "ACTIVE" and "active" also get the active colour;
            // every other status, blank included, gets the banned colour.
            if (rc.getStatus().equalsIgnoreCase("Active"))
                txtStaus.setTextColor(ContextCompat.getColor(mContext,R.color.active));
            else
                txtStaus.setTextColor(ContextCompat.getColor(mContext,R.color.banned));
        }
    }
}
