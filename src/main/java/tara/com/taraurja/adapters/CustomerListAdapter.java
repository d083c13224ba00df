/*
 * Lists customers from row_customers, one row per ModelCustomerList, with name, id, package,
 * outstanding amount and a coloured status. onBindViewHolder hands each item to the holder's
 * bindData, which also wires two taps. A tap on the row sends action code 1 and a tap on the name
 * sends code 2, each with the holder's adapter position at the time of the tap.
 */
package tara.com.taraurja.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCustomerList;
import tara.com.taraurja.utils.AppUtils;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomViewHolder> {
    /**
     * The caller's list, kept by reference.
     */
    ArrayList<ModelCustomerList> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public CustomerListAdapter(Context context, OnCustomItemClicListener listener, ArrayList<ModelCustomerList> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout_ attributes of row_customers.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customers, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        try {
            // An exception in bindData stops that row partway; it is printed and not rethrown.
            holder.bindData(detail.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * An inner, non-static class, because bindData reads the adapter's mContext and listener.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtConsumerName, txtConnectionId, txtPackage, txtStaus, txtOutstanding;
        RelativeLayout rl_parent;
        public CustomViewHolder(View view) {
            super(view);
            this.txtConsumerName = view.findViewById(R.id.txtConsumerName);
            this.txtConnectionId = view.findViewById(R.id.txtConnectionId);
            this.txtPackage = view.findViewById(R.id.txtPackage);
            this.txtStaus = view.findViewById(R.id.txtStaus);
            this.txtOutstanding = view.findViewById(R.id.txtOutstanding);
            this.rl_parent = view.findViewById(R.id.rl_parent);
        }

        /**
         * Sets every view on each call, so a recycled holder shows no text from its previous
         * customer.
         */
        private void bindData(ModelCustomerList mod) {
            txtConsumerName.setText(mod.getName());
            txtConnectionId.setText(mod.getId());
            // The package line is built by AppUtils.textSpan from the label "Package: " and the
            // item's packages value.
            txtPackage.setText(AppUtils.textSpan("Package: ", mod.getPackages()));
            // The outstanding amount is shown as text after the rupee sign, so "1200" shows "₹
            // 1200".
            txtOutstanding.setText("₹ " + mod.getOutstandingAmount());
            // Uppercases only the first letter: "banned" becomes "Banned" and "active" becomes
            // "Active". An empty status is shown as empty text.
            String co_status =mod.getConsumer_status().isEmpty() ? "" :
                    mod.getConsumer_status().substring(0,1).toUpperCase()+
                    mod.getConsumer_status().substring(1);
            txtStaus.setText(co_status);

            // Only "banned", in any letter case, gets the banned colour; every other status,
            // including empty, gets the active colour. The colour is set in both branches so a
            // recycled holder does not keep the previous row's colour.
            if (mod.getConsumer_status().equalsIgnoreCase("banned")){
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            }else {
                txtStaus.setTextColor(ContextCompat.getColor(mContext, R.color.active));
            }

            // getAdapterPosition is read when the row is tapped, so the index is the current one;
            // it can be RecyclerView.NO_POSITION (-1) while a removal or layout is pending.
            rl_parent.setOnClickListener(e->listener.onItemClickListener(getAdapterPosition(), 1));
            txtConsumerName.setOnClickListener(e->listener.onItemClickListener(getAdapterPosition(), 2));

        }


    }
}
