/*
 * Holds typed references to the views of the add-customer screen layout, so callers can use fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind walks
 * the tree once and finds each required view by id. It then either builds the binding from all of
 * them or throws, naming the first id it could not find. Once built, the object does not change:
 * every field is final and set once in the private constructor, so all references stay tied to
 * that one inflated tree.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

/**
 * Instances can only come from bind, because the constructor is private. So every field below has
 * passed bind's null check before it is stored, which is what makes the NonNull annotations hold.
 */
public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same root object for this and
   * for activityDashboard, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this one is not found by id: bind takes the root view itself and
   * stores it here as well.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEnergyCharges;

  @NonNull
  public final EditText etFathersName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMonthlyAmount;

  @NonNull
  public final EditText etOtpCollected;

  @NonNull
  public final EditText etPoleNumber;

  @NonNull
  public final TextInputLayout inputAmountCollected;

  @NonNull
  public final TextInputLayout inputCustomerName;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputEnergyCharges;

  @NonNull
  public final TextInputLayout inputFatherName;

  @NonNull
  public final TextInputLayout inputMobile;

  @NonNull
  public final TextInputLayout inputMonthlyAmount;

  @NonNull
  public final TextInputLayout inputPoleNumber;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RelativeLayout rlConsumerCategory;

  @NonNull
  public final RelativeLayout rlConsumerType;

  @NonNull
  public final RelativeLayout rlFeeder;

  @NonNull
  public final RelativeLayout rlInitiator;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlPackages;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSchemes;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvMobile;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final RecyclerView rvSchemes;

  @NonNull
  public final Spinner spinnerConsumerCat;

  @NonNull
  public final Spinner spinnerConsumerType;

  @NonNull
  public final Spinner spinnerFeeder;

  @NonNull
  public final Spinner spinnerInitiator;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerState;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar. The view carrying
   * R.id.toolbar in the layout must be that class, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCharges;

  @NonNull
  public final TextView txtConsumerCat;

  @NonNull
  public final TextView txtConsumerType;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtFeederLabel;

  @NonNull
  public final TextView txtInitiator;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtOtpDue;

  @NonNull
  public final TextView txtPackages;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtPlantCode;

  @NonNull
  public final TextView txtPlantLabel;

  @NonNull
  public final TextView txtSchemes;

  @NonNull
  public final TextView txtState;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup in bind.
   * Callers get only the methods of View from this field and the next two.
   */
  @NonNull
  public final View viewFeeder;

  @NonNull
  public final View viewPlant;

  @NonNull
  public final View viewState;

  /**
   * Stores each argument unchanged. The parameter order must match the call at the end of bind
   * exactly: many parameters share a type, so swapping two TextViews would still compile but would
   * bind the wrong widgets.
   */
  private ActivityAddCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnReview, @NonNull EditText etCustomerName, @NonNull EditText etEmail,
      @NonNull EditText etEnergyCharges, @NonNull EditText etFathersName, @NonNull EditText etMobile,
      @NonNull EditText etMonthlyAmount, @NonNull EditText etOtpCollected,
      @NonNull EditText etPoleNumber, @NonNull TextInputLayout inputAmountCollected,
      @NonNull TextInputLayout inputCustomerName, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputEnergyCharges, @NonNull TextInputLayout inputFatherName,
      @NonNull TextInputLayout inputMobile, @NonNull TextInputLayout inputMonthlyAmount,
      @NonNull TextInputLayout inputPoleNumber, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlCharges,
      @NonNull RelativeLayout rlConsumerCategory, @NonNull RelativeLayout rlConsumerType,
      @NonNull RelativeLayout rlFeeder, @NonNull RelativeLayout rlInitiator,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlPackages,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSchemes,
      @NonNull RelativeLayout rlState, @NonNull RecyclerView rvCharges,
      @NonNull RecyclerView rvMobile, @NonNull RecyclerView rvPackages,
      @NonNull RecyclerView rvSchemes, @NonNull Spinner spinnerConsumerCat,
      @NonNull Spinner spinnerConsumerType, @NonNull Spinner spinnerFeeder,
      @NonNull Spinner spinnerInitiator, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerState, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtCharges, @NonNull TextView txtConsumerCat,
      @NonNull TextView txtConsumerType, @NonNull TextView txtDOB, @NonNull TextView txtFeeder,
      @NonNull TextView txtFeederLabel, @NonNull TextView txtInitiator,
      @NonNull TextView txtMobile, @NonNull TextView txtOtpDue, @NonNull TextView txtPackages,
      @NonNull TextView txtPlant, @NonNull TextView txtPlantCode, @NonNull TextView txtPlantLabel,
      @NonNull TextView txtSchemes, @NonNull TextView txtState, @NonNull View viewFeeder,
      @NonNull View viewPlant, @NonNull View viewState) {
    // Receives the same object that activityDashboard receives on the next line, because bind
    // passes the root twice.
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.etCustomerName = etCustomerName;
    this.etEmail = etEmail;
    this.etEnergyCharges = etEnergyCharges;
    this.etFathersName = etFathersName;
    this.etMobile = etMobile;
    this.etMonthlyAmount = etMonthlyAmount;
    this.etOtpCollected = etOtpCollected;
    this.etPoleNumber = etPoleNumber;
    this.inputAmountCollected = inputAmountCollected;
    this.inputCustomerName = inputCustomerName;
    this.inputEmail = inputEmail;
    this.inputEnergyCharges = inputEnergyCharges;
    this.inputFatherName = inputFatherName;
    this.inputMobile = inputMobile;
    this.inputMonthlyAmount = inputMonthlyAmount;
    this.inputPoleNumber = inputPoleNumber;
    this.llDate = llDate;
    this.relativeLayout = relativeLayout;
    this.rlCharges = rlCharges;
    this.rlConsumerCategory = rlConsumerCategory;
    this.rlConsumerType = rlConsumerType;
    this.rlFeeder = rlFeeder;
    this.rlInitiator = rlInitiator;
    this.rlMobile = rlMobile;
    this.rlPackages = rlPackages;
    this.rlPlant = rlPlant;
    this.rlSchemes = rlSchemes;
    this.rlState = rlState;
    this.rvCharges = rvCharges;
    this.rvMobile = rvMobile;
    this.rvPackages = rvPackages;
    this.rvSchemes = rvSchemes;
    this.spinnerConsumerCat = spinnerConsumerCat;
    this.spinnerConsumerType = spinnerConsumerType;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerInitiator = spinnerInitiator;
    this.spinnerPlant = spinnerPlant;
    this.spinnerState = spinnerState;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCharges = txtCharges;
    this.txtConsumerCat = txtConsumerCat;
    this.txtConsumerType = txtConsumerType;
    this.txtDOB = txtDOB;
    this.txtFeeder = txtFeeder;
    this.txtFeederLabel = txtFeederLabel;
    this.txtInitiator = txtInitiator;
    this.txtMobile = txtMobile;
    this.txtOtpDue = txtOtpDue;
    this.txtPackages = txtPackages;
    this.txtPlant = txtPlant;
    this.txtPlantCode = txtPlantCode;
    this.txtPlantLabel = txtPlantLabel;
    this.txtSchemes = txtSchemes;
    this.txtState = txtState;
    this.viewFeeder = viewFeeder;
    this.viewPlant = viewPlant;
    this.viewState = viewState;
  }

  /**
   * Required by ViewBinding. It returns the top-level layout that the caller displays or attaches,
   * the same instance held in activityDashboard.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has nothing to build LayoutParams from, so the
   * layout_* attributes on the layout's root element are ignored, and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate paths funnel into this method, and this method funnels into bind. The parent is
   * only used for layout parameters and, when asked, as the place to add the root.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root itself rather than the
    // parent, which is what bind needs. The parent is still passed so the root's LayoutParams are
    // built for that parent's type.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView below throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. findViewById searches only root and its descendants, so attaching to
    // the parent does not change which views bind finds.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose subtree holds a view for every id looked
   * up below, each of the declared class. A root of another class fails with ClassCastException on
   * the cast that follows, and a missing id ends in the NullPointerException at the bottom.
   */
  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The labeled block gives every failed check one shared exit. A break skips the return and
    // lands on the single error path after the block, so the block is left either by returning a
    // full binding or by breaking with id set.
    missingId: {
      // The root is cast without any lookup, so its own id does not matter. Only the views inside
      // it are searched for by id.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // id is assigned before each lookup rather than after it, so that at any break it still
      // holds the id that failed.
      id = R.id.appbar;
      // findViewById searches the root and its descendants. Assigning to a local of type
      // AppBarLayout inserts a cast, so a view with this id but another class throws
      // ClassCastException here instead of reaching the missing-id path.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = rootView.findViewById(id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = rootView.findViewById(id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEnergyCharges;
      EditText etEnergyCharges = rootView.findViewById(id);
      if (etEnergyCharges == null) {
        break missingId;
      }

      id = R.id.etFathersName;
      EditText etFathersName = rootView.findViewById(id);
      if (etFathersName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etMonthlyAmount;
      EditText etMonthlyAmount = rootView.findViewById(id);
      if (etMonthlyAmount == null) {
        break missingId;
      }

      id = R.id.etOtpCollected;
      EditText etOtpCollected = rootView.findViewById(id);
      if (etOtpCollected == null) {
        break missingId;
      }

      id = R.id.etPoleNumber;
      EditText etPoleNumber = rootView.findViewById(id);
      if (etPoleNumber == null) {
        break missingId;
      }

      // The lookup goes by the R.id constant, whose name uses underscores, while the field is
      // camelCase. Renaming the Java field therefore does not change which view is found, but
      // renaming the id in the layout does.
      id = R.id.input_amount_collected;
      TextInputLayout inputAmountCollected = rootView.findViewById(id);
      if (inputAmountCollected == null) {
        break missingId;
      }

      id = R.id.input_customer_name;
      TextInputLayout inputCustomerName = rootView.findViewById(id);
      if (inputCustomerName == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputLayout inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_energy_charges;
      TextInputLayout inputEnergyCharges = rootView.findViewById(id);
      if (inputEnergyCharges == null) {
        break missingId;
      }

      id = R.id.input_father_name;
      TextInputLayout inputFatherName = rootView.findViewById(id);
      if (inputFatherName == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      TextInputLayout inputMobile = rootView.findViewById(id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_monthly_amount;
      TextInputLayout inputMonthlyAmount = rootView.findViewById(id);
      if (inputMonthlyAmount == null) {
        break missingId;
      }

      id = R.id.input_pole_number;
      TextInputLayout inputPoleNumber = rootView.findViewById(id);
      if (inputPoleNumber == null) {
        break missingId;
      }

      // The date row is expected to be a LinearLayout, unlike the RelativeLayout rows that follow.
      // Changing its class in the layout means changing this local, the field and the constructor
      // parameter together.
      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlCharges;
      RelativeLayout rlCharges = rootView.findViewById(id);
      if (rlCharges == null) {
        break missingId;
      }

      id = R.id.rlConsumerCategory;
      RelativeLayout rlConsumerCategory = rootView.findViewById(id);
      if (rlConsumerCategory == null) {
        break missingId;
      }

      id = R.id.rlConsumerType;
      RelativeLayout rlConsumerType = rootView.findViewById(id);
      if (rlConsumerType == null) {
        break missingId;
      }

      id = R.id.rlFeeder;
      RelativeLayout rlFeeder = rootView.findViewById(id);
      if (rlFeeder == null) {
        break missingId;
      }

      id = R.id.rlInitiator;
      RelativeLayout rlInitiator = rootView.findViewById(id);
      if (rlInitiator == null) {
        break missingId;
      }

      id = R.id.rlMobile;
      RelativeLayout rlMobile = rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rlPackages;
      RelativeLayout rlPackages = rootView.findViewById(id);
      if (rlPackages == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlSchemes;
      RelativeLayout rlSchemes = rootView.findViewById(id);
      if (rlSchemes == null) {
        break missingId;
      }

      id = R.id.rlState;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      // Example: if the layout lacks rvCharges, every earlier lookup succeeds, id is set to
      // R.id.rvCharges, and the null check breaks out. The views already found are discarded and
      // the exception names rvCharges.
      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.rvMobile;
      RecyclerView rvMobile = rootView.findViewById(id);
      if (rvMobile == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = rootView.findViewById(id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.rvSchemes;
      RecyclerView rvSchemes = rootView.findViewById(id);
      if (rvSchemes == null) {
        break missingId;
      }

      id = R.id.spinnerConsumerCat;
      Spinner spinnerConsumerCat = rootView.findViewById(id);
      if (spinnerConsumerCat == null) {
        break missingId;
      }

      id = R.id.spinnerConsumerType;
      Spinner spinnerConsumerType = rootView.findViewById(id);
      if (spinnerConsumerType == null) {
        break missingId;
      }

      id = R.id.spinnerFeeder;
      Spinner spinnerFeeder = rootView.findViewById(id);
      if (spinnerFeeder == null) {
        break missingId;
      }

      id = R.id.spinnerInitiator;
      Spinner spinnerInitiator = rootView.findViewById(id);
      if (spinnerInitiator == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      Spinner spinnerState = rootView.findViewById(id);
      if (spinnerState == null) {
        break missingId;
      }

      // Toolbar here resolves to the AndroidX class imported at the top, so the cast applies to
      // that class.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is toolbar_title while the field is toolbarTitle. As with the input_* ids, the
      // lookup depends only on the R.id constant.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtCharges;
      TextView txtCharges = rootView.findViewById(id);
      if (txtCharges == null) {
        break missingId;
      }

      id = R.id.txtConsumerCat;
      TextView txtConsumerCat = rootView.findViewById(id);
      if (txtConsumerCat == null) {
        break missingId;
      }

      id = R.id.txtConsumerType;
      TextView txtConsumerType = rootView.findViewById(id);
      if (txtConsumerType == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = rootView.findViewById(id);
      if (txtDOB == null) {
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

      id = R.id.txtInitiator;
      TextView txtInitiator = rootView.findViewById(id);
      if (txtInitiator == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtOtpDue;
      TextView txtOtpDue = rootView.findViewById(id);
      if (txtOtpDue == null) {
        break missingId;
      }

      id = R.id.txtPackages;
      TextView txtPackages = rootView.findViewById(id);
      if (txtPackages == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtPlantCode;
      TextView txtPlantCode = rootView.findViewById(id);
      if (txtPlantCode == null) {
        break missingId;
      }

      id = R.id.txtPlantLabel;
      TextView txtPlantLabel = rootView.findViewById(id);
      if (txtPlantLabel == null) {
        break missingId;
      }

      id = R.id.txtSchemes;
      TextView txtSchemes = rootView.findViewById(id);
      if (txtSchemes == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      // With a plain View local no cast can fail, so this lookup and the next two only check that
      // a view with the id exists.
      id = R.id.viewFeeder;
      View viewFeeder = rootView.findViewById(id);
      if (viewFeeder == null) {
        break missingId;
      }

      id = R.id.viewPlant;
      View viewPlant = rootView.findViewById(id);
      if (viewPlant == null) {
        break missingId;
      }

      // This is the last check. Only after it passes can control reach the constructor call, so a
      // binding is never returned with any field null.
      id = R.id.viewState;
      View viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again here for the
      // private root field, and activityDashboard carries the same object.
      return new ActivityAddCustomerBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnReview, etCustomerName, etEmail, etEnergyCharges, etFathersName, etMobile,
          etMonthlyAmount, etOtpCollected, etPoleNumber, inputAmountCollected, inputCustomerName,
          inputEmail, inputEnergyCharges, inputFatherName, inputMobile, inputMonthlyAmount,
          inputPoleNumber, llDate, relativeLayout, rlCharges, rlConsumerCategory, rlConsumerType,
          rlFeeder, rlInitiator, rlMobile, rlPackages, rlPlant, rlSchemes, rlState, rvCharges,
          rvMobile, rvPackages, rvSchemes, spinnerConsumerCat, spinnerConsumerType, spinnerFeeder,
          spinnerInitiator, spinnerPlant, spinnerState, toolbar, toolbarTitle, txtCharges,
          txtConsumerCat, txtConsumerType, txtDOB, txtFeeder, txtFeederLabel, txtInitiator,
          txtMobile, txtOtpDue, txtPackages, txtPlant, txtPlantCode, txtPlantLabel, txtSchemes,
          txtState, viewFeeder, viewPlant, viewState);
    }
    // Reached only through a break, because the block otherwise returns. getResourceName turns the
    // int id into its full resource name, of the form package:id/entry. For example, a missing
    // rvCharges would yield a name ending in id/rvCharges.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partial binding. The
    // message joins a fixed prefix with the resource name, so a log shows which id is absent from
    // the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
