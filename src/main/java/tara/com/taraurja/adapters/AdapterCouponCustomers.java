/*
 * Lists consumers with their coupon state in a RecyclerView built on GenericRecyclerViewAdapter.
 * Each CustomViewHolder looks up its views once and wires three click targets. Each target sends
 * an action code and the current adapter position to a single OnRecyclerViewItemListener. onBind
 * fills every text field, then shows or hides the coupon, generated and redeemed sections and the
 * coupon button according to the status text. The listener tells taps apart only by the code: 1
 * for the coupon button, 2 for the mobile number, 3 for the whole row.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.models.ModelCouponCustomer;
import tara.com.taraurja.utils.AppUtils;

public class AdapterCouponCustomers extends GenericRecyclerViewAdapter<ModelCouponCustomer, OnRecyclerViewItemListener, AdapterCouponCustomers.CustomViewHolder> {

    public AdapterCouponCustomers(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_coupon_customer, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelCouponCustomer, OnRecyclerViewItemListener> {

        TextView txtConsumerName, txtConnectionId, txtMobileNo, txtStatus, txtPackage, txtSMSCount, txtGeneratedBy, txtGeneratedDate,
                txtRedeemedBy, txtRedeemedByDate, txtCouponAmount, txtCouponNo, txtExpireDate;
        Context mContext;
        RelativeLayout rlCoupon, rlRedeem, rlGenerated, rlParent;
        LinearLayout llActivityBy;
        MaterialButton btnCoupon;

        public CustomViewHolder(View view, final OnRecyclerViewItemListener listener) {
            super(view, listener);
            initViews();

            btnCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 comes from the coupon button, which onBind makes visible only in the
                    // "Not Generated" case.
                    listener.onItemClick(1, getAdapterPosition());
                }
            });

            txtMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 2 marks a tap on the mobile number; it has its own listener, so it is
                    // reported separately from a tap on the rest of the row.
                    listener.onItemClick(2, getAdapterPosition());
                }
            });

            rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 3 is a tap on the row's parent layout.
                    listener.onItemClick(3, getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtPackage = itemView.findViewById(R.id.txtPackage);
            txtSMSCount = itemView.findViewById(R.id.txtSMSCount);
            txtGeneratedBy = itemView.findViewById(R.id.txtGeneratedBy);
            txtGeneratedDate = itemView.findViewById(R.id.txtGeneratedDate);
            txtRedeemedBy = itemView.findViewById(R.id.txtRedeemedBy);
            txtRedeemedByDate = itemView.findViewById(R.id.txtRedeemedByDate);
            txtCouponAmount = itemView.findViewById(R.id.txtCouponAmount);
            txtCouponNo = itemView.findViewById(R.id.txtCouponNo);
            txtExpireDate = itemView.findViewById(R.id.txtExpireDate);

            rlCoupon = itemView.findViewById(R.id.rlCoupon);
            rlRedeem = itemView.findViewById(R.id.rlRedeem);
            rlGenerated = itemView.findViewById(R.id.rlGenerated);
            rlParent = itemView.findViewById(R.id.rlParent);
            btnCoupon = itemView.findViewById(R.id.btnCoupon);
            llActivityBy = itemView.findViewById(R.id.llActivityBy);

            // Taken from the enclosing adapter and used by onBind to resolve the status colors.
            mContext = AdapterCouponCustomers.this.getContext();
        }

        @Override
        public void onBind(ModelCouponCustomer model) {

            txtConsumerName.setText(model.getConsumer_name());
            txtConnectionId.setText(model.getConsumer_connection_id());
            txtMobileNo.setText(AppUtils.textSpan("Mobile Number: ", model.getMobile_no()));
            txtPackage.setText(AppUtils.textSpan("Package: ", model.getPackage_name()));
            txtExpireDate.setText(AppUtils.textSpan("Expiry Date: ", model.getExpire_date()));
            txtSMSCount.setText(model.getSms_count());
            txtGeneratedBy.setText(model.getGenerated_by());
            txtGeneratedDate.setText(model.getGenerated_date());
            txtRedeemedBy.setText(model.getRedeem_by());
            txtRedeemedByDate.setText(model.getRedeem_date());
            txtCouponNo.setText(model.getCoupon_number());
            // Prefixes the Indian rupee sign and a space, so an amount of 500 shows as "₹ 500".
            txtCouponAmount.setText("\u20B9 " +model.getAmount());
            txtStatus.setText(model.getStatus());

            // Status is matched case-insensitively against five labels, and each branch sets all
            // four views and the status color. Holders are recycled, so a section hidden for one
            // row would otherwise stay hidden for the next. A status matching none of the labels
            // leaves visibility and color as the previous row left them; a null status throws
            // here.
            if(model.getStatus().equalsIgnoreCase("InActive")){
                rlCoupon.setVisibility(View.GONE);
                rlGenerated.setVisibility(View.GONE);
                rlRedeem.setVisibility(View.GONE);
                btnCoupon.setVisibility(View.GONE);
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_cash));
            } else if(model.getStatus().equalsIgnoreCase("Not Generated")) {
                rlCoupon.setVisibility(View.GONE);
                rlGenerated.setVisibility(View.GONE);
                rlRedeem.setVisibility(View.GONE);
                btnCoupon.setVisibility(View.VISIBLE);
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_pos));
            } else if(model.getStatus().equalsIgnoreCase("Generated")) {
                rlCoupon.setVisibility(View.GONE);
                rlGenerated.setVisibility(View.VISIBLE);
                rlRedeem.setVisibility(View.GONE);
                btnCoupon.setVisibility(View.GONE);
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_meter));
            } else if(model.getStatus().equalsIgnoreCase("Redeemed")) {
                rlCoupon.setVisibility(View.VISIBLE);
                rlGenerated.setVisibility(View.VISIBLE);
                rlRedeem.setVisibility(View.VISIBLE);
                btnCoupon.setVisibility(View.GONE);
                 txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_chg));
            } else if(model.getStatus().equalsIgnoreCase("Expire")) {
                rlCoupon.setVisibility(View.GONE);
                rlGenerated.setVisibility(View.VISIBLE);
                rlRedeem.setVisibility(View.VISIBLE);
                btnCoupon.setVisibility(View.GONE);
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_off));
            }

        }

    }
}
