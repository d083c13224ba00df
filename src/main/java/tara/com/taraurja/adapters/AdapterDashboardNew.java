/*
 * Shows dashboard tiles in a RecyclerView, each with a bill amount, a collection amount and a
 * label from a ModelDashboardNew list. onBindViewHolder fills the texts, colors the tile by its
 * position and sends a tap to the listener with that position and action code 1. removeItem
 * deletes an entry from the same list and redraws every tile.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelDashboardNew;

public class AdapterDashboardNew extends RecyclerView.Adapter<AdapterDashboardNew.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Held by reference, so removeItem also removes the entry from the list the caller passed in.
     */
    ArrayList<ModelDashboardNew> detail;

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtBill, txtCollection, txtDescription;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);
            txtBill = view.findViewById(R.id.txtBill);
            txtCollection = view.findViewById(R.id.txtCollection);
            txtDescription = view.findViewById(R.id.txtDescription);
        }
    }

    public AdapterDashboardNew(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelDashboardNew> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_ attributes on the row layout's root are not
        // applied, and RecyclerView gives the row default layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_new, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        holder.txtBill.setText(detail.get(position).getBill_amount());
        holder.txtCollection.setText(detail.get(position).getColl_amount());
        holder.txtDescription.setText(detail.get(position).getLabel());

        // The background depends on the position, not on the data. Positions 0 to 7 each get a
        // fixed color, and a ninth or later tile keeps whatever background its layout or recycled
        // view already had.
        switch (position) {
            case 0:
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_chg));
                break;
            case 1:
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_act));
                break;
            case 2:
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_eed));
                break;
           case 3:
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_med));
                break;

            case 4:
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_other));
                break;
            case 5:
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_water));
                break;
            case 6:
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_meter));
                break;
           case 7:
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_sd));
                break;
        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position the tile was bound at, with action code 1.
                listener.onItemClickListener(position, 1);
            }
        });
    }


    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, and with it the position-based colors, so tiles
     * after the removed one take the color of their new index. For example, removing position 2
     * moves the old tile 3 to index 2, where it turns color_eed.
     */
    public void removeItem(int position) {
        detail.remove(position);
        notifyDataSetChanged();
    }

}
