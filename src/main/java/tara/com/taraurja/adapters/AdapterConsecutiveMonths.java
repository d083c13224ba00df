/*
 * Lists ModelConsecutiveMonth rows as a site name followed by four amount columns, built on the
 * project's GenericRecyclerViewAdapter, which provides inflate, getListener and getContext. The
 * holder looks up its views once when it is created. Each onBind then writes the five texts and
 * picks one text colour for the whole row from the item's color flag.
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
import tara.com.taraurja.models.ModelConsecutiveMonth;

public class AdapterConsecutiveMonths extends GenericRecyclerViewAdapter<ModelConsecutiveMonth, OnRecyclerItemClickListener, AdapterConsecutiveMonths.CustomViewHolder> {

    public AdapterConsecutiveMonths(Context mContext, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(mContext, onRecyclerItemClickListener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_consecutive_month, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelConsecutiveMonth, OnRecyclerItemClickListener> {
        Context mContext;
        LinearLayout llMain;
        TextView txt1, txt2, txt3, txt4, txtPlant;

        public CustomViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();
        }

        private void initViews() {
            txtPlant = itemView.findViewById(R.id.txtPlant);
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            llMain = itemView.findViewById(R.id.llMain);
            // The context comes from the enclosing adapter and is used only to resolve colour
            // resources in onBind.
            mContext = AdapterConsecutiveMonths.this.getContext();
        }

        @Override
        public void onBind(ModelConsecutiveMonth item) {
            // The plant cell comes first, and txt1 to txt4 take the first to fourth amounts in
            // order, so the layout's column headers must follow that order.
            txtPlant.setText(item.getSite_name());
            txt1.setText(item.getFirst_amount());
            txt2.setText(item.getSecond_amount());
            txt3.setText(item.getThird_amount());
            txt4.setText(item.getFourth_amount());

            // A color of 1 paints the whole row, plant name and all four amounts, in the completed
            // colour. Any other value resets all five to colorTextDark, which is needed because
            // the holder may have shown a marked row before.
            if (item.getColor() == 1) {
                txtPlant.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                txtPlant.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }
    }
}
