package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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

/**
 * Binds Recharge rows for skipped recharges. Only the revert label reacts to taps, and it reports
 * the row's adapter position.
 */
public class AdapterRechargeSkip extends GenericRecyclerViewAdapter<Recharge, OnRecyclerItemClickListener, AdapterRechargeSkip.CustomViewHolder> {


    public AdapterRechargeSkip(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_recharge_skip, parent), getListener());
    }


    public class CustomViewHolder extends BaseViewHolder<Recharge, OnRecyclerItemClickListener> {

        TextView txtConsumerName, txtConnectionId, txtDate, txtAmount, txtOutstanding, txtOtp, txtReason, txtRevert,txtRemark,txtStaus,txtCaderaStatus;
        RelativeLayout rlParent;

        Context mContext;

        public CustomViewHolder(final View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            mContext = AdapterRechargeSkip.this.getContext();
            initViews();

            // getAdapterPosition() is read at tap time, so it follows later moves. It is
            // RecyclerView.NO_POSITION (-1) while the row is detached or pending layout.
            txtRevert.setOnClickListener(new View.OnClickListener() {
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
            txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
            txtOutstanding = (TextView) itemView.findViewById(R.id.txtOutstanding);
            txtOtp = (TextView) itemView.findViewById(R.id.txtOtp);
            txtReason = (TextView) itemView.findViewById(R.id.txtReason);
            txtRemark = (TextView) itemView.findViewById(R.id.txtRemark);
            txtRevert = (TextView) itemView.findViewById(R.id.txtRevert);
            txtCaderaStatus = (TextView) itemView.findViewById(R.id.txtCaderaStatus);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);


        }

        @Override
        public void onBind(Recharge data) {
            txtConsumerName.setText(data.getConsumer_name());
            txtConnectionId.setText(data.getConsumer_connection_id());
            txtDate.setText(AppUtils.textSpan("Last Recharge Date: ", data.getRecharge_date()));
            txtReason.setText(AppUtils.textSpan("Reason: ", data.getSkip_reason()));
            txtStaus.setText(data.getStatus());
            txtAmount.setText("₹ " + data.getRecharge_amt());
            txtOutstanding.setText(AppUtils.textSpan("Outstanding: ₹ ", data.getOustanding()));
            txtOtp.setText(AppUtils.textSpan("OTP Due: ₹ ", data.getOtp_outstanding()));
            txtStaus.setText(data.getStatus());


            // Both branches set visibility because holders are recycled; dropping one leaves the
            // previous row's state. The text was already set above, so an empty value only hides
            // it. The call needs a non-null value.
            if (!data.getOustanding().equalsIgnoreCase("")){
                txtOutstanding.setVisibility(View.VISIBLE);
            }else{
                txtOutstanding.setVisibility(View.GONE);
            }

            // The remark text is updated only when shown, so a hidden recycled row keeps stale
            // text behind View.GONE.
            if (!data.getSub_remark_name().equalsIgnoreCase("")){
                txtRemark.setVisibility(View.VISIBLE);
                txtRemark.setText(AppUtils.textSpan("Remark: ", data.getSub_remark_name()));
            }else{
                txtRemark.setVisibility(View.GONE);
            }

            // The value may be a whole number or a decimal such as "12.50". An empty value, "0"
            // or a negative value hides the OTP line.
            if (!data.getOtp_outstanding().equalsIgnoreCase("") && Double.valueOf(data.getOtp_outstanding())>0){
                txtOtp.setVisibility(View.VISIBLE);
            }else{
                txtOtp.setVisibility(View.GONE);
            }

            // Only "Active" (any case) gets the active colour. Every other status, including an
            // empty one, gets the banned colour.
            if (data.getStatus().equalsIgnoreCase("Active")){
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            }else{
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            }

            // 15 is the length of the "Cadera Status: " prefix
            SpannableString redSpannable = new SpannableString("Cadera Status: "+data.getCadra_status());
            // The span starts right after the prefix and covers only the status. For example,
            // "Remove" gives span 15..21, shown 1.3 times larger.
            redSpannable.setSpan(new RelativeSizeSpan(1.3f), 15, 15+data.getCadra_status().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The line is visible only for "Remove" (any case), which is also the only value drawn
            // red. For other values the text is still set but the view is gone.
            if (data.getCadra_status().equalsIgnoreCase("Remove")){
                redSpannable.setSpan(new ForegroundColorSpan(Color.RED), 15, 15+data.getCadra_status().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtCaderaStatus.setVisibility(View.VISIBLE);
            }else{
                txtCaderaStatus.setVisibility(View.GONE);
            }
            txtCaderaStatus.setText(redSpannable);


        }
    }
}
