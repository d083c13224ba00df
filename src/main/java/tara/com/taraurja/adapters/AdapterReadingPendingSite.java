/*
 * Shows one summary row per site with four values: the site name and the total, pending and
 * updated reading counts. Each holder registers a single click listener at creation, which reports
 * the holder's current adapter position. In onBind, a model color value of 1 draws all four texts
 * in the completed color, and any other value uses the dark text color.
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
import tara.com.taraurja.models.ModelMRReviewPending;

public class AdapterReadingPendingSite extends GenericRecyclerViewAdapter<ModelMRReviewPending, OnRecyclerItemClickListener, AdapterReadingPendingSite.CustomViewHolder> {
    public AdapterReadingPendingSite(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_reading_pending_site, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelMRReviewPending, OnRecyclerItemClickListener> {
        TextView txt1, txt2, txt3, txt4;
        LinearLayout llMain;
        Context mContext;

        public CustomViewHolder(View itemView,  final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();

            // Registered once per holder rather than per bind. It reads the position at tap time,
            // so the index stays current after items move. RecyclerView reports NO_POSITION (-1)
            // for a holder that is being removed.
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
            // Borrows the enclosing adapter's context, which onBind needs for ContextCompat color
            // lookups.
            mContext = AdapterReadingPendingSite.this.getContext();
        }

        @Override
        public void onBind(ModelMRReviewPending bean) {
            // The site name goes into the fourth text view, and the three counts fill the first
            // three.
            txt4.setText(bean.getSite_name());
            txt1.setText(bean.getTotal_reading());
            txt2.setText(bean.getTotal_pending());
            txt3.setText(bean.getTotal_updated());

            // All four texts change color together. The else branch restores the dark color on
            // recycled rows that were last bound to a completed site.
            if(bean.getColor() == 1){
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
