/*
 * Displays a per-site billing table on the shared GenericRecyclerViewAdapter, one row per
 * ModelBillPercentage. onCreateViewHolder inflates row_billing and gives the holder the adapter's
 * listener. The holder finds its views once, and onBind fills in site name, prepaid bill, postpaid
 * bill, total bill and billing percentage. Integer flags on the model choose the arrow icons on
 * the prepaid and postpaid fields and the row's text colour.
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
import tara.com.taraurja.models.ModelBillPercentage;

public class AdapterBillPercentage extends GenericRecyclerViewAdapter<ModelBillPercentage, OnRecyclerItemClickListener, AdapterBillPercentage.CustomViewHolder> {
    /**
     * Context and listener are passed straight to the generic base, which this class reads back
     * through getContext() and getListener().
     */
    public AdapterBillPercentage(Context context, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(context, onRecyclerItemClickListener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_billing, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelBillPercentage, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3, txt4, txt5;
        Context mContext;
        LinearLayout llMain;

        public CustomViewHolder(View itemView, OnRecyclerItemClickListener onRecyclerItemClickListener) {
            super(itemView, onRecyclerItemClickListener);
            // Runs after super, so the views and context are set before any onBind can use them.
            initViews();
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            txt5 = itemView.findViewById(R.id.txt5);
            llMain = itemView.findViewById(R.id.llMain);
            // Stored from the outer adapter because ContextCompat.getColor in onBind needs a
            // Context.
            mContext = AdapterBillPercentage.this.getContext();
        }

        @Override
        public void onBind(ModelBillPercentage data) {
            txt1.setText(data.getSite_name());
            txt2.setText(data.getPre_paid_bill());
            txt3.setText(data.getPost_paid_bill());
            txt4.setText(data.getTotal_bill());
            txt5.setText(data.getBilling_per());

            // A flag of 1 puts an up arrow at the right of the prepaid text, and any other value
            // gives a down arrow. The 0 arguments leave the left, top and bottom drawables empty.
            // The postpaid field below follows the same rule with its own flag.
            if (data.getPre_paid_arrow() == 1) {
                txt2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_upward, 0);
            } else {
                txt2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
            }

            if (data.getPostpaid_arrow() == 1) {
                txt3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_upward, 0);
            } else {
                txt3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
            }

            // Only a color of 1 selects the completed colour. Every other value resets all five
            // fields to the dark text colour, which clears any colour left from a recycled row.
            if (data.getColor() == 1) {

                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));

            } else {

                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));

            }
        }
    }
}
