/*
 * Shows a list of time entries, one row each, with the time text, a checked or unchecked icon and
 * a tappable area. The adapter keeps the caller's list by reference, so later changes to that list
 * appear only after the caller notifies the adapter. Each bind reads the model at the row's
 * position, sets the icon and the enabled state, and attaches a click handler. A tap on an enabled
 * area sends the bound position and the constant 1 to the shared listener.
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
import tara.com.taraurja.models.ModelTimeSelection;

public class TimeListAdapter extends RecyclerView.Adapter<TimeListAdapter.CustomViewHolder>{
    /**
     * Read on every bind and by getItemCount; it must not be null, because getItemCount calls
     * size() outside any try block.
     */
    ArrayList<ModelTimeSelection> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public TimeListAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelTimeSelection> detail){
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type is ignored, so every row uses this one layout.
        // With a null parent, the row root's layout_* attributes are not applied.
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
            // A null model or an index out of range throws here. The catch below only logs it, so
            // the recycled row keeps whatever it showed before.
            customViewHolder.txtTime.setText(detail.get(position).getTime());
            // Both branches set a drawable, so a recycled row never keeps the icon of the item it
            // showed before. The icon is set as the background, not as the image source.
            if(detail.get(position).isChecked()){
                customViewHolder.imgCheck.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_checked));
            }else{
                customViewHolder.imgCheck.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_unchecked));
            }

            // Only rows whose set value is 0 stay enabled. A disabled view does not run its click
            // listener, so tapping a row whose value is 1 reports nothing.
            if(detail.get(position).getSet() == 0){
                customViewHolder.rlText.setEnabled(true);
            }else{
                customViewHolder.rlText.setEnabled(false);
            }


                // Each bind replaces the previous listener, and the new one captures the position
                // given to that bind call.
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
