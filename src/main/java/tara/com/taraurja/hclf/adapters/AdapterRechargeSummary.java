/*
 * Shows one row per RechargeSummary: a site name followed by five figures, with one text color
 * chosen for the whole row. Rows are inflated from R.layout.row_hclf_recharge_summary. Each
 * CustomViewHolder looks up its six text views and the llMain container once, when it is created.
 * onBind then copies model values into those views and picks the row color. A tap on llMain is
 * reported to the OnRecyclerItemClickListener with the row's adapter position.
 */
package tara.com.taraurja.hclf.adapters;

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
import tara.com.taraurja.hclf.models.RechargeSummary;

public class AdapterRechargeSummary extends GenericRecyclerViewAdapter<RechargeSummary, OnRecyclerItemClickListener, AdapterRechargeSummary.CustomViewHolder> {


    public AdapterRechargeSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets whatever listener the superclass returns from getListener(), so every
        // row reports clicks to that same listener.
        return new CustomViewHolder(inflate(R.layout.row_hclf_recharge_summary, parent), getListener());
    }


    public class CustomViewHolder extends BaseViewHolder<RechargeSummary, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3, txt4, txt5, txt6;
        LinearLayout llMain;
        Context mContext;

        public CustomViewHolder(final View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();

            // The click handler is attached once per holder, not on each bind, so it reads
            // getAdapterPosition() at tap time. That value is the row's current position even
            // after items above it move, and it is RecyclerView.NO_POSITION (-1) while the row is
            // being removed.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                }
            });


        }


        private void initViews() {
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);
            txt4 = (TextView) itemView.findViewById(R.id.txt4);
            txt5 = (TextView) itemView.findViewById(R.id.txt5);
            txt6 = (TextView) itemView.findViewById(R.id.txt6);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

            // The context is cached here because onBind resolves color resources on every bind, so
            // initViews must run before the first onBind or mContext would be null.
            mContext = AdapterRechargeSummary.this.getContext();
        }

        @Override
        public void onBind(RechargeSummary data) {

            txt1.setText(data.getSite_name());
            txt2.setText(data.getRecharge_pending());
            txt3.setText(data.getRecharge_process());
            txt4.setText(data.getRecharge_complete());
            txt5.setText(data.getRecharge_skip());
            txt6.setText(data.getTotal_customer());

            // getColor() is compared as a number: 1 tints all six fields with R.color.completed,
            // and any other value (0, 2, ...) uses R.color.colorTextDark.
            if (data.getColor() == 1){
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            }else{
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }


        }
    }
}
