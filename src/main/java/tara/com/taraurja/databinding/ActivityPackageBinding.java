/*
 * Gives typed access to the views of the activity_package layout, so callers need not call
 * findViewById themselves. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up every required child by id, in a fixed order, inside one labeled block.
 * When every lookup succeeds, bind passes all the references to the private constructor and
 * returns the binding. If any id is not found, control leaves the block early and a
 * NullPointerException names the first missing id. The layout root must be a RelativeLayout,
 * because bind casts it to that type before storing it.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
 * Each instance is built only through bind, which checks every view before construction, so every
 * public field is non-null for the life of the binding. The fields are final, so a binding keeps
 * pointing at the same view tree and must be recreated after a new inflation.
 */
public final class ActivityPackageBinding implements ViewBinding {
  /**
   * Holds the layout root that bind cast to RelativeLayout; it stays private and callers reach it
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.appbar; it is the first lookup in bind, so it is the id reported when the
   * layout lacks everything.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * The five EditText fields from here through etUnitRate are found by their ids in bind; a view
   * with one of these ids that is not an EditText fails at the assignment in bind with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final EditText etClosingReading;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final EditText etMeterReading;

  @NonNull
  public final EditText etOpeningReading;

  @NonNull
  public final EditText etUnitRate;

  @NonNull
  public final ImageView imgAdd;

  /**
   * The TextInputLayout fields come from snake_case ids such as input_closing, while the field
   * names are camelCase; search the layout for the underscored form when renaming.
   */
  @NonNull
  public final TextInputLayout inputClosing;

  @NonNull
  public final TextInputLayout inputMeterNumber;

  @NonNull
  public final TextInputLayout inputMeterReading;

  @NonNull
  public final TextInputLayout inputOpening;

  @NonNull
  public final TextInputLayout inputUnitRate;

  /**
   * The LinearLayout and RelativeLayout fields below hold container views; they are the same
   * objects as in the inflated tree, so changing their visibility changes what the screen shows.
   */
  @NonNull
  public final LinearLayout llChangePackageViews;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInstantChange;

  @NonNull
  public final LinearLayout llMeterInfo;

  @NonNull
  public final RelativeLayout rlAddMeterNumber;

  @NonNull
  public final RelativeLayout rlChangeReason;

  @NonNull
  public final RelativeLayout rlFeeder;

  @NonNull
  public final RelativeLayout rlInstantChange;

  @NonNull
  public final RelativeLayout rlNewPackage;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlPackageActivity;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final RelativeLayout rlUnitRate;

  /**
   * Each of the eight Spinner fields is looked up and null-checked in bind in the same order as
   * declared here, so their adapters and listeners can be set right after binding without null
   * checks.
   */
  @NonNull
  public final Spinner spinnerChangeReason;

  @NonNull
  public final Spinner spinnerFeeder;

  @NonNull
  public final Spinner spinnerInstantChange;

  @NonNull
  public final Spinner spinnerNewPackage;

  @NonNull
  public final Spinner spinnerPackage;

  @NonNull
  public final Spinner spinnerPackageAct;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerUnitRate;

  /**
   * The Toolbar type is the AndroidX appcompat widget, not the platform one, so the view in the
   * layout must be that class for the cast in bind to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id toolbar_title, again snake_case in the layout and camelCase here.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtChangeReason;

  @NonNull
  public final TextView txtChangeReasonLabel;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConnectionIdLabel;

  /**
   * Unlike its neighbours, this field is an AutoCompleteTextView, so the view with id txtConsumer
   * must be that class or a subclass of it.
   */
  @NonNull
  public final AutoCompleteTextView txtConsumer;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCurrentPackageLabel;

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
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtMaxWattageAllowed;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMinAmount;

  @NonNull
  public final TextView txtNewPackage;

  @NonNull
  public final TextView txtNewPackageLabel;

  @NonNull
  public final TextView txtOldMeterNo;

  @NonNull
  public final TextView txtOldreading;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPackageAct;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtRateAfterFreeUnits;

  @NonNull
  public final TextView txtUnitRate;

  /**
   * Bound from the id txtUnit_Rate, which differs from txtUnitRate only by the underscore; the
   * suffix 1 keeps the two fields apart, and swapping them would quietly show values in the wrong
   * view.
   */
  @NonNull
  public final TextView txtUnitRate1;

  /**
   * These View fields are typed as the plain base class, so bind accepts any widget under these
   * ids and callers can only use View methods on them.
   */
  @NonNull
  public final View viewChangeReason;

  @NonNull
  public final View viewCurrentPackage;

  @NonNull
  public final View viewFeeder;

  @NonNull
  public final View viewNewPackage;

  @NonNull
  public final View viewUnitRate;

  /**
   * Private, so bind is its only caller; every parameter is positional and many share a type, so a
   * reordered argument in bind would compile and silently bind the wrong view.
   */
  private ActivityPackageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnReview, @NonNull CheckBox cbConfirm,
      @NonNull EditText etClosingReading, @NonNull EditText etMeterNumber,
      @NonNull EditText etMeterReading, @NonNull EditText etOpeningReading,
      @NonNull EditText etUnitRate, @NonNull ImageView imgAdd,
      @NonNull TextInputLayout inputClosing, @NonNull TextInputLayout inputMeterNumber,
      @NonNull TextInputLayout inputMeterReading, @NonNull TextInputLayout inputOpening,
      @NonNull TextInputLayout inputUnitRate, @NonNull LinearLayout llChangePackageViews,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llInstantChange,
      @NonNull LinearLayout llMeterInfo, @NonNull RelativeLayout rlAddMeterNumber,
      @NonNull RelativeLayout rlChangeReason, @NonNull RelativeLayout rlFeeder,
      @NonNull RelativeLayout rlInstantChange, @NonNull RelativeLayout rlNewPackage,
      @NonNull RelativeLayout rlPackage, @NonNull RelativeLayout rlPackageActivity,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull RelativeLayout rlUnitRate, @NonNull Spinner spinnerChangeReason,
      @NonNull Spinner spinnerFeeder, @NonNull Spinner spinnerInstantChange,
      @NonNull Spinner spinnerNewPackage, @NonNull Spinner spinnerPackage,
      @NonNull Spinner spinnerPackageAct, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerUnitRate, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtChangeReason,
      @NonNull TextView txtChangeReasonLabel, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConnectionIdLabel, @NonNull AutoCompleteTextView txtConsumer,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrentPackageLabel,
      @NonNull TextView txtDate, @NonNull TextView txtFeeder, @NonNull TextView txtFeederLabel,
      @NonNull TextView txtFreeUnits, @NonNull TextView txtInstantChange,
      @NonNull TextView txtLastUpdateDate, @NonNull TextView txtMaxWattageAllowed,
      @NonNull TextView txtMeterNo, @NonNull TextView txtMinAmount, @NonNull TextView txtNewPackage,
      @NonNull TextView txtNewPackageLabel, @NonNull TextView txtOldMeterNo,
      @NonNull TextView txtOldreading, @NonNull TextView txtPackage,
      @NonNull TextView txtPackageAct, @NonNull TextView txtPlant,
      @NonNull TextView txtRateAfterFreeUnits, @NonNull TextView txtUnitRate,
      @NonNull TextView txtUnitRate1, @NonNull View viewChangeReason,
      @NonNull View viewCurrentPackage, @NonNull View viewFeeder, @NonNull View viewNewPackage,
      @NonNull View viewUnitRate) {
    // Plain field copies; the order of these assignments does not matter because nothing reads a
    // field until the constructor returns.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.cbConfirm = cbConfirm;
    this.etClosingReading = etClosingReading;
    this.etMeterNumber = etMeterNumber;
    this.etMeterReading = etMeterReading;
    this.etOpeningReading = etOpeningReading;
    this.etUnitRate = etUnitRate;
    this.imgAdd = imgAdd;
    this.inputClosing = inputClosing;
    this.inputMeterNumber = inputMeterNumber;
    this.inputMeterReading = inputMeterReading;
    this.inputOpening = inputOpening;
    this.inputUnitRate = inputUnitRate;
    this.llChangePackageViews = llChangePackageViews;
    this.llDate = llDate;
    this.llInstantChange = llInstantChange;
    this.llMeterInfo = llMeterInfo;
    this.rlAddMeterNumber = rlAddMeterNumber;
    this.rlChangeReason = rlChangeReason;
    this.rlFeeder = rlFeeder;
    this.rlInstantChange = rlInstantChange;
    this.rlNewPackage = rlNewPackage;
    this.rlPackage = rlPackage;
    this.rlPackageActivity = rlPackageActivity;
    this.rlPlant = rlPlant;
    this.rlSelectCustomer = rlSelectCustomer;
    this.rlUnitRate = rlUnitRate;
    this.spinnerChangeReason = spinnerChangeReason;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerInstantChange = spinnerInstantChange;
    this.spinnerNewPackage = spinnerNewPackage;
    this.spinnerPackage = spinnerPackage;
    this.spinnerPackageAct = spinnerPackageAct;
    this.spinnerPlant = spinnerPlant;
    this.spinnerUnitRate = spinnerUnitRate;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtChangeReason = txtChangeReason;
    this.txtChangeReasonLabel = txtChangeReasonLabel;
    this.txtConnectionId = txtConnectionId;
    this.txtConnectionIdLabel = txtConnectionIdLabel;
    this.txtConsumer = txtConsumer;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrentPackageLabel = txtCurrentPackageLabel;
    this.txtDate = txtDate;
    this.txtFeeder = txtFeeder;
    this.txtFeederLabel = txtFeederLabel;
    this.txtFreeUnits = txtFreeUnits;
    this.txtInstantChange = txtInstantChange;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtMaxWattageAllowed = txtMaxWattageAllowed;
    this.txtMeterNo = txtMeterNo;
    this.txtMinAmount = txtMinAmount;
    this.txtNewPackage = txtNewPackage;
    this.txtNewPackageLabel = txtNewPackageLabel;
    this.txtOldMeterNo = txtOldMeterNo;
    this.txtOldreading = txtOldreading;
    this.txtPackage = txtPackage;
    this.txtPackageAct = txtPackageAct;
    this.txtPlant = txtPlant;
    this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    this.txtUnitRate = txtUnitRate;
    this.txtUnitRate1 = txtUnitRate1;
    this.viewChangeReason = viewChangeReason;
    this.viewCurrentPackage = viewCurrentPackage;
    this.viewFeeder = viewFeeder;
    this.viewNewPackage = viewNewPackage;
    this.viewUnitRate = viewUnitRate;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so passing it to setContentView or addView places
    // the bound tree itself.
    return rootView;
  }

  /**
   * Convenience for screens with no parent container, typically followed by
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are generated for that container, but always
    // with attach false. LayoutInflater returns the parent instead of the inflated root when it
    // attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_package, parent, false);
    // Attaching here, after inflation, keeps the returned root as the layout's own RelativeLayout
    // while giving the same end result as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so both overloads share the same missing-view checks.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, as long as the root is a RelativeLayout holding
   * every id checked below.
   */
  @NonNull
  public static ActivityPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after the block;
    // only the final return leaves the method normally.
    missingId: {
      // Setting id before each lookup means that, after a break, id still holds the value that
      // failed. For example, if both btnReview and toolbar are absent, the break happens at
      // btnReview, so the message names btnReview and toolbar is never checked.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = rootView.findViewById(id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etClosingReading;
      EditText etClosingReading = rootView.findViewById(id);
      if (etClosingReading == null) {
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

      id = R.id.etOpeningReading;
      EditText etOpeningReading = rootView.findViewById(id);
      if (etOpeningReading == null) {
        break missingId;
      }

      id = R.id.etUnitRate;
      EditText etUnitRate = rootView.findViewById(id);
      if (etUnitRate == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      // The underscored resource name input_closing is generated into R.id under that exact
      // spelling, so the layout and this line must agree on it.
      id = R.id.input_closing;
      TextInputLayout inputClosing = rootView.findViewById(id);
      if (inputClosing == null) {
        break missingId;
      }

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

      id = R.id.input_opening;
      TextInputLayout inputOpening = rootView.findViewById(id);
      if (inputOpening == null) {
        break missingId;
      }

      id = R.id.input_unit_rate;
      TextInputLayout inputUnitRate = rootView.findViewById(id);
      if (inputUnitRate == null) {
        break missingId;
      }

      id = R.id.llChangePackageViews;
      LinearLayout llChangePackageViews = rootView.findViewById(id);
      if (llChangePackageViews == null) {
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

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = rootView.findViewById(id);
      if (llMeterInfo == null) {
        break missingId;
      }

      id = R.id.rlAddMeterNumber;
      RelativeLayout rlAddMeterNumber = rootView.findViewById(id);
      if (rlAddMeterNumber == null) {
        break missingId;
      }

      id = R.id.rlChangeReason;
      RelativeLayout rlChangeReason = rootView.findViewById(id);
      if (rlChangeReason == null) {
        break missingId;
      }

      id = R.id.rlFeeder;
      RelativeLayout rlFeeder = rootView.findViewById(id);
      if (rlFeeder == null) {
        break missingId;
      }

      id = R.id.rlInstantChange;
      RelativeLayout rlInstantChange = rootView.findViewById(id);
      if (rlInstantChange == null) {
        break missingId;
      }

      id = R.id.rlNewPackage;
      RelativeLayout rlNewPackage = rootView.findViewById(id);
      if (rlNewPackage == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = rootView.findViewById(id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.rlPackageActivity;
      RelativeLayout rlPackageActivity = rootView.findViewById(id);
      if (rlPackageActivity == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(id);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.rlUnitRate;
      RelativeLayout rlUnitRate = rootView.findViewById(id);
      if (rlUnitRate == null) {
        break missingId;
      }

      // The Spinner lookups run in the same order as the field declarations; reordering lookups
      // only changes which id is reported when several are missing, not the resulting binding.
      id = R.id.spinnerChangeReason;
      Spinner spinnerChangeReason = rootView.findViewById(id);
      if (spinnerChangeReason == null) {
        break missingId;
      }

      id = R.id.spinnerFeeder;
      Spinner spinnerFeeder = rootView.findViewById(id);
      if (spinnerFeeder == null) {
        break missingId;
      }

      id = R.id.spinnerInstantChange;
      Spinner spinnerInstantChange = rootView.findViewById(id);
      if (spinnerInstantChange == null) {
        break missingId;
      }

      id = R.id.spinnerNewPackage;
      Spinner spinnerNewPackage = rootView.findViewById(id);
      if (spinnerNewPackage == null) {
        break missingId;
      }

      id = R.id.spinnerPackage;
      Spinner spinnerPackage = rootView.findViewById(id);
      if (spinnerPackage == null) {
        break missingId;
      }

      id = R.id.spinnerPackageAct;
      Spinner spinnerPackageAct = rootView.findViewById(id);
      if (spinnerPackageAct == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerUnitRate;
      Spinner spinnerUnitRate = rootView.findViewById(id);
      if (spinnerUnitRate == null) {
        break missingId;
      }

      // As with every lookup here, findViewById infers the target type from the variable, so a
      // view of another class under this id throws a ClassCastException at the assignment instead
      // of reaching the null check.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtChangeReason;
      TextView txtChangeReason = rootView.findViewById(id);
      if (txtChangeReason == null) {
        break missingId;
      }

      id = R.id.txtChangeReasonLabel;
      TextView txtChangeReasonLabel = rootView.findViewById(id);
      if (txtChangeReasonLabel == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConnectionIdLabel;
      TextView txtConnectionIdLabel = rootView.findViewById(id);
      if (txtConnectionIdLabel == null) {
        break missingId;
      }

      // This lookup needs the view under txtConsumer to be an AutoCompleteTextView; a plain
      // TextView there would fail with a ClassCastException.
      id = R.id.txtConsumer;
      AutoCompleteTextView txtConsumer = rootView.findViewById(id);
      if (txtConsumer == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCurrentPackageLabel;
      TextView txtCurrentPackageLabel = rootView.findViewById(id);
      if (txtCurrentPackageLabel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtFeederLabel;
      TextView txtFeederLabel = rootView.findViewById(id);
      if (txtFeederLabel == null) {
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

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = rootView.findViewById(id);
      if (txtLastUpdateDate == null) {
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

      id = R.id.txtNewPackage;
      TextView txtNewPackage = rootView.findViewById(id);
      if (txtNewPackage == null) {
        break missingId;
      }

      id = R.id.txtNewPackageLabel;
      TextView txtNewPackageLabel = rootView.findViewById(id);
      if (txtNewPackageLabel == null) {
        break missingId;
      }

      id = R.id.txtOldMeterNo;
      TextView txtOldMeterNo = rootView.findViewById(id);
      if (txtOldMeterNo == null) {
        break missingId;
      }

      id = R.id.txtOldreading;
      TextView txtOldreading = rootView.findViewById(id);
      if (txtOldreading == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtPackageAct;
      TextView txtPackageAct = rootView.findViewById(id);
      if (txtPackageAct == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtRateAfterFreeUnits;
      TextView txtRateAfterFreeUnits = rootView.findViewById(id);
      if (txtRateAfterFreeUnits == null) {
        break missingId;
      }

      // Looked up before txtUnitRate, although the constructor takes txtUnitRate first; only the
      // argument list in the return below has to match the parameter order.
      id = R.id.txtUnit_Rate;
      TextView txtUnitRate1 = rootView.findViewById(id);
      if (txtUnitRate1 == null) {
        break missingId;
      }

      id = R.id.txtUnitRate;
      TextView txtUnitRate = rootView.findViewById(id);
      if (txtUnitRate == null) {
        break missingId;
      }

      // Typed as View, so these last five lookups only check presence, never class.
      id = R.id.viewChangeReason;
      View viewChangeReason = rootView.findViewById(id);
      if (viewChangeReason == null) {
        break missingId;
      }

      id = R.id.viewCurrentPackage;
      View viewCurrentPackage = rootView.findViewById(id);
      if (viewCurrentPackage == null) {
        break missingId;
      }

      id = R.id.viewFeeder;
      View viewFeeder = rootView.findViewById(id);
      if (viewFeeder == null) {
        break missingId;
      }

      id = R.id.viewNewPackage;
      View viewNewPackage = rootView.findViewById(id);
      if (viewNewPackage == null) {
        break missingId;
      }

      id = R.id.viewUnitRate;
      View viewUnitRate = rootView.findViewById(id);
      if (viewUnitRate == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout, even when
      // all child ids were found, since it runs only after every lookup succeeds. The argument
      // order here mirrors the constructor's parameters one for one.
      return new ActivityPackageBinding((RelativeLayout) rootView, appbar, btnReview, cbConfirm,
          etClosingReading, etMeterNumber, etMeterReading, etOpeningReading, etUnitRate, imgAdd,
          inputClosing, inputMeterNumber, inputMeterReading, inputOpening, inputUnitRate,
          llChangePackageViews, llDate, llInstantChange, llMeterInfo, rlAddMeterNumber,
          rlChangeReason, rlFeeder, rlInstantChange, rlNewPackage, rlPackage, rlPackageActivity,
          rlPlant, rlSelectCustomer, rlUnitRate, spinnerChangeReason, spinnerFeeder,
          spinnerInstantChange, spinnerNewPackage, spinnerPackage, spinnerPackageAct, spinnerPlant,
          spinnerUnitRate, toolbar, toolbarTitle, txtChangeReason, txtChangeReasonLabel,
          txtConnectionId, txtConnectionIdLabel, txtConsumer, txtConsumerName,
          txtCurrentPackageLabel, txtDate, txtFeeder, txtFeederLabel, txtFreeUnits,
          txtInstantChange, txtLastUpdateDate, txtMaxWattageAllowed, txtMeterNo, txtMinAmount,
          txtNewPackage, txtNewPackageLabel, txtOldMeterNo, txtOldreading, txtPackage,
          txtPackageAct, txtPlant, txtRateAfterFreeUnits, txtUnitRate, txtUnitRate1, viewChangeReason,
          viewCurrentPackage, viewFeeder, viewNewPackage, viewUnitRate);
    }
    // Reached only through a break, so id is the first id that failed. getResourceName returns the
    // package:type/entry form, such as tara.com.taraurja:id/btnReview, which names the id in the
    // layout and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a layout that drops a
    // required id fails at bind time rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
