/*
 * Shows complaint statistics per service as a five-column row of service, total, pending, complete
 * and tat, read from ModelComplains. Rows are inflated through GenericRecyclerViewAdapter's
 * inflate helper, and the base holder receives the listener. onBind only sets the five texts, with
 * no colouring or visibility changes.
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
import tara.com.taraurja.models.ModelComplains;

public class AdapterConsumerComplains extends GenericRecyclerViewAdapter<ModelComplains, OnRecyclerItemClickListener, AdapterConsumerComplains.CustomViewHolder> {

    public AdapterConsumerComplains(Context mContext, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(mContext, onRecyclerItemClickListener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_complains, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelComplains, OnRecyclerItemClickListener> {
        Context mContext;
        LinearLayout llMain;
        TextView txt1, txt2, txt3, txt4,txt5;

        public CustomViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            txt5 = itemView.findViewById(R.id.txt5);
            llMain = itemView.findViewById(R.id.llMain);
            // The adapter's context is stored on the holder, although this onBind resolves no
            // resources with it.
            mContext = AdapterConsumerComplains.this.getContext();
        }

        @Override
        public void onBind(ModelComplains item) {
            // Every cell is overwritten on each bind and nothing else changes, so a recycled row
            // carries no state over from its previous item. The layout's txt1 to txt5 must follow
            // this column order.
            txt1.setText(item.getService());
            txt2.setText(item.getTotal());
            txt3.setText(item.getPending());
            txt4.setText(item.getComplete());
            txt5.setText(item.getTat());

        }
    }
}
