/*
 * Lists outstanding entries in rows of row_add_transaction_display_charges, each showing the entry
 * type and its amount. The adapter shares the list given to its constructor and shows one row per
 * element; binding sets text only.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelOutstanding;

public class AdapterOutstanding extends RecyclerView.Adapter<AdapterOutstanding.CustomViewHolder> {

    Context mContext;
    ArrayList<ModelOutstanding> detail;
    OnCustomItemClicListener listener;

    public AdapterOutstanding(Context context, OnCustomItemClicListener listener, ArrayList<ModelOutstanding> data) {
        this.detail = data;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so layout_ attributes on the row's root element are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_transaction_display_charges, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // An exception while binding is printed; if it comes from the first setText, the amount
        // keeps the text it had before.
        try {
            holder.txtOutstanding.setText(detail.get(position).getEntry_type());
            // The amount follows the rupee sign (U+20B9) and a space, so a value of 250 shows as
            // "₹ 250".
            holder.txtAmount.setText("\u20B9 " + detail.get(position).getOutstanding_amount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtOutstanding, txtAmount;
        View View_Top, View_Bottom, View_Left, View_Right;

        /**
         * Looks up both text views and the four edge views of the row layout; binding only changes
         * the two text views.
         */
        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);

            txtOutstanding = itemView.findViewById(R.id.txtOutstanding);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            View_Top = itemView.findViewById(R.id.View_Top);
            View_Bottom = itemView.findViewById(R.id.View_Bottom);
            View_Left = itemView.findViewById(R.id.View_Left);
            View_Right = itemView.findViewById(R.id.View_Right);
        }
    }
}
