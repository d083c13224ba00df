/*
 * Lists generator records from a list supplied by the caller. Each row shows labelled fields with
 * bold labels, optional DG run-hour and DG reading lines, and an image loaded with Picasso. The
 * adapter keeps a reference to the caller's list, and getItemCount reads its current size. Each
 * bind rebuilds every styled string and sets the visibility of the optional lines. Taps on a row
 * send the position to the listener together with the fixed code 1.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGeneratorData;

public class AdapterGeneratorData extends RecyclerView.Adapter<AdapterGeneratorData.CustomViewHolder> {
    /**
     * The list is the caller's own instance, not a copy, so changes the caller makes show up after
     * the usual notify call.
     */
    ArrayList<ModelGeneratorData> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterGeneratorData(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelGeneratorData> details) {
        this.detail = details;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so the row root's layout parameters from XML
        // are not resolved against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_generator_data, null);

        return new CustomViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        Spannable wordtoSpanInvoiceNo = new SpannableString("Invoice No: " + detail.get(position).getInvoice_no());
        // The bold span ends at index 11, which is the length of "Invoice No:". The label and its
        // colon are bold, while the space and the value stay regular.
        wordtoSpanInvoiceNo.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtInvoiceNo.setText(wordtoSpanInvoiceNo);

        Spannable wordtoSpanPurchageDate = new SpannableString("Purchase Date: " + detail.get(position).getPurchaseDate());
        // "Purchase Date:" is 14 characters, so only the label up to the colon is bold.
        wordtoSpanPurchageDate.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtPurchaseDate.setText(wordtoSpanPurchageDate);

        Spannable wordEntryDate = new SpannableString("Entry Date: " + detail.get(position).getEntry_date());
        // "Entry Date:" is 11 characters long.
        wordEntryDate.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtEntryDate.setText(wordEntryDate);

        Spannable wordAmount = new SpannableString("Amount: ₹ " + detail.get(position).getAmount());
        // "Amount:" is 7 characters, so the rupee sign and the value after it are not bold.
        wordAmount.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtAmount.setText(wordAmount);

        Spannable wordRate = new SpannableString("Rate: ₹ " + detail.get(position).getRate());
        // "Rate:" is 5 characters. As with the amount, the rupee sign stays regular.
        wordRate.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtRate.setText(wordRate);

        Spannable wordUnit = new SpannableString("Unit: " + detail.get(position).getUnit());
        // "Unit:" is 5 characters long.
        wordUnit.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtUnit.setText(wordUnit);

        Spannable wordPlant = new SpannableString("Plant: " + detail.get(position).getSiteName());
        // The label reads "Plant", but the value comes from the item's site name. "Plant:" is 6
        // characters.
        wordPlant.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtSite.setText(wordPlant);

        // An empty run-hour value hides this line. The VISIBLE call in the other branch is needed
        // because a recycled holder may have been hidden by an earlier item.
        if (!detail.get(position).getRun_hr().equalsIgnoreCase("")) {
            holder.txtRunHr.setVisibility(View.VISIBLE);
            Spannable wordRunHr = new SpannableString("DG Run Hour: " + detail.get(position).getRun_hr());
            // "DG Run Hour:" is 12 characters: two for "DG", one space, three for "Run", one
            // space, four for "Hour", and the colon.
            wordRunHr.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtRunHr.setText(wordRunHr);

        } else {
            holder.txtRunHr.setVisibility(View.GONE);
        }

        // This follows the run-hour rule: an empty DG reading hides the line, and a non-empty one
        // makes it visible again.
        if (!detail.get(position).getDg_units().equalsIgnoreCase("")) {
            holder.txtDGUnit.setVisibility(View.VISIBLE);
            Spannable wordDgunit = new SpannableString("DG Reading: " + detail.get(position).getDg_units());
            // "DG Reading:" is 11 characters long.
            wordDgunit.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDGUnit.setText(wordDgunit);

        } else {
            holder.txtDGUnit.setVisibility(View.GONE);
        }
        // Any exception while loading is only logged, so the rest of the row still shows.
        // A null URL is treated like an empty one.
        try {
            if (detail.get(position).getImage_url() != null && !detail.get(position).getImage_url().equalsIgnoreCase("")) {

                // fit() scales the downloaded image to the ImageView's measured size.
                Picasso.with(mContext).load(detail.get(position).getImage_url()).fit().into(holder.imgGen);
            } else {
                // With no URL, the placeholder drawable is loaded into the view. This replaces any
                // image a recycled holder still showed for another item.
                Picasso.with(mContext).load(R.drawable.place_holder).placeholder(R.drawable.place_holder).into(holder.imgGen);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the position captured when the row was bound, not the holder's current
                // adapter position. The second argument is always 1 for this adapter.
                listener.onItemClickListener(position, 1);
            }
        });
    }


    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * The holder only caches view references. All text, visibility and click wiring happen in
     * onBindViewHolder.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtSite, txtPurchaseDate, txtAmount, txtRate, txtUnit, txtEntryDate, txtInvoiceNo, txtDGUnit,txtRunHr;
        ImageView imgGen;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);
            //Defining ids of  TextView and ImageView
            this.txtSite = (TextView) view.findViewById(R.id.txtSite);
            this.txtPurchaseDate = (TextView) view.findViewById(R.id.txtPurchaseDate);
            this.txtAmount = (TextView) view.findViewById(R.id.txtAmount);
            this.txtRate = (TextView) view.findViewById(R.id.txtRate);
            this.txtUnit = (TextView) view.findViewById(R.id.txtUnit);
            this.txtEntryDate = (TextView) view.findViewById(R.id.txtEntryDate);
            this.txtInvoiceNo = (TextView) view.findViewById(R.id.txtInvoiceNo);
            this.txtDGUnit = (TextView) view.findViewById(R.id.txtDGUnit);
            this.txtRunHr = (TextView) view.findViewById(R.id.txtRunHr);
            this.imgGen = (ImageView) view.findViewById(R.id.imgGen);
            this.llMain = (LinearLayout) view.findViewById(R.id.llMain);
        }
    }

}
