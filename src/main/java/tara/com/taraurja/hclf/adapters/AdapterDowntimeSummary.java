/*
 * Lists plant downtime per site in four columns (site, breakdown, shutdown, total), one
 * PlantDowntimeSummary per row, using GenericRecyclerViewAdapter for the context, the listener and
 * inflation. Tapping a row reports its current adapter position to the listener, and a colour flag
 * tints all four columns.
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
import tara.com.taraurja.hclf.models.PlantDowntimeSummary;

public class AdapterDowntimeSummary extends GenericRecyclerViewAdapter<PlantDowntimeSummary, OnRecyclerItemClickListener, AdapterDowntimeSummary.CustomViewHolder> {

    public AdapterDowntimeSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Hands the adapter's listener to each new holder for its row click handler.
        return new CustomViewHolder(inflate(R.layout.row_hclf_downtime_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<PlantDowntimeSummary, OnRecyclerItemClickListener> {

        TextView txt1,txt2, txt3, txt4;
        Context mContext;
        LinearLayout llMain;

        public CustomViewHolder(View view, final OnRecyclerItemClickListener listener) {
            super(view, listener);
            initViews();
            // The position is read when clicked, not when bound, and may be
            // RecyclerView.NO_POSITION during a removal.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);

            llMain = itemView.findViewById(R.id.llMain);

            // Set once per holder from the outer adapter and reused by every bind for colour
            // lookups.
            mContext = AdapterDowntimeSummary.this.getContext();
        }

        @Override
        public void onBind(PlantDowntimeSummary mData) {
            txt1.setText(mData.getSite_name());
            txt2.setText(mData.getBreakdown());
            txt3.setText(mData.getShutdown());
            txt4.setText(mData.getTotal());

            // A flag of 1 selects the completed colour. Every other value sets the dark text
            // colour, which also undoes the tint on a recycled holder.
            if (mData.getColor() == 1)
            {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            }
            else
            {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }
    }
}
