/*
 * Shows a list of poles as read-only rows and reports row taps back to the screen that owns the
 * list. onCreateViewHolder inflates a row and builds a holder, which looks up its views once and
 * attaches the tap handler. onBind then fills the pole number, an optional remark, and an optional
 * activity date and actor, and shows a check mark for any pole whose status is not pending.
 * Holders are reused for other rows, so every bind sets each visibility and the pole number's
 * color in both branches; without that, a row would keep the previous row's state.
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
import tara.com.taraurja.hclf.models.TnDQue;
import tara.com.taraurja.utils.AppUtils;

public class AdapterTnDPoleList extends GenericRecyclerViewAdapter<TnDQue, OnRecyclerViewItemListener, AdapterTnDPoleList.CustomViewHolder> {
    public AdapterTnDPoleList(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.row_hclf_tnd_pole, parent);
        return new CustomViewHolder(view, getListener());
    }


    /**
     * Holds one row's views together with the pole number's original text colors, so that onBind
     * can reset the row on every call.
     */
    public class CustomViewHolder extends BaseViewHolder<TnDQue, OnRecyclerViewItemListener> {

        TextView txt1, txt2, txt3,txt4;
        ColorStateList txt1DefaultColors;
        Context mContext;
        ImageView imgCheck;
        RelativeLayout rlMain;
        LinearLayout llVisit;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);

            initViews();

            // Tapping anywhere on rlMain sends action code 1 to the listener. The position is read
            // when the tap happens, not when the row is bound, so it matches the row's current
            // place in the list.
            rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(1, getAdapterPosition());
                }
            });
        }

        private void initViews() {
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);
            txt4 = (TextView) itemView.findViewById(R.id.txt4);
            // The colors are captured here, before any bind has changed them. This is the only
            // record of the layout's own color, which onBind needs to restore a recycled row that
            // was earlier painted in the banned color.
            txt1DefaultColors = txt1.getTextColors();
            imgCheck = (ImageView) itemView.findViewById(R.id.imgCheck);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);

            mContext = getContext();

        }

        @Override
        public void onBind(TnDQue entity) {

            txt1.setText(AppUtils.textSpan("Pole No.: ", entity.getPole_no()));

            // The remark line is hidden only for an exact empty string. A remark of a single space
            // still shows the line.
            if(!entity.getRemark().equalsIgnoreCase(""))
            {
                txt4.setVisibility(View.VISIBLE);
                txt4.setText(AppUtils.textSpan("Remark: ",entity.getRemark()));
            }
            else
            {
                txt4.setVisibility(View.GONE);
            }

            // The activity date decides both lines. If the date is empty, the "Activity By" line
            // is hidden too, even when getActivity_by() has a value.
            if(!entity.getActivity_date().equalsIgnoreCase("")) {
                txt2.setVisibility(View.VISIBLE);
                txt3.setVisibility(View.VISIBLE);
                txt2.setText(AppUtils.textSpan("Activity Date: ", entity.getActivity_date()));
                txt3.setText(AppUtils.textSpan("Activity By: ", entity.getActivity_by()));
            }
            else {
                txt2.setVisibility(View.GONE);
                txt3.setVisibility(View.GONE);
            }

            // The status is compared without regard to case, so "Pending" and "PENDING" both hide
            // the check mark. Any other status, including an empty one, shows it.
            if(entity.getStatus().equalsIgnoreCase("Pending")) {
                imgCheck.setVisibility(View.GONE);
            }
            else
            {
                imgCheck.setVisibility(View.VISIBLE);
            }

            // Only a row that is still pending and not clickable gets the banned color on its pole
            // number. Every other row gets the layout's original text color back.
            if(entity.getStatus().equalsIgnoreCase("Pending") && entity.getClickable().equalsIgnoreCase("No"))
            {
                txt1.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            }
            else
            {
                txt1.setTextColor(txt1DefaultColors);
            }

        }
    }

}
