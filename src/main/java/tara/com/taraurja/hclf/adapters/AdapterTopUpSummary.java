/*
 * Inflates row_hclf_topup_summary for each item and binds a TopUpSummary's site name and three
 * counts into four text cells, coloured by the item's colour value. A tap anywhere on the row is
 * passed to the listener given to the constructor, along with the row's adapter position.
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
import tara.com.taraurja.hclf.models.TopUpSummary;

/**
 * Binds one TopUpSummary row per site, with its pending, in-process and completed top-up counts.
 */
public class AdapterTopUpSummary extends GenericRecyclerViewAdapter<TopUpSummary, OnRecyclerItemClickListener, AdapterTopUpSummary.CustomViewHolder> {


    public AdapterTopUpSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the adapter's listener, so every row reports taps to the same handler.
        return new CustomViewHolder(inflate(R.layout.row_hclf_topup_summary, parent), getListener());
    }


    public class CustomViewHolder extends BaseViewHolder<TopUpSummary, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3, txt4;
        LinearLayout llMain;
        /**
         * Taken from the adapter and used for every colour lookup in onBind.
         */
        Context mContext;

        public CustomViewHolder(final View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();

            // The whole row is the tap target.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return -1 (RecyclerView.NO_POSITION) while a row is
                    // being removed or rebound, and that value is passed to the listener
                    // unchanged.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }


        private void initViews() {
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);
            txt4 = (TextView) itemView.findViewById(R.id.txt4);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

            // Looked up once per holder, so each bind reuses it instead of fetching the context
            // again.
            mContext = AdapterTopUpSummary.this.getContext();
        }

        @Override
        public void onBind(TopUpSummary data) {

            // Cells are filled in a fixed order: site name, pending, in process, completed,
            // matching txt1 to txt4 in the row layout.
            txt1.setText(data.getSite_name());
            txt2.setText(data.getPending());
            txt3.setText(data.getProcess());
            txt4.setText(data.getComplete());

            // Colour value 1 marks the row in the completed colour; both branches set all four
            // cells so a recycled row never keeps the other state.
            if (data.getColor() == 1) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                // Any colour value other than 1, such as 0, gives the normal dark text.
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }
        }
    }
}
