/*
 * Shows completed service requests in a RecyclerView. Each row carries the ticket, dates, the
 * people involved with their roles, how the request was closed and an optional star rating.
 * onBindViewHolder fills a row from the ModelServiceRequest at its position and shows or hides
 * optional rows depending on whether their text is empty. It also colours the close method and
 * calls setRating only when a rating is present. Taps on the requester, assignee, completer and
 * consumer name are reported to the OnCustomItemClicListener with the row position and a code from
 * 3 to 6, and the caller decides what each tap does.
 */
package tara.com.taraurja.adapters;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;

public class AdapterServiceCompletedNew extends RecyclerView.Adapter<AdapterServiceCompletedNew.CustomViewHolder> {

    /**
     * Backing list, read by position on every bind and by getItemCount. The adapter must be
     * notified after any change to it.
     */
    ArrayList<ModelServiceRequest> detail;
    Context mContext;
    /**
     * Receives the tap codes set in onBindViewHolder. It is called without a null check, so a null
     * listener makes those taps throw.
     */
    OnCustomItemClicListener listener;

    public AdapterServiceCompletedNew(Context context, OnCustomItemClicListener listenr, ArrayList<ModelServiceRequest> detail) {
        this.detail = detail;
        mContext = context;
        listener = listenr;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the parent only supplies layout params, and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_cmpleted, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, final int position) {

        // Consumer name and connection id are set without a label. The ticket and request date
        // below get a bold label span whose end is the label's length, for example 9 for "Ticket
        // Id".
        holder.txtConsumerName.setText(detail.get(position).getConsumer_name());
        holder.txtConnectionId.setText(detail.get(position).getConsumer_connection_id());
        Spannable wordtoSpan = new SpannableString("Ticket Id: " + detail.get(position).getTicket_id());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTicketId.setText(wordtoSpan);

        wordtoSpan = new SpannableString("Request On: " + detail.get(position).getRequest_on_date());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtRequestOn.setText(wordtoSpan);

        // A non-empty remark is shown as what the request was for, and otherwise the service name
        // is used. The remark must not be null, since equalsIgnoreCase is called on it.
        if (!detail.get(position).getRemark().equalsIgnoreCase("")) {
            wordtoSpan = new SpannableString("Request For: " + detail.get(position).getRemark());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtRequestFor.setText(wordtoSpan);
        } else {
            wordtoSpan = new SpannableString("Request For: " + detail.get(position).getService());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtRequestFor.setText(wordtoSpan);
        }

        // Each of the four optional rows below is shown only when its text is non-empty and is set
        // GONE otherwise. This way a recycled holder never keeps a row left visible by its
        // previous request. The getters must return non-null strings for these checks.
        if (!detail.get(position).getComment().equalsIgnoreCase(""))
        {
            holder.txtComment.setVisibility(View.VISIBLE);
            holder.txtComment.setText(AppUtils.textSpan("Consumer Comment: ", detail.get(position).getComment()));
        }
        else {
            holder.txtComment.setVisibility(View.GONE);
        }

        if (!detail.get(position).getAgent_comment().equalsIgnoreCase(""))
        {
            holder.txtCompletionComment.setVisibility(View.VISIBLE);
            holder.txtCompletionComment.setText(AppUtils.textSpan("Completion Comment: ", detail.get(position).getAgent_comment()));
        }
        else {
            holder.txtCompletionComment.setVisibility(View.GONE);
        }

        if (!detail.get(position).getRequest_type().equalsIgnoreCase(""))
        {
            holder.txtRequestVia.setVisibility(View.VISIBLE);
            holder.txtRequestVia.setText(AppUtils.textSpan("Requested Via: ", detail.get(position).getRequest_type()));
        }
        else {
            holder.txtRequestVia.setVisibility(View.GONE);
        }

        if (!detail.get(position).getRequest_type_complete().equalsIgnoreCase(""))
        {
            holder.txtRequestType.setVisibility(View.VISIBLE);
            holder.txtRequestType.setText(AppUtils.textSpan("Request Type: ", detail.get(position).getRequest_type_complete()));
        }
        else {
            holder.txtRequestType.setVisibility(View.GONE);
        }

        // "Closed Via: " is exactly 12 characters, so a colour span from 12 to 12 plus the value's
        // length covers only the value; for "otp" it runs from 12 to 15. The colour is btnColor
        // when the value equals "otp" in any letter case, and color_off for any other method.
        if (detail.get(position).getClose_by().equalsIgnoreCase("otp"))
        {
            wordtoSpan = new SpannableString("Closed Via: " + detail.get(position).getClose_by());
            wordtoSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.btnColor)), 12, detail.get(position).getClose_by().length() + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtStatus.setText(wordtoSpan);
        }
        else {
            wordtoSpan = new SpannableString("Closed Via: " + detail.get(position).getClose_by());
            wordtoSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_off)), 12, detail.get(position).getClose_by().length() + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtStatus.setText(wordtoSpan);
        }

        // The people, dates and roles below are set as plain text with no span, straight from the
        // model.
        holder.txtCompletedBy.setText(detail.get(position).getApprove_by());

        holder.txtCompletedOn.setText(detail.get(position).getApprove_date());

        holder.txtCompletionTime.setText(detail.get(position).getCompletion_time());

        holder.txtRequestedBy.setText(detail.get(position).getCreated_by());

        holder.txtAssignedTo.setText(detail.get(position).getAssign_to());

        holder.txtReqByDesig.setText(detail.get(position).getReq_by_role());

        holder.txtAssignedToDesig.setText(detail.get(position).getAssign_to_role());

        holder.txtCompletedByDesig.setText(detail.get(position).getCompleted_by_role());

        // An empty rating hides the whole rating block. Otherwise setRating parses the rating as a
        // float, so a non-empty value that is not a number throws NumberFormatException during
        // binding.
        if (detail.get(position).getRating().equalsIgnoreCase("")) {
            holder.llRatingMain.setVisibility(View.GONE);
        } else {
            holder.llRatingMain.setVisibility(View.VISIBLE);
            setRating(holder, position);
        }

        holder.llServiceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Each listener captures the position this row was bound with and passes a code for the
        // tapped area: 3 for requester, 4 for assignee, 5 for completer and 6 for consumer name. A
        // new listener is set on every bind, replacing the one from the row's previous request.
        holder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 3);
            }
        });

        holder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 4);
            }
        });

        holder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 5);
            }
        });

        holder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 6);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Holds the views of one row, looked up once in the constructor. Every id must exist in
     * row_service_cmpleted, because findViewById returns null for a missing one and the bind that
     * uses it would throw.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtTicketId, txtRequestOn, txtConsumerName, txtConnectionId, txtRequestFor,
                txtComment, txtCompletionComment, txtStatus, txtRequestVia, txtRequestType, txtCompletedBy, txtCompletedOn, txtRequestedBy, txtCompletionTime,
                        txtAssignedTo;
        LinearLayout llServiceDetail, llRatingMain;
        ImageView imgStar1, imgStar2, imgStar3, imgStar4, imgStar5;
        RelativeLayout rlRequestedBy, rlAssignTo, rlCompletedBy;
        TextView txtReqByDesig, txtAssignedToDesig, txtCompletedByDesig;

        public CustomViewHolder(View v) {
            super(v);
            txtTicketId = (TextView) v.findViewById(R.id.txtTicketId);
            txtRequestOn = (TextView) v.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) v.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) v.findViewById(R.id.txtConnectionId);
            txtRequestFor = (TextView) v.findViewById(R.id.txtRequestFor);
            txtComment = (TextView) v.findViewById(R.id.txtComment);
            txtCompletionComment = (TextView) v.findViewById(R.id.txtCompletionComment);
            txtStatus = (TextView) v.findViewById(R.id.txtStatus);
            txtRequestVia = (TextView) v.findViewById(R.id.txtRequestVia);
            txtRequestType = (TextView) v.findViewById(R.id.txtRequestType);
            txtCompletedBy = (TextView) v.findViewById(R.id.txtCompletedBy);
            txtCompletedOn = (TextView) v.findViewById(R.id.txtCompletedOn);
            txtRequestedBy = (TextView) v.findViewById(R.id.txtRequestedBy);
            txtCompletionTime = (TextView) v.findViewById(R.id.txtCompletionTime);
            txtAssignedTo = (TextView) v.findViewById(R.id.txtAssignedTo);
            llServiceDetail = (LinearLayout) v.findViewById(R.id.llServiceDetail);
            llRatingMain = (LinearLayout) v.findViewById(R.id.llRatingMain);
            imgStar1 = (ImageView) v.findViewById(R.id.imgStar1);
            imgStar2 = (ImageView) v.findViewById(R.id.imgStar2);
            imgStar3 = (ImageView) v.findViewById(R.id.imgStar3);
            imgStar4 = (ImageView) v.findViewById(R.id.imgStar4);
            imgStar5 = (ImageView) v.findViewById(R.id.imgStar5);
            rlRequestedBy = (RelativeLayout) v.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) v.findViewById(R.id.rlAssignTo);
            rlCompletedBy = (RelativeLayout) v.findViewById(R.id.rlCompletedBy);
            txtReqByDesig = (TextView) v.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = (TextView) v.findViewById(R.id.txtAssignedToDesig);
            txtCompletedByDesig = (TextView) v.findViewById(R.id.txtCompletedByDesig);
        }
    }

    /**
     * Rounds the rating to the nearest whole number, so "3.5" shows 4 stars and "4.4" shows 4. A
     * rating of 0 hides all five stars, and 1 to 5 fill that many stars with the rest unselected.
     * Any other rounded value matches no case, so the stars are shown with their images left as
     * they were.
     */
    private void setRating(CustomViewHolder vh, int pos) {
        // Math.round on a float rounds halves up, so "0.5" gives 1 star, while "0.4" gives 0 and
        // hides all five.
        float ratingFloat = Float.parseFloat(detail.get(pos).getRating());
        int ratingInt = Math.round(ratingFloat);
        // All five stars are made visible first because a recycled holder may still have them GONE
        // from an earlier rating of 0. Only case 0 hides them again.
        vh.imgStar1.setVisibility(View.VISIBLE);
        vh.imgStar2.setVisibility(View.VISIBLE);
        vh.imgStar3.setVisibility(View.VISIBLE);
        vh.imgStar4.setVisibility(View.VISIBLE);
        vh.imgStar5.setVisibility(View.VISIBLE);
        // Cases 1 to 5 each set all five images, so a holder that showed a different rating before
        // is fully redrawn rather than keeping stale filled stars.
        switch (ratingInt) {
            case 0:
                vh.imgStar1.setVisibility(View.GONE);
                vh.imgStar2.setVisibility(View.GONE);
                vh.imgStar3.setVisibility(View.GONE);
                vh.imgStar4.setVisibility(View.GONE);
                vh.imgStar5.setVisibility(View.GONE);
                break;
            case 1:
                vh.imgStar1.setImageResource(R.drawable.seleted_star);
                vh.imgStar2.setImageResource(R.drawable.unseleted_star);
                vh.imgStar3.setImageResource(R.drawable.unseleted_star);
                vh.imgStar4.setImageResource(R.drawable.unseleted_star);
                vh.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 2:
                vh.imgStar1.setImageResource(R.drawable.seleted_star);
                vh.imgStar2.setImageResource(R.drawable.seleted_star);
                vh.imgStar3.setImageResource(R.drawable.unseleted_star);
                vh.imgStar4.setImageResource(R.drawable.unseleted_star);
                vh.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 3:
                vh.imgStar1.setImageResource(R.drawable.seleted_star);
                vh.imgStar2.setImageResource(R.drawable.seleted_star);
                vh.imgStar3.setImageResource(R.drawable.seleted_star);
                vh.imgStar4.setImageResource(R.drawable.unseleted_star);
                vh.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 4:
                vh.imgStar1.setImageResource(R.drawable.seleted_star);
                vh.imgStar2.setImageResource(R.drawable.seleted_star);
                vh.imgStar3.setImageResource(R.drawable.seleted_star);
                vh.imgStar4.setImageResource(R.drawable.seleted_star);
                vh.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 5:
                vh.imgStar1.setImageResource(R.drawable.seleted_star);
                vh.imgStar2.setImageResource(R.drawable.seleted_star);
                vh.imgStar3.setImageResource(R.drawable.seleted_star);
                vh.imgStar4.setImageResource(R.drawable.seleted_star);
                vh.imgStar5.setImageResource(R.drawable.seleted_star);
                break;
        }

    }

}
