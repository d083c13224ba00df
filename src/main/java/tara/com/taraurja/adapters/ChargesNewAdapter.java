/*
 * Shows charges as pairs of label and amount from row_charges_new, one row per ModelAddCharges.
 * The adapter's three methods only inflate rows, set text and report the size of the caller's
 * list. No click handler is set on any row.
 */
package tara.com.taraurja.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;

public class ChargesNewAdapter extends RecyclerView.Adapter<ChargesNewAdapter.CustomViewHolder> {
    /**
     * The caller's list, kept by reference; changes to it show after a notify call.
     */
    ArrayList<ModelAddCharges> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public ChargesNewAdapter(Context context, OnCustomItemClicListener listener, ArrayList<ModelAddCharges> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root layout_ attributes of row_charges_new are not applied.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_charges_new, null);
        return new CustomViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        try {

            // The charge type is written as the row's label without any styling.
            holder.txtChargeLabel.setText(detail.get(position).getChargeType());
            // The amount follows the rupee sign and a space, so "250" shows "₹ 250".
            holder.txtAmount.setText("₹ " + detail.get(position).getAmount());
        } catch (Exception e) {
            // An exception is printed and not rethrown, so a failed row keeps its previous text.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list.
        return detail.size();
    }

    /**
     * Finds the label and amount views once per inflated row.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        RelativeLayout rlDelete;
        TextView txtChargeLabel, txtAmount;
        public CustomViewHolder(View view) {
            super(view);
            this.txtChargeLabel = view.findViewById(R.id.txtChargeLabel);
            this.txtAmount = view.findViewById(R.id.txtAmount);

        }


    }
}
