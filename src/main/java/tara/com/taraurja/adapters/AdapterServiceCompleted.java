/*
 * Shows completed service requests in a RecyclerView, with one row for each ModelServiceRequest in
 * the list passed to the constructor. onCreateViewHolder inflates a row, and CustomViewHolder
 * finds its text views once. onBindViewHolder then fills each view with a label and a value,
 * making the label bold with a StyleSpan. The comment and requester rows are shown or hidden on
 * every bind, so a recycled row never keeps the visibility left by the request it showed before.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelServiceRequest;

public class AdapterServiceCompleted extends RecyclerView.Adapter<AdapterServiceCompleted.CustomViewHolder> {

    /**
     * Backing list, read by position on every bind. getItemCount returns its size, so any change
     * to the list must be followed by notifying the adapter before rows are bound again.
     */
    ArrayList<ModelServiceRequest> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterServiceCompleted(Context context, OnCustomItemClicListener listenr, ArrayList<ModelServiceRequest> detail) {
        this.detail = detail;
        mContext = context;
        listener = listenr;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params. attachToRoot is false because RecyclerView
        // attaches the row itself, and a view that already has a parent cannot be added a second
        // time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_request, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, final int position) {
        holder.txtTicketId.setText(detail.get(position).getTicket_id());
        holder.txtRequestOn.setText(detail.get(position).getRequest_on_date());

        // The bold span runs from 0 to the length of the label. "Ticket Id" has 9 characters, so 0
        // to 9 bolds it and leaves ": " and the id plain. Any change to a label's text means
        // recounting this end index.
        Spannable wordtoSpan = new SpannableString("Ticket Id: " + detail.get(position).getTicket_id());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTicketId.setText(wordtoSpan);

        wordtoSpan = new SpannableString("Consumer Name: " + detail.get(position).getConsumer_name());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtConsumerName.setText(wordtoSpan);

        wordtoSpan = new SpannableString("Connection Id: " + detail.get(position).getConsumer_connection_id());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtConnectionId.setText(wordtoSpan);

        // When a remark is present it is shown as what the request was for, and an empty remark
        // falls back to the service name. equalsIgnoreCase is called on the getter's result, so
        // the remark must not be null.
        if (!detail.get(position).getRemark().equalsIgnoreCase("")) {
            wordtoSpan = new SpannableString("Request For: " + detail.get(position).getRemark());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtRequestFor.setText(wordtoSpan);
        } else {
            wordtoSpan = new SpannableString("Request For: " + detail.get(position).getService());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtRequestFor.setText(wordtoSpan);
        }

        // The comment row is set VISIBLE in one branch and GONE in the other because the holder
        // may be recycled from a row that was in the other state.
        if (!detail.get(position).getComment().equalsIgnoreCase(""))
        {
            holder.txtComment.setVisibility(View.VISIBLE);
            wordtoSpan = new SpannableString("Comment: " + detail.get(position).getComment());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtComment.setText(wordtoSpan);
        }
        else {
            holder.txtComment.setVisibility(View.GONE);
        }

        // "Closed Via" has 10 characters, so the end index 11 also makes its colon bold. The same
        // holds for the four labels that follow, for example 13 for "Completed By:" and 16 for
        // "Completion Time:".
        wordtoSpan = new SpannableString("Closed Via: " + detail.get(position).getClose_by());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtStatus.setText(wordtoSpan);

        wordtoSpan = new SpannableString("Completed By: " + detail.get(position).getApprove_by());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtCompletedBy.setText(wordtoSpan);

        wordtoSpan = new SpannableString("Completed On: " + detail.get(position).getApprove_date());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtCompletedOn.setText(wordtoSpan);

        wordtoSpan = new SpannableString("Completion Time: " + detail.get(position).getCompletion_time());
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtCompletionTime.setText(wordtoSpan);

        // A creator equal to "SELF", in any letter case, hides the Requested By row. Any other
        // creator name is shown after the label.
        if (!detail.get(position).getCreated_by().equalsIgnoreCase("SELF")) {
            holder.txtRequestedBy.setVisibility(View.VISIBLE);
            wordtoSpan = new SpannableString("Requested By: " + detail.get(position).getCreated_by());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtRequestedBy.setText(wordtoSpan);
        } else {
            holder.txtRequestedBy.setVisibility(View.GONE);
        }

        holder.llServiceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Holds the views of one row, looked up once when the row is created so that binding does not
     * search the layout again. Each id must exist in row_service_request, because a missing one
     * leaves its field null and the bind that uses it throws.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtTicketId, txtRequestOn, txtConsumerName, txtConnectionId, txtRequestFor,
                txtComment, txtStatus, txtCompletedBy, txtCompletedOn, txtRequestedBy, txtCompletionTime;
        LinearLayout llServiceDetail;

        public CustomViewHolder(View v) {
            super(v);
            txtTicketId = (TextView) v.findViewById(R.id.txtTicketId);
            txtRequestOn = (TextView) v.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) v.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) v.findViewById(R.id.txtConnectionId);
            txtRequestFor = (TextView) v.findViewById(R.id.txtRequestFor);
            txtComment = (TextView) v.findViewById(R.id.txtComment);
            txtStatus = (TextView) v.findViewById(R.id.txtStatus);
            txtCompletedBy = (TextView) v.findViewById(R.id.txtCompletedBy);
            txtCompletedOn = (TextView) v.findViewById(R.id.txtCompletedOn);
            txtRequestedBy = (TextView) v.findViewById(R.id.txtRequestedBy);
            txtCompletionTime = (TextView) v.findViewById(R.id.txtCompletionTime);
            llServiceDetail = (LinearLayout) v.findViewById(R.id.llServiceDetail);
        }
    }
}
