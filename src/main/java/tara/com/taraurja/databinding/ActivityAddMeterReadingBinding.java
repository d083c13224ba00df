/*
 * Gives typed, non-null access to the views of the meter-reading layout, so callers need not
 * search the view tree themselves. Either inflate overload builds the layout and passes its root
 * to bind, or a caller hands bind a root it already has. bind looks up each required id in a fixed
 * order and creates the binding only when all of them resolve; the first absent one ends the
 * lookup with a NullPointerException naming it. The root doubles as the dashboard container, so
 * getRoot and activityDashboard return the same RelativeLayout.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Instances come only from bind, through the private constructor, so every public field here is
 * set once, is never null, and points at a view in the root's tree.
 */
public final class ActivityAddMeterReadingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind fills this field by casting the root view itself.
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
  public final EditText etNewReading;

  @NonNull
  public final TextInputLayout inputNewReading;

  @NonNull
  public final LinearLayout llMeterInfo;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlPlants;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerPackage;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConnectionIdLabel;

  /**
   * Typed as AutoCompleteTextView, so if the view under txtConsumer is of another class, the
   * assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final AutoCompleteTextView txtConsumer;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtOldreading;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPackageLabel;

  @NonNull
  public final TextView txtPlants;

  /**
   * Declared as a plain View, so any view class under viewConnectionId satisfies bind.
   */
  @NonNull
  public final View viewConnectionId;

  /**
   * Private so that bind is the only caller; it stores the views without checking them and relies
   * on bind having rejected every null beforehand.
   */
  private ActivityAddMeterReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnReview, @NonNull CheckBox cbConfirm, @NonNull EditText etNewReading,
      @NonNull TextInputLayout inputNewReading, @NonNull LinearLayout llMeterInfo,
      @NonNull RelativeLayout rlPackage, @NonNull RelativeLayout rlPlants,
      @NonNull RelativeLayout rlSelectCustomer, @NonNull Spinner spinnerPackage,
      @NonNull Spinner spinnerPlants, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConnectionIdLabel,
      @NonNull AutoCompleteTextView txtConsumer, @NonNull TextView txtConsumerName,
      @NonNull TextView txtLastUpdateDate, @NonNull TextView txtMeterNo,
      @NonNull TextView txtOldreading, @NonNull TextView txtPackage,
      @NonNull TextView txtPackageLabel, @NonNull TextView txtPlants, @NonNull View viewConnectionId) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.cbConfirm = cbConfirm;
    this.etNewReading = etNewReading;
    this.inputNewReading = inputNewReading;
    this.llMeterInfo = llMeterInfo;
    this.rlPackage = rlPackage;
    this.rlPlants = rlPlants;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerPackage = spinnerPackage;
    this.spinnerPlants = spinnerPlants;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConnectionId = txtConnectionId;
    this.txtConnectionIdLabel = txtConnectionIdLabel;
    this.txtConsumer = txtConsumer;
    this.txtConsumerName = txtConsumerName;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtMeterNo = txtMeterNo;
    this.txtOldreading = txtOldreading;
    this.txtPackage = txtPackage;
    this.txtPackageLabel = txtPackageLabel;
    this.txtPlants = txtPlants;
    this.viewConnectionId = viewConnectionId;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers get the concrete root
   * class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout params are generated for the root, and the root stays detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityAddMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, and attaching happens
   * afterwards by hand. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityAddMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, because bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.activity_add_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing, the root has already been added
    // to the parent before the exception.
    return bind(root);
  }

  /**
   * Lookups run from appbar to viewConnectionId; if several ids are absent, only the first in that
   * order is reported. A root that is not a RelativeLayout fails the first cast with
   * ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityAddMeterReadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById checks the root and then its descendants and returns the first match, so a
      // duplicated id binds whichever view it meets first.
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

      id = R.id.etNewReading;
      EditText etNewReading = rootView.findViewById(id);
      if (etNewReading == null) {
        break missingId;
      }

      // The lookup goes by the underscore id input_new_reading, not by the camel-case field name,
      // so the layout must keep that exact id.
      id = R.id.input_new_reading;
      TextInputLayout inputNewReading = rootView.findViewById(id);
      if (inputNewReading == null) {
        break missingId;
      }

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = rootView.findViewById(id);
      if (llMeterInfo == null) {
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

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = rootView.findViewById(id);
      if (txtLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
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

      id = R.id.viewConnectionId;
      View viewConnectionId = rootView.findViewById(id);
      if (viewConnectionId == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object already held in
      // activityDashboard, so both fields stay identical.
      return new ActivityAddMeterReadingBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnReview, cbConfirm, etNewReading, inputNewReading, llMeterInfo, rlPackage,
          rlPlants, rlSelectCustomer, spinnerPackage, spinnerPlants, toolbar, toolbarTitle,
          txtConnectionId, txtConnectionIdLabel, txtConsumer, txtConsumerName, txtLastUpdateDate,
          txtMeterNo, txtOldreading, txtPackage, txtPackageLabel, txtPlants, viewConnectionId);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // an id unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull promise: a caller gets either
    // a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
