/*
 * Binds the row_add_consumer_receipt_package layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds each required child by id and hands them all to the
 * private constructor. The root must be a CardView, and it is stored both as the private root and
 * as the public cvPackage field, so both refer to one object. An instance holds only these
 * references. Binding stops at the first missing child with a NullPointerException that names its
 * id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowAddConsumerReceiptPackageBinding implements ViewBinding {
  /**
   * Same object as cvPackage; getRoot returns it so callers can place the whole row in a
   * container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlDelete;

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
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private RowAddConsumerReceiptPackageBinding(@NonNull CardView rootView, @NonNull CardView cvPackage,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtFreeUnits,
      @NonNull TextView txtMaxWattageAllowed, @NonNull TextView txtMeterNumber,
      @NonNull TextView txtMeterReading, @NonNull TextView txtMinAmount,
      @NonNull TextView txtPackageName, @NonNull TextView txtRateAfterFreeUnits,
      @NonNull TextView txtUnitRate) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.imgDelete = imgDelete;
    this.llMain = llMain;
    this.rlDelete = rlDelete;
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
  public static RowAddConsumerReceiptPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from any
    // container; callers must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddConsumerReceiptPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params suited to
    // that parent without adding the view yet. Attaching is done on the next lines, and only when
    // asked.
    View root = inflater.inflate(R.layout.row_add_consumer_receipt_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the view may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static RowAddConsumerReceiptPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as cvPackage. This cast, and the one on the return line, throw
      // ClassCastException before any id is checked if the layout root is not a CardView.
      CardView cvPackage = (CardView) rootView;

      // Each step stores its id before searching, so a break always leaves in id the view that was
      // just not found.
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      // This id uses an underscore, unlike the field rlParent; the layout must declare rl_parent
      // for this lookup to succeed.
      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups returned views, so every field of the new binding is
      // non-null.
      return new RowAddConsumerReceiptPackageBinding((CardView) rootView, cvPackage, imgDelete,
          llMain, rlDelete, rlParent, txtFreeUnits, txtMaxWattageAllowed, txtMeterNumber,
          txtMeterReading, txtMinAmount, txtPackageName, txtRateAfterFreeUnits, txtUnitRate);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the message.
    // Lookups run in field order, so if both llMain and txtMinAmount are missing, only llMain is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
