/*
 * Shows a read-only history of calls made for Covid records, one row per entry. A tap anywhere on
 * a row is reported to OnRecyclerItemClickListener with the position only, since this listener
 * type takes no action code. Each bind writes the entry author, the timestamp and the remark into
 * txt1, txt2 and txt3, in that order.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.models.Covid;

public class AdapterCovidCallDetail extends GenericRecyclerViewAdapter<Covid, OnRecyclerItemClickListener, AdapterCovidCallDetail.CustomViewHolder> {
    public AdapterCovidCallDetail(Context mContext, OnRecyclerItemClickListener listener) {
        super(mContext, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_covid_call_detail, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<Covid, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3;
        LinearLayout llMain;
        Context mContext;

        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();
            // llMain covers the row, so this single handler catches taps on the whole entry. The
            // position is read at tap time, so it follows the row's current place in the list.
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
            llMain = itemView.findViewById(R.id.llMain);
            mContext = getContext();
        }

        @Override
        public void onBind(final Covid entity) {
            txt1.setText(entity.getEntry_by());
            txt2.setText(entity.getTimestamp());
            txt3.setText(entity.getRemark());
        }
    }
}
