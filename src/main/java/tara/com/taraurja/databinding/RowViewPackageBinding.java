/*
 * Holds typed references to the views of the row_view_package layout, a CardView root with nine
 * required children. The inflate overloads create the row from the layout and pass it to bind, and
 * bind can also be called on a root inflated elsewhere. bind searches for each child in a fixed
 * order and either returns a complete binding or throws naming the first missing view, so a caller
 * never receives a partly filled one.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowViewPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root CardView itself, so it and getRoot return the same object.
   */
  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final RelativeLayout rlParent;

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
   * The constructor is private, so every instance comes from bind after all nine lookups have
   * succeeded.
   */
  private RowViewPackageBinding(@NonNull CardView rootView, @NonNull CardView cvPackage,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtFreeUnits,
      @NonNull TextView txtMaxWattageAllowed, @NonNull TextView txtMeterNumber,
      @NonNull TextView txtMeterReading, @NonNull TextView txtMinAmount,
      @NonNull TextView txtPackageName, @NonNull TextView txtRateAfterFreeUnits,
      @NonNull TextView txtUnitRate) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.rlParent = rlParent;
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
  public static RowViewPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because an attaching inflate would return the parent, not this
    // row. Passing the parent anyway still lets the row's layout params be generated for it.
    View root = inflater.inflate(R.layout.row_view_package, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewPackageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting the root first means a layout whose root is not a CardView fails here with
      // ClassCastException before any child is searched.
      CardView cvPackage = (CardView) rootView;

      id = R.id.rl_parent;
      // Each lookup searches the whole tree under the root, and each cast assumes the layout gives
      // that ID the matching widget type. A wrong type throws ClassCastException instead of the
      // missing-ID error.
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtFreeUnits;
      TextView txtFreeUnits = (TextView) rootView.findViewById(id);
      if (txtFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtMaxWattageAllowed;
      TextView txtMaxWattageAllowed = (TextView) rootView.findViewById(id);
      if (txtMaxWattageAllowed == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = (TextView) rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtMeterReading;
      TextView txtMeterReading = (TextView) rootView.findViewById(id);
      if (txtMeterReading == null) {
        break missingId;
      }

      id = R.id.txtMinAmount;
      TextView txtMinAmount = (TextView) rootView.findViewById(id);
      if (txtMinAmount == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = (TextView) rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtRateAfterFreeUnits;
      TextView txtRateAfterFreeUnits = (TextView) rootView.findViewById(id);
      if (txtRateAfterFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtUnitRate;
      TextView txtUnitRate = (TextView) rootView.findViewById(id);
      if (txtUnitRate == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as the public cvPackage
      // field.
      return new RowViewPackageBinding((CardView) rootView, cvPackage, rlParent, txtFreeUnits,
          txtMaxWattageAllowed, txtMeterNumber, txtMeterReading, txtMinAmount, txtPackageName,
          txtRateAfterFreeUnits, txtUnitRate);
    }
    // Reached only when a lookup came back null. For example, if txtMinAmount is absent, the five
    // views before it were found and id holds txtMinAmount's ID, which is turned into its resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
