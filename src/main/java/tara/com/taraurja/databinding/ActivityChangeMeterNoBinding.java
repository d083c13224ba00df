/*
 * Gives typed, non-null access to the views with ids in the activity_change_meter_no layout, so
 * callers read fields instead of calling findViewById. Both inflate overloads load the layout and
 * hand its root to bind. bind looks up each id under that root, checks it, and passes the results
 * to the private constructor, which is the only way an instance is made. Because bind throws at
 * the first id it cannot find, an instance exists only when every looked-up view is present. The
 * fields are final, so a binding keeps pointing at the same view objects of one inflated
 * hierarchy.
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

public final class ActivityChangeMeterNoBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is kept private and exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind assigns the root itself to this field, so it always holds the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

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
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewConnectionId;

  /**
   * Private, so bind is the only caller; bind has already rejected every null, and the constructor
   * does no checks of its own, storing each reference exactly as given.
   */
  private ActivityChangeMeterNoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnReview, @NonNull CheckBox cbConfirm, @NonNull EditText etClosingReading,
      @NonNull EditText etMeterNumber, @NonNull EditText etMeterReading,
      @NonNull TextInputLayout inputMeterNumber, @NonNull TextInputLayout inputMeterReading,
      @NonNull TextInputLayout inputNewReading, @NonNull LinearLayout llInventoryOption,
      @NonNull LinearLayout llMeterInfo, @NonNull LinearLayout llNonSpark,
      @NonNull LinearLayout llPreviousMeterInfo, @NonNull RelativeLayout rlAddMeterNumber,
      @NonNull RelativeLayout rlChangeReason, @NonNull RelativeLayout rlMeterCondition,
      @NonNull RelativeLayout rlMeterOwner, @NonNull RelativeLayout rlMeterStatus,
      @NonNull RelativeLayout rlPackage, @NonNull RelativeLayout rlPlants,
      @NonNull RelativeLayout rlSelectCustomer, @NonNull Spinner spinnerChangeReason,
      @NonNull Spinner spinnerMeterCondition, @NonNull Spinner spinnerMeterOwner,
      @NonNull Spinner spinnerMeterStatus, @NonNull Spinner spinnerPackage,
      @NonNull Spinner spinnerPlants, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtChangeReason, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConnectionIdLabel, @NonNull TextView txtConsumerName,
      @NonNull TextView txtLastUpdateDate, @NonNull TextView txtMeterCondHeader,
      @NonNull TextView txtMeterCondition, @NonNull TextView txtMeterNo,
      @NonNull TextView txtMeterOwner, @NonNull TextView txtMeterStatus,
      @NonNull TextView txtMeterStatusHeader, @NonNull TextView txtOldreading,
      @NonNull TextView txtPackage, @NonNull TextView txtPackageLabel, @NonNull TextView txtPlants,
      @NonNull View viewConnectionId) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, whether or not it was attached to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityChangeMeterNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMeterNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that fit it, but attaching is
    // done separately on the next lines. That keeps the value handed to bind as the layout's own
    // root rather than the parent. Example: inflate(inflater, container, true) yields a root
    // carrying layout params built from container, added to the end of container's children.
    View root = inflater.inflate(R.layout.activity_change_meter_no, parent, false);
    // Callers that pass true must supply a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMeterNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, and
    // then id holds the lookup that failed.
    missingId: {
      // The root is used as-is for this field instead of being searched for.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view just searched for
      // rather than the previous one.
      id = R.id.appbar;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appeared twice in the layout this field would get whichever is found first.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = rootView.findViewById(R.id.btnReview);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(R.id.cbConfirm);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etClosingReading;
      EditText etClosingReading = rootView.findViewById(R.id.etClosingReading);
      if (etClosingReading == null) {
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

      // Resource ids written with underscores become camelCase fields, e.g. input_meter_number
      // becomes inputMeterNumber.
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

      id = R.id.input_new_reading;
      TextInputLayout inputNewReading = rootView.findViewById(R.id.input_new_reading);
      if (inputNewReading == null) {
        break missingId;
      }

      id = R.id.llInventoryOption;
      LinearLayout llInventoryOption = rootView.findViewById(R.id.llInventoryOption);
      if (llInventoryOption == null) {
        break missingId;
      }

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = rootView.findViewById(R.id.llMeterInfo);
      if (llMeterInfo == null) {
        break missingId;
      }

      id = R.id.llNonSpark;
      LinearLayout llNonSpark = rootView.findViewById(R.id.llNonSpark);
      if (llNonSpark == null) {
        break missingId;
      }

      id = R.id.llPreviousMeterInfo;
      LinearLayout llPreviousMeterInfo = rootView.findViewById(R.id.llPreviousMeterInfo);
      if (llPreviousMeterInfo == null) {
        break missingId;
      }

      id = R.id.rlAddMeterNumber;
      RelativeLayout rlAddMeterNumber = rootView.findViewById(R.id.rlAddMeterNumber);
      if (rlAddMeterNumber == null) {
        break missingId;
      }

      id = R.id.rlChangeReason;
      RelativeLayout rlChangeReason = rootView.findViewById(R.id.rlChangeReason);
      if (rlChangeReason == null) {
        break missingId;
      }

      id = R.id.rlMeterCondition;
      RelativeLayout rlMeterCondition = rootView.findViewById(R.id.rlMeterCondition);
      if (rlMeterCondition == null) {
        break missingId;
      }

      id = R.id.rlMeterOwner;
      RelativeLayout rlMeterOwner = rootView.findViewById(R.id.rlMeterOwner);
      if (rlMeterOwner == null) {
        break missingId;
      }

      id = R.id.rlMeterStatus;
      RelativeLayout rlMeterStatus = rootView.findViewById(R.id.rlMeterStatus);
      if (rlMeterStatus == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = rootView.findViewById(R.id.rlPackage);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.rlPlants;
      RelativeLayout rlPlants = rootView.findViewById(R.id.rlPlants);
      if (rlPlants == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(R.id.rlSelectCustomer);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerChangeReason;
      Spinner spinnerChangeReason = rootView.findViewById(R.id.spinnerChangeReason);
      if (spinnerChangeReason == null) {
        break missingId;
      }

      id = R.id.spinnerMeterCondition;
      Spinner spinnerMeterCondition = rootView.findViewById(R.id.spinnerMeterCondition);
      if (spinnerMeterCondition == null) {
        break missingId;
      }

      id = R.id.spinnerMeterOwner;
      Spinner spinnerMeterOwner = rootView.findViewById(R.id.spinnerMeterOwner);
      if (spinnerMeterOwner == null) {
        break missingId;
      }

      id = R.id.spinnerMeterStatus;
      Spinner spinnerMeterStatus = rootView.findViewById(R.id.spinnerMeterStatus);
      if (spinnerMeterStatus == null) {
        break missingId;
      }

      id = R.id.spinnerPackage;
      Spinner spinnerPackage = rootView.findViewById(R.id.spinnerPackage);
      if (spinnerPackage == null) {
        break missingId;
      }

      id = R.id.spinnerPlants;
      Spinner spinnerPlants = rootView.findViewById(R.id.spinnerPlants);
      if (spinnerPlants == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Same mapping: toolbar_title becomes toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtChangeReason;
      TextView txtChangeReason = rootView.findViewById(R.id.txtChangeReason);
      if (txtChangeReason == null) {
        break missingId;
      }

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

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(R.id.txtConsumerName);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = rootView.findViewById(R.id.txtLastUpdateDate);
      if (txtLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtMeterCondHeader;
      TextView txtMeterCondHeader = rootView.findViewById(R.id.txtMeterCondHeader);
      if (txtMeterCondHeader == null) {
        break missingId;
      }

      id = R.id.txtMeterCondition;
      TextView txtMeterCondition = rootView.findViewById(R.id.txtMeterCondition);
      if (txtMeterCondition == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(R.id.txtMeterNo);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtMeterOwner;
      TextView txtMeterOwner = rootView.findViewById(R.id.txtMeterOwner);
      if (txtMeterOwner == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(R.id.txtMeterStatus);
      if (txtMeterStatus == null) {
        break missingId;
      }

      id = R.id.txtMeterStatusHeader;
      TextView txtMeterStatusHeader = rootView.findViewById(R.id.txtMeterStatusHeader);
      if (txtMeterStatusHeader == null) {
        break missingId;
      }

      id = R.id.txtOldreading;
      TextView txtOldreading = rootView.findViewById(R.id.txtOldreading);
      if (txtOldreading == null) {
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

      id = R.id.txtPlants;
      TextView txtPlants = rootView.findViewById(R.id.txtPlants);
      if (txtPlants == null) {
        break missingId;
      }

      // Final check; passing it means every lookup in the block found its view.
      id = R.id.viewConnectionId;
      View viewConnectionId = rootView.findViewById(R.id.viewConnectionId);
      if (viewConnectionId == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, already cast, as activityDashboard, so
      // getRoot() and activityDashboard return the same object.
      return new ActivityChangeMeterNoBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnReview, cbConfirm, etClosingReading, etMeterNumber, etMeterReading, inputMeterNumber,
          inputMeterReading, inputNewReading, llInventoryOption, llMeterInfo, llNonSpark,
          llPreviousMeterInfo, rlAddMeterNumber, rlChangeReason, rlMeterCondition, rlMeterOwner,
          rlMeterStatus, rlPackage, rlPlants, rlSelectCustomer, spinnerChangeReason,
          spinnerMeterCondition, spinnerMeterOwner, spinnerMeterStatus, spinnerPackage,
          spinnerPlants, toolbar, toolbarTitle, txtChangeReason, txtConnectionId,
          txtConnectionIdLabel, txtConsumerName, txtLastUpdateDate, txtMeterCondHeader,
          txtMeterCondition, txtMeterNo, txtMeterOwner, txtMeterStatus, txtMeterStatusHeader,
          txtOldreading, txtPackage, txtPackageLabel, txtPlants, viewConnectionId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, e.g. one ending in id/btnReview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
