/*
 * Shows a two-cell row for each pending item: the site name and its total reading. The adapter
 * inflates row_m_r_review_pending and gives each holder the shared listener. Each holder forwards
 * taps on the row container with the current adapter position. On every bind it sets both texts
 * and chooses their colour from the item's colour flag.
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

public class AdapterMRReviewPending extends GenericRecyclerViewAdapter<ModelMRReviewPending, OnRecyclerItemClickListener, AdapterMRReviewPending.CustomViewHolder> {

    public AdapterMRReviewPending(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public AdapterMRReviewPending.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AdapterMRReviewPending.CustomViewHolder(inflate(R.layout.row_m_r_review_pending, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelMRReviewPending, OnRecyclerItemClickListener> {

        LinearLayout llMain;
        Context mContext;
        TextView txt1, txt2;


        public CustomViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            // initViews must run before the click listener is attached, because llMain is null
            // until it runs.
            initViews();

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it follows recycling. It can be
                    // NO_POSITION (-1) during a removal.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);

            llMain = itemView.findViewById(R.id.llMain);
            // The context is kept for the colour resource lookups in onBind.
            mContext = getContext();
        }

        @Override
        public void onBind(ModelMRReviewPending model) {

            txt1.setText(model.getSite_name());
            txt2.setText(model.getTotal_reading());


            // A flag of 1 selects the completed colour, and anything else falls back to the dark
            // text colour. Both cells are set in each branch, so a recycled holder never keeps an
            // earlier row's colour.
            if (model.getColor() == 1) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            }  else {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }


        }
    }

}
