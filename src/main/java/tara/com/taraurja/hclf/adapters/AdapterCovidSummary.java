/*
 * Lists per-site call summary counts in seven columns, one ModelConsSummary per row, on top of
 * GenericRecyclerViewAdapter, which supplies the context, the listener and the inflate helper. Row
 * taps go to the listener as the adapter position, and a colour flag switches the whole row
 * between two text colours.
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
import tara.com.taraurja.models.ModelConsSummary;

public class AdapterCovidSummary extends GenericRecyclerViewAdapter<ModelConsSummary, OnRecyclerItemClickListener, AdapterCovidSummary.CustomViewHolder> {

    public AdapterCovidSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the adapter's listener into each holder so that its click handler can report
        // taps.
        return new CustomViewHolder(inflate(R.layout.row_hclf_covid_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelConsSummary, OnRecyclerItemClickListener> {

        /**
         * Columns in layout order; onBind shows which value each one displays.
         */
        TextView txt1,txt2, txt3, txt4, txt5, txt6, txt7;
        Context mContext;
        LinearLayout llMain;

        public CustomViewHolder(View view, final OnRecyclerItemClickListener listener) {
            super(view, listener);
            initViews();
            // The whole row container is the tap target. getAdapterPosition is read at click time,
            // so it reflects moves since binding, and it can be RecyclerView.NO_POSITION while the
            // row is being removed.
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

            // Taken from the outer adapter once per holder, so colours resolve against the context
            // the adapter was built with.
            mContext = AdapterCovidSummary.this.getContext();
        }

        @Override
        public void onBind(ModelConsSummary mData) {
            // Column order: site name, pending, yet to call, not connected, complete, self survey,
            // total.
            txt1.setText(mData.getSite_name());
            txt2.setText(mData.getPending());
            txt3.setText(mData.getYet_to_call());
            txt4.setText(mData.getNot_connect());
            txt5.setText(mData.getComplete());
            txt6.setText(mData.getSelf_survey());
            txt7.setText(mData.getTotal());

            // Only a flag of exactly 1 gives the completed colour. Any other value sets the dark
            // colour, which also resets a recycled holder that last showed a flagged row.
            if (mData.getColor() == 1) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt7.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            }
            else
            {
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
