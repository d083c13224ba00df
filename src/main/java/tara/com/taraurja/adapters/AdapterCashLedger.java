/*
 * Renders cash ledger entries, one row per ModelCashLedger. onBindViewHolder writes bold-labelled
 * lines for transaction date, particulars, entry type and credit-by. It shows a unit-count line
 * only for one kind of entry, and puts the credit, debit and balance amounts into their own views
 * as plain text. The holder caches all eight text views, so each bind only sets text and
 * visibility.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCashLedger;

public class AdapterCashLedger extends RecyclerView.Adapter<AdapterCashLedger.CustomViewHolder> {

    /**
     * The caller's list, held by reference and read on every bind and count.
     */
    ArrayList<ModelCashLedger> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterCashLedger(Context mContext,OnCustomItemClicListener listener,ArrayList<ModelCashLedger> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cash_ledger, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

        // Each bold span ends at the label's colon. "Transaction Date:" is 17 characters,
        // "Particulars:" 12, "Entry Type:" 11 and "Credit By:" 10.
        Spannable wordToSpan = new SpannableString("Transaction Date: " + detail.get(position).getTransactionDate());
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTransactionDate.setText(wordToSpan);

        Spannable wordToSpan2 = new SpannableString("Particulars: " + detail.get(position).getParticulars());
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtParticulars.setText(wordToSpan2);

        Spannable wordToSpan3 = new SpannableString("Entry Type: " + detail.get(position).getEntryType());
        wordToSpan3.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtEntryType.setText(wordToSpan3);
        // The entry type line is filled but always hidden. Its value is still read below to decide
        // whether to show the unit count.
        holder.txtEntryType.setVisibility(View.GONE);

        Spannable wordToSpan4 = new SpannableString("Credit By: " + detail.get(position).getCreditBy());
        wordToSpan4.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtCreditBy.setText(wordToSpan4);

        // Both tests ignore case. An entry type of "chg" with a cr entry type of "Debit" shows the
        // unit count, while "CHG" with "CREDIT" hides it.
        if (detail.get(position).getEntryType().equalsIgnoreCase("CHG") && detail.get(position).getCr_entry_type().equalsIgnoreCase("DEBIT")) {
            holder.txtUnitCount.setVisibility(View.VISIBLE);
            Spannable wordToSpan5 = new SpannableString("Unit Count: " + detail.get(position).getUnitCount());
            wordToSpan5.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtUnitCount.setText(wordToSpan5);
        } else {
            // Setting GONE in this branch keeps a recycled row from showing the unit count of an
            // earlier CHG debit row.
            holder.txtUnitCount.setVisibility(View.GONE);

        }

        // The amounts get no label or span and are written as the model gives them.
        holder.txtCreditAmount.setText(detail.get(position).getCreditAmount());
        holder.txtDebitAmount.setText(detail.get(position).getDebitAmount());
        holder.txtBalance.setText(detail.get(position).getBalance());

    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtTransactionDate, txtParticulars, txtEntryType, txtCreditBy, txtUnitCount, txtCreditAmount, txtDebitAmount, txtBalance;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtTransactionDate = (TextView) itemView.findViewById(R.id.txtTransactionDate);
            txtParticulars = (TextView) itemView.findViewById(R.id.txtParticulars);
            txtEntryType = (TextView) itemView.findViewById(R.id.txtEntryType);
            txtCreditBy = (TextView) itemView.findViewById(R.id.txtCreditBy);
            txtUnitCount = (TextView) itemView.findViewById(R.id.txtUnitCount);
            txtCreditAmount = (TextView) itemView.findViewById(R.id.txtCreditAmount);
            txtDebitAmount = (TextView) itemView.findViewById(R.id.txtDebitAmount);
            txtBalance = (TextView) itemView.findViewById(R.id.txtBalance);

        }
    }
}
