/*
 * Shows consumer status records as tappable rows, each labelled with the consumer name and
 * connection id. The caller passes in the list and a click listener. The adapter keeps the list by
 * reference, so items the caller adds or removes appear once the RecyclerView is told of the
 * change. A tap anywhere on a row calls the listener with the row's position and the code 1. The
 * inactive-consumer adapter sends 2 for the same tap, so the code tells the listener which list
 * the tap came from.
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
import tara.com.taraurja.models.ModelConsumersStatus;

public class SelectActiveConsumersAdapter extends RecyclerView.Adapter<SelectActiveConsumersAdapter.CustomViewHolder> {

    ArrayList<ModelConsumersStatus> detail;
    Context mContext;
    OnCustomItemClicListener listener;


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtConsumerName;
        ImageView checkboxicon;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);

            txtConsumerName = view.findViewById(R.id.txtConsumerName);
            checkboxicon = view.findViewById(R.id.checkboxicon);
            llMain = view.findViewById(R.id.llMain);

        }
    }

    //constructor
    public SelectActiveConsumersAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelConsumersStatus> detail) {
        // The list is stored, not copied, and must not be null, because getItemCount reads its
        // size.
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_temp_disconnect_active, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the one this row was last bound with, and it changes only when the
                // row is bound again.
                listener.onItemClickListener(position, 1);
            }
        });
        // Example: a consumer name "North" and connection id "17" give the label "North - 17".
        holder.txtConsumerName.setText(detail.get(position).getConsumer_name()+" - "+detail.get(position).getConsumer_connection_id());
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

}
