/*
 * Lists agents by name from row_assign_agent, one row per ModelAgent, so the user can pick one.
 * Tapping a row's llMain sends that row's position with action code 1 to the listener. The
 * position indexes the same list that was passed to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAgent;

public class AssignAgentAdapter extends RecyclerView.Adapter<AssignAgentAdapter.CustomViewHolder> {
    /**
     * The caller's list, kept by reference, so row positions match its indexes.
     */
    ArrayList<ModelAgent> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AssignAgentAdapter(Context context, OnCustomItemClicListener listener, ArrayList<ModelAgent> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout_ attributes of row_assign_agent.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assign_agent, null);
        return new CustomViewHolder(v);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {
        try {

            holder.txtName.setText(detail.get(position).getAgent_name());
            // The lambda captures the bind-time position rather than reading the current one when
            // tapped, and the new listener replaces the one from the holder's previous row.
            holder.llMain.setOnClickListener(e -> listener.onItemClickListener(position, 1));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current size of the shared list.
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        LinearLayout llMain;
        public CustomViewHolder(View view) {
            super(view);
            this.txtName = view.findViewById(R.id.txtName);
            this.llMain = view.findViewById(R.id.llMain);
        }


    }
}
