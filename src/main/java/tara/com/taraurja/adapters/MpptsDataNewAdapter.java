/*
 * Shows a RecyclerView list that mixes MPPT meter detail rows (name, reading, a time string) with
 * summary rows (date, plant, total units generated). As in the feeder list, the caller passes
 * parallel lists of items and view types. getItemViewType picks the layout from the type list, and
 * onBindViewHolder picks the branch from the item's class, so type 2 must line up with
 * ModelMpptsMeterDetails and other types with ModelMpptsNewData. Every bind and every type lookup
 * writes an error-level log line.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelMpptsMeterDetails;
import tara.com.taraurja.models.ModelMpptsNewData;

public class MpptsDataNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  Context mContext;
  ArrayList<Object> detail;
  OnCustomItemClicListener listener;
  /**
   * Per-position view type, where 2 means a meter detail row. The constructor replaces this empty
   * list with the caller's list, which needs an entry for each index of detail.
   */
  ArrayList<Integer> arrayListViewType = new ArrayList<>();

  public MpptsDataNewAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail,
                             ArrayList<Integer> arrayListViewType) {
    this.detail = detail;
    this.mContext = mContext;
    this.listener = listener;
    this.arrayListViewType = arrayListViewType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
      // Only 2 selects the meter layout; all other values get the summary layout.
      if(viewType == 2) {
          // Inflated against the parent without attaching, so the row root's layout attributes
          // take effect and RecyclerView adds the view itself.
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mppts_meter_data, parent, false);
          viewHolder = new MeterDetailsViewHolder(view);
      } else {
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_mppts_data, parent, false);
          viewHolder = new MpptsDataHolder(view);
      }

     return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder mainViewHolder, final int position) {
      Log.e("position","****"+position);
    // Chosen by class, not by view type; a mismatch with arrayListViewType makes the holder cast
    // throw ClassCastException.
    if(detail.get(position) instanceof ModelMpptsMeterDetails) {
        MeterDetailsViewHolder holder = (MeterDetailsViewHolder) mainViewHolder;
        ModelMpptsMeterDetails modelMeterDetails = (ModelMpptsMeterDetails) detail.get(position);
        holder.txtMpptsName.setText(modelMeterDetails.getMeter_name());
        holder.txtReading.setText(modelMeterDetails.getReading());
        // The reading-time view is filled from getUpdated_by.
        holder.txtReadingTime.setText(modelMeterDetails.getUpdated_by());
        // Both branches set visibility so a recycled holder does not keep the previous item's
        // state. Only the text "0" hides viewDown.
        if(modelMeterDetails.getView_visibility().equalsIgnoreCase("0")) {
            holder.viewDown.setVisibility(View.GONE);
        } else {
            holder.viewDown.setVisibility(View.VISIBLE);
        }
    } else {

      MpptsDataHolder holder = (MpptsDataHolder) mainViewHolder;
        ModelMpptsNewData modelMpptsData = (ModelMpptsNewData) detail.get(position);
        Spannable wordToSpan1 = new SpannableString("Date: " + modelMpptsData.getDate());
        wordToSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDate.setText(wordToSpan1);

        Spannable wordToSpan2 = new SpannableString("Plant: " + modelMpptsData.getSite_name());
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtPlant.setText(wordToSpan2);

        Spannable wordToSpan3 = new SpannableString("Total Units Generated: " + modelMpptsData.getTotal_reading());
        // 23 runs one character past "Total Units Generated:" (22 characters), so the following
        // space is bold as well while the value stays normal.
        wordToSpan3.setSpan(new StyleSpan(Typeface.BOLD), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTotalReading.setText(wordToSpan3);
}
  }

    @Override
    public int getItemViewType(int position) {
        // Throws IndexOutOfBoundsException when the type list is shorter than detail.
        int pos =  arrayListViewType.get(position);
        Log.e("getItemViewType","position *******"+position+"*******"+pos);
        return pos;
    }

    @Override
  public int getItemCount() {
    return detail.size();
  }


  public class MeterDetailsViewHolder extends RecyclerView.ViewHolder {
      TextView txtMpptsName, txtReading, txtReadingTime;
      View viewDown;
      public MeterDetailsViewHolder(View itemView) {
          super(itemView);
          txtMpptsName = (TextView) itemView.findViewById(R.id.txtMpptsName);
          txtReading = (TextView) itemView.findViewById(R.id.txtReading);
          txtReadingTime = (TextView) itemView.findViewById(R.id.txtReadingTime);
          viewDown = itemView.findViewById(R.id.viewDown);
      }
  }

  public class MpptsDataHolder extends RecyclerView.ViewHolder {
    TextView txtDate,txtPlant,txtTotalReading;

    public MpptsDataHolder(View itemView) {
      super(itemView);
      txtDate = (TextView) itemView.findViewById(R.id.txtDate);
      txtPlant = (TextView) itemView.findViewById(R.id.txtPlant);
      txtTotalReading = (TextView) itemView.findViewById(R.id.txtTotalReading);
    }
  }

}
