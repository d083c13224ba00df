/*
 * Shows serial numbers as checkable rows. Each bind writes the serial as the label, draws the
 * checked or unchecked icon from the item's isChecked flag, and attaches a click handler. That
 * handler reports the row's position, with the code 1, to the listener. The adapter never flips
 * the flag itself. Any change to the flag shows only after the caller updates the item and
 * notifies the adapter so the row is bound again.
 */
package tara.com.taraurja.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelSerialNo;

public class SerialNoAdapter extends RecyclerView.Adapter<SerialNoAdapter.CustomViewHolder> {

    ArrayList<ModelSerialNo> detail;
    Context mContext;
    OnCustomItemClicListener listener;


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView checkboxicon;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);

            txtName = view.findViewById(R.id.txtName);
            checkboxicon = view.findViewById(R.id.checkboxicon);
            llMain = view.findViewById(R.id.llMain);

        }
    }

    //constructor
    public SerialNoAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelSerialNo> detail) {
        // The list is kept by reference, not copied, and must not be null.
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_serial_no, null);
        return new CustomViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {


        // The label is the serial number exactly as stored on the item.
        holder.txtName.setText(detail.get(position).getSerialNo());

        // Both branches set an icon, so a recycled row cannot show the checked state of an earlier
        // item.
        if (detail.get(position).isChecked()) {
            holder.checkboxicon.setImageResource(R.drawable.checked);
        }else{
            holder.checkboxicon.setImageResource(R.drawable.ic_unchecked);
        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one from this row's last bind.
                listener.onItemClickListener(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return detail.size();
    }

}
