/*
 * Lists camper sales on the shared GenericRecyclerViewAdapter, one row per ModelCamperSell,
 * showing the date, retail quantity, bulk quantity and bulk quantity remark. onCreateViewHolder
 * inflates row_camper_sell and passes the adapter's listener to the holder. The holder finds its
 * four text views once in its constructor.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelCamperSell;

public class AdapterCamperSell extends GenericRecyclerViewAdapter<ModelCamperSell, OnRecyclerItemClickListener, AdapterCamperSell.CustomViewHolder> {
    public AdapterCamperSell(Context context, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(context, onRecyclerItemClickListener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_camper_sell, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelCamperSell, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3, txt4;
        Context mContext;
        LinearLayout llMain;

        public CustomViewHolder(View itemView, OnRecyclerItemClickListener onRecyclerItemClickListener) {
            super(itemView, onRecyclerItemClickListener);
            // Called after super, so the text views exist before onBind runs.
            initViews();
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            llMain = itemView.findViewById(R.id.llMain);
        }

        @Override
        public void onBind(ModelCamperSell data) {
            // Each bind overwrites all four texts, so no value from a recycled row remains. No
            // colour or icon is set here.
            txt1.setText(data.getCamper_date());
            txt2.setText(data.getRetail_qty());
            txt3.setText(data.getBulk_qty());
            txt4.setText(data.getBulk_qty_remark());

        }
    }
}
