/*
 * Shows one row per ModelMpptsData in a RecyclerView, each row with a date, two MPPT time values
 * and a total, and each label in bold. onCreateViewHolder inflates the single row layout, and
 * onBindViewHolder fills the holder's four text views from the item at the bound position.
 * getItemCount reads the size of the list the caller passed in.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelMpptsData;

public class MpptsDataAdapter extends RecyclerView.Adapter<MpptsDataAdapter.CustomViewHolder> {
  Context mContext;
  ArrayList<ModelMpptsData> detail;
  OnCustomItemClicListener listener;

  public MpptsDataAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelMpptsData> detail) {
    this.detail = detail;
    this.mContext = mContext;
    this.listener = listener;
  }

  @Override
  public CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    // Passing the parent with attach set to false lets the row root's XML layout attributes apply,
    // while RecyclerView does the attaching itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mppts_data, parent, false);
    return new CustomViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final CustomViewHolder holder, final int position) {

    // Any exception while binding, such as a NullPointerException from a null item, is printed and
    // swallowed. The text views not yet set then keep whatever a recycled holder showed before.
    try {


      Spannable wordToSpan1 = new SpannableString("Date: " + detail.get(position).getDate());
      // 5 is the length of "Date:", so only the label and its colon are bold.
      wordToSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.txtDate.setText(wordToSpan1);

      Spannable wordToSpan2 = new SpannableString("MPPTs 1 - Time: " + detail.get(position).getMppts1());
      // 15 is the length of "MPPTs 1 - Time:", so the bold stops at the colon and the time value
      // stays normal.
      wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.txtMppts1.setText(wordToSpan2);

      Spannable wordToSpan3 = new SpannableString("MPPTs 2 - Time: " + detail.get(position).getMppts2());
      wordToSpan3.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.txtMppts2.setText(wordToSpan3);

      Spannable wordToSpan4 = new SpannableString("Total: " + detail.get(position).getTotal());
      // 6 is the length of "Total:".
      wordToSpan4.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.txtTotal.setText(wordToSpan4);


    }catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return detail.size();
  }


  public class CustomViewHolder extends RecyclerView.ViewHolder {
    TextView txtDate,txtMppts1,txtMppts2,txtTotal;
     LinearLayout llMain;

    public CustomViewHolder(View itemView) {
      super(itemView);
      txtDate = (TextView) itemView.findViewById(R.id.txtDate);
      txtMppts1 = (TextView) itemView.findViewById(R.id.txtMppts1);
      txtMppts2 = (TextView) itemView.findViewById(R.id.txtMppts2);
      txtTotal = (TextView) itemView.findViewById(R.id.txtTotal);

      llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

    }
  }

}
