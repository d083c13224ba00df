/*
 * Keeps a direct reference to each view of the activity_review_add_package_consumer layout, giving
 * callers typed fields in place of repeated findViewById calls. Each inflate overload inflates the
 * layout and hands its root to bind, which can also be called on a root inflated elsewhere. bind
 * resolves twenty-two child ids one after another and builds the binding only if every one
 * resolves. On the first miss it throws with that id's resource name, so a returned binding never
 * has a null field.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityReviewAddPackageConsumerBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. It is the same object as
   * activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind takes the root itself for this field.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFeederName;

  @NonNull
  public final TextView txtFreeUnits;

  @NonNull
  public final TextView txtInstant;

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
  public final TextView txtPlant;

  @NonNull
  public final TextView txtRateAfterFreeUnits;

  @NonNull
  public final TextView txtUnitRate;

  /**
   * Private, so instances come only from bind, after every view has passed its null check. It only
   * assigns each argument to its field.
   */
  private ActivityReviewAddPackageConsumerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnModify, @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm,
      @NonNull CardView cv1, @NonNull LinearLayout llButton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
      @NonNull TextView txtFeederName, @NonNull TextView txtFreeUnits,
      @NonNull TextView txtInstant, @NonNull TextView txtMaxWattageAllowed,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtMeterReading,
      @NonNull TextView txtMinAmount, @NonNull TextView txtPackageName,
      @NonNull TextView txtPlant, @NonNull TextView txtRateAfterFreeUnits,
      @NonNull TextView txtUnitRate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnModify = btnModify;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.cv1 = cv1;
    this.llButton = llButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtFeederName = txtFeederName;
    this.txtFreeUnits = txtFreeUnits;
    this.txtInstant = txtInstant;
    this.txtMaxWattageAllowed = txtMaxWattageAllowed;
    this.txtMeterNumber = txtMeterNumber;
    this.txtMeterReading = txtMeterReading;
    this.txtMinAmount = txtMinAmount;
    this.txtPackageName = txtPackageName;
    this.txtPlant = txtPlant;
    this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    this.txtUnitRate = txtUnitRate;
  }

  /**
   * Returns the stored root, not a new lookup, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters are therefore not
   * resolved against any container.
   */
  @NonNull
  public static ActivityReviewAddPackageConsumerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach; when attaching, it would return the parent, and
   * bind needs the layout's own root. The parent is still passed so the root's layout parameters
   * come from it.
   */
  @NonNull
  public static ActivityReviewAddPackageConsumerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_add_package_consumer, parent, false);
    // Here the root is added by hand, so a null parent with attachToParent set to true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. A root that is not a RelativeLayout fails the cast with
   * ClassCastException before any id is looked up.
   */
  @NonNull
  public static ActivityReviewAddPackageConsumerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break leaves this block at once, skipping the constructor call. id then holds the id of
    // the view that was not found.
    missingId: {
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Views are checked in a fixed order, appbar first. If several are absent, only the earliest
      // in this order is named in the exception.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnModify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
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

      // findViewById searches the whole subtree below the root, so these views can sit at any
      // depth in the layout.
      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFeederName;
      TextView txtFeederName = rootView.findViewById(id);
      if (txtFeederName == null) {
        break missingId;
      }

      id = R.id.txtFreeUnits;
      TextView txtFreeUnits = rootView.findViewById(id);
      if (txtFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtInstant;
      TextView txtInstant = rootView.findViewById(id);
      if (txtInstant == null) {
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

      id = R.id.txtUnitRate;
      TextView txtUnitRate = rootView.findViewById(id);
      if (txtUnitRate == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The root fills both the root and
      // the activityDashboard arguments.
      return new ActivityReviewAddPackageConsumerBinding((RelativeLayout) rootView,
          activityDashboard, appbar, btnModify, btnSubmit, cbConfirm, cv1, llButton, toolbar,
          toolbarTitle, txtConsumerId, txtConsumerName, txtDate, txtFeederName, txtFreeUnits,
          txtInstant, txtMaxWattageAllowed, txtMeterNumber, txtMeterReading, txtMinAmount,
          txtPackageName, txtPlant, txtRateAfterFreeUnits, txtUnitRate);
    }
    // getResourceName gives the package:type/entry form, so a missing txtUnitRate yields a message
    // ending in :id/txtUnitRate. The exception is a NullPointerException, so callers that catch
    // other types will not stop it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
