/*
 * Shows ModelConsActSummary rows as three text cells on top of the project's
 * GenericRecyclerViewAdapter, which supplies inflate, getListener and getContext. Each holder
 * finds its views once and forwards a tap on the whole row to the OnRecyclerItemClickListener. On
 * bind it writes the site name and two counts and colours all three cells by the item's color
 * flag.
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
import tara.com.taraurja.models.ModelConsActSummary;

public class AdapterConsActSummary extends GenericRecyclerViewAdapter<ModelConsActSummary, OnRecyclerItemClickListener, AdapterConsActSummary.CustomViewHolder> {

    public AdapterConsActSummary(Context mContext, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(mContext, onRecyclerItemClickListener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_cons_act_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelConsActSummary, OnRecyclerItemClickListener> {
        Context mContext;
        LinearLayout llMain;
        TextView txt1, txt2, txt3;

        public CustomViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();
            // The position is read when the tap happens, not at bind time. getAdapterPosition
            // returns RecyclerView.NO_POSITION (-1) when the holder has no current position, and
            // that value reaches the listener as is.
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
            llMain = itemView.findViewById(R.id.llMain);
            // Colour resources in onBind are resolved against the enclosing adapter's context,
            // kept here for that purpose.
            mContext = AdapterConsActSummary.this.getContext();
        }

        @Override
        public void onBind(ModelConsActSummary item) {
            txt1.setText(item.getSite_name());
            txt2.setText(item.getBanned());
            txt3.setText(item.getReactive());

            // Only a color of exactly 1 selects the completed colour; any other value, e.g. 0 or
            // 2, uses colorTextDark. Both branches set all three cells because a recycled holder
            // would otherwise keep the colour of its previous item.
            if (item.getColor() == 1) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }
    }
}
