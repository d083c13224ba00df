/*
 * Lists Covid call records for consumers whose calls are completed. Each row shows contact
 * details, who made the entry and when, the call count and a colour-coded consumer status. The
 * holder finds its views once and attaches two click handlers that report numbered actions with
 * the current adapter position to OnRecyclerViewItemListener. On each bind, onBind fills the text
 * and shows or hides the marker image, the remark line and the visit block based on the record. It
 * then picks the status colour from a fixed set of status words.
 */
package tara.com.taraurja.hclf.adapters;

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
import tara.com.taraurja.hclf.models.Covid;
import tara.com.taraurja.utils.AppUtils;

public class AdapterCovidCompleted extends GenericRecyclerViewAdapter<Covid, OnRecyclerViewItemListener, AdapterCovidCompleted.CustomViewHolder> {
    public AdapterCovidCompleted(Context mContext, OnRecyclerViewItemListener listener) {
        super(mContext, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_covid_completed, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<Covid, OnRecyclerViewItemListener> {

        TextView txtConsumerName, txtConnectionId, txtMobileNo, txt1, txt2, txt4,txt5, txt6,txtStatus,txtCallCount,txt7;
        ImageView imgProfile;
        LinearLayout llVisit;
        RelativeLayout rlParent;
        Context mContext;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            initViews();

            // A tap on the whole row sends code 1, and a tap on the mobile number sends code 2.
            // The caller relies on these codes to tell the two taps apart.
            rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(1, getAdapterPosition());
                }
            });

            txtMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(2, getAdapterPosition());
                }
            });

        }

        private void initViews() {

            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo);
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt4 = itemView.findViewById(R.id.txt4);
            txt5 = itemView.findViewById(R.id.txt5);
            txt6 = itemView.findViewById(R.id.txt6);
            txt7 = itemView.findViewById(R.id.txt7);
            txtCallCount= itemView.findViewById(R.id.txtCallCount);
            txtStatus= itemView.findViewById(R.id.txtStatus);
            llVisit= itemView.findViewById(R.id.llVisit);
            imgProfile= itemView.findViewById(R.id.imgProfile);
            rlParent= itemView.findViewById(R.id.rlParent);
            // The context is kept so that onBind can resolve status colours with
            // ContextCompat.getColor.
            mContext = getContext();
        }

        @Override
        public void onBind(Covid entity) {
            txtConsumerName.setText(entity.getConsumer_name());
            txtConnectionId.setText(entity.getConsumer_connection_id());
            txtMobileNo.setText(AppUtils.textSpan("Mobile Number: ", entity.getMobile_no()));
            // The timestamp and entry author go into txt4 and txt5; the same author value also
            // decides below whether llVisit is shown.
            txt4.setText(entity.getTimestamp());
            txt5.setText(entity.getEntry_by());
            txtStatus.setText(entity.getConsumer_status());
            txtCallCount.setText(entity.getTotal_calls());

            // Only the exact value "1" shows the image, and any other value, including an empty
            // one, hides it. Setting both states keeps recycled rows from showing the image for
            // the wrong record.
            if(entity.getCovid19_status().equalsIgnoreCase("1")){
                imgProfile.setVisibility(View.VISIBLE);
            }else {
                imgProfile.setVisibility(View.GONE);
            }

            // The remark line appears only when the remark is not empty, and both branches run so
            // a reused row drops an earlier remark.
            if(!entity.getRemark().equalsIgnoreCase("")){
                txt6.setText(AppUtils.textSpan("Remark: ", entity.getRemark()));
                txt6.setVisibility(View.VISIBLE);
            }else {
                txt6.setVisibility(View.GONE);
            }

            // The visit block follows the entry author: a record with no author hides llVisit,
            // even though txt5 was still set above.
            if(!entity.getEntry_by().equalsIgnoreCase("")){
                llVisit.setVisibility(View.VISIBLE);
            }else {
                llVisit.setVisibility(View.GONE);
            }

            // Status words are compared ignoring case. For example, "Active" picks R.color.active,
            // "PROSPECTIVE" picks R.color.pending, and a word outside the three known ones falls
            // back to R.color.color_act. The colour is set in every branch, so recycled rows never
            // keep a previous record's colour.
            if (entity.getConsumer_status().equalsIgnoreCase("banned")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            } else if (entity.getConsumer_status().equalsIgnoreCase("active")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            } else if (entity.getConsumer_status().equalsIgnoreCase("prospective")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pending));
            }else {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_act));
            }

        }
    }
}
