/*
 * Lists pending top-ups. Each row shows consumer details, the last recharge date, the amount, the
 * package, the status and the outstanding amounts, along with Recharge and Skip buttons. Holders
 * are created once per row view. The constructor reads the button permissions from the app's init
 * JSON and then attaches the click handlers, which report action code 1 for Recharge and 2 for
 * Skip with the row's position. onBind runs on every reuse and resets the status color and the
 * visibility of the three outstanding lines. It does not touch the buttons, whose visibility was
 * settled when the holder was built.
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
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.TopUp;
import tara.com.taraurja.utils.AppUtils;

public class AdapterTopUpPending extends GenericRecyclerViewAdapter<TopUp, OnRecyclerViewItemListener, AdapterTopUpPending.CustomViewHolder> {
    public AdapterTopUpPending(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.row_hclf_top_up, parent);
        return new CustomViewHolder(view, getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<TopUp, OnRecyclerViewItemListener> {

        TextView txtConsumerName, txtConnectionId, txtDate, txtPackage, txtStaus, txtAmount, txtOutstanding,
                txtChg, txtOtp, txtRecharge, txtSkip;
        Context mContext;
        RelativeLayout rlParent;
        /**
         * These two fields start at 0 and keep whatever the permission block below manages to
         * read.
         */
        int cons_recharge_btn = 0, cons_skip_btn = 0;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext = getContext();
            initViews();

            // Permissions are read once per holder from the app init JSON, so recharge and skip
            // visibility is fixed for the holder's lifetime and not reapplied in onBind. If the JSON, the
            // "subMenu_permission" object or a key is missing, the exception is caught and
            // txtRecharge and txtSkip keep their layout defaults.
            try {
                JSONObject jSubMenuPermission = new JSONObject(AppUtils.getAppInitData(mContext)).getJSONObject("subMenu_permission");
                // getInt throws when a key is missing. For example, if "cons_skip_btn" is absent,
                // control jumps to the catch block before either setVisibility call runs, even
                // though cons_recharge_btn has already been read.
                cons_recharge_btn = jSubMenuPermission.getInt("cons_recharge_btn");
                cons_skip_btn = jSubMenuPermission.getInt("cons_skip_btn");

                // Only exactly 1 shows the recharge button. A value of 0 or 2 hides it.
                if (cons_recharge_btn == 1) {
                    txtRecharge.setVisibility(View.VISIBLE);
                } else {
                    txtRecharge.setVisibility(View.GONE);
                }

                // Only exactly 1 shows the skip button; any other number hides it.
                txtSkip.setVisibility(cons_skip_btn == 1 ? View.VISIBLE : View.GONE);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The click handlers are attached after the permission block, so they are in place
            // even when reading the JSON failed. A button hidden with GONE cannot be tapped, so
            // its code is never sent.
            txtRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(1, getAdapterPosition());
                }
            });

            txtSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(2, getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txtConsumerName = (TextView) itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) itemView.findViewById(R.id.txtConnectionId);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtPackage = (TextView) itemView.findViewById(R.id.txtPackage);
            txtStaus = (TextView) itemView.findViewById(R.id.txtStaus);
            txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
            txtOutstanding = (TextView) itemView.findViewById(R.id.txtOutstanding);
            txtChg = (TextView) itemView.findViewById(R.id.txtChg);
            txtOtp = (TextView) itemView.findViewById(R.id.txtOtp);
            txtSkip = (TextView) itemView.findViewById(R.id.txtSkip);
            txtRecharge = (TextView) itemView.findViewById(R.id.txtRecharge);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);
        }

        /**
         * Unlike the completed list, this version parses the value without calling trim first. For
         * example, "12.50" gives 12.5, so the result is true. "0" gives 0, so the result is false.
         * "" or "abc" throws NumberFormatException, which is caught and turned into false.
         */
        private boolean isAboveZero(String value) {
            try {
                return Double.parseDouble(value) > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        @Override
        public void onBind(TopUp entity) {
            txtConsumerName.setText(entity.getConsumer_name());
            txtConnectionId.setText(entity.getConsumer_connection_id());
            // Pending rows label the recharge date as the last recharge date, and txtDate is set
            // on every bind.
            txtDate.setText(AppUtils.textSpan("Last Recharge Date: ", entity.getRecharge_date()));
            txtAmount.setText("₹ " + entity.getRecharge_amt());
            txtPackage.setText(AppUtils.textSpan("Package: ", entity.getPackage_name()));

            txtOutstanding.setText(AppUtils.textSpan("Total Outstanding: ₹ ", entity.getOustanding()));
            txtChg.setText(AppUtils.textSpan("Energy Outstanding: ₹ ", entity.getChg_outstanding()));
            txtOtp.setText(AppUtils.textSpan("OTP Due: ₹ ", entity.getOtp_outstanding()));
            txtStaus.setText(entity.getStatus());

            // Only "Active", in any letter case, gets the active color. Every other status is
            // painted in the banned color.
            if (entity.getStatus().equalsIgnoreCase("Active")) {
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            } else {
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            }

            // Only an exact empty string hides the total outstanding. A value of "0" is still
            // shown, unlike the OTP and energy lines below.
            if (!entity.getOustanding().equalsIgnoreCase("")) {
                txtOutstanding.setVisibility(View.VISIBLE);
            } else {
                txtOutstanding.setVisibility(View.GONE);
            }

            // The OTP due is shown only when it parses as a number above zero; an empty or
            // unparseable string hides it.
            if (isAboveZero(entity.getOtp_outstanding())) {
                txtOtp.setVisibility(View.VISIBLE);
            } else {
                txtOtp.setVisibility(View.GONE);
            }

            // Energy outstanding follows the same numeric rule: it is shown only when above zero.
            if (isAboveZero(entity.getChg_outstanding())) {
                txtChg.setVisibility(View.VISIBLE);
            } else {
                txtChg.setVisibility(View.GONE);
            }

        }
    }
}
