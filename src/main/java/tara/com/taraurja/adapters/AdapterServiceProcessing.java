/*
 * Lists service requests in a RecyclerView that uses a single row layout, where each field carries
 * a label set in bold. A tap on a row's detail area is reported to a shared listener. The adapter
 * keeps the caller's list and reads one ModelServiceRequest per position when binding.
 * getItemCount returns the list's size, so changes to the list only show after the adapter is
 * notified.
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

public class AdapterServiceProcessing extends RecyclerView.Adapter<AdapterServiceProcessing.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    ArrayList<ModelServiceRequest> detail;

    /**
     * Only stores its arguments. Unlike the pending adapter, no permissions or init data are read
     * here.
     */
    public AdapterServiceProcessing(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelServiceRequest> detail) {

        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_service_request,null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {

        CustomViewHolder customViewHolder = holder;

        // The ticket text set here is replaced a few lines below by the labelled span set on the
        // same view.
        customViewHolder.txtTicketId.setText(detail.get(position).getComplain_id());
        customViewHolder.txtRequestOn.setText(detail.get(position).getRequest_on_date());
        Spannable wordtoSpan = new SpannableString("Ticket Id: " + detail.get(position).getComplain_id());
        // Span ends cover only the label words: 9 is "Ticket Id", 13 is "Consumer Name" and
        // "Connection Id", 11 is "Request For", 7 is "Comment" and 6 is "Status". The colon and
        // the value stay in normal weight.
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customViewHolder.txtTicketId.setText(wordtoSpan);

        Spannable wordtoSpan2 = new SpannableString("Consumer Name: " + detail.get(position).getConsumer_name());
        wordtoSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customViewHolder.txtConsumerName.setText(wordtoSpan2);

        Spannable wordtoSpan3 = new SpannableString("Connection Id: " + detail.get(position).getConsumer_id());
        wordtoSpan3.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customViewHolder.txtConnectionId.setText(wordtoSpan3);

        Spannable wordtoSpan1 = new SpannableString("Request For: " + detail.get(position).getRemark());
        wordtoSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customViewHolder.txtRequestFor.setText(wordtoSpan1);

        Spannable wordtoSpan4 = new SpannableString("Comment: " + detail.get(position).getService());
        wordtoSpan4.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customViewHolder.txtComment.setText(wordtoSpan4);

        Spannable wordtoSpan5 = new SpannableString("Status: " + detail.get(position).getStatus());
        wordtoSpan5.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customViewHolder.txtStatus.setText(wordtoSpan5);



        // A tap anywhere on the detail area sends the position captured at bind time with action
        // code 1, the only code this adapter sends.
        customViewHolder.llServiceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position,1);
            }
        });

    }


    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Looks up the row's seven text views and its detail layout once, when the row is inflated.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtTicketId,txtRequestOn,txtConsumerName,txtConnectionId,txtRequestFor,txtComment,txtStatus;
        LinearLayout llServiceDetail;

        public CustomViewHolder( View itemView) {
            super(itemView);

            txtTicketId = itemView.findViewById(R.id.txtTicketId);
            txtRequestOn = itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtRequestFor = itemView.findViewById(R.id.txtRequestFor);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtStatus = itemView.findViewById(R.id.txtStatus);

            llServiceDetail = itemView.findViewById(R.id.llServiceDetail);
        }
    }
}
