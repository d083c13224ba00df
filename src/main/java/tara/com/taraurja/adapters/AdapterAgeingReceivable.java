/*
 * Shows one row per site with the site name and four range values from the ageing model, spread
 * over five text views. Rows whose color flag is 1 use the completed colour for all five texts,
 * and any other value uses the dark text colour. The generic base adapter supplies inflation, the
 * listener and the context. A click on a holder's main layout goes to the listener with the row's
 * current adapter position.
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
import tara.com.taraurja.models.ModelAgeing;

public class AdapterAgeingReceivable extends GenericRecyclerViewAdapter<ModelAgeing, OnRecyclerItemClickListener, AdapterAgeingReceivable.CustomViewHolder> {

    public AdapterAgeingReceivable(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_ageing_receivable,parent),getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelAgeing, OnRecyclerItemClickListener>{

        /**
         * As onBind sets them, txt1 holds the site name and txt2 to txt5 hold ranges 1 to 4 in
         * order.
         */
        TextView txt1,txt2,txt3,txt4,txt5;
        LinearLayout llMain;
        Context mContext;

        public CustomViewHolder(View itemView,OnRecyclerItemClickListener listener) {
            super(itemView,listener);
            initViews();

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read with getAdapterPosition at click time, so a reused
                    // holder reports the row it shows now.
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

            // The context is cached once per holder for the colour lookups in onBind.
            mContext = getContext();
        }

        @Override
        public void onBind(ModelAgeing model) {

            txt1.setText(model.getSite_name());
            txt2.setText(model.getRange_1());
            txt3.setText(model.getRange_2());
            txt4.setText(model.getRange_3());
            txt5.setText(model.getRange_4());

            // Both branches set all five colours, so a reused holder never keeps the colour of a
            // row it showed before.
            if (model.getColor() == 1){
                txt1.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
            }else {
                txt1.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
            }

        }
    }
}
