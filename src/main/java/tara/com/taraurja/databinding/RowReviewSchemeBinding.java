/*
 * Connects the scheme review row layout to typed references: a CardView root and sixteen TextViews
 * for scheme, product, pricing, EMI and validity details. Callers inflate the layout, optionally
 * attaching it to a parent, or hand an inflated view to bind. bind searches for each TextView by
 * ID in a fixed order and builds the holder only if every search succeeds. Otherwise it throws a
 * NullPointerException that names the first missing resource.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowReviewSchemeBinding implements ViewBinding {
  /**
   * Same object as cvScheme, kept as the value getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The card is the root itself, so no ID lookup is made for it.
   */
  @NonNull
  public final CardView cvScheme;

  @NonNull
  public final TextView txtAPFM;

  @NonNull
  public final TextView txtDFM;

  @NonNull
  public final TextView txtDiscPer;

  @NonNull
  public final TextView txtDownPayment;

  @NonNull
  public final TextView txtEmiAmnt;

  @NonNull
  public final TextView txtEmiDuration;

  @NonNull
  public final TextView txtEquipment;

  @NonNull
  public final TextView txtFlatDisc;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtPackageContinue;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSchemeContinue;

  @NonNull
  public final TextView txtSchemeName;

  @NonNull
  public final TextView txtSerialNo;

  @NonNull
  public final TextView txtValidity;

  /**
   * Private, so instances exist only after bind has found every one of the seventeen views.
   */
  private RowReviewSchemeBinding(@NonNull CardView rootView, @NonNull CardView cvScheme,
      @NonNull TextView txtAPFM, @NonNull TextView txtDFM, @NonNull TextView txtDiscPer,
      @NonNull TextView txtDownPayment, @NonNull TextView txtEmiAmnt,
      @NonNull TextView txtEmiDuration, @NonNull TextView txtEquipment,
      @NonNull TextView txtFlatDisc, @NonNull TextView txtModel,
      @NonNull TextView txtPackageContinue, @NonNull TextView txtProductName,
      @NonNull TextView txtQuantity, @NonNull TextView txtSchemeContinue,
      @NonNull TextView txtSchemeName, @NonNull TextView txtSerialNo, @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.cvScheme = cvScheme;
    this.txtAPFM = txtAPFM;
    this.txtDFM = txtDFM;
    this.txtDiscPer = txtDiscPer;
    this.txtDownPayment = txtDownPayment;
    this.txtEmiAmnt = txtEmiAmnt;
    this.txtEmiDuration = txtEmiDuration;
    this.txtEquipment = txtEquipment;
    this.txtFlatDisc = txtFlatDisc;
    this.txtModel = txtModel;
    this.txtPackageContinue = txtPackageContinue;
    this.txtProductName = txtProductName;
    this.txtQuantity = txtQuantity;
    this.txtSchemeContinue = txtSchemeContinue;
    this.txtSchemeName = txtSchemeName;
    this.txtSerialNo = txtSerialNo;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_review_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewSchemeBinding bind(@NonNull View rootView) {
    // Each lookup leaves "id" set to the view it needs; the first missing one breaks out.
    CardView cvScheme = (CardView) rootView;

    int id;
    // Breaking out of this labeled block bypasses construction, and id then holds the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.txtAPFM;
      TextView txtAPFM = rootView.findViewById(id);
      if (txtAPFM == null) {
        break missingId;
      }

      id = R.id.txtDFM;
      TextView txtDFM = rootView.findViewById(id);
      if (txtDFM == null) {
        break missingId;
      }

      id = R.id.txtDiscPer;
      TextView txtDiscPer = rootView.findViewById(id);
      if (txtDiscPer == null) {
        break missingId;
      }

      id = R.id.txtDownPayment;
      TextView txtDownPayment = rootView.findViewById(id);
      if (txtDownPayment == null) {
        break missingId;
      }

      id = R.id.txtEmiAmnt;
      TextView txtEmiAmnt = rootView.findViewById(id);
      if (txtEmiAmnt == null) {
        break missingId;
      }

      id = R.id.txtEmiDuration;
      TextView txtEmiDuration = rootView.findViewById(id);
      if (txtEmiDuration == null) {
        break missingId;
      }

      id = R.id.txtEquipment;
      TextView txtEquipment = rootView.findViewById(id);
      if (txtEquipment == null) {
        break missingId;
      }

      id = R.id.txtFlatDisc;
      TextView txtFlatDisc = rootView.findViewById(id);
      if (txtFlatDisc == null) {
        break missingId;
      }

      id = R.id.txtModel;
      TextView txtModel = rootView.findViewById(id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtPackageContinue;
      TextView txtPackageContinue = rootView.findViewById(id);
      if (txtPackageContinue == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtSchemeContinue;
      TextView txtSchemeContinue = rootView.findViewById(id);
      if (txtSchemeContinue == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      id = R.id.txtSerialNo;
      TextView txtSerialNo = rootView.findViewById(id);
      if (txtSerialNo == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = rootView.findViewById(id);
      if (txtValidity == null) {
        break missingId;
      }

      // Runs only once all sixteen TextViews were found; rootView fills both the root and cvScheme
      // slots.
      return new RowReviewSchemeBinding((CardView) rootView, cvScheme, txtAPFM, txtDFM, txtDiscPer,
          txtDownPayment, txtEmiAmnt, txtEmiDuration, txtEquipment, txtFlatDisc, txtModel,
          txtPackageContinue, txtProductName, txtQuantity, txtSchemeContinue, txtSchemeName,
          txtSerialNo, txtValidity);
    }
    // Example: if txtValidity is the only missing view, the fifteen earlier lookups succeed and
    // the last one breaks out, so the message names a resource of the form package:id/txtValidity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
