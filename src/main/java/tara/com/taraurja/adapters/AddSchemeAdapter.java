/*
 * Shows a list of scheme entries as rows, one per ModelSchemeAddScheme in the list passed to the
 * constructor. onCreateViewHolder inflates row_add_scheme and CustomViewHolder looks up its views
 * once. onBindViewHolder then fills them for one position: it hides each optional line whose value
 * is the empty string, and otherwise shows it with its label in bold. The adapter keeps the
 * caller's list by reference and has no methods that change it, so the caller edits the list and
 * notifies the adapter. Tapping a row's delete area reports that row's position to the listener
 * with action code 2.
 */
package tara.com.taraurja.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelSchemeAddScheme;
import tara.com.taraurja.utils.AppUtils;

public class AddSchemeAdapter extends RecyclerView.Adapter<AddSchemeAdapter.CustomViewHolder> {
    /**
     * The caller's list, assigned by reference without a copy, so changes the caller makes show
     * here after a notify call.
     */
    ArrayList<ModelSchemeAddScheme> detail;
    Context mContext;
    /**
     * Receives delete taps as (position, 2).
     */
    OnCustomItemClicListener listener;

    public AddSchemeAdapter(Context context, OnCustomItemClicListener listener, ArrayList<ModelSchemeAddScheme> detail) {
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout_ attributes of row_add_scheme are not
        // applied to the row.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_scheme, null);
        return new CustomViewHolder(v);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Any exception while binding is caught and printed, so binding stops at the failing field
        // and the rest of the holder keeps what it showed for its previous row.
        try {
            // Each optional line follows one pattern. An empty value sets GONE, so the line takes
            // no space; any other value sets VISIBLE and a bolded label. Visibility is set in both
            // branches because holders are recycled and may still carry another row's state.
            if (!detail.get(position).getProduct_name().equalsIgnoreCase("")) {
                holder.txtProductName.setVisibility(View.VISIBLE);
                // The brand follows a dash: name "Panel" and brand "X" give "Product: Panel - X".
                String contentProduct = "Product: " + detail.get(position).getProduct_name()+" - "+detail.get(position).getBrand_name();
                SpannableString p_name = new SpannableString(contentProduct);
                // The bold span covers characters 0 to 8, which is exactly "Product:". Every span
                // end in this method is a fixed count tied to its label text, so changing a label
                // means changing its count too.
                p_name.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.txtProductName.setText(p_name);
            } else {
                holder.txtProductName.setVisibility(View.GONE);
            }
            // Model line: "Model: " plus the value, with the 6 characters of "Model:" in bold.
            if (!detail.get(position).getModel_name().equalsIgnoreCase("")) {
                holder.txtModel.setVisibility(View.VISIBLE);
                String contentModel = "Model: " + detail.get(position).getModel_name();
                SpannableString p_model = new SpannableString(contentModel);
                p_model.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.txtModel.setText(p_model);
            } else {
                holder.txtModel.setVisibility(View.GONE);
            }
            // Quantity is shown as given, so "3" reads "Quantity: 3".
            if (!detail.get(position).getQty().equalsIgnoreCase("")) {
                holder.txtQuantity.setVisibility(View.VISIBLE);
                String contentQuantity = "Quantity: " + detail.get(position).getQty();
                SpannableString p_qty = new SpannableString(contentQuantity);
                p_qty.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.txtQuantity.setText(p_qty);
            } else {
                holder.txtQuantity.setVisibility(View.GONE);
            }
            // A count of 14 characters covers "Serial Number:".
            if (!detail.get(position).getS_no().equalsIgnoreCase("")) {
                holder.txtSerialNo.setVisibility(View.VISIBLE);
                String contentSno = "Serial Number: " + detail.get(position).getS_no();
                SpannableString p_sno = new SpannableString(contentSno);
                p_sno.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.txtSerialNo.setText(p_sno);
            } else {
                holder.txtSerialNo.setVisibility(View.GONE);
            }
            // The scheme name has no empty check and is always shown; an empty name leaves only
            // the label.
            String contentSchemeName = "Scheme Name: " + detail.get(position).getScheme_name();
            SpannableString s = new SpannableString(contentSchemeName);
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.txtSchemeName.setText(s);

            // Both continuation views are hidden on every bind.
            holder.txtPackageContinue.setVisibility(View.GONE);
            holder.txtSchemeContinue.setVisibility(View.GONE);

            // A validity of "1" reads "Validity: 1 month", and "12" reads "Validity: 12 months".
            if (!detail.get(position).getValidity().equalsIgnoreCase("")) {
                String validity = " months";
                // Only the exact text "1" gives the singular form, so "01" still reads "months".
                if (detail.get(position).getValidity().equalsIgnoreCase("1")) {
                    validity = " month";
                } else {
                    validity = " months";
                }
                String content = "Validity: " + detail.get(position).getValidity() + validity;
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtValidity.setText(spannableString);
                holder.txtValidity.setVisibility(View.VISIBLE);
            } else {
                holder.txtValidity.setVisibility(View.GONE);
            }

            if (!detail.get(position).getEmi_amt().equalsIgnoreCase("")) {
                // The amount is inserted as text, so "500" shows "EMI Amount: ₹ 500/month"; the
                // 11-character bold span covers "EMI Amount:".
                String content = "EMI Amount: ₹ " + detail.get(position).getEmi_amt() + "/month";
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtEmiAmnt.setText(spannableString);
                holder.txtEmiAmnt.setVisibility(View.VISIBLE);
            } else {
                holder.txtEmiAmnt.setVisibility(View.GONE);
            }

            if (!detail.get(position).getEmi_duration().equalsIgnoreCase("")) {
                String duration = " months";
                if (detail.get(position).getEmi_duration().equalsIgnoreCase("1")) {
                    duration = " month";
                } else {
                    duration = " months";
                }
                String content = "EMI Duration: " + detail.get(position).getEmi_duration() + duration;
                SpannableString spannableString = new SpannableString(content);
                // The 14-character span covers "EMI Duration:" plus the space after it.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtEmiDuration.setText(spannableString);
                holder.txtEmiDuration.setVisibility(View.VISIBLE);
            } else {
                holder.txtEmiDuration.setVisibility(View.GONE);
            }

            if (!detail.get(position).getDown_payment().equalsIgnoreCase("")) {
                // Down payment has no unit suffix: "2000" shows "Down Payment: ₹ 2000".
                String content = "Down Payment: ₹ " + detail.get(position).getDown_payment();
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtDownPayment.setText(spannableString);
                holder.txtDownPayment.setVisibility(View.VISIBLE);
            } else {
                holder.txtDownPayment.setVisibility(View.GONE);
            }

            // Uses the same singular rule as validity, so "1" gives "1 month" and any other value
            // gives "months".
            if (!detail.get(position).getAdvance_payment_for_month().equalsIgnoreCase("")) {
                String duration = " months";
                if (detail.get(position).getAdvance_payment_for_month().equalsIgnoreCase("1")) {
                    duration = " month";
                } else {
                    duration = " months";
                }
                String content = "Advance Payment For Month: " + detail.get(position).getAdvance_payment_for_month() + duration;
                SpannableString spannableString = new SpannableString(content);
                // The 25-character span covers "Advance Payment For Month" but not the colon after
                // it.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtAPFM.setText(spannableString);
                holder.txtAPFM.setVisibility(View.VISIBLE);
            } else {
                holder.txtAPFM.setVisibility(View.GONE);
            }
            // A count of 19 covers "Discount For Month:", and only the exact value "1" gives the
            // singular.
            if (!detail.get(position).getDiscount_for_month().equalsIgnoreCase("")) {
                String duration = " months";
                if (detail.get(position).getDiscount_for_month().equalsIgnoreCase("1")) {
                    duration = " month";
                } else {
                    duration = " months";
                }
                String content = "Discount For Month: " + detail.get(position).getDiscount_for_month() + duration;
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtDFM.setText(spannableString);
                holder.txtDFM.setVisibility(View.VISIBLE);
            } else {
                holder.txtDFM.setVisibility(View.GONE);
            }
            if (!detail.get(position).getFlat_discount().equalsIgnoreCase("")) {
                // The 13-character span covers "Flat Discount" but not its colon.
                String content = "Flat Discount: ₹ " + detail.get(position).getFlat_discount();
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtFlatDisc.setText(spannableString);
                holder.txtFlatDisc.setVisibility(View.VISIBLE);
            } else {
                holder.txtFlatDisc.setVisibility(View.GONE);
            }
            if (!detail.get(position).getPercentage_discount().equalsIgnoreCase("")) {
                // The percent sign follows a space, so "10" shows "Discount Percentage: 10 %".
                String content = "Discount Percentage: " + detail.get(position).getPercentage_discount() + " %";
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtDiscPer.setText(spannableString);
                holder.txtDiscPer.setVisibility(View.VISIBLE);
            } else {
                holder.txtDiscPer.setVisibility(View.GONE);
            }
            if (!detail.get(position).getEquipment().equalsIgnoreCase("")) {
                String content = "Equipment: " + detail.get(position).getEquipment();
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtEquipment.setText(spannableString);
                holder.txtEquipment.setVisibility(View.VISIBLE);
            } else {
                holder.txtEquipment.setVisibility(View.GONE);
            }
            if (!detail.get(position).getSchemeInitiator().equalsIgnoreCase("")) {
                // Unlike the other lines, this one builds its styled text with AppUtils.textSpan
                // from a label and a value.
                holder.txtSchemeInitiator.setText(AppUtils.textSpan("Scheme Initiator: ", detail.get(position).getSchemeInitiator()));
                holder.txtSchemeInitiator.setVisibility(View.VISIBLE);
            } else {
                holder.txtSchemeInitiator.setVisibility(View.GONE);
            }
            // Each item's own flag decides whether its delete area shows, so some rows can be
            // deletable and others not.
            if (detail.get(position).isDeleteVisible())
                holder.rlDelete.setVisibility(View.VISIBLE);
            else
                holder.rlDelete.setVisibility(View.GONE);
            // A new listener is set on every bind and replaces the one left from this holder's
            // previous row. It reports the position captured when the row was bound.
            holder.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current size of the shared list, so it tracks the caller's changes.
        return detail.size();
    }

    /**
     * Holds the row's child views, looked up once per inflated row so that binding needs no
     * repeated findViewById calls.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        /**
         * If an id is missing from row_add_scheme, its field stays null, and using it in
         * onBindViewHolder throws into the catch there.
         */
        TextView txtSchemeName, txtPackageContinue, txtSchemeContinue, txtDownPayment, txtEmiAmnt, txtEmiDuration, txtValidity, txtEquipment, txtSerialNo
                , txtDiscPer, txtFlatDisc, txtDFM, txtAPFM, txtSchemeInitiator, txtQuantity, txtModel, txtProductName;
        LinearLayout llMain;
        RelativeLayout rlDelete;

        public CustomViewHolder(View view) {
            super(view);
            this.txtSchemeName = view.findViewById(R.id.txtSchemeName);
            this.txtPackageContinue = view.findViewById(R.id.txtPackageContinue);
            this.txtSchemeContinue = view.findViewById(R.id.txtSchemeContinue);
            this.txtDownPayment = view.findViewById(R.id.txtDownPayment);
            this.txtEmiAmnt = view.findViewById(R.id.txtEmiAmnt);
            this.txtEmiDuration = view.findViewById(R.id.txtEmiDuration);
            this.txtValidity = view.findViewById(R.id.txtValidity);
            this.txtEquipment = view.findViewById(R.id.txtEquipment);
            this.txtDiscPer = view.findViewById(R.id.txtDiscPer);
            this.txtFlatDisc = view.findViewById(R.id.txtFlatDisc);
            this.txtDFM = view.findViewById(R.id.txtDFM);
            this.txtAPFM = view.findViewById(R.id.txtAPFM);
            this.llMain = view.findViewById(R.id.llMain);
            this.rlDelete = view.findViewById(R.id.rlDelete);
            this.txtSerialNo = view.findViewById(R.id.txtSerialNo);
            this.txtQuantity = view.findViewById(R.id.txtQuantity);
            this.txtModel = view.findViewById(R.id.txtModel);
            this.txtProductName = view.findViewById(R.id.txtProductName);
            this.txtSchemeInitiator = view.findViewById(R.id.txtSchemeInitiator);
        }


    }
}
