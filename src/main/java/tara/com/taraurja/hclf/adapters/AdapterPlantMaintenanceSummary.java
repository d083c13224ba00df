/*
 * Shows a maintenance summary with one row per PlantMaintenanceSummary: a site name followed by
 * the opening, pending, complete and total values. The generic base adapter inflates rows and
 * supplies an OnRecyclerItemClickListener. Each holder looks up its views once and reports row
 * taps by adapter position. On every bind it recolours all five columns according to the model's
 * color flag.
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
import tara.com.taraurja.hclf.models.PlantMaintenanceSummary;

public class AdapterPlantMaintenanceSummary extends GenericRecyclerViewAdapter<PlantMaintenanceSummary, OnRecyclerItemClickListener , AdapterPlantMaintenanceSummary.CustomViewHolder> {

    public AdapterPlantMaintenanceSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter's listener is handed to each holder, so a tap on any row's llMain
        // reaches the same listener.
        return new CustomViewHolder(inflate(R.layout.row_hclf_plant_maint_summary,parent),getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<PlantMaintenanceSummary,OnRecyclerItemClickListener> {
        TextView txt1,txt2,txt3,txt4,txt5;
        LinearLayout llMain;
        Context mContext;

        /**
         * The click listener is attached once per holder. getAdapterPosition is read at tap time,
         * so a recycled holder reports the row it currently shows.
         */
        public CustomViewHolder(final View itemView,final OnRecyclerItemClickListener listener) {
            super(itemView,listener);
            initViews();
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
            // The Context is taken from the outer adapter because the ContextCompat colour lookups
            // in onBind need it. initViews must run before the constructor uses llMain.
            mContext = AdapterPlantMaintenanceSummary.this.getContext();
        }

        @Override
        public void onBind(PlantMaintenanceSummary model) {
            txt1.setText(model.getSite_name());
            txt2.setText(model.getOpening());
            txt3.setText(model.getPending());
            txt4.setText(model.getComplete());
            txt5.setText(model.getTotal());
            // A flag of 1 paints the whole row in the completed colour, and any other value, such
            // as 0, uses colorTextDark. Both branches set all five fields, so a recycled row never
            // keeps the previous row's colour.
            if(model.getColor() == 1){
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            }else{
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }


    }
}
