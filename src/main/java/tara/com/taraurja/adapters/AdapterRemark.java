/*
 * Shows a list of remarks, each with a checked or unchecked icon taken from the model's isChecked
 * state. A tap on a row sends that row's position with action code 1 to the listener. The adapter
 * never changes isChecked itself, so the icon only changes after the caller updates the model and
 * the row is bound again.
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
import tara.com.taraurja.models.ModelRemark;

public class AdapterRemark extends RecyclerView.Adapter<AdapterRemark.CustomViewHolder> {
    ArrayList<ModelRemark> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterRemark(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelRemark> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_remark, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.txtRemark.setText(detail.get(position).getRemarkName());
        // Both branches set the icon so a recycled row never keeps the previous remark's state.
        if(detail.get(position).isChecked()){
            holder.imgCheck.setImageResource(R.drawable.checked);
        } else {
            holder.imgCheck.setImageResource(R.drawable.unchecked);
        }

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the position at bind time. Action code 1 is the only action this
                // adapter sends.
                listener.onItemClickListener(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtRemark;
        ImageView imgCheck;
        RelativeLayout rlMain;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtRemark = itemView.findViewById(R.id.txtRemark);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            rlMain = itemView.findViewById(R.id.rlMain);
        }
    }

}
