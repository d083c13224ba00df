/*
 * Lists charges as rows that show the collection type and the rupee amount, each with a delete
 * control. onBindViewHolder reads the item at the bound position from the caller's list. It wires
 * the delete control to report that position with action code 1 to the listener.
 */
package tara.com.taraurja.adapters;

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

public class AddChargesAdapter extends RecyclerView.Adapter<AddChargesAdapter.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;

    ArrayList<ModelAddCharges> detail;

    public AddChargesAdapter(Context context, OnCustomItemClicListener listener, ArrayList<ModelAddCharges> detail) {

        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_charges, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // Any exception while binding, such as a null item, is printed and the row keeps whatever
        // a recycled holder last showed for the fields not yet set.
        try {

            holder.txtChargeType.setText("Collection Type: " + detail.get(position).getCharge_name());
            holder.txtAmount.setText("Amount: ₹ " + detail.get(position).getAmount());

            holder.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position fixed at bind time and action code 1.
                    listener.onItemClickListener(position, 1);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * txtPackageName and llMain are looked up, but onBindViewHolder sets neither.
         */
        TextView txtPackageName, txtChargeType, txtAmount;
        LinearLayout llMain;
        RelativeLayout rlDelete;


        public CustomViewHolder(View itemView) {
            super(itemView);

            txtPackageName = itemView.findViewById(R.id.txtPackageName);
            txtChargeType = itemView.findViewById(R.id.txtChargeType);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            llMain = itemView.findViewById(R.id.llMain);
            rlDelete = itemView.findViewById(R.id.rlDelete);

        }
    }


}
