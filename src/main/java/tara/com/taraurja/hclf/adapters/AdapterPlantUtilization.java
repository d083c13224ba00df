/*
 * Shows plant utilization rows in a RecyclerView, each built from one ModelGenCon item in ten text
 * columns. Some columns join a value and a second figure in brackets on a new line. The whole row
 * is tinted in one of two colours by the item's colour flag. Tapping the row's main layout passes
 * the adapter position to the OnRecyclerItemClickListener given to the constructor.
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
import tara.com.taraurja.models.ModelGenCon;

public class AdapterPlantUtilization extends GenericRecyclerViewAdapter<ModelGenCon, OnRecyclerItemClickListener, AdapterPlantUtilization.CustomViewHolder> {

    public AdapterPlantUtilization(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every row is inflated from the same layout and gets
        // a holder wired to the adapter's listener.
        return new CustomViewHolder(inflate(R.layout.row_plant_utilization, parent), getListener());
    }

    /**
     * Declared as an inner, non-static class so that initViews can call getContext on the
     * enclosing adapter instance.
     */
    public class CustomViewHolder extends BaseViewHolder<ModelGenCon, OnRecyclerItemClickListener> {

        LinearLayout llMain;
        Context mContext;
        TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10;

        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            // Must run before the click listener is attached, because llMain stays null until
            // initViews looks it up.
            initViews();
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows the item after inserts or removals; RecyclerView can report
                    // NO_POSITION while a layout pass is pending.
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
            txt6 = (TextView) itemView.findViewById(R.id.txt6);
            txt7 = (TextView) itemView.findViewById(R.id.txt7);
            txt8 = (TextView) itemView.findViewById(R.id.txt8);
            txt9 = (TextView) itemView.findViewById(R.id.txt9);
            txt10 = (TextView) itemView.findViewById(R.id.txt10);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            // Cached once per holder so that onBind can resolve colour resources without asking
            // the adapter on every bind.
            mContext = AdapterPlantUtilization.this.getContext();
        }

        @Override
        public void onBind(ModelGenCon cn) {
            // Value on the first line and bracketed figure on the second; for example, a site name
            // "A" with site_in_kw "5" shows as "A" and then " ( 5 )". The same format is used for
            // txt3, txt4 and txt9.
            txt1.setText(cn.getSite_name()+"\n ( "+cn.getSite_in_kw()+" )");
            txt2.setText(cn.getGeneration_potential());
            txt3.setText(cn.getTotal_gen()+"\n ( "+cn.getPv_percentage()+" )");
            txt4.setText(cn.getFeeder()+"\n ( "+cn.getFeeder_percentage()+" )");
            txt5.setText(cn.getHh_unit());
            txt6.setText(cn.getMed_unit());
            txt7.setText(cn.getStreet_light_no());
            txt8.setText(cn.getPlant_consumption());
            txt9.setText(cn.getUnit_sold()+"\n ( "+cn.getSold_percentage()+" )");
            txt10.setText(cn.getUtilization());
            // A colour flag of exactly 1 selects the completed colour; any other value, including
            // 0, selects the dark text colour.
            if (cn.getColor()==1)
            {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt7.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt8.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt9.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt10.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                // Both branches set all ten columns because holders are reused, so a row that was
                // highlighted earlier must be reset explicitly.
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt7.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt8.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt9.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt10.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }
        }
    }
}
