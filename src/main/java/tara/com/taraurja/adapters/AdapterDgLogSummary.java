/*
 * Binds ModelDgLog entries into summary rows showing site name, hours and units, with a text
 * colour chosen by a flag on the model. GenericRecyclerViewAdapter supplies inflate, getContext
 * and getListener. This class only creates CustomViewHolder instances, and each holder sends a tap
 * on llMain to the listener and renders one model in onBind.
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
import tara.com.taraurja.models.ModelDgLog;

public class AdapterDgLogSummary extends GenericRecyclerViewAdapter<ModelDgLog, OnRecyclerItemClickListener,
        AdapterDgLogSummary.CustomViewHolder> {

    public AdapterDgLogSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(inflate(R.layout.row_dg_log_summary, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelDgLog, OnRecyclerItemClickListener> {

        Context mContext;
        TextView txt1, txt2, txt3;
        LinearLayout llMain;


        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);

            // initViews must run before the click listener is attached, because llMain is null
            // until it is looked up.
            initViews();

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the index follows the holder's
                    // current place in the list rather than its place at creation. It can be
                    // RecyclerView.NO_POSITION (-1) while the item is being removed.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void initViews() {

            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            llMain = itemView.findViewById(R.id.llMain);
            // The context of the enclosing adapter is used to resolve the row colours in onBind.
            mContext = AdapterDgLogSummary.this.getContext();
        }

        @Override
        public void onBind(ModelDgLog modelDgLog) {
            txt1.setText(modelDgLog.getSite_name());
            txt2.setText(modelDgLog.getHours());
            txt3.setText(modelDgLog.getUnits());


            // A color of 1 paints all three texts in the completed colour. Any other value, such
            // as 0, sets colorTextDark; this branch is needed so a recycled row does not keep the
            // completed colour.
            if (modelDgLog.getColor() == 1) {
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
