/*
 * Lists LMCConsumer rows on top of the shared generic adapter, which supplies the inflate helper,
 * the listener and the context. Each holder finds its views once, keeps txt1's original colours,
 * and registers a single click handler. onBind fills the name, connection id and meter number,
 * then shows or hides the activity, remark and check-mark lines, and recolours the name according
 * to status and clickability.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.LMCConsumer;
import tara.com.taraurja.utils.AppUtils;

public class AdapterLMCConsumerList extends GenericRecyclerViewAdapter<LMCConsumer, OnRecyclerViewItemListener, AdapterLMCConsumerList.CustomViewHolder> {

    public AdapterLMCConsumerList(Context context, OnRecyclerViewItemListener onRecyclerViewItemListener) {
        super(context, onRecyclerViewItemListener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder receives the adapter's listener so that its click handler can report taps.
        return new CustomViewHolder(inflate(R.layout.row_hclf_lmc_consumer, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<LMCConsumer, OnRecyclerViewItemListener> {

        RelativeLayout rlMain;
        TextView txtConnectionId, txtMeter, txt1, txt2, txt3, txt4;
        LinearLayout llVisit;
        ImageView imgCheck;
        Context mContext;
        /**
         * Captured before any recolouring so a reused holder can return to the layout's original
         * colours after showing a banned row.
         */
        ColorStateList txt1DefaultColors;

        public CustomViewHolder(View view, final OnRecyclerViewItemListener listener) {
            super(view, listener);
            initViews();

            // The position is read at click time via getAdapterPosition, which RecyclerView
            // returns as -1 while the row has no position. The action code is always 1.
            rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(1, getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt1DefaultColors = txt1.getTextColors();
            txtConnectionId = (TextView) itemView.findViewById(R.id.txtConnectionId);
            txtMeter = (TextView) itemView.findViewById(R.id.txtMeter);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);
            txt4 = (TextView) itemView.findViewById(R.id.txt4);
            imgCheck = (ImageView) itemView.findViewById(R.id.imgCheck);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            // Taken from the enclosing adapter, so it is the context given to the adapter
            // constructor.
            mContext = AdapterLMCConsumerList.this.getContext();
        }

        @Override
        public void onBind(LMCConsumer data) {
            txt1.setText(data.getConsumer_name());
            txtConnectionId.setText(data.getConsumer_connection_id());
            txtMeter.setText(AppUtils.textSpan("Meter Number: ", data.getMeter_no()));

            // An empty activity date hides both the date and the activity-by line. The getters
            // must not return null, since equalsIgnoreCase is called on the value.
            if (!data.getActivity_date().equalsIgnoreCase("")) {
                txt2.setVisibility(View.VISIBLE);
                txt3.setVisibility(View.VISIBLE);
                txt2.setText(AppUtils.textSpan("Activity Date: ", data.getActivity_date()));
                txt3.setText(AppUtils.textSpan("Activity By: ", data.getActivity_by()));
            } else {
                txt2.setVisibility(View.GONE);
                txt3.setVisibility(View.GONE);
            }

            // The remark line is shown only for a non-empty remark.
            if (!data.getRemark().equalsIgnoreCase("")) {
                txt4.setVisibility(View.VISIBLE);
                txt4.setText(AppUtils.textSpan("Remark: ", data.getRemark()));
            } else {
                txt4.setVisibility(View.GONE);
            }

            // A case-insensitive "pending" status hides the check mark; any other status,
            // including an empty one, shows it.
            if (data.getStatus().equalsIgnoreCase("Pending")) {
                imgCheck.setVisibility(View.GONE);
            } else {
                imgCheck.setVisibility(View.VISIBLE);
            }

            // Only a pending row whose clickable flag is "No" (case-insensitive) turns
            // banned-coloured. The else branch resets the colour, because a recycled holder could
            // otherwise keep the colour from an earlier row.
            if (data.getStatus().equalsIgnoreCase("Pending") && (data.getClickable().equalsIgnoreCase("No"))) {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            } else {
                txt1.setTextColor(txt1DefaultColors);
            }

        }
    }
}
