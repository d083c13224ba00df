/*
 * Shows CatchmentSummary rows in a RecyclerView: a site name, five counts, and a combined
 * total-and-penetration cell per row, all tinted by the item's color flag. The adapter inflates
 * row_hclf_catchment_summary and passes the view and the base class's listener to
 * CustomViewHolder. The holder looks up its seven text views and llMain once, in its constructor,
 * before attaching the row tap handler. It also takes the adapter's context for color lookups.
 * onBind fills text and colors on every bind, so a recycled holder shows only the new item's
 * values.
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
import tara.com.taraurja.hclf.models.CatchmentSummary;

public class AdapterCatchmentSummary extends GenericRecyclerViewAdapter<CatchmentSummary, OnRecyclerItemClickListener, AdapterCatchmentSummary.CustomViewHolder> {

    public AdapterCatchmentSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new CustomViewHolder(inflate(R.layout.row_hclf_catchment_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<CatchmentSummary, OnRecyclerItemClickListener> {
        Context mContext;
        TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7;
        LinearLayout llMain;

        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();
            // The tap sends only the position, read when the tap happens; during a pending adapter
            // update this can be NO_POSITION (-1), which reaches the listener unchanged.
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
            txt6 = itemView.findViewById(R.id.txt6);
            txt7 = itemView.findViewById(R.id.txt7);
            llMain = itemView.findViewById(R.id.llMain);
            mContext = AdapterCatchmentSummary.this.getContext();
        }

        @Override
        public void onBind(CatchmentSummary item) {
            txt1.setText(item.getSite_name());
            txt2.setText(item.getActive());
            txt3.setText(item.getAcquired());
            txt4.setText(item.getInactive());
            txt5.setText(item.getConverted());
            txt6.setText(item.getProspective());
            // txt7 stacks the total over the penetration, which sits in parentheses on a second
            // line. With total "120" and penetration "45%", it reads "120" and then "(45%)".
            // String concatenation turns a null getter result into the text "null" instead of
            // throwing.
            txt7.setText(item.getTotal() + "\n(" + item.getPenetration() + ")");

            // All seven cells are colored in both branches because a reused holder would otherwise
            // keep the previous item's tint. Only a color of exactly 1 selects completed; every
            // other value, including 0, falls back to colorTextDark.
            if (item.getColor() == 1) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt7.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt7.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }
    }
}
