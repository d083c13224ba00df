/*
 * Lists battery banks, one row per BBCell. Each row has a bank title, optional activity and remark
 * lines, and two status icons, one for the on state and one for the off state. Each holder wires
 * two tap targets that tell the OnRecyclerViewItemListener which target was hit, together with the
 * row position. onBind resets every visible part of the row from the BBCell, so a reused holder
 * shows nothing left over from its previous item.
 */
package tara.com.taraurja.hclf.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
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
import tara.com.taraurja.hclf.models.BBCell;
import tara.com.taraurja.utils.AppUtils;

public class AdapterBBCellList extends GenericRecyclerViewAdapter<BBCell, OnRecyclerViewItemListener, AdapterBBCellList.CustomViewHolder> {

    public AdapterBBCellList(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_bb_cells, parent), getListener());
    }

    /**
     * Inner class, so initViews can take the enclosing adapter's context, which onBind uses to
     * resolve title colors.
     */
    public class CustomViewHolder extends BaseViewHolder<BBCell, OnRecyclerViewItemListener> {

        TextView txt1, txt2, txt3, txt4;
        Context mContext;
        ImageView imgCheckOn, imgCheckOff;
        LinearLayout llOn, llOff;
        RelativeLayout rlMain;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);

            initViews();

            // Views are found first, because llOn and llOff are null until initViews runs.
            llOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first argument names the tapped part: 1 for the on area, 2 for the off
                    // area below, so one listener method serves both. The position is read at tap
                    // time.
                    listener.onItemClick(1, getAdapterPosition());
                }
            });

            llOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(2, getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);

            imgCheckOn = itemView.findViewById(R.id.imgCheckOn);
            imgCheckOff = itemView.findViewById(R.id.imgCheckOff);

            llOn = itemView.findViewById(R.id.llOn);
            llOff = itemView.findViewById(R.id.llOff);

            rlMain = itemView.findViewById(R.id.rlMain);

            this.mContext = AdapterBBCellList.this.getContext();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBind(BBCell item) {

            txt1.setText("Battery Bank " + item.getBattery_no());

            // The activity date, remark and status getters are compared directly, so they must
            // return non-null strings. An empty date hides both the date and activity-by lines. An
            // empty remark hides txt4.
            if (!item.getActivity_date().equalsIgnoreCase("")){
                txt2.setVisibility(View.VISIBLE);
                txt3.setVisibility(View.VISIBLE);

                txt2.setText(AppUtils.textSpan("Activity Date: ",item.getActivity_date()));
                txt3.setText(AppUtils.textSpan("Activity By: ",item.getActivity_by()));
            }else{
                txt2.setVisibility(View.GONE);
                txt3.setVisibility(View.GONE);
            }

            if (!item.getRemark().equalsIgnoreCase("")){
                txt4.setVisibility(View.VISIBLE);
                txt4.setText(AppUtils.textSpan("Remark: ",item.getRemark()));
            }else{
                txt4.setVisibility(View.GONE);
            }

            // The comparison ignores case, so "Pending" and "PENDING" both show the pending icon.
            // Any other status, including an empty one, shows the checked icon.
            if (item.getStatus_on().equalsIgnoreCase("Pending")){
                imgCheckOn.setImageResource(R.drawable.ic_pending);
            }else{
                imgCheckOn.setImageResource(R.drawable.checked);
            }

            if (item.getStatus_off().equalsIgnoreCase("Pending")){
                imgCheckOff.setImageResource(R.drawable.ic_pending);
            }else{
                imgCheckOff.setImageResource(R.drawable.checked);
            }

            // The title gets the banned color only when at least one status is pending and
            // clickable-on equals "No" in any case. For example, on "Done", off "Pending" and
            // clickable-on "no" gives banned. Both statuses "Done" gives blue whatever
            // clickable-on holds. Clickable-on is consulted even when only the off status is
            // pending.
            if (item.getStatus_on().equalsIgnoreCase("Pending") || item.getStatus_off().equalsIgnoreCase("Pending")){
                if (item.getClickable_on().equalsIgnoreCase("No")){
                    txt1.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
                }else{
                    txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextBlue));
                }
            }else{
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextBlue));
            }
        }
    }
}
