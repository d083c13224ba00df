/*
 * Binds a list of time entries of the newer model type to the same row layout the first time list
 * uses, with the same rules. Each row shows the time and a checked or unchecked icon. Its area is
 * enabled only when the set value is 0, and a tap there sends the bound position and 1 to the
 * listener.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelTimeSelectionNew;

public class TimeListNewAdapter extends RecyclerView.Adapter<TimeListNewAdapter.CustomViewHolder>{
    /**
     * Held by reference and read on every bind. getItemCount calls size() on it directly, so it
     * must not be null.
     */
    ArrayList<ModelTimeSelectionNew> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public TimeListNewAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelTimeSelectionNew> detail){
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Shares row_time_selection with the other time adapter, so ids such as txtTime and rlText
        // must exist in that one layout.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_time_selection, null);
        return new CustomViewHolder(v);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        TextView txtTime;
        ImageView imgCheck;
        RelativeLayout rlText;

        public CustomViewHolder(View view) {
            super(view);

            txtTime = (TextView) view.findViewById(R.id.txtTime);
            imgCheck = (ImageView) view.findViewById(R.id.imgCheck);
            rlText = (RelativeLayout)view.findViewById(R.id.rlText);
        }
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int position) {
        try {
            // A failure on any line of this block, such as a null model, skips the remaining
            // steps, and the catch only prints the stack trace.
            customViewHolder.txtTime.setText(detail.get(position).getTime());
            if(detail.get(position).isChecked()){
                customViewHolder.imgCheck.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_checked));
            }else{
                customViewHolder.imgCheck.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_unchecked));
            }

            // Any set value other than 0 disables the area. The click listener attached below then
            // never fires for that row.
            if(detail.get(position).getSet() == 0){
                customViewHolder.rlText.setEnabled(true);
            }else{
                customViewHolder.rlText.setEnabled(false);
            }


                // The captured position is the one passed to this bind, and the constant 1 is sent
                // with every tap.
                customViewHolder.rlText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
}
