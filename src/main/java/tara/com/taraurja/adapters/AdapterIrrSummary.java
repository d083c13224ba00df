/*
 * Shows one summary row per site with five cells: site name, bigha, litres, hours and amount. The
 * adapter inflates row_irr_summary and gives each holder the shared listener. Each holder finds
 * its views once and forwards taps on the row container with the current adapter position. On
 * every bind it writes all five cells and colours the whole row from the item's colour flag.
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
import tara.com.taraurja.models.IrrSummary;

public class AdapterIrrSummary extends GenericRecyclerViewAdapter<IrrSummary, OnRecyclerItemClickListener, AdapterIrrSummary.CustomViewHolder> {

    public AdapterIrrSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public AdapterIrrSummary.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every holder gets the same listener instance that was passed to the adapter constructor.
        return new AdapterIrrSummary.CustomViewHolder(inflate(R.layout.row_irr_summary, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<IrrSummary, OnRecyclerItemClickListener> {

        LinearLayout llMain;
        Context mContext;
        TextView txt1, txt2, txt3, txt4, txt5;


        public CustomViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            // Views must be looked up before the click listener is attached, because llMain is
            // null until initViews runs.
            initViews();

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from getAdapterPosition at tap time rather than at
                    // construction, so it stays correct after recycling.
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

            llMain = itemView.findViewById(R.id.llMain);
            // The context is cached so the colour lookups in onBind can use it on each bind.
            mContext = getContext();
        }

        @Override
        public void onBind(IrrSummary model) {

            // All five values are written as the model returns them, with no labels or formatting
            // added.
            txt1.setText(model.getSite_name());
            txt2.setText(model.getBigha());
            txt3.setText(model.getLtr());
            txt4.setText(model.getHours());
            txt5.setText(model.getAmount());

            // A flag of 1 selects the completed colour, and any other value falls back to the dark
            // text colour. Because both branches set all five cells, a recycled row never keeps a
            // stale colour.
            if (model.getColor() == 1) {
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
