/*
 * Holds typed references to the views of the activity_add_package layout, with one public final
 * field for each required view. The inflate overloads build the tree from that layout and pass its
 * root to bind, and bind can also be called directly on a tree that is already inflated. bind
 * checks the children by id in a fixed order and throws a NullPointerException naming the first
 * missing resource, so a binding object exists only when every lookup succeeded. The root must be
 * a RelativeLayout and backs both getRoot and activityDashboard.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityAddPackageBinding implements ViewBinding {
  /**
   * bind passes the same cast root into both this field and activityDashboard, so they are one
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * The EditText is found by its own id, not taken from inside inputMeterNumber, so the layout
   * must give each of the two views a separate id.
   */
  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final EditText etMeterReading;

  @NonNull
  public final EditText etUnitRate;

  /**
   * The ids of the three TextInputLayout fields use underscores (input_meter_number and the
   * others), while the field names are camelCase.
   */
  @NonNull
  public final TextInputLayout inputMeterNumber;

  @NonNull
  public final TextInputLayout inputMeterReading;

  @NonNull
  public final TextInputLayout inputUnitRate;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMeterInfo;

  @NonNull
  public final LinearLayout llPackageInfo;

  @NonNull
  public final RelativeLayout rlAddMeterNumber;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlUnitRate;

  @NonNull
  public final Spinner spinnerPackage;

  @NonNull
  public final Spinner spinnerUnitRate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFreeUnits;

  @NonNull
  public final TextView txtMaxWattageAllowed;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMinAmount;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtRateAfterFreeUnits;

  /**
   * Bound to R.id.txtUnit_Rate, not R.id.txtUnitRate; the underscore is dropped from the field
   * name.
   */
  @NonNull
  public final TextView txtUnitRate;

  /**
   * Bound to R.id.txtUnitRate. The suffix 1 keeps this field apart from txtUnitRate, whose id
   * differs only by an underscore, so it is easy to edit one meaning the other.
   */
  @NonNull
  public final TextView txtUnitRate1;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewUnitRate;

  /**
   * Private so that every instance comes from bind after all lookups have returned non-null views.
   */
  private ActivityAddPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbConfirm, @NonNull EditText etMeterNumber,
      @NonNull EditText etMeterReading, @NonNull EditText etUnitRate,
      @NonNull TextInputLayout inputMeterNumber, @NonNull TextInputLayout inputMeterReading,
      @NonNull TextInputLayout inputUnitRate, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llMeterInfo, @NonNull LinearLayout llPackageInfo,
      @NonNull RelativeLayout rlAddMeterNumber, @NonNull RelativeLayout rlPackage,
      @NonNull RelativeLayout rlUnitRate, @NonNull Spinner spinnerPackage,
      @NonNull Spinner spinnerUnitRate, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtAdd, @NonNull TextView txtCancel, @NonNull TextView txtFreeUnits,
      @NonNull TextView txtMaxWattageAllowed, @NonNull TextView txtMeterNo,
      @NonNull TextView txtMinAmount, @NonNull TextView txtPackage,
      @NonNull TextView txtRateAfterFreeUnits, @NonNull TextView txtUnitRate,
      @NonNull TextView txtUnitRate1, @NonNull View viewUnitRate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.cbConfirm = cbConfirm;
    this.etMeterNumber = etMeterNumber;
    this.etMeterReading = etMeterReading;
    this.etUnitRate = etUnitRate;
    this.inputMeterNumber = inputMeterNumber;
    this.inputMeterReading = inputMeterReading;
    this.inputUnitRate = inputUnitRate;
    this.llButton = llButton;
    this.llMeterInfo = llMeterInfo;
    this.llPackageInfo = llPackageInfo;
    this.rlAddMeterNumber = rlAddMeterNumber;
    this.rlPackage = rlPackage;
    this.rlUnitRate = rlUnitRate;
    this.spinnerPackage = spinnerPackage;
    this.spinnerUnitRate = spinnerUnitRate;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAdd = txtAdd;
    this.txtCancel = txtCancel;
    this.txtFreeUnits = txtFreeUnits;
    this.txtMaxWattageAllowed = txtMaxWattageAllowed;
    this.txtMeterNo = txtMeterNo;
    this.txtMinAmount = txtMinAmount;
    this.txtPackage = txtPackage;
    this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    this.txtUnitRate = txtUnitRate;
    this.txtUnitRate1 = txtUnitRate1;
    this.viewUnitRate = viewUnitRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done below, so bind always receives the
    // inflated root and not the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a failed lookup, the break leaves id set to the id just tried. A complete set returns
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // The root is not looked up by id; if it is not a RelativeLayout, this cast throws
      // ClassCastException before any child is checked.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById searches the root and all its descendants and returns null when nothing has
      // the id.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etMeterNumber;
      EditText etMeterNumber = rootView.findViewById(id);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.etMeterReading;
      EditText etMeterReading = rootView.findViewById(id);
      if (etMeterReading == null) {
        break missingId;
      }

      id = R.id.etUnitRate;
      EditText etUnitRate = rootView.findViewById(id);
      if (etUnitRate == null) {
        break missingId;
      }

      // From here the ids are snake case while the fields are camelCase, so a field name does not
      // always match its R.id name.
      id = R.id.input_meter_number;
      TextInputLayout inputMeterNumber = rootView.findViewById(id);
      if (inputMeterNumber == null) {
        break missingId;
      }

      id = R.id.input_meter_reading;
      TextInputLayout inputMeterReading = rootView.findViewById(id);
      if (inputMeterReading == null) {
        break missingId;
      }

      id = R.id.input_unit_rate;
      TextInputLayout inputUnitRate = rootView.findViewById(id);
      if (inputUnitRate == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = rootView.findViewById(id);
      if (llMeterInfo == null) {
        break missingId;
      }

      id = R.id.llPackageInfo;
      LinearLayout llPackageInfo = rootView.findViewById(id);
      if (llPackageInfo == null) {
        break missingId;
      }

      id = R.id.rlAddMeterNumber;
      RelativeLayout rlAddMeterNumber = rootView.findViewById(id);
      if (rlAddMeterNumber == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = rootView.findViewById(id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.rlUnitRate;
      RelativeLayout rlUnitRate = rootView.findViewById(id);
      if (rlUnitRate == null) {
        break missingId;
      }

      id = R.id.spinnerPackage;
      Spinner spinnerPackage = rootView.findViewById(id);
      if (spinnerPackage == null) {
        break missingId;
      }

      id = R.id.spinnerUnitRate;
      Spinner spinnerUnitRate = rootView.findViewById(id);
      if (spinnerUnitRate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is toolbar_title, while the field is toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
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

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtMinAmount;
      TextView txtMinAmount = rootView.findViewById(id);
      if (txtMinAmount == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtRateAfterFreeUnits;
      TextView txtRateAfterFreeUnits = rootView.findViewById(id);
      if (txtRateAfterFreeUnits == null) {
        break missingId;
      }

      // This id has an underscore, txtUnit_Rate, and feeds the field txtUnitRate.
      id = R.id.txtUnit_Rate;
      TextView txtUnitRate = rootView.findViewById(id);
      if (txtUnitRate == null) {
        break missingId;
      }

      // The id txtUnitRate feeds the field txtUnitRate1, not the field with the same name.
      id = R.id.txtUnitRate;
      TextView txtUnitRate1 = rootView.findViewById(id);
      if (txtUnitRate1 == null) {
        break missingId;
      }

      id = R.id.viewUnitRate;
      View viewUnitRate = rootView.findViewById(id);
      if (viewUnitRate == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share the type
      // TextView, so a misplaced argument still compiles but silently swaps which view a field
      // holds.
      return new ActivityAddPackageBinding((RelativeLayout) rootView, activityDashboard, appbar,
          cbConfirm, etMeterNumber, etMeterReading, etUnitRate, inputMeterNumber,
          inputMeterReading, inputUnitRate, llButton, llMeterInfo, llPackageInfo,
          rlAddMeterNumber, rlPackage, rlUnitRate, spinnerPackage, spinnerUnitRate, toolbar,
          toolbarTitle, txtAdd, txtCancel, txtFreeUnits, txtMaxWattageAllowed, txtMeterNo,
          txtMinAmount, txtPackage, txtRateAfterFreeUnits, txtUnitRate, txtUnitRate1, viewUnitRate);
    }
    // The order of the checks decides which id is reported. If both cbConfirm and txtAdd were
    // missing, the message would name cbConfirm, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
