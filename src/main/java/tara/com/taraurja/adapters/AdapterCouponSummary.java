/*
 * Shows one row of coupon counts per site in a RecyclerView built on GenericRecyclerViewAdapter,
 * with seven text columns taken from a ModelCouponSummary. onBind fills the columns in order from
 * site name to pending coupons, then colors all of them from the model's color flag. A tap on the
 * row's main layout reports the holder's current adapter position to the listener.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelCouponSummary;

public class AdapterCouponSummary extends GenericRecyclerViewAdapter<ModelCouponSummary, OnRecyclerItemClickListener, AdapterCouponSummary.CustomViewHolder> {

    public AdapterCouponSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is passed into the holder at creation, so the click on the main layout is
        // set up once per view.
        return new CustomViewHolder(inflate(R.layout.row_coupon_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelCouponSummary, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7;
        Context mContext;
        LinearLayout llMain;

        public CustomViewHolder(View view, final OnRecyclerItemClickListener listener) {
            super(view, listener);
            initViews();
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it follows the row if items
                    // were inserted or removed above it.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            txt5 = itemView.findViewById(R.id.txt5);
            txt6 = itemView.findViewById(R.id.txt6);
            txt7 = itemView.findViewById(R.id.txt7);
            llMain = itemView.findViewById(R.id.llMain);

            // The adapter's context is kept so onBind can resolve the two text colors.
            mContext = AdapterCouponSummary.this.getContext();

        }

        @Override
        public void onBind(ModelCouponSummary model) {
            txt1.setText(model.getSite_name());
            txt2.setText(model.getActive_consumer());
            txt3.setText(model.getActive_coupon());
            txt4.setText(model.getCoupon_generated());
            txt5.setText(model.getRedeem_coupon());
            txt6.setText(model.getExpire_coupon());
            txt7.setText(model.getPending_coupon());

            // A flag of exactly 1 paints every column with the completed color; any other value, 0
            // included, uses the dark text color. Both branches set all seven columns, so a
            // recycled holder never keeps the previous row's color.
            if(model.getColor() == 1){
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt7.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt7.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }

    }
}
