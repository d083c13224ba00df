/*
 * Binds one receipt line per ModelAddCustomerScheme: product with brand, model, quantity, serial
 * number, scheme name, and the scheme's payment terms (validity, EMI amount and duration, down
 * payment, advance and discount months, flat and percentage discount, equipment). Each optional
 * field follows one pattern: an empty string hides its text view with GONE, and any other value
 * builds "Label: value" with the label bold and shows the view. Each such branch sets visibility
 * explicitly because holders are recycled, and a view hidden for one item must reappear for the
 * next. The whole binding runs inside one try block.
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
import tara.com.taraurja.models.ModelAddCustomerScheme;

public class ReceiptSchemeAdapter extends RecyclerView.Adapter<ReceiptSchemeAdapter.CustomViewHolder> {
  Context mContext;
  ArrayList<ModelAddCustomerScheme> detail;
  OnCustomItemClicListener listener;

  public ReceiptSchemeAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelAddCustomerScheme> detail) {
    this.detail = detail;
    this.mContext = mContext;
    this.listener = listener;
  }

  @Override
  public CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    // Inflated with no parent, so LayoutInflater creates no layout params from the row root's XML
    // attributes, and RecyclerView applies its defaults.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_receipt_scheme, null);
    return new CustomViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final CustomViewHolder holder, final int position) {

    // Each getter result is tested with equalsIgnoreCase, so a null from any getter throws
    // NullPointerException. The catch prints it and ends binding, and every field after that point
    // keeps the holder's previous values.
    try {

      // Only the product name is tested; the brand is appended after " - " unchecked. For example,
      // product "Panel" with an empty brand reads "Product: Panel - ".
      if(!detail.get(position).getProduct_name().equalsIgnoreCase("")){
        holder.txtProductName.setVisibility(View.VISIBLE);
        Spannable wordToSpan1 = new SpannableString("Product: " + detail.get(position).getProduct_name()+" - "
                +detail.get(position).getBrand_name());
        // 8 is the length of "Product:".
        wordToSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtProductName.setText(wordToSpan1);
      }else{
        holder.txtProductName.setVisibility(View.GONE);
      }

      if(!detail.get(position).getModel_name().equalsIgnoreCase("")){
        holder.txtModel.setVisibility(View.VISIBLE);
        Spannable wordToSpan1 = new SpannableString("Model: " + detail.get(position).getModel_name());
        wordToSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtModel.setText(wordToSpan1);
      }else{
        holder.txtModel.setVisibility(View.GONE);
      }

      // Quantity is kept as text, so "0" is not empty and is shown.
      if(!detail.get(position).getQty().equalsIgnoreCase("")){
        holder.txtQuantity.setVisibility(View.VISIBLE);
        Spannable wordToSpan1 = new SpannableString("Quantity: " + detail.get(position).getQty());
        wordToSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtQuantity.setText(wordToSpan1);
      }else{
        holder.txtQuantity.setVisibility(View.GONE);
      }

      if(!detail.get(position).getS_no().equalsIgnoreCase("")){
        holder.txtSerialNo.setVisibility(View.VISIBLE);
        Spannable wordToSpan1 = new SpannableString("Serial Number: " + detail.get(position).getS_no());
        // 14 is the length of "Serial Number:".
        wordToSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtSerialNo.setText(wordToSpan1);
      }else{
        holder.txtSerialNo.setVisibility(View.GONE);
      }

      // The scheme name has no emptiness check and its visibility is never changed here, so the
      // line shows as the layout declares even when the name is empty.
      Spannable wordToSpan1 = new SpannableString("Scheme Name: " + detail.get(position).getScheme_name());
      wordToSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.txtSchemeName.setText(wordToSpan1);

      // Both "continue" views are hidden for every item, whatever the data.
      holder.txtPackageContinue.setVisibility(View.GONE);
      holder.txtSchemeContinue.setVisibility(View.GONE);

      if(!detail.get(position).getValidity().equalsIgnoreCase("")){
        Spannable wordToSpan2 = new SpannableString("Validity: " + detail.get(position).getValidity());
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtValidity.setText(wordToSpan2);
        holder.txtValidity.setVisibility(View.VISIBLE);
      }else{
        holder.txtValidity.setVisibility(View.GONE);
      }

      if(!detail.get(position).getEmi_amt().equalsIgnoreCase("")){
        // The rupee sign and "/month" wrap the amount. For example, "1500" becomes "EMI Amount: ₹
        // 1500/month", with only "EMI Amount:" (11 characters) bold.
        Spannable wordToSpan2 = new SpannableString("EMI Amount: ₹ " + detail.get(position).getEmi_amt()+"/month");
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtEmiAmnt.setText(wordToSpan2);
        holder.txtEmiAmnt.setVisibility(View.VISIBLE);
      }else{
        holder.txtEmiAmnt.setVisibility(View.GONE);
      }

      if(!detail.get(position).getEmi_duration().equalsIgnoreCase("")){
        // The unit is chosen by exact text: "1" gives " month" and anything else gives " months".
        // So "12" reads "EMI Duration: 12 months", and "01" also gets " months". The initial value
        // is always overwritten.
        String installout = " month";

        if(detail.get(position).getEmi_duration().equalsIgnoreCase("1")) {
          installout = " month";
        } else {
          installout = " months";
        }

        Spannable wordToSpan2 = new SpannableString("EMI Duration: " + detail.get(position).getEmi_duration()+installout);
        // 14 is one more than the length of "EMI Duration:", so the space after the colon is bold
        // too.
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtEmiDuration.setText(wordToSpan2);
        holder.txtEmiDuration.setVisibility(View.VISIBLE);
      }else{
        holder.txtEmiDuration.setVisibility(View.GONE);
      }

      if(!detail.get(position).getDown_payment().equalsIgnoreCase("")){
        Spannable wordToSpan2 = new SpannableString("Down Payment: ₹ " + detail.get(position).getDown_payment());
        // 13 is the length of "Down Payment:"; the rupee sign after it stays normal.
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDownPayment.setText(wordToSpan2);
        holder.txtDownPayment.setVisibility(View.VISIBLE);
      }else{
        holder.txtDownPayment.setVisibility(View.GONE);
      }

      if(!detail.get(position).getAdvance_payment_for_month().equalsIgnoreCase("")){
        String installout = " month";

        if(detail.get(position).getAdvance_payment_for_month().equalsIgnoreCase("1")) {
          installout = " month";
        } else {
          installout = " months";
        }

        Spannable wordToSpan2 = new SpannableString("Advance Payment For Month: " + detail.get(position).getAdvance_payment_for_month()+installout);
        // 26 is the length of "Advance Payment For Month:"; the month wording follows the same "1"
        // versus other rule as EMI duration.
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtAPFM.setText(wordToSpan2);
        holder.txtAPFM.setVisibility(View.VISIBLE);
      }else{
        holder.txtAPFM.setVisibility(View.GONE);
      }

      if(!detail.get(position).getDiscount_for_month().equalsIgnoreCase("")){
        String installout = " month";

        if(detail.get(position).getDiscount_for_month().equalsIgnoreCase("1")) {
          installout = " month";
        } else {
          installout = " months";
        }

        Spannable wordToSpan2 = new SpannableString("Discount For Month: " + detail.get(position).getDiscount_for_month()+installout);
        // 19 is the length of "Discount For Month:".
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDFM.setText(wordToSpan2);
        holder.txtDFM.setVisibility(View.VISIBLE);
      }else{
        holder.txtDFM.setVisibility(View.GONE);
      }

      if(!detail.get(position).getFlat_discount().equalsIgnoreCase("")){
        Spannable wordToSpan2 = new SpannableString("Flat Discount: ₹ " + detail.get(position).getFlat_discount());
        // 14 is the length of "Flat Discount:".
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtFlatDisc.setText(wordToSpan2);
        holder.txtFlatDisc.setVisibility(View.VISIBLE);
      }else{
        holder.txtFlatDisc.setVisibility(View.GONE);
      }

      if(!detail.get(position).getPercentage_discount().equalsIgnoreCase("")){
        // " %" is appended, so "10" shows as "Discount Percentage: 10 %", with the 20-character
        // label bold.
        Spannable wordToSpan2 = new SpannableString("Discount Percentage: " + detail.get(position).getPercentage_discount()+" %");
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDiscPer.setText(wordToSpan2);
        holder.txtDiscPer.setVisibility(View.VISIBLE);
      }else{
        holder.txtDiscPer.setVisibility(View.GONE);
      }

      if(!detail.get(position).getEquipment().equalsIgnoreCase("")){
        Spannable wordToSpan2 = new SpannableString("Equipment: " + detail.get(position).getEquipment());
        wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtEquipment.setText(wordToSpan2);
        holder.txtEquipment.setVisibility(View.VISIBLE);
      }else{
        holder.txtEquipment.setVisibility(View.GONE);
      }

    }catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return detail.size();
  }


  /**
   * Looks up all sixteen text views once per inflated row, so onBindViewHolder only sets text and
   * visibility.
   */
  public class CustomViewHolder extends RecyclerView.ViewHolder {

    TextView txtSchemeName,txtPackageContinue,txtSchemeContinue,txtDownPayment,
        txtEmiAmnt,txtEmiDuration,txtValidity,txtEquipment,txtDiscPer,txtFlatDisc,txtDFM,txtAPFM,
      txtQuantity,txtSerialNo,txtModel,txtProductName;
         LinearLayout llMain;

    public CustomViewHolder(View itemView) {
      super(itemView);

      txtSchemeName = (TextView) itemView.findViewById(R.id.txtSchemeName);
      txtPackageContinue = (TextView) itemView.findViewById(R.id.txtPackageContinue);
      txtSchemeContinue = (TextView) itemView.findViewById(R.id.txtSchemeContinue);
      txtDownPayment = (TextView) itemView.findViewById(R.id.txtDownPayment);
      txtEmiAmnt = (TextView) itemView.findViewById(R.id.txtEmiAmnt);
      txtEmiDuration = (TextView) itemView.findViewById(R.id.txtEmiDuration);
      txtValidity = (TextView) itemView.findViewById(R.id.txtValidity);
      txtEquipment = (TextView) itemView.findViewById(R.id.txtEquipment);
      txtDiscPer = (TextView) itemView.findViewById(R.id.txtDiscPer);
      txtFlatDisc = (TextView) itemView.findViewById(R.id.txtFlatDisc);
      txtDFM = (TextView) itemView.findViewById(R.id.txtDFM);
      txtAPFM = (TextView) itemView.findViewById(R.id.txtAPFM);

      llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

      txtSerialNo = (TextView) itemView.findViewById(R.id.txtSerialNo);
      txtQuantity = (TextView) itemView.findViewById(R.id.txtQuantity);
      txtModel = (TextView) itemView.findViewById(R.id.txtModel);
      txtProductName = (TextView) itemView.findViewById(R.id.txtProductName);

    }
  }

}
