/*
 * Lists added charges for review, one row per ModelAddCharges showing the charge name and its
 * amount prefixed with the rupee sign; for example, amount "250" shows as "₹ 250".
 * onCreateViewHolder inflates the row, the holder caches its two text views, and onBindViewHolder
 * fills them from the item at the bound position.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;

public class ReviewAddChargesAdapter extends RecyclerView.Adapter<ReviewAddChargesAdapter.CustomViewHolder> {
  Context mContext;
  ArrayList<ModelAddCharges> detail;
  OnCustomItemClicListener listener;

  public ReviewAddChargesAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelAddCharges> detail) {
    this.detail = detail;
    this.mContext = mContext;
    this.listener = listener;
  }

  @Override
  public CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    // Inflated with no parent, so the row root's XML layout attributes produce no layout params,
    // and RecyclerView supplies defaults.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_add_charges, null);
    return new CustomViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final CustomViewHolder holder, final int position) {

    // A failure while binding is printed and swallowed, so a recycled row may keep text from the
    // item it showed before.
    try {

      holder.txtChargeType.setText(detail.get(position).getCharge_name());
      // String concatenation turns a null amount into the text "₹ null" rather than throwing.
      holder.txtAmount.setText("₹ "+detail.get(position).getAmount());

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
    TextView txtChargeType,txtAmount;

    public CustomViewHolder(View itemView) {
      super(itemView);
      txtChargeType = (TextView) itemView.findViewById(R.id.txtChargeType);
      txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
    }
  }

}
