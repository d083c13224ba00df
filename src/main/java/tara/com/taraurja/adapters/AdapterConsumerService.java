/*
 * Lists consumer service requests in a RecyclerView, with one row per ModelServiceRequest from the
 * caller's list, inflated from row_consumer_service. onBindViewHolder builds styled label-value
 * lines with Spannable spans or AppUtils.textSpan and hides optional lines whose source string is
 * empty. It also colours the closing method and calls setRating to draw stars from the rating
 * string. Four parts of a row report taps to the shared OnCustomItemClicListener with the row's
 * position and a code for the part tapped: 3 for requester, 4 for assignee, 5 for completer and 6
 * for consumer name.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class AdapterConsumerService extends RecyclerView.Adapter<AdapterConsumerService.CustomViewHolder> {

    /**
     * This is the same list object the caller passed in. Its size and contents are read on every
     * bind, so edits to it need an adapter notification.
     */
    ArrayList<ModelServiceRequest> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    /**
     * Stores the context used for colour lookups and the listener that receives the tap codes.
     */
    public AdapterConsumerService(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelServiceRequest> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_consumer_service, null);

        return new CustomViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        // The name and connection id are copied as they are, with no label text.
        holder.txtConsumerName.setText(detail.get(position).getConsumer_name());
        holder.txtConnectionId.setText(detail.get(position).getConsumer_connection_id());

        // The bold span runs from index 0 to 9, which is exactly "Ticket Id". The colon and the id
        // stay in normal weight.
        Spannable text = new SpannableString("Ticket Id: " + detail.get(position).getTicket_id());
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTicketId.setText(text);

        // "Request On:" is 11 characters, so the span from 0 to 11 bolds the label together with
        // its colon.
        Spannable date = new SpannableString("Request On: " + detail.get(position).getRequest_on_date());
        date.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtRequestOn.setText(date);

        // A non-empty remark takes priority and is shown as the request; otherwise the service
        // name is shown. The bold span from 0 to 11 covers "Request For" without its colon.
        if (!detail.get(position).getRemark().equalsIgnoreCase("")) {
            Spannable requestFor = new SpannableString("Request For: " + detail.get(position).getRemark());
            requestFor.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtRequestFor.setText(requestFor);
        } else {
            Spannable requestFor = new SpannableString("Request For: " + detail.get(position).getService());
            requestFor.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtRequestFor.setText(requestFor);
        }

        // Each optional line from here down is shown only when its string is non-empty and is set
        // back to GONE otherwise. This keeps a recycled holder from showing a line left over from
        // another request.
        if (!detail.get(position).getComment().equalsIgnoreCase("")) {
            holder.txtComment.setVisibility(View.VISIBLE);
            holder.txtComment.setText(AppUtils.textSpan("Consumer Comment: ", detail.get(position).getComment()));
        } else {
            holder.txtComment.setVisibility(View.GONE);
        }
        if (!detail.get(position).getAgent_comment().equalsIgnoreCase("")) {
            holder.txtCompletionComment.setVisibility(View.VISIBLE);
            holder.txtCompletionComment.setText(AppUtils.textSpan("Completion Comment: ", detail.get(position).getAgent_comment()));
        } else {
            holder.txtCompletionComment.setVisibility(View.GONE);
        }

        if (!detail.get(position).getRequest_type().equalsIgnoreCase("")) {
            holder.txtRequestVia.setVisibility(View.VISIBLE);
            holder.txtRequestVia.setText(AppUtils.textSpan("Requested Via: ", detail.get(position).getRequest_type()));
        } else {
            holder.txtRequestVia.setVisibility(View.GONE);
        }

        // "Closed Via: " is 12 characters, so the colour span starts at index 12 and ends at 12
        // plus the value's length, colouring only the value. For "otp" that is 12 to 15. The match
        // ignores case, so "OTP" also gets btnColor, while every other value gets color_off.
        if (detail.get(position).getClose_by().equalsIgnoreCase("otp")) {
            Spannable statusData = new SpannableString("Closed Via: " + detail.get(position).getClose_by());
            statusData.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.btnColor)),
                    12, (detail.get(position).getClose_by().length() + 12), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtStatus.setText(statusData);
        } else {
            Spannable statusData = new SpannableString("Closed Via: " + detail.get(position).getClose_by());
            statusData.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_off)),
                    12, (detail.get(position).getClose_by().length() + 12), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtStatus.setText(statusData);
        }

        // The completion, requester and assignee names, dates and roles below are written on every
        // bind without any emptiness check.
        holder.txtCompletedBy.setText(detail.get(position).getApprove_by());
        holder.txtCompletedOn.setText(detail.get(position).getApprove_date());
        holder.txtCompletionTime.setText(detail.get(position).getCompletion_time());

        holder.txtRequestedBy.setText(detail.get(position).getCreated_by());
        holder.txtAssignedTo.setText(detail.get(position).getAssign_to());

        holder.txtReqByDesig.setText(detail.get(position).getReq_by_role());
        holder.txtAssignedToDesig.setText(detail.get(position).getAssign_to_role());
        holder.txtCompletedByDesig.setText(detail.get(position).getCompleted_by_role());

        // An empty rating hides the whole rating block. Any other string must parse as a number,
        // because setRating passes it to Float.parseFloat.
        if (detail.get(position).getRating().equalsIgnoreCase("")) {
            holder.llRatingMain.setVisibility(View.GONE);
        } else {
            // The block is made visible before setRating runs, because an earlier row with an
            // empty rating may have hidden it on this recycled holder.
            holder.llRatingMain.setVisibility(View.VISIBLE);
            setRating(holder, position);
        }

        holder.llServiceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Codes 3 to 6 identify which part of the row was tapped. The position reported is the one
        // captured at this bind.
        holder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 3);
            }
        });

        holder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 4);
            }
        });

        holder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 5);
            }
        });

        holder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 6);
            }
        });

    }


    @Override
    public int getItemCount() {
        return detail.size();
    }


    /**
     * Turns the rating string into a star count by parsing it as a float and rounding half up with
     * Math.round. For example, "3.6" gives 4 and "2.5" gives 3. A string that is not a number
     * throws NumberFormatException. Counts from 1 to 5 first make all five stars visible, which
     * undoes any hide left by a count of 0 on the same holder. The switch then fills the first N
     * stars with seleted_star and the rest with unseleted_star.
     */
    private void setRating(CustomViewHolder holder, int position) {
        int rating = Math.round(Float.parseFloat(detail.get(position).getRating()));
        if (rating >= 1 && rating <= 5) {
            holder.imgStar1.setVisibility(View.VISIBLE);
            holder.imgStar2.setVisibility(View.VISIBLE);
            holder.imgStar3.setVisibility(View.VISIBLE);
            holder.imgStar4.setVisibility(View.VISIBLE);
            holder.imgStar5.setVisibility(View.VISIBLE);
        }
        // A count of 0 hides every star while llRatingMain stays visible. Negative counts and
        // counts above 5 match no case and change neither visibility nor images.
        switch (rating) {
            case 0:
                holder.imgStar1.setVisibility(View.GONE);
                holder.imgStar2.setVisibility(View.GONE);
                holder.imgStar3.setVisibility(View.GONE);
                holder.imgStar4.setVisibility(View.GONE);
                holder.imgStar5.setVisibility(View.GONE);
                break;
            case 1:
                holder.imgStar1.setImageResource(R.drawable.seleted_star);
                holder.imgStar2.setImageResource(R.drawable.unseleted_star);
                holder.imgStar3.setImageResource(R.drawable.unseleted_star);
                holder.imgStar4.setImageResource(R.drawable.unseleted_star);
                holder.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 2:
                holder.imgStar1.setImageResource(R.drawable.seleted_star);
                holder.imgStar2.setImageResource(R.drawable.seleted_star);
                holder.imgStar3.setImageResource(R.drawable.unseleted_star);
                holder.imgStar4.setImageResource(R.drawable.unseleted_star);
                holder.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 3:
                holder.imgStar1.setImageResource(R.drawable.seleted_star);
                holder.imgStar2.setImageResource(R.drawable.seleted_star);
                holder.imgStar3.setImageResource(R.drawable.seleted_star);
                holder.imgStar4.setImageResource(R.drawable.unseleted_star);
                holder.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 4:
                holder.imgStar1.setImageResource(R.drawable.seleted_star);
                holder.imgStar2.setImageResource(R.drawable.seleted_star);
                holder.imgStar3.setImageResource(R.drawable.seleted_star);
                holder.imgStar4.setImageResource(R.drawable.seleted_star);
                holder.imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 5:
                holder.imgStar1.setImageResource(R.drawable.seleted_star);
                holder.imgStar2.setImageResource(R.drawable.seleted_star);
                holder.imgStar3.setImageResource(R.drawable.seleted_star);
                holder.imgStar4.setImageResource(R.drawable.seleted_star);
                holder.imgStar5.setImageResource(R.drawable.seleted_star);
                break;
            default:
                break;
        }
    }

    /**
     * Finds every row view once when the holder is created, so that each bind only writes into
     * these references.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtTicketId, txtRequestOn, txtConsumerName, txtConnectionId, txtRequestFor,
                txtComment, txtCompletionComment, txtStatus, txtRequestVia, txtCompletedBy, txtCompletedOn,
                txtRequestedBy, txtCompletionTime, txtAssignedTo;
        LinearLayout llServiceDetail, llRatingMain;
        ImageView imgStar1, imgStar2, imgStar3,
                imgStar4, imgStar5;
        RelativeLayout rlRequestedBy, rlAssignTo, rlCompletedBy;
        TextView txtReqByDesig, txtAssignedToDesig, txtCompletedByDesig;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtTicketId = itemView.findViewById(R.id.txtTicketId);
            txtRequestOn = itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtRequestFor = itemView.findViewById(R.id.txtRequestFor);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtCompletionComment = itemView.findViewById(R.id.txtCompletionComment);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtRequestVia = itemView.findViewById(R.id.txtRequestVia);
            txtCompletedBy = itemView.findViewById(R.id.txtCompletedBy);
            txtCompletedOn = itemView.findViewById(R.id.txtCompletedOn);
            txtRequestedBy = itemView.findViewById(R.id.txtRequestedBy);
            txtCompletionTime = itemView.findViewById(R.id.txtCompletionTime);
            txtAssignedTo = itemView.findViewById(R.id.txtAssignedTo);
            llServiceDetail = itemView.findViewById(R.id.llServiceDetail);
            llRatingMain = itemView.findViewById(R.id.llRatingMain);
            imgStar1 = itemView.findViewById(R.id.imgStar1);
            imgStar2 = itemView.findViewById(R.id.imgStar2);
            imgStar3 = itemView.findViewById(R.id.imgStar3);
            imgStar4 = itemView.findViewById(R.id.imgStar4);
            imgStar5 = itemView.findViewById(R.id.imgStar5);
            rlRequestedBy = itemView.findViewById(R.id.rlRequestedBy);
            rlAssignTo = itemView.findViewById(R.id.rlAssignTo);
            rlCompletedBy = itemView.findViewById(R.id.rlCompletedBy);
            txtReqByDesig = itemView.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = itemView.findViewById(R.id.txtAssignedToDesig);
            txtCompletedByDesig = itemView.findViewById(R.id.txtCompletedByDesig);
        }
    }
}
