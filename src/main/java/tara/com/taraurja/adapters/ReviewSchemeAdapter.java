/*
 * Renders review rows for chosen schemes, one per ModelSchemeAddScheme, as "Label: value" lines
 * with bold labels. Product with brand, model, quantity and scheme name always get text. Serial
 * number, validity, EMI amount and duration, down payment, advance and discount months, flat and
 * percentage discount, and equipment appear only when their field is a non-empty string, and are
 * hidden otherwise. Month counts get a singular or plural suffix, and money values get the rupee
 * sign. The list is held by reference, and the holder caches every view the bind step touches.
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
import tara.com.taraurja.models.ModelSchemeAddScheme;

public class ReviewSchemeAdapter extends RecyclerView.Adapter<ReviewSchemeAdapter.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Rows to display, held by reference; its size is the item count.
     */
    ArrayList<ModelSchemeAddScheme> detail;

    public ReviewSchemeAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelSchemeAddScheme> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_scheme, null);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        try {
            // Product and brand share one line joined by " - ", e.g. "Product: A - B", and only
            // "Product:" is bold.
            Spannable word = new SpannableString("Product: " + detail.get(position).getProduct_name() + " - " + detail.get(position).getBrand_name());
            // The end indices equal each label's length, including the colon. Here 8 is
            // "Product:". If a label becomes shorter than its index, setSpan throws and the catch
            // skips the rest of the row.
            word.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtProductName.setText(word);

            Spannable word1 = new SpannableString("Model: " + detail.get(position).getModel_name());
            word1.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtModel.setText(word1);

            Spannable word2 = new SpannableString("Quantity: " + detail.get(position).getQty());
            word2.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtQuantity.setText(word2);

            // Optional fields are tested against the empty string: an empty value hides the line,
            // and any other value fills the text before showing it. So when binding completes, no
            // hidden field leaves an earlier row's value on screen. A null field throws here, and
            // the catch skips every later line of this row.
            if (!detail.get(position).getS_no().equalsIgnoreCase("")) {
                holder.txtSerialNo.setVisibility(View.VISIBLE);
                Spannable word3 = new SpannableString("Serial Number: " + detail.get(position).getS_no());
                word3.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtSerialNo.setText(word3);
            }else {
                holder.txtSerialNo.setVisibility(View.GONE);
            }

            Spannable word4 = new SpannableString("Scheme Name: " + detail.get(position).getScheme_name());
            word4.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtSchemeName.setText(word4);

            // Both continue labels are hidden on every row of this list.
            holder.txtPackageContinue.setVisibility(View.GONE);
            holder.txtSchemeContinue.setVisibility(View.GONE);

            // Only the exact string "1" gives " month"; anything else gives the plural, e.g. "12"
            // becomes "Validity: 12 months".
            if (!detail.get(position).getValidity().equalsIgnoreCase("")) {
                String type = "";
                if (detail.get(position).getValidity().equalsIgnoreCase("1")) {
                    type = " month";
                } else {
                    type = " months";
                }
                Spannable word5 = new SpannableString("Validity: " + detail.get(position).getValidity() + type);
                word5.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtValidity.setText(word5);
                holder.txtValidity.setVisibility(View.VISIBLE);
            } else {
                holder.txtValidity.setVisibility(View.GONE);
            }
            if (!detail.get(position).getEmi_amt().equalsIgnoreCase("")) {
                // The amount gets the rupee sign and a per-month suffix, e.g. "EMI Amount: ₹
                // 500/month", with "EMI Amount:" in bold.
                Spannable word6 = new SpannableString("EMI Amount: ₹ " + detail.get(position).getEmi_amt() + "/month");
                word6.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtEmiAmnt.setText(word6);
                holder.txtEmiAmnt.setVisibility(View.VISIBLE);
            } else {
                holder.txtEmiAmnt.setVisibility(View.GONE);
            }
            if (!detail.get(position).getEmi_duration().equalsIgnoreCase("")) {
                String type = "";
                if (detail.get(position).getEmi_duration().equalsIgnoreCase("1")) {
                    type = " month";
                } else {
                    type = " months";
                }
                Spannable word7 = new SpannableString("EMI Duration: " + detail.get(position).getEmi_duration() + type);
                // Bolds the first 14 characters, which are the label and the space after it.
                word7.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtEmiDuration.setText(word7);
                holder.txtEmiDuration.setVisibility(View.VISIBLE);
            } else {
                holder.txtEmiDuration.setVisibility(View.GONE);
            }

            // The rupee sign comes before the value, and the bold ends at 13, the end of "Down
            // Payment:".
            if (!detail.get(position).getDown_payment().equalsIgnoreCase("")) {
                Spannable word8 = new SpannableString("Down Payment: ₹ " + detail.get(position).getDown_payment());
                word8.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtDownPayment.setText(word8);
                holder.txtDownPayment.setVisibility(View.VISIBLE);
            } else {
                holder.txtDownPayment.setVisibility(View.GONE);
            }

            // Same pluralising as validity: "1" gives "1 month", and e.g. "3" gives "3 months".
            if (!detail.get(position).getAdvance_payment_for_month().equalsIgnoreCase("")) {

                String type = "";
                if (detail.get(position).getAdvance_payment_for_month().equalsIgnoreCase("1")) {
                    type = " month";
                } else {
                    type = " months";
                }
                Spannable word9 = new SpannableString("Advance Payment For Month: " + detail.get(position).getAdvance_payment_for_month() + type);
                // 26 characters is "Advance Payment For Month:".
                word9.setSpan(new StyleSpan(Typeface.BOLD), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtAPFM.setText(word9);
                holder.txtAPFM.setVisibility(View.VISIBLE);
            } else {
                holder.txtAPFM.setVisibility(View.GONE);
            }
            if (!detail.get(position).getDiscount_for_month().equalsIgnoreCase("")) {

                String type = "";
                // The test is negated here, but the outcome matches the other month fields: "1"
                // gives " month" and any other value gives " months".
                if (!detail.get(position).getDiscount_for_month().equalsIgnoreCase("1")) {
                    type = " months";
                } else {
                    type = " month";
                }
                Spannable word10 = new SpannableString("Discount For Month: " + detail.get(position).getDiscount_for_month() + type);
                word10.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtDFM.setText(word10);
                holder.txtDFM.setVisibility(View.VISIBLE);
            } else {
                holder.txtDFM.setVisibility(View.GONE);
            }
            if (!detail.get(position).getFlat_discount().equalsIgnoreCase("")) {

                Spannable word11 = new SpannableString("Flat Discount: ₹ " + detail.get(position).getFlat_discount());
                // 14 characters is "Flat Discount:".
                word11.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtFlatDisc.setText(word11);
                holder.txtFlatDisc.setVisibility(View.VISIBLE);
            } else {
                holder.txtFlatDisc.setVisibility(View.GONE);
            }
            if (!detail.get(position).getPercentage_discount().equalsIgnoreCase("")) {

                // The value is followed by " %", e.g. "Discount Percentage: 10 %".
                Spannable word12 = new SpannableString("Discount Percentage: " + detail.get(position).getPercentage_discount() + " %");
                // 20 characters is "Discount Percentage:".
                word12.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtDiscPer.setText(word12);
                holder.txtDiscPer.setVisibility(View.VISIBLE);
            } else {
                holder.txtDiscPer.setVisibility(View.GONE);
            }

            // Equipment text is shown exactly as given, with no unit or suffix.
            if (!detail.get(position).getEquipment().equalsIgnoreCase("")) {
                Spannable word13 = new SpannableString("Equipment: " + detail.get(position).getEquipment());
                // 10 characters is "Equipment:".
                word13.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtEquipment.setText(word13);
                holder.txtEquipment.setVisibility(View.VISIBLE);
            } else {
                holder.txtEquipment.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception is only printed, and the lines not yet reached keep their recycled
            // text and visibility.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }


    /**
     * Holds one view per labelled line so that binding can fill or hide each line on its own.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtSchemeName, txtPackageContinue, txtSchemeContinue, txtDownPayment, txtEmiAmnt, txtEmiDuration, txtValidity, txtEquipment, txtDiscPer, txtFlatDisc, txtDFM, txtAPFM, txtSerialNo, txtQuantity, txtModel, txtProductName;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);
            this.txtSchemeName = (TextView) view.findViewById(R.id.txtSchemeName);
            this.txtPackageContinue = (TextView) view.findViewById(R.id.txtPackageContinue);
            this.txtSchemeContinue = (TextView) view.findViewById(R.id.txtSchemeContinue);
            this.txtDownPayment = (TextView) view.findViewById(R.id.txtDownPayment);
            this.txtEmiAmnt = (TextView) view.findViewById(R.id.txtEmiAmnt);
            this.txtEmiDuration = (TextView) view.findViewById(R.id.txtEmiDuration);
            this.txtValidity = (TextView) view.findViewById(R.id.txtValidity);
            this.txtEquipment = (TextView) view.findViewById(R.id.txtEquipment);
            this.txtDiscPer = (TextView) view.findViewById(R.id.txtDiscPer);
            this.txtFlatDisc = (TextView) view.findViewById(R.id.txtFlatDisc);
            this.txtDFM = (TextView) view.findViewById(R.id.txtDFM);
            this.txtAPFM = (TextView) view.findViewById(R.id.txtAPFM);
            this.llMain = (LinearLayout) view.findViewById(R.id.llMain);
            this.txtSerialNo = (TextView) view.findViewById(R.id.txtSerialNo);
            this.txtQuantity = (TextView) view.findViewById(R.id.txtQuantity);
            this.txtModel = (TextView) view.findViewById(R.id.txtModel);
            this.txtProductName = (TextView) view.findViewById(R.id.txtProductName);
        }
    }
}
