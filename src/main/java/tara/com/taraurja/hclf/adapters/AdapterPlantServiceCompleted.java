/*
 * Fills each row of a list of completed service requests and reports taps back to the caller. The
 * adapter keeps the caller's list, a context for colours and a click listener. onCreateViewHolder
 * inflates one row layout, and the holder caches its views. onBindViewHolder then writes the
 * request's fields into them: labels get bold or coloured spans, optional lines are hidden when
 * their value is empty, and the star rating is drawn by setRating. Taps on the requester,
 * assignee, completer and service name reach the listener as the row position plus a fixed action
 * code from 3 to 6.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;

public class AdapterPlantServiceCompleted extends RecyclerView.Adapter<AdapterPlantServiceCompleted.CustomViewHolder> {

    /**
     * Rows to show, kept by reference and not copied. The bind position indexes into it, and
     * getItemCount reports its size, so a caller that changes the list must notify the adapter.
     */
    ArrayList<ModelServiceRequest> detail;
    Context mContext;
    /**
     * Receives (position, actionCode) from the row tap handlers set up in onBindViewHolder.
     */
    OnCustomItemClicListener listener;

    /**
     * Looks up each child view once per inflated row, so later rebinds of a recycled row skip
     * findViewById.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtConnectionId,txtTicketId,txtRequestOn,txtService,txtRequestFor,txtComment,txtCompletionComment,txtStatus,txtRequestVia,txtRequestType,txtCompletedBy,txtCompletedOn,txtRequestedBy,txtCompletionTime,txtAssignedTo;
        LinearLayout llServiceDetail,llRatingMain;
        ImageView imgStar1,imgStar2,imgStar3,imgStar4,imgStar5;
        RelativeLayout rlRequestedBy,rlAssignTo,rlCompletedBy;
        TextView txtReqByDesig,txtAssignedToDesig,txtCompletedByDesig;

        public CustomViewHolder( final View view) {
            super(view);

            txtTicketId= (TextView) view.findViewById(R.id.txtTicketId);
            txtRequestOn= (TextView) view.findViewById(R.id.txtRequestOn);
            txtService= (TextView) view.findViewById(R.id.txtService);
            txtRequestFor= (TextView) view.findViewById(R.id.txtRequestFor);
            txtComment= (TextView) view.findViewById(R.id.txtComment);
            txtCompletionComment= (TextView) view.findViewById(R.id.txtCompletionComment);
            txtStatus= (TextView) view.findViewById(R.id.txtStatus);
            txtRequestVia= (TextView) view.findViewById(R.id.txtRequestVia);
            txtRequestType= (TextView) view.findViewById(R.id.txtRequestType);
            txtCompletedBy= (TextView) view.findViewById(R.id.txtCompletedBy);
            txtCompletedOn= (TextView) view.findViewById(R.id.txtCompletedOn);
            txtRequestedBy= (TextView) view.findViewById(R.id.txtRequestedBy);
            txtCompletionTime= (TextView) view.findViewById(R.id.txtCompletionTime);
            txtAssignedTo= (TextView) view.findViewById(R.id.txtAssignedTo);
            llServiceDetail= (LinearLayout) view.findViewById(R.id.llServiceDetail);
            llRatingMain= (LinearLayout) view.findViewById(R.id.llRatingMain);
            imgStar1= (ImageView) view.findViewById(R.id.imgStar1);
            imgStar2= (ImageView) view.findViewById(R.id.imgStar2);
            imgStar3= (ImageView) view.findViewById(R.id.imgStar3);
            imgStar4= (ImageView) view.findViewById(R.id.imgStar4);
            imgStar5= (ImageView) view.findViewById(R.id.imgStar5);
            rlRequestedBy= (RelativeLayout) view.findViewById(R.id.rlRequestedBy);
            rlAssignTo= (RelativeLayout) view.findViewById(R.id.rlAssignTo);
            rlCompletedBy= (RelativeLayout) view.findViewById(R.id.rlCompletedBy);

            txtReqByDesig= (TextView) view.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig= (TextView) view.findViewById(R.id.txtAssignedToDesig);
            txtCompletedByDesig= (TextView) view.findViewById(R.id.txtCompletedByDesig);
        }
    }


    /**
     * Stores the three arguments as they are. The list is read on every bind, and the listener is
     * called from the tap handlers.
     */
    public AdapterPlantServiceCompleted(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelServiceRequest> detail){
        this.detail=detail;
        this.mContext=mContext;
        this.listener=listener;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent, because RecyclerView adds the
        // returned view itself. Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_plant_service_completed, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int position) {


            // Each getter result below is used straight away, and several go through
            // equalsIgnoreCase, so the model must return non-null strings or binding throws.
            customViewHolder.txtService.setText(detail.get(position).getService());

            // The bold span runs from 0 to 9, which covers "Ticket Id" and leaves the colon and
            // the value plain.
            Spannable WordtoSpan = new SpannableString("Ticket Id: " + detail.get(position).getTicket_id());
            WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtTicketId.setText(WordtoSpan);

            // Here the span runs from 0 to 11, which covers "Request On:", including its colon.
            WordtoSpan = new SpannableString("Request On: " + detail.get(position).getRequest_on_date());
            WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtRequestOn.setText(WordtoSpan);

            // Shows the remark when there is one and falls back to the service name otherwise. The
            // span from 0 to 11 bolds exactly "Request For". Example: remark "" and service
            // "Repair" gives "Request For: Repair".
            if (!detail.get(position).getRemark().equalsIgnoreCase("")) {
                WordtoSpan = new SpannableString("Request For: " + detail.get(position).getRemark());
                WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtRequestFor.setText(WordtoSpan);
            }else {
                WordtoSpan = new SpannableString("Request For: " + detail.get(position).getService());
                WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtRequestFor.setText(WordtoSpan);
            }
            // Visibility is set in both branches because holders are recycled. A row bound earlier
            // with an empty comment would otherwise stay hidden for a row that has one.
            if (!detail.get(position).getComment().equalsIgnoreCase("")) {
                customViewHolder.txtComment.setVisibility(View.VISIBLE);
                customViewHolder.txtComment.setText(AppUtils.textSpan("Consumer Comment: ",detail.get(position).getComment()));
            } else
                customViewHolder.txtComment.setVisibility(View.GONE);

        // Same show-or-hide pattern as the consumer comment, driven by the agent's comment.
        if (!detail.get(position).getAgent_comment().equalsIgnoreCase("")) {
            customViewHolder.txtCompletionComment.setVisibility(View.VISIBLE);
            customViewHolder.txtCompletionComment.setText(AppUtils.textSpan("Completion Comment: ",detail.get(position).getAgent_comment()));
        } else
            customViewHolder.txtCompletionComment.setVisibility(View.GONE);

            // The "Requested Via" line appears only when a request type is present.
            if (!detail.get(position).getRequest_type().equalsIgnoreCase("")) {
                customViewHolder.txtRequestVia.setVisibility(View.VISIBLE);
                customViewHolder.txtRequestVia.setText(AppUtils.textSpan("Requested Via: ",detail.get(position).getRequest_type()));
            } else
                customViewHolder.txtRequestVia.setVisibility(View.GONE);

        // Shows the full request type under its own label when it is non-empty.
        if (!detail.get(position).getRequest_type_complete().equalsIgnoreCase("")) {
            customViewHolder.txtRequestType.setVisibility(View.VISIBLE);
            customViewHolder.txtRequestType.setText(AppUtils.textSpan("Request Type: ",detail.get(position).getRequest_type_complete()));
        } else
            customViewHolder.txtRequestType.setVisibility(View.GONE);

            customViewHolder.txtStatus.setVisibility(View.GONE);

            // An "otp" closure, in any letter case, gets btnColor and any other method gets
            // color_off. The colour span starts at 12, the length of "Closed Via: ", and ends 12
            // characters after the value's length, so only the value is coloured. Example: "OTP"
            // makes a 15-character string coloured from 12 to 15.
            if(detail.get(position).getClose_by().equalsIgnoreCase("otp")){
                WordtoSpan = new SpannableString("Closed Via: " + detail.get(position).getClose_by());
                WordtoSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.btnColor)), 12, detail.get(position).getClose_by().length()+12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtStatus.setText(WordtoSpan);
            }else {
                WordtoSpan = new SpannableString("Closed Via: " + detail.get(position).getClose_by());
                WordtoSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_off)), 12, detail.get(position).getClose_by().length()+12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtStatus.setText(WordtoSpan);
            }

            // Names, dates and job titles are shown plainly, with no labels or visibility checks.
            customViewHolder.txtCompletedBy.setText(detail.get(position).getApprove_by());
            customViewHolder.txtCompletedOn.setText(detail.get(position).getApprove_date());
            customViewHolder.txtCompletionTime.setText(detail.get(position).getCompletion_time());
            customViewHolder.txtRequestedBy.setText(detail.get(position).getCreated_by());
            customViewHolder.txtAssignedTo.setText(detail.get(position).getAssign_to());

            customViewHolder.txtReqByDesig.setText(detail.get(position).getReq_by_role());
            customViewHolder.txtAssignedToDesig.setText(detail.get(position).getAssign_to_role());
            customViewHolder.txtCompletedByDesig.setText(detail.get(position).getCompleted_by_role());


        // An empty rating hides the whole rating block. Otherwise the block is shown again,
        // because a recycled row may have hidden it, and setRating draws the stars.
        if(detail.get(position).getRating().equalsIgnoreCase("")){
            customViewHolder.llRatingMain.setVisibility(View.GONE);
        }else {
            customViewHolder.llRatingMain.setVisibility(View.VISIBLE);
            setRating(customViewHolder,position);
        }




            customViewHolder.llServiceDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        // Each handler captures the position passed to this bind call and sends it with a fixed
        // code: 3 for requester, 4 for assignee, 5 for completer and 6 for service name.
        customViewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemClickListener(position,3);
            }
        });
        customViewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position,4);
            }
        });
        customViewHolder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position,5);
            }
        });

        customViewHolder.txtService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position,6);
            }
        });
    }

    /**
     * The row count is the current size of the shared list.
     */
    @Override
    public int getItemCount() {
       return detail.size();
    }


    /**
     * Parses the rating string as a float and rounds it to the nearest whole star count. Example:
     * "3.6" becomes 4, which gives four selected stars and one unselected star, and "2.5" becomes
     * 3. A string that is not a number throws NumberFormatException, which is not caught here. A
     * rounded value outside 0 to 5 matches no case, so the stars stay visible and keep their
     * current images.
     */
    private void setRating(CustomViewHolder customViewHolder, int position) {

        int ratingValue=Math.round(Float.parseFloat(detail.get(position).getRating()));

        // Making the stars visible undoes a rating of 0 from an earlier binding of this recycled
        // holder.
        customViewHolder.imgStar1.setVisibility(View.VISIBLE);
        customViewHolder.imgStar2.setVisibility(View.VISIBLE);
        customViewHolder.imgStar3.setVisibility(View.VISIBLE);
        customViewHolder.imgStar4.setVisibility(View.VISIBLE);
        customViewHolder.imgStar5.setVisibility(View.VISIBLE);

        // For a value n from 1 to 5, the first n stars get the selected image and the rest get the
        // unselected one, so no star keeps an image from an earlier row.
        switch (ratingValue) {
            case 1:
                customViewHolder.imgStar1.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar2.setImageResource(R.drawable.unseleted_star);
                customViewHolder.imgStar3.setImageResource(R.drawable.unseleted_star);
                customViewHolder.imgStar4.setImageResource(R.drawable.unseleted_star);
                customViewHolder.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 2:
                customViewHolder.imgStar1.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar2.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar3.setImageResource(R.drawable.unseleted_star);
                customViewHolder.imgStar4.setImageResource(R.drawable.unseleted_star);
                customViewHolder.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 3:
                customViewHolder.imgStar1.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar2.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar3.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar4.setImageResource(R.drawable.unseleted_star);
                customViewHolder.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 4:
                customViewHolder.imgStar1.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar2.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar3.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar4.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 5:
                customViewHolder.imgStar1.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar2.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar3.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar4.setImageResource(R.drawable.seleted_star);
                customViewHolder.imgStar5.setImageResource(R.drawable.seleted_star);
                break;
            // A rating of 0 hides all five stars rather than showing them empty. The stars are
            // made visible before the switch, so cases 1 to 5 change only the images.
            case 0:

                customViewHolder.imgStar1.setVisibility(View.GONE);
                customViewHolder.imgStar2.setVisibility(View.GONE);
                customViewHolder.imgStar3.setVisibility(View.GONE);
                customViewHolder.imgStar4.setVisibility(View.GONE);
                customViewHolder.imgStar5.setVisibility(View.GONE);

        }

    }

}
