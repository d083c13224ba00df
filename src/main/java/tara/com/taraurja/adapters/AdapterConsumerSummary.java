/*
 * Shows a per-site summary table, one row per ModelConsSummary, built on the project's
 * GenericRecyclerViewAdapter, which supplies the context, the listener and inflation.
 * onCreateViewHolder inflates row_consumer_summary through the base class and hands the adapter's
 * listener to each holder. The holder's onBind writes the site name and the banned, active and
 * total values, then picks one text colour for all four from the item's colour flag. Taps on a row
 * report the holder's current adapter position.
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
import tara.com.taraurja.models.ModelConsSummary;

public class AdapterConsumerSummary extends GenericRecyclerViewAdapter<ModelConsSummary, OnRecyclerItemClickListener,
        AdapterConsumerSummary.CustomViewHolder> {

    public AdapterConsumerSummary(final Context mContext, OnRecyclerItemClickListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_consumer_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelConsSummary, OnRecyclerItemClickListener>
    {

        TextView txt1, txt2, txt3, txt4;
        LinearLayout llMain;
        Context mContext;

        /**
         * The click reads getAdapterPosition at tap time rather than capturing it at bind time, so
         * the reported index follows later moves. RecyclerView returns NO_POSITION (-1) while a
         * holder has no settled position.
         */
        public CustomViewHolder(View inflatedView, final OnRecyclerItemClickListener listener) {
            super(inflatedView, listener);
            initViews();
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        /**
         * This must run before the click listener is attached, because llMain stays null until it
         * is found here. The context is taken from the enclosing adapter instance.
         */
        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            llMain = itemView.findViewById(R.id.llMain);
            mContext = AdapterConsumerSummary.this.getContext();
        }

        /**
         * Colour flag 1 puts all four fields in the completed colour, and any other value uses
         * colorTextDark. Both branches are needed because holders are reused for different items.
         */
        @Override
        public void onBind(ModelConsSummary item) {
            txt1.setText(item.getSite_name());
            txt2.setText(item.getBanned());
            txt3.setText(item.getActive());
            txt4.setText(item.getTotal());

            if (item.getColor() == 1) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }
        }
    }
}
