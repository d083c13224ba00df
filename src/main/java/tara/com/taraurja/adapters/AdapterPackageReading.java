/*
 * Lists packages, and for postpaid packages shows the last meter reading with an input for a new
 * unit count. Each row's typed text is remembered by position. Its trimmed, lower-cased form is
 * written into that row's model through setUnit_count, so the caller reads entered counts back
 * from the same list it passed in. On every bind the row's text watcher is replaced, so typing
 * updates only the item currently bound to that row.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPackage;

public class AdapterPackageReading extends RecyclerView.Adapter<AdapterPackageReading.CustomViewHolder> {
    ArrayList<ModelPackage> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    // Text typed into each row's input, kept so a recycled row shows its own item's text.
    private final HashMap<Integer, String> typedUnitCounts = new HashMap<>();

    public AdapterPackageReading(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelPackage> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_packages_reading, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.txtPackageName.setText(detail.get(position).getPackage_name());
        // An is_postpaid value of "0" hides both the reading and the input. Any other value shows
        // them. Both branches are set because recycled rows may carry the other state.
        if(detail.get(position).getIs_postpaid().equalsIgnoreCase("0")){
            holder.txtLastReading.setVisibility(View.GONE);
            holder.etUnitCount.setVisibility(View.GONE);
        } else {
            holder.txtLastReading.setVisibility(View.VISIBLE);
            holder.etUnitCount.setVisibility(View.VISIBLE);
        }
        // Set even when hidden, so the text is correct if the row later becomes visible.
        holder.txtLastReading.setText("Last Reading: "+detail.get(position).getMeter_reading());

        // Detach the previous item's watcher before calling setText. Otherwise the setText below
        // would fire that watcher and write this row's text into the earlier position's entry and
        // model.
        if (holder.unitCountWatcher != null) {
            holder.etUnitCount.removeTextChangedListener(holder.unitCountWatcher);
        }
        // Positions with nothing typed yet have no entry, so the lookup yields null and the field
        // shows empty.
        holder.etUnitCount.setText(typedUnitCounts.get(position));

        holder.unitCountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw text is stored for redisplay, while the model gets it trimmed and
                // lower-cased. For example, " 120 " is kept as " 120 " here and "120" in the
                // model. An empty or blank field skips the model update, so the model keeps its
                // last non-empty count.
                typedUnitCounts.put(position, s.toString());
                String unitCount = s.toString().toLowerCase().trim();
                if(unitCount.length() > 0) {
                    detail.get(position).setUnit_count(unitCount.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etUnitCount.addTextChangedListener(holder.unitCountWatcher);
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtLastReading, txtLastUpdatedOn, txtPackageName;
        EditText etUnitCount;
        /**
         * Kept on the holder so the next bind can detach it before reusing the row.
         */
        TextWatcher unitCountWatcher;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtLastReading = itemView.findViewById(R.id.txtLastReading);
            txtLastUpdatedOn = itemView.findViewById(R.id.txtLastUpdatedOn);
            txtPackageName = itemView.findViewById(R.id.txtPackageName);
            etUnitCount = itemView.findViewById(R.id.etUnitCount);
        }
    }


}
