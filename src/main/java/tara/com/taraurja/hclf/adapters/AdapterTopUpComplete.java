/*
 * Lists completed top-ups. Each row shows the consumer name, connection id, amount, package,
 * top-up package and date, the outstanding amounts, the status, the Vilaya id and the top-up mode.
 * Holders are built once per row view, and the constructor attaches the Revert and Skip handlers,
 * which report action codes 1 and 2 with the row's position. Each onBind recomputes the status
 * color and whether the three outstanding lines are visible, so a recycled holder never keeps the
 * previous row's state. The total outstanding is hidden only when it is an empty string, while the
 * OTP and energy lines are shown only for values that parse as numbers above zero.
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
import tara.com.taraurja.hclf.models.TopUp;
import tara.com.taraurja.utils.AppUtils;

public class AdapterTopUpComplete extends GenericRecyclerViewAdapter<TopUp, OnRecyclerViewItemListener, AdapterTopUpComplete.CustomViewHolder> {
    public AdapterTopUpComplete(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.row_hclf_top_up_complete, parent);
        return new CustomViewHolder(view, getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<TopUp, OnRecyclerViewItemListener> {

        TextView txtConsumerName, txtConnectionId, txtDate, txtPackage, txtStaus, txtAmount, txtOutstanding,
                txtChg, txtOtp, txtRevert, txtSkip,txtTopUpPackage,txtTopUpCost,txtTopUpWattage,txtTopUpUnit,txtTopUpDate,txtVilayaId,txtRechargeType;
        Context mContext;
        RelativeLayout rlParent;
        int vilaya_permission=0;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext = getContext();
            initViews();

            // Revert and Skip share one listener and are told apart by the action code: 1 for
            // Revert and 2 for Skip. The position is read at the moment of the tap.
            txtRevert.setOnClickListener(new View.OnClickListener() {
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
            txtTopUpPackage = (TextView) itemView.findViewById(R.id.txtTopUpPackage);
            txtTopUpCost = (TextView) itemView.findViewById(R.id.txtTopUpCost);
            txtTopUpWattage = (TextView) itemView.findViewById(R.id.txtTopUpWattage);
            txtTopUpUnit = (TextView) itemView.findViewById(R.id.txtTopUpUnit);
            txtTopUpDate = (TextView) itemView.findViewById(R.id.txtTopUpDate);
            txtStaus = (TextView) itemView.findViewById(R.id.txtStaus);
            txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
            txtOutstanding = (TextView) itemView.findViewById(R.id.txtOutstanding);
            txtChg = (TextView) itemView.findViewById(R.id.txtChg);
            txtOtp = (TextView) itemView.findViewById(R.id.txtOtp);
            txtSkip = (TextView) itemView.findViewById(R.id.txtSkip);
            txtRevert = (TextView) itemView.findViewById(R.id.txtRevert);
            txtVilayaId = (TextView) itemView.findViewById(R.id.txtVilayaId);
            txtRechargeType = (TextView) itemView.findViewById(R.id.txtRechargeType);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);

        }

        @Override
        public void onBind(TopUp entity) {

            txtConsumerName.setText(entity.getConsumer_name());
            txtConnectionId.setText(entity.getConsumer_connection_id());
            // The amount is joined straight onto the rupee sign with no number formatting. For
            // example, "500" shows as "₹ 500" and "500.0" shows as "₹ 500.0".
            txtAmount.setText("₹ " + entity.getRecharge_amt());
            txtPackage.setText(AppUtils.textSpan("Package: ", entity.getPackage_name()));
            txtTopUpPackage.setText(AppUtils.textSpan("Top-up Package: ", entity.getTopup_package_name()));
            txtTopUpDate.setText(AppUtils.textSpan("Top-up Date: ", entity.getRecharge_date()));
            // The rupee sign is part of the label passed to textSpan, so the value itself must be
            // a bare number string.
            txtOutstanding.setText(AppUtils.textSpan("Total Outstanding: ₹ ", entity.getOustanding()));
            txtChg.setText(AppUtils.textSpan("Energy Outstanding: ₹ ", entity.getChg_outstanding()));
            txtOtp.setText(AppUtils.textSpan("OTP Due: ₹ ", entity.getOtp_outstanding()));
            txtStaus.setText(entity.getStatus());
            txtVilayaId.setText(AppUtils.textSpan("Vilaya Id: ", entity.getVilaya_id()));
            txtRechargeType.setText(AppUtils.textSpan("Top-up Mode: ", entity.getRecharge_type()));

            // Only "Active", in any letter case, gets the active color. Every other status,
            // including an empty string, is painted in the banned color.
            if (entity.getStatus().equalsIgnoreCase("Active")) {
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            } else {
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            }

            // A total outstanding of "0" is still shown, because only an exact empty string hides
            // this line.
            if (!entity.getOustanding().equalsIgnoreCase("")) {
                txtOutstanding.setVisibility(View.VISIBLE);
            } else {
                txtOutstanding.setVisibility(View.GONE);
            }

            // getOtp_outstanding() may hold an integer or a decimal such as "12.50". "0", a
            // negative value or a non-numeric value such as an empty string hides the line.
            if (isAboveZero(entity.getOtp_outstanding())) {
                txtOtp.setVisibility(View.VISIBLE);
            } else {
                txtOtp.setVisibility(View.GONE);
            }

            // Energy outstanding follows the same rule: it is shown only when it parses as a
            // number above zero.
            if (isAboveZero(entity.getChg_outstanding())) {
                txtChg.setVisibility(View.VISIBLE);
            } else {
                txtChg.setVisibility(View.GONE);
            }

        }

        /**
         * The value is trimmed, then parsed as a double. For example, " 12.50 " gives 12.5, which
         * is above zero, so the result is true. "0.00" gives 0, so the result is false. "abc" or
         * "" throws NumberFormatException, which is caught and turned into false.
         */
        private boolean isAboveZero(String value) {
            try {
                return Double.parseDouble(value.trim()) > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }
}
