/*
 * Lists charges, one row per ModelAddCharges, using row_add_transaction_add_charges. Binding
 * writes the charge type, the amount with a fixed prefix character, and the transaction value into
 * three text views. No click handlers are set.
 */
package tara.com.taraurja.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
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
import tara.com.taraurja.models.ModelAddCharges;

public class AddTransactionAddChargesAdapter extends RecyclerView.Adapter<AddTransactionAddChargesAdapter.CustomViewHolder> {
    /**
     * The caller's list, kept by reference.
     */
    ArrayList<ModelAddCharges> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AddTransactionAddChargesAdapter(Context context, OnCustomItemClicListener listener, ArrayList<ModelAddCharges> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root layout_ attributes of the row layout are not applied.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_transaction_add_charges, null);
        return new CustomViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        try {
            holder.txtChargeType.setText(detail.get(position).getChargeType());
            // The amount is joined as text after a fixed character and a space, so a null amount
            // would show as "null".
            holder.txtAmount.setText("र " + detail.get(position).getAmount());
            holder.txtTransactionId.setText(detail.get(position).getTransaction());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list.
        return detail.size();
    }

    /**
     * Looks up the row's text views and container once, when the row is created.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtPackageName, txtChargeType, txtAmount, txtTransactionId;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);
            this.txtPackageName = view.findViewById(R.id.txtPackageName);
            this.txtChargeType = view.findViewById(R.id.txtChargeType);
            this.txtAmount = view.findViewById(R.id.txtAmount);
            this.txtTransactionId = view.findViewById(R.id.txtTransactionId);
            this.llMain = view.findViewById(R.id.llMain);
        }


    }
}
