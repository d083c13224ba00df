/*
 * Shows terms records as rows labelled with the consumer name and device name, with a background
 * colour set by operating mode. It inflates the same row layout as the customer adapter but binds
 * only the name text and the row container. Other views in that layout keep what the layout gives
 * them. A tap reports the row's position, with the code 1, to the listener. The list is held by
 * reference and read on each bind.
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelTerms;

public class TermsCustomersAdapter extends RecyclerView.Adapter<TermsCustomersAdapter.CustomViewHolder> {

    ArrayList<ModelTerms> detail;
    Context mContext;
    OnCustomItemClicListener listener;


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtConsumerName;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);

            txtConsumerName = view.findViewById(R.id.txtConsumerName);
            llMain = view.findViewById(R.id.llMain);

        }
    }

    //constructor
    public TermsCustomersAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelTerms> detail) {
        // The list is stored without copying and must not be null.
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spark_customer, null);
        return new CustomViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // An exception during the bind is printed and skips the rest of that row's bind, including
        // attaching the click handler.
        try {
            // Example: the consumer "North" with the device "D2" gives the label "North - D2".
            holder.txtConsumerName.setText(detail.get(position).getConsumer_name()+" - "+detail.get(position).getDevice_name());
            // Mode 1 gives color_on, 0 gives color_off and 2 gives color_auto. Any other mode sets
            // no colour, so the row keeps its previous background.
            if (detail.get(position).getOperating_mode() == 1  ){
                holder.llMain.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.color_on,null));
            }else if (detail.get(position).getOperating_mode()  == 0){
                holder.llMain.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.color_off,null));
            }else if (detail.get(position).getOperating_mode()  == 2){
                holder.llMain.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.color_auto,null));
            }
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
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
