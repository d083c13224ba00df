/*
 * Shows one row of service summary figures per site. It is built on a generic adapter base that
 * supplies layout inflation, the listener and the context. onCreateViewHolder inflates the summary
 * row and hands the base's listener to each new holder. Each holder looks up its six text views
 * once. In onBind it fills them from a ModelServiceSummary and colours the whole row by the
 * model's colour flag, and tapping the row's main layout reports the holder's adapter position to
 * the listener.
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
import tara.com.taraurja.models.ModelServiceSummary;

public class AdapterServiceSummary extends GenericRecyclerViewAdapter<ModelServiceSummary, OnRecyclerItemClickListener, AdapterServiceSummary.CustomViewHolder> {

    public AdapterServiceSummary(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.row_service_summary, parent);
        return new CustomViewHolder(view, getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelServiceSummary, OnRecyclerItemClickListener> {

        TextView txt1, txt2, txt3, txt4, txt5, txt6;
        LinearLayout llMain;
        Context mContext;

        /**
         * The listener arrives as a final parameter so the click handler below can capture it
         * directly.
         */
        public CustomViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);

            initViews();

            // The position is read when the tap happens, so it follows later moves of the row.
            // RecyclerView returns NO_POSITION (-1) when the holder has no current position.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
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
            txt6 = itemView.findViewById(R.id.txt6);
            llMain = itemView.findViewById(R.id.llMain);
            // The context comes from the enclosing adapter instance, which this inner class needs
            // in order to exist.
            mContext = AdapterServiceSummary.this.getContext();

        }

        @Override
        public void onBind(ModelServiceSummary model) {

            // Columns in order: site name, opening data, total services, completed, pending and
            // average completion time.
            txt1.setText(model.getSite_name());
            txt2.setText(model.getOpening_data());
            txt3.setText(model.getTotal_services());
            txt4.setText(model.getTotal_completed());
            txt5.setText(model.getTotal_pending());
            txt6.setText(model.getAvg_completion_time());


            // Flag 1 paints all six texts in the completed colour. Any other value sets them back
            // to the dark text colour, which a recycled holder needs after it has shown a flagged
            // row.
            if (model.getColor() == 1) {

                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
            } else {

                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt2.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt3.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt4.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt5.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txt6.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
            }

        }
    }
}
