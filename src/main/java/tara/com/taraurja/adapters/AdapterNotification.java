/*
 * Shows notification records as rows of row_notification with message, time and type label.
 * Tapping the message lets it grow to six lines, and tapping the row's outer layout calls the
 * listener with the bound position and action code 1. Each holder remembers the message's line
 * limit from the layout so that every bind can reset it.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelNotification;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.CustomViewHolder> {

    Context mContext;
    ArrayList<ModelNotification> detail;
    OnCustomItemClicListener listener;

    public AdapterNotification(Context context, OnCustomItemClicListener listener, ArrayList<ModelNotification> data) {
        this.detail = data;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so layout_ attributes of the row's root element are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {
        // An exception from any step is printed and the remaining steps of this bind are skipped,
        // so the row may keep text or click handlers from an earlier item.
        try {
            holder.txtMessage.setText(detail.get(position).getSms());
            holder.txtTime.setText(detail.get(position).getTimestamp());
            holder.txtLabel.setText(detail.get(position).getSms_type());
            holder.txtMessage.setMaxLines(holder.defaultMaxLines);

            holder.txtMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the message raises its line limit to six. The limit from the
                    // layout is restored on every bind, so a recycled holder does not keep it.
                    holder.txtMessage.setMaxLines(6);
                }
            });

            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position given at bind time, not the holder's current one.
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

        TextView txtMessage, txtTime, txtLabel;
        RelativeLayout rlMain;
        /**
         * Line limit of the message view as inflated, read once per holder.
         */
        int defaultMaxLines;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);

            txtMessage = itemView.findViewById(R.id.txtMessage);
            // Read before any bind can call setMaxLines, so it holds the layout's value rather
            // than six.
            defaultMaxLines = txtMessage.getMaxLines();
            txtTime = itemView.findViewById(R.id.txtTime);
            txtLabel = itemView.findViewById(R.id.txtLabel);
            rlMain = itemView.findViewById(R.id.rlMain);
        }
    }
}
