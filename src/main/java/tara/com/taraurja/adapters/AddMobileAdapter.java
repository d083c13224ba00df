/*
 * Lists mobile numbers, each as a line with a bold label and a delete control. An item whose
 * getPrimary text equals "true", ignoring case, is marked primary and its delete control is
 * hidden. Every other item shows the delete control. A tap on that control reports the position
 * with action code 3 to the listener.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddMobile;

public class AddMobileAdapter extends RecyclerView.Adapter<AddMobileAdapter.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;

    ArrayList<ModelAddMobile> detail;

    public AddMobileAdapter(Context context, OnCustomItemClicListener listener, ArrayList<ModelAddMobile> detail) {

        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_mobile, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        try {

            Spannable word3 = new SpannableString("Mobile No: " + detail.get(position).getMobile());
            // 10 covers "Mobile No:" including the colon.
            word3.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtMobile.setText(word3);

            // the primary number cannot be deleted
            if (detail.get(position).getPrimary().equalsIgnoreCase("true")) {
                holder.txtPrimaryStatus.setVisibility(View.VISIBLE);
                holder.rlDelete.setVisibility(View.GONE);
                holder.imgDelete.setVisibility(View.GONE);
            } else {
                // Reached for any getPrimary text other than "true", so such rows stay deletable.
                // Both branches set all three views because holders are reused between rows.
                holder.txtPrimaryStatus.setVisibility(View.GONE);
                holder.rlDelete.setVisibility(View.VISIBLE);
                holder.imgDelete.setVisibility(View.VISIBLE);
            }

            // The listener is attached on primary rows too, but there rlDelete is GONE, so it
            // takes no taps.
            holder.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 3 with the position fixed at bind time.
                    listener.onItemClickListener(position, 3);
                }
            });

        } catch (Exception e) {
            // Reached when, for example, getPrimary returns null. The mobile text is already set,
            // but the primary marker and delete control keep their earlier state and no new click
            // listener is attached.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtMobile, txtPrimaryStatus;
        RelativeLayout rlDelete;
        ImageView imgDelete;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtMobile = itemView.findViewById(R.id.txtMobile);
            txtPrimaryStatus = itemView.findViewById(R.id.txtPrimaryStatus);
            rlDelete = itemView.findViewById(R.id.rlDelete);
            imgDelete = itemView.findViewById(R.id.imgDelete);

        }
    }


}
