/*
 * Holds typed references to the views of the add-package-consumer screen's layout, so callers
 * reach each widget through a field instead of looking it up by ID themselves. The inflate
 * overloads build the view tree from R.layout.activity_add_package_consumer and then hand the root
 * to bind. bind looks up every required child by ID in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that ID. Only when every lookup succeeds does bind
 * call the private constructor, which stores each reference once in a final field. The root
 * RelativeLayout is stored twice, as rootView and as activityDashboard.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Implements ViewBinding so that generic code can reach the root via getRoot. Every public field
 * is final and non-null once an instance exists, because the constructor is only reached after
 * bind has checked each lookup.
 */
public final class ActivityAddPackageConsumerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object as activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not a child: bind casts rootView and passes that same object
   * for both rootView and this field.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final EditText etMeterReading;

  @NonNull
  public final EditText etUnitRate;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextInputLayout inputMeterNumber;

  @NonNull
  public final TextInputLayout inputMeterReading;

  @NonNull
  public final TextInputLayout inputUnitRate;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInstantChange;

  @NonNull
  public final LinearLayout llMeterInfo;

  @NonNull
  public final LinearLayout llPackageInfo;

  @NonNull
  public final RelativeLayout rlAddMeterNumber;

  @NonNull
  public final RelativeLayout rlConnectionID;

  @NonNull
  public final RelativeLayout rlFeeder;

  @NonNull
  public final RelativeLayout rlInstantChange;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerConnectionID;

  @NonNull
  public final Spinner spinnerFeeder;

  @NonNull
  public final Spinner spinnerInstantChange;

  @NonNull
  public final Spinner spinnerPackage;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCancel;

  /**
   * Looked up by R.id.txtConnectionID. That ID differs only in letter case from txtConnectionId
   * below, and the two are separate resources that each must exist.
   */
  @NonNull
  public final TextView txtConnectionID;

  /**
   * A separate view from txtConnectionID above, since resource IDs are case-sensitive. Choosing
   * the wrong one of the pair still compiles, because both are TextView.
   */
  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConnectionIdLabel;

  /**
   * Typed as AutoCompleteTextView rather than TextView, so the layout element with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView txtConsumer;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtFeederLabel;

  @NonNull
  public final TextView txtFreeUnits;

  @NonNull
  public final TextView txtInstantChange;

  @NonNull
  public final TextView txtMaxWattageAllowed;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMinAmount;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPackageLabel;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtRateAfterFreeUnits;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Typed as plain View, so any widget class in the layout satisfies this field, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewFeeder;

  @NonNull
  public final View viewPackage;

  /**
   * Private, so instances come only from bind, which has already rejected null lookups. Arguments
   * are positional, and many neighbours share a type. Swapping, say, txtConnectionID and
   * txtConnectionId in bind's call would compile and silently cross the fields, so the order here
   * must match that call.
   */
  private ActivityAddPackageConsumerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbConfirm, @NonNull EditText etMeterNumber,
      @NonNull EditText etMeterReading, @NonNull EditText etUnitRate, @NonNull ImageView imgAdd,
      @NonNull TextInputLayout inputMeterNumber, @NonNull TextInputLayout inputMeterReading,
      @NonNull TextInputLayout inputUnitRate, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llInstantChange,
      @NonNull LinearLayout llMeterInfo, @NonNull LinearLayout llPackageInfo,
      @NonNull RelativeLayout rlAddMeterNumber, @NonNull RelativeLayout rlConnectionID,
      @NonNull RelativeLayout rlFeeder, @NonNull RelativeLayout rlInstantChange,
      @NonNull RelativeLayout rlPackage, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlSelectCustomer, @NonNull Spinner spinnerConnectionID,
      @NonNull Spinner spinnerFeeder, @NonNull Spinner spinnerInstantChange,
      @NonNull Spinner spinnerPackage, @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtCancel,
      @NonNull TextView txtConnectionID, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConnectionIdLabel, @NonNull AutoCompleteTextView txtConsumer,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtFeeder,
      @NonNull TextView txtFeederLabel, @NonNull TextView txtFreeUnits,
      @NonNull TextView txtInstantChange, @NonNull TextView txtMaxWattageAllowed,
      @NonNull TextView txtMeterNo, @NonNull TextView txtMinAmount, @NonNull TextView txtPackage,
      @NonNull TextView txtPackageLabel, @NonNull TextView txtPlant,
      @NonNull TextView txtRateAfterFreeUnits, @NonNull TextView txtSubmit,
      @NonNull View viewFeeder, @NonNull View viewPackage) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.cbConfirm = cbConfirm;
    this.etMeterNumber = etMeterNumber;
    this.etMeterReading = etMeterReading;
    this.etUnitRate = etUnitRate;
    this.imgAdd = imgAdd;
    this.inputMeterNumber = inputMeterNumber;
    this.inputMeterReading = inputMeterReading;
    this.inputUnitRate = inputUnitRate;
    this.llButton = llButton;
    this.llDate = llDate;
    this.llInstantChange = llInstantChange;
    this.llMeterInfo = llMeterInfo;
    this.llPackageInfo = llPackageInfo;
    this.rlAddMeterNumber = rlAddMeterNumber;
    this.rlConnectionID = rlConnectionID;
    this.rlFeeder = rlFeeder;
    this.rlInstantChange = rlInstantChange;
    this.rlPackage = rlPackage;
    this.rlPlant = rlPlant;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerConnectionID = spinnerConnectionID;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerInstantChange = spinnerInstantChange;
    this.spinnerPackage = spinnerPackage;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCancel = txtCancel;
    this.txtConnectionID = txtConnectionID;
    this.txtConnectionId = txtConnectionId;
    this.txtConnectionIdLabel = txtConnectionIdLabel;
    this.txtConsumer = txtConsumer;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtFeeder = txtFeeder;
    this.txtFeederLabel = txtFeederLabel;
    this.txtFreeUnits = txtFreeUnits;
    this.txtInstantChange = txtInstantChange;
    this.txtMaxWattageAllowed = txtMaxWattageAllowed;
    this.txtMeterNo = txtMeterNo;
    this.txtMinAmount = txtMinAmount;
    this.txtPackage = txtPackage;
    this.txtPackageLabel = txtPackageLabel;
    this.txtPlant = txtPlant;
    this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    this.txtSubmit = txtSubmit;
    this.viewFeeder = viewFeeder;
    this.viewPackage = viewPackage;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater does not
   * create layout params for the root from its layout_width and layout_height attributes. That
   * suits setContentView, which supplies its own params.
   */
  @NonNull
  public static ActivityAddPackageConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and attaches by hand afterwards. The returned binding's
   * root is therefore the inflated layout, not the parent, which inflate(..., true) would return.
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddPackageConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even while not attaching lets the inflater build layout params of the
    // parent's type for the root.
    View root = inflater.inflate(R.layout.activity_add_package_consumer, parent, false);
    if (attachToParent) {
      // Runs only after inflation has finished, so the root is added complete. It also runs before
      // bind, so if bind then throws, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of the activity_add_package_consumer layout, or any RelativeLayout containing
   * all the required IDs. It checks each child ID once, in the order the fields are declared. It
   * returns a binding or throws, and never returns null.
   */
  @NonNull
  public static ActivityAddPackageConsumerBinding bind(@NonNull View rootView) {
    // Set to each resource ID just before its lookup, so when a break leaves the block it still
    // holds the ID that was not found.
    int id;
    // A labeled block: the success path returns from inside it, so code after the block runs only
    // when a break reports a missing view.
    missingId: {
      // Casts without a check. A root that is not a RelativeLayout throws ClassCastException here,
      // before any ID is examined.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById searches the root and its descendants and returns the first view with a
      // matching ID. If two views share an ID, the later one is never bound.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(R.id.cbConfirm);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etMeterNumber;
      EditText etMeterNumber = rootView.findViewById(R.id.etMeterNumber);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.etMeterReading;
      EditText etMeterReading = rootView.findViewById(R.id.etMeterReading);
      if (etMeterReading == null) {
        break missingId;
      }

      id = R.id.etUnitRate;
      EditText etUnitRate = rootView.findViewById(R.id.etUnitRate);
      if (etUnitRate == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = rootView.findViewById(R.id.imgAdd);
      if (imgAdd == null) {
        break missingId;
      }

      // The resource name uses underscores while the field uses camel case. The layout must
      // declare input_meter_number, and renaming only the field leaves this lookup unchanged.
      id = R.id.input_meter_number;
      TextInputLayout inputMeterNumber = rootView.findViewById(R.id.input_meter_number);
      if (inputMeterNumber == null) {
        break missingId;
      }

      id = R.id.input_meter_reading;
      TextInputLayout inputMeterReading = rootView.findViewById(R.id.input_meter_reading);
      if (inputMeterReading == null) {
        break missingId;
      }

      id = R.id.input_unit_rate;
      TextInputLayout inputUnitRate = rootView.findViewById(R.id.input_unit_rate);
      if (inputUnitRate == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(R.id.llButton);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(R.id.llDate);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llInstantChange;
      LinearLayout llInstantChange = rootView.findViewById(R.id.llInstantChange);
      if (llInstantChange == null) {
        break missingId;
      }

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = rootView.findViewById(R.id.llMeterInfo);
      if (llMeterInfo == null) {
        break missingId;
      }

      id = R.id.llPackageInfo;
      LinearLayout llPackageInfo = rootView.findViewById(R.id.llPackageInfo);
      if (llPackageInfo == null) {
        break missingId;
      }

      id = R.id.rlAddMeterNumber;
      RelativeLayout rlAddMeterNumber = rootView.findViewById(R.id.rlAddMeterNumber);
      if (rlAddMeterNumber == null) {
        break missingId;
      }

      id = R.id.rlConnectionID;
      RelativeLayout rlConnectionID = rootView.findViewById(R.id.rlConnectionID);
      if (rlConnectionID == null) {
        break missingId;
      }

      id = R.id.rlFeeder;
      RelativeLayout rlFeeder = rootView.findViewById(R.id.rlFeeder);
      if (rlFeeder == null) {
        break missingId;
      }

      id = R.id.rlInstantChange;
      RelativeLayout rlInstantChange = rootView.findViewById(R.id.rlInstantChange);
      if (rlInstantChange == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = rootView.findViewById(R.id.rlPackage);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(R.id.rlPlant);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(R.id.rlSelectCustomer);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerConnectionID;
      // Spinner is inferred from the assignment target. If the view with this ID is some other
      // class, the cast inside findViewById's generic call throws ClassCastException rather than
      // reaching the null check.
      Spinner spinnerConnectionID = rootView.findViewById(R.id.spinnerConnectionID);
      if (spinnerConnectionID == null) {
        break missingId;
      }

      id = R.id.spinnerFeeder;
      Spinner spinnerFeeder = rootView.findViewById(R.id.spinnerFeeder);
      if (spinnerFeeder == null) {
        break missingId;
      }

      id = R.id.spinnerInstantChange;
      Spinner spinnerInstantChange = rootView.findViewById(R.id.spinnerInstantChange);
      if (spinnerInstantChange == null) {
        break missingId;
      }

      id = R.id.spinnerPackage;
      Spinner spinnerPackage = rootView.findViewById(R.id.spinnerPackage);
      if (spinnerPackage == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(R.id.spinnerPlant);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The layout declares this ID as toolbar_title, while the field is toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConnectionID;
      TextView txtConnectionID = rootView.findViewById(R.id.txtConnectionID);
      if (txtConnectionID == null) {
        break missingId;
      }

      // Looked up separately from R.id.txtConnectionID above. Deleting either element from the
      // layout makes bind throw, even though the other still exists.
      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(R.id.txtConnectionId);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConnectionIdLabel;
      TextView txtConnectionIdLabel = rootView.findViewById(R.id.txtConnectionIdLabel);
      if (txtConnectionIdLabel == null) {
        break missingId;
      }

      id = R.id.txtConsumer;
      // Must resolve to an AutoCompleteTextView. A plain TextView with this ID would pass the
      // layout check but fail with ClassCastException here.
      AutoCompleteTextView txtConsumer = rootView.findViewById(R.id.txtConsumer);
      if (txtConsumer == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(R.id.txtConsumerName);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(R.id.txtFeeder);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtFeederLabel;
      TextView txtFeederLabel = rootView.findViewById(R.id.txtFeederLabel);
      if (txtFeederLabel == null) {
        break missingId;
      }

      id = R.id.txtFreeUnits;
      TextView txtFreeUnits = rootView.findViewById(R.id.txtFreeUnits);
      if (txtFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtInstantChange;
      TextView txtInstantChange = rootView.findViewById(R.id.txtInstantChange);
      if (txtInstantChange == null) {
        break missingId;
      }

      id = R.id.txtMaxWattageAllowed;
      TextView txtMaxWattageAllowed = rootView.findViewById(R.id.txtMaxWattageAllowed);
      if (txtMaxWattageAllowed == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(R.id.txtMeterNo);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtMinAmount;
      TextView txtMinAmount = rootView.findViewById(R.id.txtMinAmount);
      if (txtMinAmount == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(R.id.txtPackage);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtPackageLabel;
      TextView txtPackageLabel = rootView.findViewById(R.id.txtPackageLabel);
      if (txtPackageLabel == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtRateAfterFreeUnits;
      TextView txtRateAfterFreeUnits = rootView.findViewById(R.id.txtRateAfterFreeUnits);
      if (txtRateAfterFreeUnits == null) {
        break missingId;
      }

      // Worked case: if the layout lacked txtSubmit, every earlier lookup succeeds, id becomes
      // R.id.txtSubmit, this check breaks, and the message names a resource ending in
      // id/txtSubmit.
      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(R.id.txtSubmit);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.viewFeeder;
      // Assigned as plain View, so no subclass cast can fail here. Only a missing ID can stop this
      // step.
      View viewFeeder = rootView.findViewById(R.id.viewFeeder);
      if (viewFeeder == null) {
        break missingId;
      }

      id = R.id.viewPackage;
      // The last check. Passing it means all required children exist, and control falls through to
      // the constructor call.
      View viewPackage = rootView.findViewById(R.id.viewPackage);
      if (viewPackage == null) {
        break missingId;
      }

      // Casts rootView again for the first argument and passes the already-cast activityDashboard
      // as the second, so both fields refer to one object. Arguments follow the constructor's
      // parameter order one for one.
      return new ActivityAddPackageConsumerBinding((RelativeLayout) rootView, activityDashboard,
          appbar, cbConfirm, etMeterNumber, etMeterReading, etUnitRate, imgAdd, inputMeterNumber,
          inputMeterReading, inputUnitRate, llButton, llDate, llInstantChange, llMeterInfo,
          llPackageInfo, rlAddMeterNumber, rlConnectionID, rlFeeder, rlInstantChange, rlPackage,
          rlPlant, rlSelectCustomer, spinnerConnectionID, spinnerFeeder, spinnerInstantChange,
          spinnerPackage, spinnerPlant, toolbar, toolbarTitle, txtCancel, txtConnectionID,
          txtConnectionId, txtConnectionIdLabel, txtConsumer, txtConsumerName, txtDate, txtFeeder,
          txtFeederLabel, txtFreeUnits, txtInstantChange, txtMaxWattageAllowed, txtMeterNo,
          txtMinAmount, txtPackage, txtPackageLabel, txtPlant, txtRateAfterFreeUnits, txtSubmit,
          viewFeeder, viewPackage);
    }
    // Converts the numeric ID left by the failed lookup into its full resource name, of the form
    // package:type/entry, so the message shows which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException instead of returning a partly filled binding. Both
    // inflate overloads go through bind, so a missing view surfaces at inflation rather than at
    // the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
