/*
 * Binds the views of the activity_review_package layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves every required ID under that root and passes the results to the
 * private constructor. bind can also be called directly on a tree that was inflated elsewhere. An
 * instance holds only view references and no other state, and any absent ID makes bind throw
 * before an instance exists, so no field of a returned binding is null.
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

/**
 * The only way to get an instance is through bind, directly or via inflate, because the
 * constructor is private; the object stays useful only as long as the view tree it was built from.
 */
public final class ActivityReviewPackageBinding implements ViewBinding {
  /**
   * Holds the same reference as activityDashboard, because bind casts the one root view into both,
   * so the root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by ID: it is the root itself, so it cannot trigger the missing-view error, and
   * it is the public way to reach the root as its concrete type.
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

  /**
   * The TextViews from here to txtUnitRate are plain references; this class never writes text into
   * them, so what they show comes from the layout or from callers.
   */
  @NonNull
  public final TextView txtChangeReason;

  @NonNull
  public final TextView txtClosingReading;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCurrentPackage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFeeder;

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
  public final TextView txtNewPackage;

  @NonNull
  public final TextView txtOpeningReading;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtRateAfterFreeUnits;

  @NonNull
  public final TextView txtUnitRate;

  /**
   * Stores references without checking them, because bind has already rejected every null before
   * calling this.
   */
  private ActivityReviewPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnModify, @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm,
      @NonNull CardView cv1, @NonNull LinearLayout llButton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtChangeReason,
      @NonNull TextView txtClosingReading, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrentPackage,
      @NonNull TextView txtDate, @NonNull TextView txtFeeder, @NonNull TextView txtFreeUnits,
      @NonNull TextView txtInstant, @NonNull TextView txtMaxWattageAllowed,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtMeterReading,
      @NonNull TextView txtMinAmount, @NonNull TextView txtNewPackage,
      @NonNull TextView txtOpeningReading, @NonNull TextView txtPlant,
      @NonNull TextView txtRateAfterFreeUnits, @NonNull TextView txtUnitRate) {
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
    this.txtChangeReason = txtChangeReason;
    this.txtClosingReading = txtClosingReading;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtDate = txtDate;
    this.txtFeeder = txtFeeder;
    this.txtFreeUnits = txtFreeUnits;
    this.txtInstant = txtInstant;
    this.txtMaxWattageAllowed = txtMaxWattageAllowed;
    this.txtMeterNumber = txtMeterNumber;
    this.txtMeterReading = txtMeterReading;
    this.txtMinAmount = txtMinAmount;
    this.txtNewPackage = txtNewPackage;
    this.txtOpeningReading = txtOpeningReading;
    this.txtPlant = txtPlant;
    this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    this.txtUnitRate = txtUnitRate;
  }

  /**
   * Returns the view that was passed to bind, not a child of it; this is what a caller hands to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ActivityReviewPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching: with true the inflater would return
    // the parent instead of the new root and bind would cast the wrong view. Passing parent still
    // lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_review_package, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all 26 required IDs somewhere below
   * it; it returns a new binding on each call and never caches.
   */
  @NonNull
  public static ActivityReviewPackageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource ID in id.
    int id;
    // Each lookup writes id before searching, so after any break the variable names exactly the
    // view that failed; this replaces 26 levels of nested ifs.
    missingId: {
      // Cast without a check: a root of another type throws ClassCastException here, before any
      // lookup runs.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById searches the root and its descendants depth first and returns the first
      // match; a match of the wrong class throws ClassCastException on this assignment instead of
      // reaching the null check.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // The checks run in this fixed order and stop at the first gap, so if both btnModify and
      // txtDate are absent only btnModify is reported.
      id = R.id.btnModify;
      Button btnModify = rootView.findViewById(R.id.btnModify);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(R.id.cbConfirm);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = rootView.findViewById(R.id.cv1);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(R.id.llButton);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The resource entry is toolbar_title while the field is toolbarTitle, so a search of the
      // layout for the field name will not find it.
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

      id = R.id.txtClosingReading;
      TextView txtClosingReading = rootView.findViewById(R.id.txtClosingReading);
      if (txtClosingReading == null) {
        break missingId;
      }

      id = R.id.txtConsumerId;
      TextView txtConsumerId = rootView.findViewById(R.id.txtConsumerId);
      if (txtConsumerId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(R.id.txtConsumerName);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCurrentPackage;
      TextView txtCurrentPackage = rootView.findViewById(R.id.txtCurrentPackage);
      if (txtCurrentPackage == null) {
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

      id = R.id.txtFreeUnits;
      TextView txtFreeUnits = rootView.findViewById(R.id.txtFreeUnits);
      if (txtFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtInstant;
      TextView txtInstant = rootView.findViewById(R.id.txtInstant);
      if (txtInstant == null) {
        break missingId;
      }

      id = R.id.txtMaxWattageAllowed;
      TextView txtMaxWattageAllowed = rootView.findViewById(R.id.txtMaxWattageAllowed);
      if (txtMaxWattageAllowed == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(R.id.txtMeterNumber);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtMeterReading;
      TextView txtMeterReading = rootView.findViewById(R.id.txtMeterReading);
      if (txtMeterReading == null) {
        break missingId;
      }

      id = R.id.txtMinAmount;
      TextView txtMinAmount = rootView.findViewById(R.id.txtMinAmount);
      if (txtMinAmount == null) {
        break missingId;
      }

      id = R.id.txtNewPackage;
      TextView txtNewPackage = rootView.findViewById(R.id.txtNewPackage);
      if (txtNewPackage == null) {
        break missingId;
      }

      id = R.id.txtOpeningReading;
      TextView txtOpeningReading = rootView.findViewById(R.id.txtOpeningReading);
      if (txtOpeningReading == null) {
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

      id = R.id.txtUnitRate;
      TextView txtUnitRate = rootView.findViewById(R.id.txtUnitRate);
      if (txtUnitRate == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the second cast of rootView gives the private
      // root field the same reference as activityDashboard.
      return new ActivityReviewPackageBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnModify, btnSubmit, cbConfirm, cv1, llButton, toolbar, toolbarTitle,
          txtChangeReason, txtClosingReading, txtConsumerId, txtConsumerName, txtCurrentPackage,
          txtDate, txtFeeder, txtFreeUnits, txtInstant, txtMaxWattageAllowed, txtMeterNumber,
          txtMeterReading, txtMinAmount, txtNewPackage, txtOpeningReading, txtPlant,
          txtRateAfterFreeUnits, txtUnitRate);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnModify produces a
    // message ending in the app package followed by :id/btnModify.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an empty field; the message is the
    // only record of which ID failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
