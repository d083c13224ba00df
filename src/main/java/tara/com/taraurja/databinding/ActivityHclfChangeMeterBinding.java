/*
 * Gives typed, direct access to the widgets of the activity_hclf_change_meter layout, so callers
 * reach each one through a field instead of repeated lookups. Control runs from either inflate to
 * bind and then to the private constructor. inflate builds the view tree. bind searches that tree
 * for every required id and either passes all of the views to the constructor or throws, naming
 * the first id it could not find. A returned instance therefore has every field set, and getRoot
 * hands back the tree's root RelativeLayout.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Every field is final and set once in the constructor, so the references never change afterward.
 * They stay tied to the one view tree they were found in, and inflating again yields a new
 * instance holding new views.
 */
public final class ActivityHclfChangeMeterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etClosingReading;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final EditText etMeterReading;

  /**
   * Bound in bind from the snake-case id input_meter_number. The ids input_meter_reading,
   * input_new_reading and toolbar_title likewise fill camel-case fields.
   */
  @NonNull
  public final TextInputLayout inputMeterNumber;

  @NonNull
  public final TextInputLayout inputMeterReading;

  @NonNull
  public final TextInputLayout inputNewReading;

  @NonNull
  public final LinearLayout llInventoryOption;

  @NonNull
  public final LinearLayout llMeterInfo;

  @NonNull
  public final LinearLayout llNonSpark;

  @NonNull
  public final LinearLayout llPreviousMeterInfo;

  @NonNull
  public final RelativeLayout rlAddMeterNumber;

  @NonNull
  public final RelativeLayout rlChangeReason;

  @NonNull
  public final RelativeLayout rlMeterCondition;

  @NonNull
  public final RelativeLayout rlMeterOwner;

  @NonNull
  public final RelativeLayout rlMeterStatus;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlPlants;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  /**
   * bind only finds these spinners and attaches no adapter or listener. Their entries come from
   * the layout itself or from whatever the caller sets later.
   */
  @NonNull
  public final Spinner spinnerChangeReason;

  @NonNull
  public final Spinner spinnerMeterCondition;

  @NonNull
  public final Spinner spinnerMeterOwner;

  @NonNull
  public final Spinner spinnerMeterStatus;

  @NonNull
  public final Spinner spinnerPackage;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtChangeReason;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConnectionIdLabel;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtMeterCondHeader;

  @NonNull
  public final TextView txtMeterCondition;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMeterOwner;

  @NonNull
  public final TextView txtMeterStatus;

  @NonNull
  public final TextView txtMeterStatusHeader;

  @NonNull
  public final TextView txtOldreading;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPackageLabel;

  @NonNull
  public final TextView txtPlants;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility are available.
   * bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewConnectionId;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching here has
   * already passed its null check. The constructor only stores references and does no lookup of
   * its own.
   */
  private ActivityHclfChangeMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnReview, @NonNull CheckBox cbConfirm,
      @NonNull EditText etClosingReading, @NonNull EditText etMeterNumber,
      @NonNull EditText etMeterReading, @NonNull TextInputLayout inputMeterNumber,
      @NonNull TextInputLayout inputMeterReading, @NonNull TextInputLayout inputNewReading,
      @NonNull LinearLayout llInventoryOption, @NonNull LinearLayout llMeterInfo,
      @NonNull LinearLayout llNonSpark, @NonNull LinearLayout llPreviousMeterInfo,
      @NonNull RelativeLayout rlAddMeterNumber, @NonNull RelativeLayout rlChangeReason,
      @NonNull RelativeLayout rlMeterCondition, @NonNull RelativeLayout rlMeterOwner,
      @NonNull RelativeLayout rlMeterStatus, @NonNull RelativeLayout rlPackage,
      @NonNull RelativeLayout rlPlants, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull Spinner spinnerChangeReason, @NonNull Spinner spinnerMeterCondition,
      @NonNull Spinner spinnerMeterOwner, @NonNull Spinner spinnerMeterStatus,
      @NonNull Spinner spinnerPackage, @NonNull Spinner spinnerPlants, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtChangeReason,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConnectionIdLabel,
      @NonNull TextView txtConsumerName, @NonNull TextView txtLastUpdateDate,
      @NonNull TextView txtMeterCondHeader, @NonNull TextView txtMeterCondition,
      @NonNull TextView txtMeterNo, @NonNull TextView txtMeterOwner,
      @NonNull TextView txtMeterStatus, @NonNull TextView txtMeterStatusHeader,
      @NonNull TextView txtOldreading, @NonNull TextView txtPackage,
      @NonNull TextView txtPackageLabel, @NonNull TextView txtPlants, @NonNull View viewConnectionId) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.cbConfirm = cbConfirm;
    this.etClosingReading = etClosingReading;
    this.etMeterNumber = etMeterNumber;
    this.etMeterReading = etMeterReading;
    this.inputMeterNumber = inputMeterNumber;
    this.inputMeterReading = inputMeterReading;
    this.inputNewReading = inputNewReading;
    this.llInventoryOption = llInventoryOption;
    this.llMeterInfo = llMeterInfo;
    this.llNonSpark = llNonSpark;
    this.llPreviousMeterInfo = llPreviousMeterInfo;
    this.rlAddMeterNumber = rlAddMeterNumber;
    this.rlChangeReason = rlChangeReason;
    this.rlMeterCondition = rlMeterCondition;
    this.rlMeterOwner = rlMeterOwner;
    this.rlMeterStatus = rlMeterStatus;
    this.rlPackage = rlPackage;
    this.rlPlants = rlPlants;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerChangeReason = spinnerChangeReason;
    this.spinnerMeterCondition = spinnerMeterCondition;
    this.spinnerMeterOwner = spinnerMeterOwner;
    this.spinnerMeterStatus = spinnerMeterStatus;
    this.spinnerPackage = spinnerPackage;
    this.spinnerPlants = spinnerPlants;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtChangeReason = txtChangeReason;
    this.txtConnectionId = txtConnectionId;
    this.txtConnectionIdLabel = txtConnectionIdLabel;
    this.txtConsumerName = txtConsumerName;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtMeterCondHeader = txtMeterCondHeader;
    this.txtMeterCondition = txtMeterCondition;
    this.txtMeterNo = txtMeterNo;
    this.txtMeterOwner = txtMeterOwner;
    this.txtMeterStatus = txtMeterStatus;
    this.txtMeterStatusHeader = txtMeterStatusHeader;
    this.txtOldreading = txtOldreading;
    this.txtPackage = txtPackage;
    this.txtPackageLabel = txtPackageLabel;
    this.txtPlants = txtPlants;
    this.viewConnectionId = viewConnectionId;
  }

  /**
   * Overrides the ViewBinding method with a narrower RelativeLayout return type, so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent and attached nowhere.
   * The caller has to place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityHclfChangeMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfChangeMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the layout's root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build layout parameters that match the parent's type.
    View root = inflater.inflate(R.layout.activity_hclf_change_meter, parent, false);
    // Attachment happens by hand after inflation. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Takes the root of this layout, which must be a RelativeLayout, and resolves each required id
   * with findViewById. findViewById searches rootView and all of its descendants. The method stops
   * at the first lookup that yields null.
   */
  @NonNull
  public static ActivityHclfChangeMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id always
    // holds the id being looked up at that moment, so after a break it names the missing view. For
    // example, if R.id.appbar is found but R.id.btnReview is not, id equals R.id.btnReview at the
    // break and the exception names btnReview.
    missingId: {
      id = R.id.appbar;
      // If several views in the tree share this id, findViewById returns the first match of its
      // depth-first walk, so a duplicate id binds to that one view without any error.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in field order, so the reported id is the earliest missing one in this
      // sequence, which may differ from its position in the layout file.
      id = R.id.btnReview;
      // findViewById is generic, so assigning the result to a typed local casts it. A view of the
      // wrong class under this id throws ClassCastException here rather than the
      // NullPointerException below.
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

      id = R.id.input_new_reading;
      TextInputLayout inputNewReading = rootView.findViewById(id);
      if (inputNewReading == null) {
        break missingId;
      }

      id = R.id.llInventoryOption;
      LinearLayout llInventoryOption = rootView.findViewById(id);
      if (llInventoryOption == null) {
        break missingId;
      }

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = rootView.findViewById(id);
      if (llMeterInfo == null) {
        break missingId;
      }

      id = R.id.llNonSpark;
      LinearLayout llNonSpark = rootView.findViewById(id);
      if (llNonSpark == null) {
        break missingId;
      }

      id = R.id.llPreviousMeterInfo;
      LinearLayout llPreviousMeterInfo = rootView.findViewById(id);
      if (llPreviousMeterInfo == null) {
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

      id = R.id.rlMeterCondition;
      RelativeLayout rlMeterCondition = rootView.findViewById(id);
      if (rlMeterCondition == null) {
        break missingId;
      }

      id = R.id.rlMeterOwner;
      RelativeLayout rlMeterOwner = rootView.findViewById(id);
      if (rlMeterOwner == null) {
        break missingId;
      }

      id = R.id.rlMeterStatus;
      RelativeLayout rlMeterStatus = rootView.findViewById(id);
      if (rlMeterStatus == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = rootView.findViewById(id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.rlPlants;
      RelativeLayout rlPlants = rootView.findViewById(id);
      if (rlPlants == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(id);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerChangeReason;
      Spinner spinnerChangeReason = rootView.findViewById(id);
      if (spinnerChangeReason == null) {
        break missingId;
      }

      id = R.id.spinnerMeterCondition;
      Spinner spinnerMeterCondition = rootView.findViewById(id);
      if (spinnerMeterCondition == null) {
        break missingId;
      }

      id = R.id.spinnerMeterOwner;
      Spinner spinnerMeterOwner = rootView.findViewById(id);
      if (spinnerMeterOwner == null) {
        break missingId;
      }

      id = R.id.spinnerMeterStatus;
      Spinner spinnerMeterStatus = rootView.findViewById(id);
      if (spinnerMeterStatus == null) {
        break missingId;
      }

      id = R.id.spinnerPackage;
      Spinner spinnerPackage = rootView.findViewById(id);
      if (spinnerPackage == null) {
        break missingId;
      }

      id = R.id.spinnerPlants;
      Spinner spinnerPlants = rootView.findViewById(id);
      if (spinnerPlants == null) {
        break missingId;
      }

      // The local is the androidx.appcompat Toolbar, so a view of a different Toolbar class under
      // this id fails the implicit cast on assignment.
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

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = rootView.findViewById(id);
      if (txtLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtMeterCondHeader;
      TextView txtMeterCondHeader = rootView.findViewById(id);
      if (txtMeterCondHeader == null) {
        break missingId;
      }

      id = R.id.txtMeterCondition;
      TextView txtMeterCondition = rootView.findViewById(id);
      if (txtMeterCondition == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtMeterOwner;
      TextView txtMeterOwner = rootView.findViewById(id);
      if (txtMeterOwner == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(id);
      if (txtMeterStatus == null) {
        break missingId;
      }

      id = R.id.txtMeterStatusHeader;
      TextView txtMeterStatusHeader = rootView.findViewById(id);
      if (txtMeterStatusHeader == null) {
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

      id = R.id.txtPackageLabel;
      TextView txtPackageLabel = rootView.findViewById(id);
      if (txtPackageLabel == null) {
        break missingId;
      }

      id = R.id.txtPlants;
      TextView txtPlants = rootView.findViewById(id);
      if (txtPlants == null) {
        break missingId;
      }

      // This is the last required check. Only after it succeeds does control reach the constructor
      // call.
      id = R.id.viewConnectionId;
      View viewConnectionId = rootView.findViewById(id);
      if (viewConnectionId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout. Arguments must keep the constructor's parameter order, because
      // many share a type and a swap would still compile while wiring views to the wrong fields.
      return new ActivityHclfChangeMeterBinding((RelativeLayout) rootView, appbar, btnReview,
          cbConfirm, etClosingReading, etMeterNumber, etMeterReading, inputMeterNumber,
          inputMeterReading, inputNewReading, llInventoryOption, llMeterInfo, llNonSpark,
          llPreviousMeterInfo, rlAddMeterNumber, rlChangeReason, rlMeterCondition, rlMeterOwner,
          rlMeterStatus, rlPackage, rlPlants, rlSelectCustomer, spinnerChangeReason,
          spinnerMeterCondition, spinnerMeterOwner, spinnerMeterStatus, spinnerPackage, spinnerPlants,
          toolbar, toolbarTitle, txtChangeReason, txtConnectionId, txtConnectionIdLabel,
          txtConsumerName, txtLastUpdateDate, txtMeterCondHeader, txtMeterCondition, txtMeterNo,
          txtMeterOwner, txtMeterStatus, txtMeterStatusHeader, txtOldreading, txtPackage,
          txtPackageLabel, txtPlants, viewConnectionId);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as package:id/btnReview, so the message identifies the view. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset. bind has no partial or nullable result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
