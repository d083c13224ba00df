/*
 * Lists pending recharges, one Recharge per row, with a recharge button and a skip button. Whether
 * those buttons show comes from the subMenu_permission object in the app's init data. That JSON is
 * parsed once when each holder is created, not on each bind. The recharge button reports event
 * code 1 and the skip button code 2, both with the adapter position. onBind fills the text,
 * colours the status, hides empty outstanding and OTP lines and shows a red, enlarged Cadera
 * status only when it is Remove.
 */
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

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.Recharge;
import tara.com.taraurja.utils.AppUtils;

public class AdapterRechargePending extends GenericRecyclerViewAdapter<Recharge, OnRecyclerViewItemListener, AdapterRechargePending.CustomViewHolder> {

    public AdapterRechargePending(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_recharge, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<Recharge, OnRecyclerViewItemListener> {

        /**
         * Permission flags read from init data; 1 means the matching button is shown, and any
         * other value hides it.
         */
        int cons_recharge_btn = 0, cons_skip_btn = 0;
        TextView txtConsumerName, txtConnectionId, txtDate, txtStaus, txtAmount, txtOutstanding, txtOtp, txtRecharge, txtSkip, txtCaderaStatus;
        RelativeLayout rlParent;
        Context mContext;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            // Set before the init data is read below, because AppUtils.getAppInitData needs the
            // context.
            mContext = AdapterRechargePending.this.getContext();
            initViews();
            try {
                // Runs once per holder, so the button visibility set here holds for every item
                // this holder later binds until the holder is recreated.
                JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(mContext));
                JSONObject object = jsonObject.getJSONObject("subMenu_permission");

                cons_recharge_btn = object.getInt("cons_recharge_btn");
                cons_skip_btn = object.getInt("cons_skip_btn");

                if (cons_recharge_btn == 1) {
                    txtRecharge.setVisibility(View.VISIBLE);
                } else {
                    txtRecharge.setVisibility(View.GONE);
                }

                if (cons_skip_btn == 1) {
                    txtSkip.setVisibility(View.VISIBLE);
                } else {
                    txtSkip.setVisibility(View.GONE);
                }

            } catch (Exception x) {
                // When the JSON cannot be read or a key is missing, visibility is left as it was;
                // if only the skip key fails, neither button has been changed yet and both keep
                // the layout's default.
                x.printStackTrace();
            }

            txtRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 is the recharge action; the skip button below sends code 2 through
                    // the same listener.
                    listener.onItemClick(1, getAdapterPosition());
                }
            });
            txtSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(2, getAdapterPosition());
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
            txtSkip = (TextView) itemView.findViewById(R.id.txtSkip);
            txtCaderaStatus = (TextView) itemView.findViewById(R.id.txtCaderaStatus);
            txtRecharge = (TextView) itemView.findViewById(R.id.txtRecharge);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);
        }

        @Override
        public void onBind(Recharge rc) {
            txtConsumerName.setText(rc.getConsumer_name());
            txtConnectionId.setText(rc.getConsumer_connection_id());
            // The label reads "Last Recharge Date" here, while AdapterRechargeProcess shows the
            // same field as "Request Date" and AdapterRechargeComplete as "Recharge Date".
            txtDate.setText(AppUtils.textSpan("Last Recharge Date: ", rc.getRecharge_date()));
            txtAmount.setText("₹ " + rc.getRecharge_amt());
            txtOutstanding.setText(AppUtils.textSpan("Outstanding: ₹ ", rc.getOustanding()));
            txtOtp.setText(AppUtils.textSpan("OTP Due: ₹ ", rc.getOtp_outstanding()));
            txtStaus.setText(rc.getStatus());
            if (rc.getStatus().equalsIgnoreCase("Active"))
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            else
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.banned));

            if (!rc.getOustanding().equalsIgnoreCase(""))
                txtOutstanding.setVisibility(View.VISIBLE);
            else
                txtOutstanding.setVisibility(View.GONE);

            // otp_outstanding may be a whole number or a decimal such as "12.50". An empty value,
            // zero or less hides the line.
            if (!rc.getOtp_outstanding().equalsIgnoreCase("") && Double.valueOf(rc.getOtp_outstanding()) > 0)
                txtOtp.setVisibility(View.VISIBLE);
            else
                txtOtp.setVisibility(View.GONE);

            // 15 is the length of the "Cadera Status: " prefix; spans cover only the status value
            SpannableString caderaStatus = new SpannableString("Cadera Status: " + rc.getCadra_status());
            // For the status "Remove" (6 characters), the span covers characters 15 to 21, which
            // enlarges only that word to 1.3 times the text size and leaves the label unchanged.
            caderaStatus.setSpan(new RelativeSizeSpan(1.3f), 15, 15 + rc.getCadra_status().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Matching ignores case. Only Remove adds the red colour and shows the line; every
            // other status hides it.
            if (rc.getCadra_status().equalsIgnoreCase("Remove")) {
                caderaStatus.setSpan(new ForegroundColorSpan(Color.RED), 15, 15 + rc.getCadra_status().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtCaderaStatus.setVisibility(View.VISIBLE);
            }else
            {
                txtCaderaStatus.setVisibility(View.GONE);
            }
            // The text is set even when the line is hidden, so the view always holds the current
            // item's value.
            txtCaderaStatus.setText(caderaStatus);
        }
    }
}
