/*
 * Renders a list of bank deposit records as cards, one row per ModelBankDeposit. For each row,
 * onBindViewHolder builds six "Label: value" lines with the label part set in bold, loads the row
 * image with Picasso, and wires a click on the row container back to the caller's listener. The
 * adapter shares the caller's list, Context and listener. The holder caches the row's views once,
 * so each bind only sets text, image and the click handler.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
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
import tara.com.taraurja.models.ModelBankDeposit;

public class AdapterBankDeposit extends RecyclerView.Adapter<AdapterBankDeposit.CustomViewHolder> {

    /**
     * The caller's list, held by reference. getItemCount and every bind read it directly, so
     * changes made elsewhere appear once the adapter is notified.
     */
    ArrayList<ModelBankDeposit> detail;
    /**
     * Used only to get a Picasso instance for the row image.
     */
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterBankDeposit(Context mContext,OnCustomItemClicListener listener,ArrayList<ModelBankDeposit> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row with no parent, so the root's layout_ attributes from the XML are not
        // applied as layout params here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bank_deposit, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        // Each span ends at the label's colon, so the trailing space and the value stay in normal
        // weight. "Plant:" is 6 characters, hence 0 to 6.
        Spannable wordToSpan = new SpannableString("Plant: " + detail.get(position).getPlantName());
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtPlant.setText(wordToSpan);

        Spannable wordToSpan2 = new SpannableString("Deposit Date: " + detail.get(position).getDepositDate());
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDepositDate.setText(wordToSpan2);

        Spannable wordToSpan3 = new SpannableString("Entry Date: " + detail.get(position).getEntry_date());
        wordToSpan3.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtEntryDate.setText(wordToSpan3);

        // "Amount Deposit:" is 15 characters, so the bold stops before the space and the rupee
        // sign, which show in normal weight ahead of the amount.
        Spannable wordToSpan4 = new SpannableString("Amount Deposit: \u20B9 " + detail.get(position).getDepositAmount());
        wordToSpan4.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDepositAmount.setText(wordToSpan4);

        Spannable wordToSpan5 = new SpannableString("Deposit By: " + detail.get(position).getDepositBy());
        wordToSpan5.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDepositBy.setText(wordToSpan5);

        Spannable wordToSpan6 = new SpannableString("Deposit Location: " + detail.get(position).getDepositLocation());
        wordToSpan6.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDepositLocation.setText(wordToSpan6);

        // The click reports the position captured when this row was bound, with 1 as the second
        // argument.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position,1);
            }
        });

        // Any exception thrown while starting the image load is caught and printed, so the text
        // already set on the row stays in place.
        try {
            // An empty or null image value loads the placeholder drawable.
            if (detail.get(position).getImage() != null && !detail.get(position).getImage().equalsIgnoreCase("")){
                // fit() scales the loaded image to the ImageView's measured size.
                Picasso.with(mContext).load(detail.get(position).getImage()).fit().into(holder.imgBankDeposit);
            }else {
                Picasso.with(mContext).load(R.drawable.place_holder).placeholder(R.drawable.place_holder).into(holder.imgBankDeposit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Views are looked up once when the holder is created and reused each time the row is rebound
     * to another position.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtPlant, txtDepositDate, txtEntryDate, txtDepositAmount, txtDepositBy,txtDepositLocation;
        ImageView imgBankDeposit;
        LinearLayout llMain;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtPlant = (TextView) itemView.findViewById(R.id.txtPlant);
            txtDepositDate = (TextView) itemView.findViewById(R.id.txtDepositDate);
            txtDepositAmount = (TextView) itemView.findViewById(R.id.txtDepositAmount);
            txtDepositBy = (TextView) itemView.findViewById(R.id.txtDepositBy);
            txtDepositLocation=(TextView)itemView.findViewById(R.id.txtDepositLocation);
            txtEntryDate = (TextView) itemView.findViewById(R.id.txtEntryDate);
            imgBankDeposit = (ImageView) itemView.findViewById(R.id.imgBankDeposit);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

        }
    }
}
