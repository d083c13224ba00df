/*
 * Lists Survey records as consumer rows. Each row shows the name, connection id and colored status
 * text, plus profile and survey badges, a visit block, an optional visit remark and an optional
 * conversion note. Each CustomViewHolder looks up its views once in initViews. onBind then writes
 * the text and switches parts on or off with VISIBLE/GONE, driven by string flags in the model.
 * Every conditional has an else that sets visibility or color explicitly, so hidden parts and
 * status colors from an earlier row do not carry over into a recycled holder. A tap on rlParent
 * reports the current adapter position to the OnRecyclerItemClickListener.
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
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.models.Survey;
import tara.com.taraurja.utils.AppUtils;

public class AdapterSurveyList extends GenericRecyclerViewAdapter<Survey, OnRecyclerItemClickListener, AdapterSurveyList.CustomViewHolder> {


    public AdapterSurveyList(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_survey_list_new, parent), getListener());
    }


    public class CustomViewHolder extends BaseViewHolder<Survey, OnRecyclerItemClickListener> {

        TextView txtConsumerName, txtConnectionId, txtStatus, txt1, txt2, txt3, txt4, txt5,txt6,txt7;
        RelativeLayout rlParent;
        LinearLayout llVisit;
        ImageView imgSurvey, imgProfile;

        Context mContext;

        public CustomViewHolder(final View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();
            // The listener is registered once per holder, and getAdapterPosition() is read at tap
            // time. It returns RecyclerView.NO_POSITION (-1) while the row is being removed.
            rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                }
            });

        }


        private void initViews() {
            txtConsumerName = (TextView) itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) itemView.findViewById(R.id.txtConnectionId);
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);
            txt4 = (TextView) itemView.findViewById(R.id.txt4);
            txt5 = (TextView) itemView.findViewById(R.id.txt5);
            txt6 = (TextView) itemView.findViewById(R.id.txt6);
            txt7 = (TextView) itemView.findViewById(R.id.txt7);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            llVisit = (LinearLayout) itemView.findViewById(R.id.llVisit);
            imgSurvey = (ImageView) itemView.findViewById(R.id.imgSurvey);
            imgProfile = (ImageView) itemView.findViewById(R.id.imgProfile);

            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);

            // onBind needs mContext to resolve status colors, so initViews must run before the
            // first bind.
            mContext = AdapterSurveyList.this.getContext();
        }

        @Override
        public void onBind(Survey data) {
            txtConsumerName.setText(data.getConsumer_name());
            txtConnectionId.setText(data.getConsumer_connection_id());
            txtStatus.setText(data.getConsumer_status());

            // The flags are strings: only "1" shows the badge, and "0", "" or any other text hides
            // it. The value must be non-null, since equalsIgnoreCase is called on it.
            if (data.getProfile_status().equalsIgnoreCase("1")) {
                imgProfile.setVisibility(View.VISIBLE);
            } else {
                imgProfile.setVisibility(View.GONE);
            }

            if (data.getSurvey_status().equalsIgnoreCase("1")) {
                imgSurvey.setVisibility(View.VISIBLE);
            } else {
                imgSurvey.setVisibility(View.GONE);
            }
            // The visit block shows whenever total_visit is non-empty, so "3" shows it and ""
            // hides it. txt3 to txt5 are filled either way.
            if (!data.getTotal_visit().equalsIgnoreCase("")) {
                llVisit.setVisibility(View.VISIBLE);
            } else {
                llVisit.setVisibility(View.GONE);
            }

            txt3.setText(data.getTotal_visit());
            txt4.setText(data.getVisit_date());
            txt5.setText(data.getEntry_by());

            // When the remark is empty, txt6 keeps its earlier text but is set to GONE, so nothing
            // stale is seen.
            if (!data.getRemark().equalsIgnoreCase("")) {
                txt6.setText(AppUtils.textSpan("Visit Remark: ",data.getRemark()));
                txt6.setVisibility(View.VISIBLE);
            } else {
                txt6.setVisibility(View.GONE);
            }

            // A non-empty is_converted value is shown in parentheses, so "Yes" becomes "(Yes)".
            if (!data.getIs_converted().equalsIgnoreCase("")) {
                txt7.setText("("+data.getIs_converted()+")");
                txt7.setVisibility(View.VISIBLE);
            } else {
                txt7.setVisibility(View.GONE);
            }

            // Status matching ignores case, so "Active" and "ACTIVE" both get R.color.active.
            // Banned, active and prospective each have their own color, and any other status,
            // including an empty one, falls through to R.color.color_act.
            if (data.getConsumer_status().equalsIgnoreCase("banned")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            } else if (data.getConsumer_status().equalsIgnoreCase("active")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            }else if (data.getConsumer_status().equalsIgnoreCase("prospective")) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pending));
            }else{
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_act));
            }


        }
    }
}
