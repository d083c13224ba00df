/*
 * Binds the views of the activity_review_change_meter_no layout into final fields, so callers
 * reach each widget without their own findViewById calls. The two inflate overloads create the
 * view tree from that resource and pass its root to bind. bind requires the root to be a
 * RelativeLayout, finds each listed child by id and throws on the first one absent, otherwise
 * handing them all to the private constructor. The binding holds no state beyond these references
 * into the single tree returned by getRoot.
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
 * Only bind can create an instance, since the constructor is private. Unlike the add-trans
 * binding, it holds no RecyclerView, so every field is a plain widget reference.
 */
public final class ActivityReviewChangeMeterNoBinding implements ViewBinding {
  /**
   * Same object as activityDashboard, because bind passes the single root view to both constructor
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Filled from R.id.toolbar_title; every other looked-up field carries its layout id name
   * unchanged.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtChangeReason;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtMeterCondition;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMeterOwner;

  @NonNull
  public final TextView txtMeterStatus;

  @NonNull
  public final TextView txtNewMeterNo;

  @NonNull
  public final TextView txtNewReading;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtPrevReading;

  @NonNull
  public final TextView txtStartReading;

  @NonNull
  public final TextView txtUnitsConsumed;

  @NonNull
  public final TextView txtUpdatedDate;

  /**
   * Assignment is purely positional and most parameters are TextView, so a swapped argument in
   * bind's call would still compile and mislabel a field. The two lists must stay in step.
   */
  private ActivityReviewChangeMeterNoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnModify, @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm,
      @NonNull CardView cv1, @NonNull LinearLayout llButton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtChangeReason,
      @NonNull TextView txtConsumerId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtMeterCondition, @NonNull TextView txtMeterNo,
      @NonNull TextView txtMeterOwner, @NonNull TextView txtMeterStatus,
      @NonNull TextView txtNewMeterNo, @NonNull TextView txtNewReading,
      @NonNull TextView txtPackageName, @NonNull TextView txtPlant, @NonNull TextView txtPrevReading,
      @NonNull TextView txtStartReading, @NonNull TextView txtUnitsConsumed,
      @NonNull TextView txtUpdatedDate) {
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
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtMeterCondition = txtMeterCondition;
    this.txtMeterNo = txtMeterNo;
    this.txtMeterOwner = txtMeterOwner;
    this.txtMeterStatus = txtMeterStatus;
    this.txtNewMeterNo = txtNewMeterNo;
    this.txtNewReading = txtNewReading;
    this.txtPackageName = txtPackageName;
    this.txtPlant = txtPlant;
    this.txtPrevReading = txtPrevReading;
    this.txtStartReading = txtStartReading;
    this.txtUnitsConsumed = txtUnitsConsumed;
    this.txtUpdatedDate = txtUpdatedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewChangeMeterNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewChangeMeterNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_review_change_meter_no, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    // Attaching happens before bind, so a failed lookup still leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. If its root is not a RelativeLayout, the cast below throws
   * ClassCastException before any child is searched.
   */
  @NonNull
  public static ActivityReviewChangeMeterNoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this labelled block skips the return and reaches the throw, with id left at the
    // value whose findViewById returned null.
    missingId: {
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Each lookup searches the root and its descendants in this fixed order, so when several
      // views are absent only the earliest is named. For example, if txtMeterNo and txtUpdatedDate
      // are both missing, the error names txtMeterNo.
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

      id = R.id.txtChangeReason;
      TextView txtChangeReason = rootView.findViewById(id);
      if (txtChangeReason == null) {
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

      id = R.id.txtNewMeterNo;
      TextView txtNewMeterNo = rootView.findViewById(id);
      if (txtNewMeterNo == null) {
        break missingId;
      }

      id = R.id.txtNewReading;
      TextView txtNewReading = rootView.findViewById(id);
      if (txtNewReading == null) {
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

      id = R.id.txtPrevReading;
      TextView txtPrevReading = rootView.findViewById(id);
      if (txtPrevReading == null) {
        break missingId;
      }

      id = R.id.txtStartReading;
      TextView txtStartReading = rootView.findViewById(id);
      if (txtStartReading == null) {
        break missingId;
      }

      id = R.id.txtUnitsConsumed;
      TextView txtUnitsConsumed = rootView.findViewById(id);
      if (txtUnitsConsumed == null) {
        break missingId;
      }

      id = R.id.txtUpdatedDate;
      TextView txtUpdatedDate = rootView.findViewById(id);
      if (txtUpdatedDate == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded, so no argument here is null.
      return new ActivityReviewChangeMeterNoBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnModify, btnSubmit, cbConfirm, cv1, llButton, toolbar, toolbarTitle,
          txtChangeReason, txtConsumerId, txtConsumerName, txtMeterCondition, txtMeterNo,
          txtMeterOwner, txtMeterStatus, txtNewMeterNo, txtNewReading, txtPackageName, txtPlant,
          txtPrevReading, txtStartReading, txtUnitsConsumed, txtUpdatedDate);
    }
    // The numeric id is turned into its package:type/entry name, so the message ends in id/
    // followed by the missing view's entry, for example id/txtNewReading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
