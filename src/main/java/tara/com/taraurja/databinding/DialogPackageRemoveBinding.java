/*
 * Wraps layout dialog_package_remove in a binding with one typed field per required view, eighteen
 * besides the root. inflate creates the tree detached, attaches it only on request, then calls
 * bind. bind looks up each id in turn inside a labeled block and either builds the binding or
 * throws a NullPointerException whose message names the first id absent from the tree. Because
 * that check happens before construction, no field of a returned binding is null.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogPackageRemoveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout root must be one
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInstantChange;

  @NonNull
  public final RelativeLayout rlInstantChange;

  @NonNull
  public final Spinner spinnerInstantChange;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFreeUnits;

  @NonNull
  public final TextView txtInstantChange;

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
   * Only bind calls this, after checking all eighteen views, so every public field is non-null for
   * the binding's lifetime.
   */
  private DialogPackageRemoveBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llInstantChange, @NonNull RelativeLayout rlInstantChange,
      @NonNull Spinner spinnerInstantChange, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtFreeUnits,
      @NonNull TextView txtInstantChange, @NonNull TextView txtMaxWattageAllowed,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtMeterReading,
      @NonNull TextView txtMinAmount, @NonNull TextView txtPackageName,
      @NonNull TextView txtRateAfterFreeUnits, @NonNull TextView txtUnitRate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llDate = llDate;
    this.llInstantChange = llInstantChange;
    this.rlInstantChange = rlInstantChange;
    this.spinnerInstantChange = spinnerInstantChange;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtFreeUnits = txtFreeUnits;
    this.txtInstantChange = txtInstantChange;
    this.txtMaxWattageAllowed = txtMaxWattageAllowed;
    this.txtMeterNumber = txtMeterNumber;
    this.txtMeterReading = txtMeterReading;
    this.txtMinAmount = txtMinAmount;
    this.txtPackageName = txtPackageName;
    this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    this.txtUnitRate = txtUnitRate;
  }

  /**
   * ViewBinding declares a View return type; this override returns LinearLayout so callers skip a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
   * ignored, and the caller must add the view to a container itself.
   */
  @NonNull
  public static DialogPackageRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, while the returned view stays the layout root that bind expects, rather than
    // the parent LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_package_remove, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any view tree containing these ids
   * can be bound, not only one from inflate.
   */
  @NonNull
  public static DialogPackageRemoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, and the block exits by break on the first null, so after the
    // block id names the view that was missing.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llInstantChange;
      LinearLayout llInstantChange = rootView.findViewById(id);
      if (llInstantChange == null) {
        break missingId;
      }

      id = R.id.rlInstantChange;
      RelativeLayout rlInstantChange = rootView.findViewById(id);
      if (rlInstantChange == null) {
        break missingId;
      }

      id = R.id.spinnerInstantChange;
      Spinner spinnerInstantChange = rootView.findViewById(id);
      if (spinnerInstantChange == null) {
        break missingId;
      }

      id = R.id.txtConsumerId;
      TextView txtConsumerId = rootView.findViewById(id);
      if (txtConsumerId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFreeUnits;
      TextView txtFreeUnits = rootView.findViewById(id);
      if (txtFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtInstantChange;
      TextView txtInstantChange = rootView.findViewById(id);
      if (txtInstantChange == null) {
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

      // Control reaches this only when none of the eighteen lookups broke out of the block.
      return new DialogPackageRemoveBinding((LinearLayout) rootView, btnCancel, btnSubmit, llDate,
          llInstantChange, rlInstantChange, spinnerInstantChange, txtConsumerId, txtConsumerName,
          txtDate, txtFreeUnits, txtInstantChange, txtMaxWattageAllowed, txtMeterNumber,
          txtMeterReading, txtMinAmount, txtPackageName, txtRateAfterFreeUnits, txtUnitRate);
    }
    // Example: if btnCancel through txtFreeUnits are found but txtInstantChange is not, id holds
    // R.id.txtInstantChange. getResourceName turns it into a package:type/entry string that the
    // message appends, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
