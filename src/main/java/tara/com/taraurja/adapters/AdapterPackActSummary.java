/*
 * Shows pack activity summary items in rows of row_pack_act_summary through the generic adapter
 * base, which supplies inflate, the listener and the context. Each holder wires its click handler
 * once at creation and fills four text views in onBind, colouring all four the same. A click
 * passes the holder's adapter position at the time of the click to the listener.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelPackActSummary;

public class AdapterPackActSummary
        extends GenericRecyclerViewAdapter<ModelPackActSummary, OnRecyclerItemClickListener, AdapterPackActSummary.CustomViewHolder> {

    public AdapterPackActSummary(Context mContext, OnRecyclerItemClickListener listener) {
        super(mContext, listener);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_pack_act_summary, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelPackActSummary, OnRecyclerItemClickListener> {

        Context mContext;

        TextView txt1, txt2, txt3, txt4;
        LinearLayout llMain;

        public CustomViewHolder(@NonNull View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            // initViews must run before the click listener is set, since llMain is null until it
            // is looked up.
            initViews();

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is
                    // pending; the value reaches the listener unchecked.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            llMain = itemView.findViewById(R.id.llMain);
            // The context comes from the enclosing adapter instance, which this inner class can
            // reach through AdapterPackActSummary.this.
            mContext = AdapterPackActSummary.this.getContext();
        }

        @Override
        public void onBind(ModelPackActSummary item) {
            txt1.setText(item.getSite_name());
            txt2.setText(item.getRemove());
            txt3.setText(item.getChange());
            txt4.setText(item.getNew_pack());

            // A color of 1 paints all four texts with the completed color; any other value uses
            // the dark text color. Both branches set every view, so a recycled row never keeps the
            // previous item's color.
            if (item.getColor() == 1) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }
        }
    }
}
