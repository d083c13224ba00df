/*
 * Shows a history of battery maintenance entries grouped under header rows, built from one mixed
 * list whose elements are either BatteryMaintenance records or ModelGroupHeader objects.
 * getItemViewType marks BatteryMaintenance elements as type 2 and all others as type 1.
 * onCreateViewHolder inflates the history row or the header row for that type. onBindViewHolder
 * re-checks the element with instanceof before casting it to the matching holder. Each history row
 * shows sixteen labelled lines from one record, and each header row shows the header's date.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.BatteryMaintenance;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterBatteryMaintenance extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnCustomItemClicListener listener;
    /**
     * Elements that are not BatteryMaintenance are cast to ModelGroupHeader when bound, so the
     * list may contain only these two types. The reference is stored as given, not copied.
     */
    ArrayList<Object> detail;
    Context mContext;

    public AdapterBatteryMaintenance(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 comes only from BatteryMaintenance elements. Any other type value gets the header
        // layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_battery_maint_history, null);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (detail.get(position) instanceof BatteryMaintenance) {
            CustomViewHolder holder1 = (CustomViewHolder) holder;
            BatteryMaintenance item = (BatteryMaintenance) detail.get(position);

            // Each line pairs a fixed label with one record field through AppUtils.textSpan.
            // Values are shown as the record holds them, with no formatting beyond a unit suffix.
            holder1.txt1.setText(AppUtils.textSpan("Name of DSS: ", item.getDss_name()));
            // Units are appended here rather than stored in the record: txt2 to txt7 are voltages
            // with " V", and txt8 and txt9 are currents with " A". For example, a getRy() value of
            // "415" shows as "RY: 415 V".
            holder1.txt2.setText(AppUtils.textSpan("RY: ", item.getRy() + " V"));
            holder1.txt3.setText(AppUtils.textSpan("YB: ", item.getYb() + " V"));
            holder1.txt4.setText(AppUtils.textSpan("BR: ", item.getBr() + " V"));
            holder1.txt5.setText(AppUtils.textSpan("FCBC: ", item.getFcbc_volt() + " V"));
            holder1.txt6.setText(AppUtils.textSpan("Load: ", item.getLoad_volt() + " V"));
            holder1.txt7.setText(AppUtils.textSpan("Battery End: ", item.getBattery_end_volt() + " V"));
            // This label repeats the one on txt5. Only the " A" suffix tells the FCBC current
            // apart from the FCBC voltage.
            holder1.txt8.setText(AppUtils.textSpan("FCBC: ", item.getFcbc_current() + " A"));
            holder1.txt9.setText(AppUtils.textSpan("Battery: ", item.getBattery_current() + " A"));
            // txt10 to txt14 show the checklist answers and the cell-voltage reading with no unit
            // added. txt15 and txt16 show when the entry was made and by whom.
            holder1.txt10.setText(AppUtils.textSpan("Working of Annunciation Ckt: ", item.getAnnunciation_ckt_working()));
            holder1.txt11.setText(AppUtils.textSpan("Cleaning of battery charger panel: ", item.getBattery_charger_panel_cleaning()));
            holder1.txt12.setText(AppUtils.textSpan("Check tightness of connections: ", item.getCheck_tightness_connection()));
            holder1.txt13.setText(AppUtils.textSpan("Cleaning of battery cells: ", item.getCleaning_battery_cells()));
            holder1.txt14.setText(AppUtils.textSpan("Battery cell voltage ( 30 mins after charger switched OFF): ", item.getBattery_cell_volt()));
            holder1.txt15.setText(AppUtils.textSpan("Activity Date: ", item.getEntry_date()));
            holder1.txt16.setText(AppUtils.textSpan("Entry By: ", item.getEntry_by()));
        } else {
            GroupHeaderViewHolder holder1 = (GroupHeaderViewHolder) holder;
            ModelGroupHeader item = (ModelGroupHeader) detail.get(position);
            // Header rows show only the header's date string.
            holder1.txtTitle.setText(item.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Must stay in step with the instanceof test in onBindViewHolder. A mismatch would hand a
        // holder of one kind to the cast meant for the other.
        if (detail.get(position) instanceof BatteryMaintenance) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Holds the sixteen text views of a history row, found once per holder so that binding only
     * sets text.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9,
                txt10, txt11, txt12, txt13, txt14, txt15, txt16;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            txt5 = itemView.findViewById(R.id.txt5);
            txt6 = itemView.findViewById(R.id.txt6);
            txt7 = itemView.findViewById(R.id.txt7);
            txt8 = itemView.findViewById(R.id.txt8);
            txt9 = itemView.findViewById(R.id.txt9);
            txt10 = itemView.findViewById(R.id.txt10);
            txt11 = itemView.findViewById(R.id.txt11);
            txt12 = itemView.findViewById(R.id.txt12);
            txt13 = itemView.findViewById(R.id.txt13);
            txt14 = itemView.findViewById(R.id.txt14);
            txt15 = itemView.findViewById(R.id.txt15);
            txt16 = itemView.findViewById(R.id.txt16);
        }

    }
}
