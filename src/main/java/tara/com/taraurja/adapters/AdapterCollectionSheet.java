/*
 * Binds a list of collection-sheet records to RecyclerView rows, one row per record, showing the
 * consumer's name, connection id, opening balance, bill, collection and outstanding amount. Rows
 * for banned consumers are tinted with one color and all other rows with another. A tap on a row
 * goes to the listener with the row position and action code 1.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCollectionSheet;

public class AdapterCollectionSheet extends RecyclerView.Adapter<AdapterCollectionSheet.CustomViewHolder> {

    /**
     * Held by reference rather than copied, so later changes the caller makes to this list are
     * what later binds and getItemCount read.
     */
    ArrayList<ModelCollectionSheet> detail;
    Context mContext;
    /**
     * Receives row taps; onClick calls it without a null check, so it must be non-null.
     */
    OnCustomItemClicListener listener;

    public AdapterCollectionSheet(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelCollectionSheet> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_collection_sheet, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.txtCustomerName.setText(detail.get(position).getConsumer_name());
        holder.txtConnId.setText(detail.get(position).getConsumer_connection_id());
        holder.txtOpeningBal.setText(detail.get(position).getOpening_bal());
        holder.txtBill.setText(detail.get(position).getRevenue());
        holder.txtCollection.setText(detail.get(position).getCollection());
        holder.txtOutstanding.setText(detail.get(position).getOustanding());

        // The match ignores case, so "Banned" and "BANNED" also get the banned color, and a null
        // status would throw here. Both branches set every text color because a recycled holder
        // would otherwise keep the color from the row it showed before.
        if (detail.get(position).getConsumer_status().equalsIgnoreCase("banned")) {
            holder.txtCustomerName.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            holder.txtConnId.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            holder.txtOpeningBal.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            holder.txtBill.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            holder.txtCollection.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            holder.txtOutstanding.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
        } else {
            holder.txtCustomerName.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            holder.txtConnId.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            holder.txtOpeningBal.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            holder.txtBill.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            holder.txtCollection.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            holder.txtOutstanding.setTextColor(ContextCompat.getColor(mContext, R.color.active));
        }

        // The listener gets the position captured at bind time plus code 1, the only action code
        // this adapter sends.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Looks up the views of row_collection_sheet once, when the row is inflated, so each later
     * bind reuses them instead of searching the layout again.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtCustomerName, txtConnId, txtOpeningBal, txtCollection, txtOutstanding, txtBill;
        LinearLayout llMain, llCustomer;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtCustomerName = itemView.findViewById(R.id.txtCustomerName);
            txtConnId = itemView.findViewById(R.id.txtConnId);
            txtOpeningBal = itemView.findViewById(R.id.txtOpeningBal);
            txtCollection = itemView.findViewById(R.id.txtCollection);
            txtOutstanding = itemView.findViewById(R.id.txtOutstanding);
            txtBill = itemView.findViewById(R.id.txtBill);
            llMain = itemView.findViewById(R.id.llMain);
            llCustomer = itemView.findViewById(R.id.llCustomer);


        }

    }
}
