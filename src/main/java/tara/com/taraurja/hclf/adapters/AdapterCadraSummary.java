/*
 * Shows CadraSummary rows in a RecyclerView, filling five text cells per site and tinting them by
 * the item's color flag. The adapter only inflates row_hclf_cadra_summary and hands that view,
 * with the base class's listener, to CustomViewHolder. The holder finds its views and wires the
 * row tap once, in its constructor. onBind then sets text and colors for whichever item the
 * recycled holder now shows. A tap reports only the adapter position, so the listener's owner must
 * look the item up in its own list.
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
import tara.com.taraurja.hclf.models.CadraSummary;

public class AdapterCadraSummary extends GenericRecyclerViewAdapter<CadraSummary, OnRecyclerItemClickListener, AdapterCadraSummary.CustomViewHolder> {

    public AdapterCadraSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one layout. The holder captures the listener
        // returned here at creation time.
        return new CustomViewHolder(inflate(R.layout.row_hclf_cadra_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<CadraSummary, OnRecyclerItemClickListener> {
        Context mContext;
        TextView txt1, txt2, txt3, txt4, txt5;
        LinearLayout llMain;

        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();
            // The handler is attached once per holder rather than in onBind, so rebinding a
            // recycled row does not stack handlers. getAdapterPosition is read at tap time, so it
            // follows inserts and removals. While an update is pending, RecyclerView returns
            // NO_POSITION (-1), and that value is passed on as is.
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
            txt5 = itemView.findViewById(R.id.txt5);
            llMain = itemView.findViewById(R.id.llMain);
            // onBind needs this context to resolve color resources through ContextCompat.
            mContext = AdapterCadraSummary.this.getContext();
        }

        @Override
        public void onBind(CadraSummary item) {
            txt1.setText(item.getSite_name());
            txt2.setText(item.getTotal_customer());
            txt3.setText(item.getDisconnected_cadra());
            txt4.setText(item.getActive());
            txt5.setText(item.getRemove());

            // Both branches set every cell because holders are recycled: without the else, a
            // holder last bound with color 1 would keep the completed tint for its next item. Only
            // exactly 1 selects completed; 0, 2 or any other value gives colorTextDark.
            if (item.getColor() == 1) {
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
