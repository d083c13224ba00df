/*
 * Shows customers as rows with the name and serial on two lines plus a switch icon, where the icon
 * and the text colour follow the item's operating mode. Only the switch icon is tappable. A tap on
 * it reports the row's position, with the code 2, to the listener, and the row itself gets no
 * click handler here. The whole bind runs in a try block, so any failure is printed and the rest
 * of that row's bind is skipped.
 */
package tara.com.taraurja.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelSparkCustomer;

public class SparkTempDisconnectAdapter extends RecyclerView.Adapter<SparkTempDisconnectAdapter.CustomViewHolder> {

    ArrayList<ModelSparkCustomer> detail;
    Context mContext;
    OnCustomItemClicListener listener;


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtConsumerName;
        ImageView switchStatus;
        RelativeLayout rlMain;

        public CustomViewHolder(View view) {
            super(view);

            txtConsumerName = view.findViewById(R.id.txtConsumerName);
            switchStatus = view.findViewById(R.id.switchStatus);
            rlMain = view.findViewById(R.id.rlMain);

        }
    }

    //constructor
    public SparkTempDisconnectAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelSparkCustomer> detail) {
        // The list is stored by reference and must not be null.
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spark_temp_disconnect, null);
        return new CustomViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {

        try {
            // The newline puts the serial below the name. For example, the name "East" and serial
            // "S1" render as two lines.
            holder.txtConsumerName.setText(detail.get(position).getName()+"\n"+detail.get(position).getSerial());
            // Mode 1 shows the on switch with the active colour. Mode 0 shows the off switch with
            // the banned colour, and mode 2 shows the off switch with color_auto, so modes 0 and 2
            // differ only by colour. Any other mode changes neither the icon nor the colour.
            if (detail.get(position).getOperating_mode() == 1  ){
                holder.txtConsumerName.setTextColor(ContextCompat.getColor(mContext, R.color.active));
                holder.switchStatus.setImageResource(R.drawable.ic_switch_on);
            }else if (detail.get(position).getOperating_mode()  == 0){
                holder.switchStatus.setImageResource(R.drawable.ic_switch_off);
                holder.txtConsumerName.setTextColor(ContextCompat.getColor(mContext, R.color.banned));
            }else if (detail.get(position).getOperating_mode()  == 2){
                holder.switchStatus.setImageResource(R.drawable.ic_switch_off);
                holder.txtConsumerName.setTextColor(ContextCompat.getColor(mContext, R.color.color_auto));
            }

            holder.switchStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is the one from this row's last bind.
                    listener.onItemClickListener(position, 2);
                }
            });

        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return detail.size();
    }

}
