/*
 * Lists customers as tappable rows that show the name and id, coloured by customer status. Each
 * bind sets the label, picks the banned or active text colour, and attaches a click handler. That
 * handler reports the row's position, with the code 1, to the listener given to the constructor.
 * The list is held by reference, so the caller's edits appear once the adapter is notified. A
 * second listener can be set through setOnBottomReachedListener after construction.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnBottomReachedListener;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCustomerList;

public class SelectConsumerAdapter extends RecyclerView.Adapter<SelectConsumerAdapter.CustomViewHolder> {

    ArrayList<ModelCustomerList> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    OnBottomReachedListener onBottomReachedListener;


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
    public SelectConsumerAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelCustomerList> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setOnBottomReachedListener(
            OnBottomReachedListener onBottomReachedListener) {

        // This replaces any listener set earlier, and passing null clears it.
        this.onBottomReachedListener = onBottomReachedListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_consumer, null);
        return new CustomViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // An exception while binding, such as a position beyond the list or a failing getter, is
        // printed. The rest of that row's bind is then skipped, so the row can still show the
        // text, colour or click handler from its previous item.
        try {
            // Example: the name "Hill Farm" and id 42 give the label "Hill Farm - 42".
            holder.txtConsumerName.setText(detail.get(position).getName() + " - " + detail.get(position).getId());
            // The match ignores case, so "Banned" and "BANNED" both count. Any other status gets
            // the active colour, as does a null status.
            if ("banned".equalsIgnoreCase(detail.get(position).getConsumer_status())  ){
                holder.txtConsumerName.setTextColor(ContextCompat.getColor(mContext,R.color.banned));
            }else{
                // Both branches set a colour, so a recycled row never keeps the banned colour of
                // the item it showed before.
                holder.txtConsumerName.setTextColor(ContextCompat.getColor(mContext,R.color.active));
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
        // The count is the list's current size, and an empty list shows no rows.
        return detail.size();
    }

}
