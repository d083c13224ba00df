/*
 * Shows collection figures per site on the shared GenericRecyclerViewAdapter, one row per
 * ModelCollPercentage. onCreateViewHolder inflates row_coll_per and hands the holder the adapter's
 * listener. The holder finds its views once, then onBind writes four values and chooses a text
 * colour from the model's color flag.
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
import tara.com.taraurja.models.ModelCollPercentage;

public class AdapterCollPercentage extends GenericRecyclerViewAdapter<ModelCollPercentage, OnRecyclerItemClickListener, AdapterCollPercentage.CustomViewHolder> {
    public AdapterCollPercentage(Context context, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(context, onRecyclerItemClickListener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_coll_per, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelCollPercentage, OnRecyclerItemClickListener> {

        TextView txtPlant, txtTotalDeposit, txtCredited, txtNonCredited;
        Context mContext;
        LinearLayout llMain;

        public CustomViewHolder(View itemView, OnRecyclerItemClickListener onRecyclerItemClickListener) {
            super(itemView, onRecyclerItemClickListener);
            initViews();
        }

        private void initViews() {
            txtPlant = itemView.findViewById(R.id.txtPlant);
            txtTotalDeposit = itemView.findViewById(R.id.txtTotalDeposit);
            txtCredited = itemView.findViewById(R.id.txtCredited);
            txtNonCredited = itemView.findViewById(R.id.txtNonCredited);
            llMain = itemView.findViewById(R.id.llMain);
            // Taken from the outer adapter so that onBind can resolve colour resources.
            mContext = AdapterCollPercentage.this.getContext();
        }

        @Override
        public void onBind(ModelCollPercentage data) {

            // The bill amount, collected amount and collection percentage go, in that order, into
            // the views with ids txtTotalDeposit, txtCredited and txtNonCredited.
            txtPlant.setText(data.getSite_name());
            txtTotalDeposit.setText(data.getBill_amount());
            txtCredited.setText(data.getColl_amount());
            txtNonCredited.setText(data.getColl_per());

            // A color of 1 gives all four fields the completed colour, and any other value gives
            // the dark text colour. Both branches set every field, so a reused row never keeps the
            // previous row's colour.
            if (data.getColor() == 1) {

                txtPlant.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txtTotalDeposit.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txtCredited.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txtNonCredited.setTextColor(ContextCompat.getColor(mContext, R.color.completed));

            } else {

                txtPlant.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txtTotalDeposit.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txtCredited.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txtNonCredited.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));

            }
        }
    }
}
