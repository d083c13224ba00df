/*
 * Shows consumer status records as rows labelled with the consumer name and connection id, using
 * the inactive row layout. The adapter holds the caller's list by reference and reads it on each
 * bind. As a result it shows the list as it stands whenever the RecyclerView asks. A tap on a row
 * calls the listener with the row's position and the code 2. The active-consumer adapter sends 1
 * for the same tap, so the listener can tell the two lists apart by the code.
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

public class SelectInactiveConsumersAdapter extends RecyclerView.Adapter<SelectInactiveConsumersAdapter.CustomViewHolder> {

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
    public SelectInactiveConsumersAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelConsumersStatus> detail) {
        // The list is stored, not copied, and must be non-null, since getItemCount reads its size.
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_temp_disconnect_inactive, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index comes from this row's last bind and is updated only when the row is
                // bound again.
                listener.onItemClickListener(position, 2);
            }
        });
        // Example: the name "West" and connection id "8" give the label "West - 8".
        holder.txtConsumerName.setText(detail.get(position).getConsumer_name()+" - "+detail.get(position).getConsumer_connection_id());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return detail.size();
    }

}
