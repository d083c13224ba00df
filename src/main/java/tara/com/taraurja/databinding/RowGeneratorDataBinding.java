/*
 * Binds one row of the row_generator_data layout: a linear-layout root holding an image view and
 * nine text views. The root also serves as the llMain field. The inflate overloads build the row
 * and call bind, which looks up the image and text views in order and casts the root for llMain.
 * bind returns a binding only when all ten lookups succeed; otherwise it throws, naming the first
 * id that was not found.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowGeneratorDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGen;

  /**
   * Always the same object as rootView, because bind fills it from the root with a cast instead of
   * a lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDGUnit;

  @NonNull
  public final TextView txtEntryDate;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtPurchaseDate;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtRunHr;

  @NonNull
  public final TextView txtSite;

  @NonNull
  public final TextView txtUnit;

  private RowGeneratorDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGen,
      @NonNull LinearLayout llMain, @NonNull TextView txtAmount, @NonNull TextView txtDGUnit,
      @NonNull TextView txtEntryDate, @NonNull TextView txtInvoiceNo,
      @NonNull TextView txtPurchaseDate, @NonNull TextView txtRate, @NonNull TextView txtRunHr,
      @NonNull TextView txtSite, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.imgGen = imgGen;
    this.llMain = llMain;
    this.txtAmount = txtAmount;
    this.txtDGUnit = txtDGUnit;
    this.txtEntryDate = txtEntryDate;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtRate = txtRate;
    this.txtRunHr = txtRunHr;
    this.txtSite = txtSite;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGeneratorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGeneratorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the next lines attach on request and throw if parent is null.
    View root = inflater.inflate(R.layout.row_generator_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGeneratorDataBinding bind(@NonNull View rootView) {
    int id;
    // Every searched view sets id first, so a break reports exactly the view that returned null.
    // For example, a layout lacking txtRate gets through imgGen and the four text views before it,
    // then breaks with id set to txtRate.
    missingId: {
      id = R.id.imgGen;
      ImageView imgGen = rootView.findViewById(id);
      if (imgGen == null) {
        break missingId;
      }

      // No lookup is made for llMain, so it can never be the reported id. If the root is not a
      // LinearLayout, this cast throws ClassCastException before txtAmount is searched.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDGUnit;
      TextView txtDGUnit = rootView.findViewById(id);
      if (txtDGUnit == null) {
        break missingId;
      }

      id = R.id.txtEntryDate;
      TextView txtEntryDate = rootView.findViewById(id);
      if (txtEntryDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNo;
      TextView txtInvoiceNo = rootView.findViewById(id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDate;
      TextView txtPurchaseDate = rootView.findViewById(id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = rootView.findViewById(id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtRunHr;
      TextView txtRunHr = rootView.findViewById(id);
      if (txtRunHr == null) {
        break missingId;
      }

      id = R.id.txtSite;
      TextView txtSite = rootView.findViewById(id);
      if (txtSite == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      // rootView and llMain are the same object, so getRoot() and llMain return one view. The
      // tenth and last lookup, txtUnit, must succeed before this line runs.
      return new RowGeneratorDataBinding((LinearLayout) rootView, imgGen, llMain, txtAmount,
          txtDGUnit, txtEntryDate, txtInvoiceNo, txtPurchaseDate, txtRate, txtRunHr, txtSite,
          txtUnit);
    }
    // getResourceName turns the integer id of the failed lookup into its resource name, which
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
