/*
 * Binds the package review row: a CardView root and eight TextViews for package name, free units,
 * rates, minimum amount, wattage and meter details. A caller inflates the layout or passes an
 * inflated view to bind. bind resolves every TextView by ID and returns the immutable holder only
 * if none is missing. Otherwise it throws a NullPointerException that names the first missing ID.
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

public final class RowReviewPackageBinding implements ViewBinding {
  /**
   * Same object as cvPackage; getRoot returns it as the row's top view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The root card, obtained by casting rootView rather than by searching for an ID.
   */
  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final TextView txtFreeUnits;

  @NonNull
  public final TextView txtMaxWattageAllowed;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtMeterReading;

  @NonNull
  public final TextView txtMinAmount;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtRateAfterFreeUnits;

  @NonNull
  public final TextView txtUnitRate;

  /**
   * Private, so every instance comes from bind with all nine views already checked as non-null.
   */
  private RowReviewPackageBinding(@NonNull CardView rootView, @NonNull CardView cvPackage,
      @NonNull TextView txtFreeUnits, @NonNull TextView txtMaxWattageAllowed,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtMeterReading,
      @NonNull TextView txtMinAmount, @NonNull TextView txtPackageName,
      @NonNull TextView txtRateAfterFreeUnits, @NonNull TextView txtUnitRate) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.txtFreeUnits = txtFreeUnits;
    this.txtMaxWattageAllowed = txtMaxWattageAllowed;
    this.txtMeterNumber = txtMeterNumber;
    this.txtMeterReading = txtMeterReading;
    this.txtMinAmount = txtMinAmount;
    this.txtPackageName = txtPackageName;
    this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    this.txtUnitRate = txtUnitRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_review_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewPackageBinding bind(@NonNull View rootView) {
    // Each lookup leaves "id" set to the view it needs; the first missing one breaks out.
    CardView cvPackage = (CardView) rootView;

    int id;
    // A failed lookup breaks out of this block, which skips construction and leaves id holding the
    // absent view's ID for the error below.
    missingId: {
      id = R.id.txtFreeUnits;
      TextView txtFreeUnits = rootView.findViewById(id);
      if (txtFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtMaxWattageAllowed;
      TextView txtMaxWattageAllowed = rootView.findViewById(id);
      if (txtMaxWattageAllowed == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtMeterReading;
      TextView txtMeterReading = rootView.findViewById(id);
      if (txtMeterReading == null) {
        break missingId;
      }

      id = R.id.txtMinAmount;
      TextView txtMinAmount = rootView.findViewById(id);
      if (txtMinAmount == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtRateAfterFreeUnits;
      TextView txtRateAfterFreeUnits = rootView.findViewById(id);
      if (txtRateAfterFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtUnitRate;
      TextView txtUnitRate = rootView.findViewById(id);
      if (txtUnitRate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is passed as both the root and
      // cvPackage.
      return new RowReviewPackageBinding((CardView) rootView, cvPackage, txtFreeUnits,
          txtMaxWattageAllowed, txtMeterNumber, txtMeterReading, txtMinAmount, txtPackageName,
          txtRateAfterFreeUnits, txtUnitRate);
    }
    // Example: if txtMeterReading is missing, the fourth lookup breaks out and the message ends
    // with a name of the form package:id/txtMeterReading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
