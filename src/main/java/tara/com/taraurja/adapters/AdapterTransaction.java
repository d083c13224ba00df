/*
 * Lists account transactions, one card per ModelTransaction, with each value prefixed by a bold
 * label built from a SpannableString. The bold span ends at a fixed index that matches each
 * label's length up to and including its colon, so changing a label's text means changing its
 * index too. Taps on the whole card and on the print area both reach the listener as the bound
 * position with action code 1.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelTransaction;

public class AdapterTransaction extends RecyclerView.Adapter<AdapterTransaction.CustomViewHolder> {
    /**
     * Caller's list, kept by reference rather than copied; getItemCount returns its size and
     * onBindViewHolder reads it by position.
     */
    ArrayList<ModelTransaction> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterTransaction(Context context, OnCustomItemClicListener listener, ArrayList<ModelTransaction> arrayList) {
        this.detail = arrayList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; inflating with a null root means the row's root layout
        // parameters are not resolved against the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_account_details, null);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        Spannable word1 = new SpannableString("Receipt No: " + detail.get(position).getTransaction_id());
        // "Receipt No:" is 11 characters, so indexes 0 to 11 make the label and its colon bold and
        // leave the id plain.
        word1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTransactionId.setText(word1);

        Spannable word2 = new SpannableString("Charges: " + detail.get(position).getDebit());
        // 0..8 covers "Charges:" including the colon.
        word2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDebit.setText(word2);

        Spannable word3 = new SpannableString("Date: " + detail.get(position).getDate());
        // "Date:" is 5 characters, so the span 0 to 5 ends right after the colon.
        word3.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDate.setText(word3);

        Spannable word4 = new SpannableString("Amount: ₹ " + detail.get(position).getAmount());
        // "Amount:" is 7 characters; the rupee sign after the space stays plain along with the
        // amount.
        word4.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtAmounts.setText(word4);

        Spannable word5 = new SpannableString("Total Amount: ₹ " + detail.get(position).getTotal_amount());
        // "Total Amount:" is 13 characters, so 0 to 13 bolds the two-word label through its colon.
        word5.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTotalAmount.setText(word5);


        // Both the card and the print area send code 1, so the listener can't tell which one was
        // tapped; each listener reports the position it was bound at.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 1);
            }
        });
        holder.rlPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Caches the five text fields and the two tap targets once per holder so binding doesn't
     * repeat findViewById.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtTransactionId, txtDebit, txtDate, txtAmounts, txtTotalAmount;
        LinearLayout llMain;
        RelativeLayout rlPrint;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtTransactionId = (TextView) itemView.findViewById(R.id.txtTransactionId);
            txtDebit = (TextView) itemView.findViewById(R.id.txtDebit);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtAmounts = (TextView) itemView.findViewById(R.id.txtAmounts);
            txtTotalAmount = (TextView) itemView.findViewById(R.id.txtTotalAmount);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            rlPrint = (RelativeLayout) itemView.findViewById(R.id.rlPrint);
        }
    }
}
