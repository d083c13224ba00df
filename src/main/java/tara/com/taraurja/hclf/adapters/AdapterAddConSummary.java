/*
 * Displays a list of AddConSummary records through the shared generic adapter base:
 * onCreateViewHolder inflates the summary row, each CustomViewHolder finds its seven text views
 * once, and onBind fills them from one record. A tap on the row's main layout is passed to the
 * OnRecyclerItemClickListener with the row's adapter position. The record's color value picks a
 * single text color for the whole row.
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
import tara.com.taraurja.hclf.models.AddConSummary;

public class AdapterAddConSummary extends GenericRecyclerViewAdapter<AddConSummary, OnRecyclerItemClickListener, AdapterAddConSummary.CustomViewHolder> {

    public AdapterAddConSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the listener that was given to the constructor and returned by
        // getListener(), so all rows report taps to the same listener.
        return new CustomViewHolder(inflate(R.layout.row_hclf_add_con_summary, parent), getListener());
    }

    /**
     * An inner (non-static) class, so initViews can reach the enclosing adapter's context.
     */
    public class CustomViewHolder extends BaseViewHolder<AddConSummary, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7;
        Context mContext;
        LinearLayout llMain;

        /**
         * initViews must run before the click listener is attached, because llMain is null until
         * it does.
         */
        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the holder is built,
                    // because a reused holder is bound to different positions over its life.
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

            this.mContext = AdapterAddConSummary.this.getContext();
        }

        @Override
        public void onBind(final AddConSummary summary) {
            // The seven columns are filled in a fixed order: site name, denied, pole, house wire,
            // service wire, review, active.
            txt1.setText(summary.getSite_name());
            txt2.setText(summary.getDenied());
            txt3.setText(summary.getPole());
            txt4.setText(summary.getHouse_wire());
            txt5.setText(summary.getService_wire());
            txt6.setText(summary.getReview());
            txt7.setText(summary.getActive());

            // Only a color value of exactly 1 gives every column the completed color. Any other
            // value, for example 0 or 2, gives the dark text color.
            if (summary.getColor() == 1) {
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
