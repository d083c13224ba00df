/*
 * Shows a list of mobile numbers in a RecyclerView, one row per ModelAddMobile, with the "Mobile
 * No:" label in bold and a primary marker shown only on rows whose primary flag reads "true". The
 * adapter keeps the caller's list by reference, so getItemCount and every bind read whatever the
 * list holds at that moment.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddMobile;

public class ReviewMobileAdapter extends RecyclerView.Adapter<ReviewMobileAdapter.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Rows to display, held by reference rather than copied; its size is the item count.
     */
    ArrayList<ModelAddMobile> detail;

    public ReviewMobileAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelAddMobile> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_mobile, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        try {
            // End index 10 is the length of "Mobile No:", so only the label is bold and the number
            // stays regular, e.g. "Mobile No: 9876543210" bolds characters 0 to 9.
            Spannable word = new SpannableString("Mobile No: " + detail.get(position).getMobile());
            word.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtMobile.setText(word);

            // The flag is compared as text, ignoring case, so "true" or "TRUE" shows the marker
            // and any other value hides it. Both branches set visibility because a recycled holder
            // may still show the marker from an earlier row.
            if (detail.get(position).getPrimary().equalsIgnoreCase("true")) {
                holder.txtPrimaryStatus.setVisibility(View.VISIBLE);
            } else {
                holder.txtPrimaryStatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while binding, such as a null flag, is only printed, and the row keeps
            // whatever the recycled holder showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtMobile, txtPrimaryStatus;
        RelativeLayout rlDelete;
        ImageView imgDelete;

        /**
         * Looks up each child view once per holder, so binding only sets text and visibility.
         */
        public CustomViewHolder(View view) {
            super(view);
            this.txtMobile = (TextView) view.findViewById(R.id.txtMobile);
            this.txtPrimaryStatus = (TextView) view.findViewById(R.id.txtPrimaryStatus);
            this.rlDelete = (RelativeLayout) view.findViewById(R.id.rlDelete);
            this.imgDelete = (ImageView) view.findViewById(R.id.imgDelete);
        }
    }
}
