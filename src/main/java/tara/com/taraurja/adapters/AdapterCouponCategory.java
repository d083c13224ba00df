/*
 * Shows coupon totals per category in a RecyclerView built on GenericRecyclerViewAdapter, which
 * supplies the context, the listener and the inflate helper. Each CustomViewHolder fills three
 * text fields from a ModelCouponCategory in onBind. A tap anywhere on the row's main layout
 * reports the holder's current adapter position to the listener.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelCouponCategory;

public class AdapterCouponCategory extends GenericRecyclerViewAdapter<ModelCouponCategory, OnRecyclerItemClickListener, AdapterCouponCategory.CustomViewHolder> {

    public AdapterCouponCategory(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is handed over when the holder is created, so the click is wired once per
        // view rather than on every bind.
        return new CustomViewHolder(inflate(R.layout.row_coupon_category_wise, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelCouponCategory, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3;
        Context mContext;
        LinearLayout llMain;

        public CustomViewHolder(View view, final OnRecyclerItemClickListener listener) {
            super(view, listener);
            initViews();
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so it gives the row's current index
                    // even after items shift; during a pending layout change it can return
                    // RecyclerView.NO_POSITION.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            llMain = itemView.findViewById(R.id.llMain);

            // The context comes from the enclosing adapter, which is why the holder is an inner,
            // non-static class.
            mContext = AdapterCouponCategory.this.getContext();
        }

        @Override
        public void onBind(ModelCouponCategory model) {
            txt1.setText(model.getType_name());
            txt2.setText(model.getRedeemed_coupon());
            txt3.setText(model.getCoupon_amount());
        }

    }
}
