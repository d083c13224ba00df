/*
 * Shows one row per ModelGenCon item, with six text cells for site, PV, DG/bio, total generation,
 * feeder and units sold. The adapter inflates row_gen_con and gives every holder the same
 * listener. Each holder finds its views once, then forwards taps on the row container to that
 * listener. On every bind the holder writes all six cells and picks one text colour for the whole
 * row from the item's colour flag. Four of the cells put a second value in parentheses on its own
 * line under the main figure.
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
import tara.com.taraurja.models.ModelGenCon;

public class AdapterGenConSiteWise extends GenericRecyclerViewAdapter<ModelGenCon, OnRecyclerItemClickListener, AdapterGenConSiteWise.CustomViewHolder> {

    public AdapterGenConSiteWise(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public AdapterGenConSiteWise.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder gets the listener that was passed to the adapter constructor, so every row
        // reports clicks to one shared callback.
        return new AdapterGenConSiteWise.CustomViewHolder(inflate(R.layout.row_gen_con, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelGenCon, OnRecyclerItemClickListener> {

        LinearLayout llMain;
        Context mContext;
        TextView txt1, txt2, txt3, txt4, txt5, txt6;


        public CustomViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            // initViews must run before the click listener is attached, because llMain is still
            // null until then.
            initViews();

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the holder is built, so
                    // it follows the holder as it is recycled. During a removal animation it can
                    // be RecyclerView.NO_POSITION (-1).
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

            llMain = itemView.findViewById(R.id.llMain);
            // The context is kept so onBind can resolve colour resources on every bind without
            // looking it up again.
            mContext = getContext();
        }

        @Override
        public void onBind(ModelGenCon modelGenCon) {

            // The main value and its bracketed figure go on two lines. For example, a site name
            // "A" with a capacity of "50" shows as "A" and then " ( 50 )".
            txt1.setText(modelGenCon.getSite_name() + "\n ( " + modelGenCon.getSite_in_kw() + " )");

            txt2.setText(modelGenCon.getPV_data() + "\n ( " + modelGenCon.getPv_percentage() + " )");

            // DG/bio and total generation are shown as they are, with no second bracketed line.
            txt3.setText(modelGenCon.getDg_bio());

            txt4.setText(modelGenCon.getTotal_gen());

            txt5.setText(modelGenCon.getFeeder() + "\n ( " + modelGenCon.getFeeder_percentage() + " )");

            txt6.setText(modelGenCon.getUnit_sold() + "\n ( " + modelGenCon.getSold_percentage() + " )");


            // Both branches set every cell's colour, so a recycled holder never keeps the
            // highlight colour from the row it showed before.
            if (modelGenCon.getColor() == 1) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }
    }
}
