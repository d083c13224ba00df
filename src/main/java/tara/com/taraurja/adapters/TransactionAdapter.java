/*
 * Shows one card for each transaction, with labelled fields for receipt number, date, consumer ID
 * and name, amount, type and total collection. For each field, the bind joins a fixed label and
 * the model value into a span and bolds the label. A tap on the card sends the bound position and
 * the constant 1 to the listener. The list is kept by reference and read again on every bind.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelTransactions;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.CustomViewHolder>{
    /**
     * Must not be null, because getItemCount calls size() on it without a guard.
     */
    ArrayList<ModelTransactions> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public TransactionAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelTransactions> detail){
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_transaction, null);
        return new CustomViewHolder(v);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        /**
         * The date and transaction-type views are looked up but never given text in the bind
         * below, so they show whatever the layout defines.
         */
        TextView txtTranDate, txtVerDate;
        TextView txtCustId, txtCustName;
        TextView txtAmount,txtTotalCol,txtTransType;
        TextView txtType,txtReceiptNo;
        ImageView imgDelete;
        RelativeLayout rlMain;

        public CustomViewHolder(View view) {
            super(view);
            txtTranDate = (TextView) view.findViewById(R.id.txtTranDate);
            txtVerDate = (TextView) view.findViewById(R.id.txtVerDate);
            txtCustId = (TextView) view.findViewById(R.id.txtCustId);
            txtCustName = (TextView) view.findViewById(R.id.txtCustName);
            txtAmount = (TextView) view.findViewById(R.id.txtAmount);
            txtType = (TextView) view.findViewById(R.id.txtType);
            txtReceiptNo = (TextView) view.findViewById(R.id.txtReceiptNo);
            txtTotalCol = (TextView) view.findViewById(R.id.txtTotalCol);
                txtTransType = (TextView) view.findViewById(R.id.txtTransType);
                rlMain = (RelativeLayout)view.findViewById(R.id.rlMain);

        }
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int position) {
        try {
            // The string concatenation turns a null receipt number into the text "null" rather
            // than throwing.
            Spannable wordtoSpan = new SpannableString("Receipt No: "+detail.get(position).getReceipt_no());
            // The span covers characters 0 to 11, which is exactly "Receipt No:" (7 letters, a
            // space, 2 letters and the colon). The space and the value stay regular weight.
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtReceiptNo.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Transaction Date: "+detail.get(position).getTran_date());
            // Characters 0 to 17 cover "Transaction Date:" (11 + 1 + 4 + 1).
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtTranDate.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Consumer ID: "+detail.get(position).getCustomer_id());
            // Characters 0 to 12 are "Consumer ID:". For the name row below, 0 to 14 are "Consumer
            // Name:".
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtCustId.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Consumer Name: "+detail.get(position).getCust_name());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtCustName.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Amount: \u20B9 "+detail.get(position).getAmount());
            // "Amount:" is 7 characters and the space is the 8th, so the end index 9 also bolds
            // the rupee sign. Only the number stays regular.
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtAmount.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Type: "+detail.get(position).getTran_type());
            // Characters 0 to 5 are "Type:", and the value is drawn from the model's transaction
            // type.
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtType.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Total Collection: \u20B9 "+detail.get(position).getTotal_amount());
            // "Total Collection:" is 17 characters, so this span stops before the space and the
            // rupee sign, unlike the amount row, where the sign is bold.
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtTotalCol.setText(wordtoSpan);

            // The whole card is the tap target. Each bind replaces its listener with one that
            // captures this bind's position.
            customViewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 1);
                }
            });

        } catch (Exception e) {
            // Any exception only prints a trace. Labels already set stay, and later ones keep
            // values from the recycled row.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }
}
