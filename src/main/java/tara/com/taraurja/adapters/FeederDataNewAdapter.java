/*
 * Shows a RecyclerView list that mixes two kinds of rows: feeder summary rows (date, plant, total
 * units) and meter detail rows (meter name and number, reading, units consumed, who entered it).
 * The caller passes two parallel lists, the items and a view type for each position.
 * getItemViewType reads the type list to choose the layout in onCreateViewHolder, while
 * onBindViewHolder chooses the binding branch by the item's runtime class. The two lists must
 * agree position by position: type 2 must sit where a ModelFeederMeterDetails is, and any other
 * type where a ModelFeederNewData is, or the holder cast fails.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelFeederMeterDetails;
import tara.com.taraurja.models.ModelFeederNewData;

public class FeederDataNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  Context mContext;
  ArrayList<Object> detail;
  OnCustomItemClicListener listener;
  /**
   * View type for each position: 2 selects the meter row layout and any other value selects the
   * feeder row layout. The constructor replaces this empty list with the caller's list, which must
   * hold an entry for every index of detail.
   */
  ArrayList<Integer> arrayListViewType = new ArrayList<>();
  public FeederDataNewAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail,
                              ArrayList<Integer> arrayListViewType) {
    this.detail = detail;
    this.mContext = mContext;
    this.listener = listener;
    this.arrayListViewType = arrayListViewType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
      // Only the value 2 is special; every other type, including 0 or 1, falls through to the
      // feeder summary layout.
      if(viewType == 2) {
          // Inflated with no parent, so LayoutInflater generates no layout params from the row
          // root's XML attributes, and RecyclerView supplies its own defaults.
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feeder_meter_data, null);
          viewHolder = new MeterDetailsViewHolder(view);
      } else {
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feeder_data, null);
          viewHolder = new FeederDataHolder(view);
      }
       return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    // The branch follows the item's class rather than its view type, so a holder created for the
    // other layout would make the cast below throw ClassCastException.
    if(detail.get(position) instanceof ModelFeederMeterDetails) {
        MeterDetailsViewHolder holder = (MeterDetailsViewHolder) viewHolder;
        ModelFeederMeterDetails modelMeterDetails = (ModelFeederMeterDetails) detail.get(position);
        holder.txtMeterName.setText(modelMeterDetails.getMeter_name());
        holder.txtReading.setText(modelMeterDetails.getReading());
        holder.txtMeterNo.setText(modelMeterDetails.getMeter_no());
        holder.txtUnitsConsumed.setText(modelMeterDetails.getUnit_con());
        holder.txtUpdatedBy.setText(modelMeterDetails.getEntry_by());
        // Both outcomes set visibility because holders are recycled. Only the exact text "0" hides
        // viewDown; any other value shows it.
        if(modelMeterDetails.getView_visibility().equalsIgnoreCase("0")) {
            holder.viewDown.setVisibility(View.GONE);
        } else {
            holder.viewDown.setVisibility(View.VISIBLE);
        }
    } else {

        FeederDataHolder holder = (FeederDataHolder) viewHolder;
        ModelFeederNewData modelFeederData = (ModelFeederNewData) detail.get(position);
    Spannable wordToSpan = new SpannableString("Date: " + modelFeederData.getDate());
        // The end index 5 is the length of "Date:", so the label and colon are bold while the
        // space and value stay normal. Each end index must change if its label text changes.
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDate.setText(wordToSpan);

        wordToSpan = new SpannableString("Plant: " + modelFeederData.getSite_name());
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtPlant.setText(wordToSpan);

        wordToSpan = new SpannableString("Total Units: " + modelFeederData.getTotal_reading());
        // 12 is the length of "Total Units:".
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTotalReading.setText(wordToSpan);

    }
  }

    @Override
    public int getItemViewType(int position) {
        // Throws IndexOutOfBoundsException if the type list is shorter than detail, because
        // getItemCount counts detail.
        return arrayListViewType.get(position);
    }

    @Override
  public int getItemCount() {
    return detail.size();
  }


  public class MeterDetailsViewHolder extends RecyclerView.ViewHolder {

      TextView txtMeterName, txtReading, txtMeterNo, txtUnitsConsumed, txtUpdatedBy;
      View viewDown;
      public MeterDetailsViewHolder(View itemView) {
          super(itemView);
          txtMeterName = (TextView) itemView.findViewById(R.id.txtMeterName);
          txtReading = (TextView) itemView.findViewById(R.id.txtReading);
          txtMeterNo = (TextView) itemView.findViewById(R.id.txtMeterNo);
          txtUnitsConsumed = (TextView) itemView.findViewById(R.id.txtUnitsConsumed);
          txtUpdatedBy = (TextView) itemView.findViewById(R.id.txtUpdatedBy);
          viewDown = itemView.findViewById(R.id.viewDown);
      }
  }

  public class FeederDataHolder extends RecyclerView.ViewHolder {
    TextView txtDate,txtPlant,txtTotalReading;

    public FeederDataHolder(View itemView) {
      super(itemView);
      txtDate = (TextView) itemView.findViewById(R.id.txtDate);
      txtPlant = (TextView) itemView.findViewById(R.id.txtPlant);
      txtTotalReading = (TextView) itemView.findViewById(R.id.txtTotalReading);
    }
  }

}
