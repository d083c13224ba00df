/*
 * Shows one row per ModelFabItems with its count and activity name. A tap on a row is reported to
 * the listener as that row's index with action code 1. The list passed to the constructor is kept
 * as the same object, and getItemCount and binding read from it directly.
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
import tara.com.taraurja.models.ModelFabItems;

public class AdapterFabItems extends RecyclerView.Adapter<AdapterFabItems.CustomViewHolder> {

    // Context object.
    Context mContext;

    OnCustomItemClicListener listener;

    ArrayList<ModelFabItems> detail;

    // Constructor to pass arrayList and context.
    public AdapterFabItems(Context context, OnCustomItemClicListener listener, ArrayList<ModelFabItems> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public AdapterFabItems.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_fab_items, null);
        return new AdapterFabItems.CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterFabItems.CustomViewHolder holder, final int position) {

        // Appending "" makes both arguments Strings, so setText never takes the int overload that
        // looks up a string resource id. A null activity name shows as "null".
        holder.txtNumber.setText(detail.get(position).getCount() + "");
        holder.txtTitle.setText(detail.get(position).getActivity_name() + "");

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was bound, and 1 is the only action
                // code this adapter sends.
                listener.onItemClickListener(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle, txtNumber;
        LinearLayout llMain;

        /**
         * Views are found once per holder and reused on every bind.
         */
        public CustomViewHolder(View v) {
            super(v);

            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtNumber = (TextView) v.findViewById(R.id.txtNumber);
            llMain = (LinearLayout) v.findViewById(R.id.llMain);
        }
    }
}
