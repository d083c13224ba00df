/*
 * Displays per-site theft summary rows on top of the project's generic adapter, which provides the
 * inflate helper, the context and the click listener. onCreateViewHolder builds each holder with
 * that listener, the holder looks up its views and context once, and onBind fills five text
 * columns and colours them all by the model's colour flag. A tap on the row's main layout reports
 * the holder's current adapter position to the listener.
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
import tara.com.taraurja.models.ModelTheftSummary;

public class AdapterTheftSummary extends GenericRecyclerViewAdapter<ModelTheftSummary, OnRecyclerItemClickListener, AdapterTheftSummary.CustomViewHolder> {
    public AdapterTheftSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The listener comes from the base adapter, so every holder reports to the one passed to
        // the constructor.
        return new CustomViewHolder(inflate(R.layout.row_theft_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelTheftSummary, OnRecyclerItemClickListener> {
        TextView txt1, txt2, txt3, txt4,txt5;
        LinearLayout llMain;
        Context mContext;

        public CustomViewHolder(final View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();
            // The click handler is attached once per holder, not per bind, so it must ask for the
            // position at click time.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the holder's current place in the adapter, which
                    // can be RecyclerView.NO_POSITION (-1) if the row is no longer bound to the
                    // adapter.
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
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            // As an inner class, the holder reads the context from its enclosing adapter instance.
            mContext=AdapterTheftSummary.this.getContext();
        }

        @Override
        public void onBind(ModelTheftSummary modelTheftSummary) {
            txt1.setText(modelTheftSummary.getSite_name());
            txt2.setText(modelTheftSummary.getOpening());
            txt3.setText(modelTheftSummary.getTheft());
            txt4.setText(modelTheftSummary.getBanned());
            txt5.setText(modelTheftSummary.getReactive());
            // A colour value of 1 paints all five columns in the completed colour; any other value
            // uses the dark text colour, and setting both branches stops recycled rows keeping the
            // previous colour.
            if (modelTheftSummary.getColor()==1){
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            }else{
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }
    }
}
