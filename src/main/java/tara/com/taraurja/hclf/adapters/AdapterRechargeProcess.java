/*
 * Lists recharges in process, one Recharge per row, with a complete button. Its visibility depends
 * on vilaya_permission, read from the init data's subMenu_permission when the holder is created.
 * onBind shows the name, connection id, labelled request date, amount, status colour and the
 * outstanding and OTP lines, hiding those two when they are empty or, for OTP, not positive. A tap
 * on the complete text passes the adapter position to the OnRecyclerItemClickListener.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.models.Recharge;
import tara.com.taraurja.utils.AppUtils;

public class AdapterRechargeProcess extends GenericRecyclerViewAdapter<Recharge, OnRecyclerItemClickListener, AdapterRechargeProcess.CustomViewHolder> {

    public AdapterRechargeProcess(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_recharge_process, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<Recharge, OnRecyclerItemClickListener> {

        TextView txtConsumerName, txtConnectionId, txtDate, txtStaus, txtAmount, txtOutstanding, txtOtp, txtComplete;
        RelativeLayout rlParent;
        /**
         * Stays 0 unless the init data holds vilaya_permission; only the value 1 shows the
         * complete button.
         */
        int vilaya_permission=0;
        Context mContext;

        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            // Must come before initViews, which reads the init data through this context.
            mContext=AdapterRechargeProcess.this.getContext();
            initViews();
            // Only the complete text is wired for taps; the rest of the row does not react.
            txtComplete.setOnClickListener(new View.OnClickListener() {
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
            txtComplete = (TextView) itemView.findViewById(R.id.txtComplete);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);

            // Parsed once per holder inside initViews, so a later change to the init data reaches
            // only holders created after it.
            try {
                JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(mContext));
                JSONObject object = jsonObject.getJSONObject("subMenu_permission");
                vilaya_permission = object.getInt("vilaya_permission");

            } catch (Exception x) {
                // On any parse failure the permission stays 0, and onBind then hides the complete
                // button.
                x.printStackTrace();
            }

        }

        @Override
        public void onBind(Recharge rc) {
            txtConsumerName.setText(rc.getConsumer_name());
            txtConnectionId.setText(rc.getConsumer_connection_id());
            txtDate.setText(AppUtils.textSpan("Request Date: ", rc.getRecharge_date()));
            txtStaus.setText(rc.getStatus());
            txtAmount.setText("₹ "+rc.getRecharge_amt());
            txtOutstanding.setText(AppUtils.textSpan("Outstanding: ₹ ", rc.getOustanding()));
            // The OTP text is filled even when the line is later hidden, so a hidden line still
            // holds the current value.
            txtOtp.setText(AppUtils.textSpan("OTP Due: ₹ ", rc.getOtp_outstanding()));

            // Case is ignored, so "active" gets the active colour; every other status, blank
            // included, gets the banned colour.
            if (rc.getStatus().equalsIgnoreCase("Active"))
                txtStaus.setTextColor(ContextCompat.getColor(mContext,R.color.active));
            else
                txtStaus.setTextColor(ContextCompat.getColor(mContext,R.color.banned));

            // Applied on every bind rather than once, so a reused holder always matches the
            // permission it read.
            if (vilaya_permission==1)
                txtComplete.setVisibility(View.VISIBLE);
            else
                txtComplete.setVisibility(View.GONE);

            // Any non-empty value, "0" included, keeps the outstanding line visible.
            if (!rc.getOustanding().equalsIgnoreCase(""))
                txtOutstanding.setVisibility(View.VISIBLE);
            else
                txtOutstanding.setVisibility(View.GONE);

            // otp_outstanding may be a whole number or a decimal such as "12.50". An empty value,
            // zero or less hides the line.
            if (!rc.getOtp_outstanding().equalsIgnoreCase("") && Double.valueOf(rc.getOtp_outstanding())>0)
                txtOtp.setVisibility(View.VISIBLE);
            else
                txtOtp.setVisibility(View.GONE);
        }
    }
}
