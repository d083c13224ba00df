/*
 * Shows sites as checkable rows. Each bind draws the checked or unchecked icon from the item's
 * isChecked flag and sets the site name as the label. A tap reports the row's position, with the
 * code 1, to the listener. The adapter never changes the flag itself. The icon therefore follows a
 * change only after the caller updates the item and notifies the adapter, which triggers a new
 * bind.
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
import tara.com.taraurja.models.ModelPlant;

public class SelectPlantAdapter extends RecyclerView.Adapter<SelectPlantAdapter.CustomViewHolder> {

    ArrayList<ModelPlant> detail;
    Context mContext;
    OnCustomItemClicListener listener;


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtPlantName;
        ImageView checkboxicon;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);

            txtPlantName = view.findViewById(R.id.txtPlantName);
            checkboxicon = view.findViewById(R.id.checkboxicon);
            llMain = view.findViewById(R.id.llMain);

        }
    }

    //constructor
    public SelectPlantAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelPlant> detail) {
        // The list is kept by reference and must not be null, because getItemCount reads its size.
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_plant, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 1);
            }
        });

        // Both branches set an icon, so a reused row never keeps the checked state of the item it
        // showed before. For example, an item whose isChecked is true shows the checked drawable.
        if (detail.get(position).isChecked()) {
            holder.checkboxicon.setImageResource(R.drawable.checked);
        }else{
            holder.checkboxicon.setImageResource(R.drawable.ic_unchecked);
        }
        // The label is the site name alone, with no id appended.
        holder.txtPlantName.setText(detail.get(position).getSite_name());
    }

    @Override
    public int getItemCount() {
        // The count is the list's current size, and an empty list shows no rows.
        return detail.size();
    }

}
