/*
 * Keeps a direct reference to each view of the activity_review_add_meter_reading layout, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind also
 * accepts a root the caller already inflated. bind finds each child by id in a fixed order, then
 * either builds the binding from all of them or throws naming the first id it could not find. A
 * successful instance therefore never holds a null view, and its fields are final and set once.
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

public final class ActivityReviewAddMeterReadingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object as activityDashboard, because
   * bind passes the one root view for both.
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

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtNewReading;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtPrevReading;

  @NonNull
  public final TextView txtUnitsConsumed;

  @NonNull
  public final TextView txtUpdatedDate;

  /**
   * Private, so bind is the only way to create an instance. It only stores references that bind
   * has already checked for null.
   */
  private ActivityReviewAddMeterReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnModify, @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm,
      @NonNull CardView cv1, @NonNull LinearLayout llButton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtMeterNo,
      @NonNull TextView txtNewReading, @NonNull TextView txtPackageName,
      @NonNull TextView txtPlant, @NonNull TextView txtPrevReading,
      @NonNull TextView txtUnitsConsumed, @NonNull TextView txtUpdatedDate) {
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
    this.txtMeterNo = txtMeterNo;
    this.txtNewReading = txtNewReading;
    this.txtPackageName = txtPackageName;
    this.txtPlant = txtPlant;
    this.txtPrevReading = txtPrevReading;
    this.txtUnitsConsumed = txtUnitsConsumed;
    this.txtUpdatedDate = txtUpdatedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without a container, so its layout parameters are
   * not resolved against one, and it is attached nowhere.
   */
  @NonNull
  public static ActivityReviewAddMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach and then adds the root itself when asked. That way
   * bind gets the layout's root and not the parent, which LayoutInflater returns when it attaches.
   * Passing true for attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityReviewAddMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_add_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast below throws ClassCastException before any
   * lookup. Each child is found with findViewById over the root's subtree.
   */
  @NonNull
  public static ActivityReviewAddMeterReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // holding the id that failed.
    missingId: {
      // The root serves as activityDashboard, so that view needs no lookup and can never be
      // reported missing.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // appbar is checked first. Reordering these steps changes which view gets reported when
      // several are absent.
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

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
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

      // Reached only when all seventeen lookups found a view. The root is passed twice, once as
      // the root and once as activityDashboard.
      return new ActivityReviewAddMeterReadingBinding((RelativeLayout) rootView,
          activityDashboard, appbar, btnModify, btnSubmit, cbConfirm, cv1, llButton, toolbar,
          toolbarTitle, txtConsumerId, txtConsumerName, txtMeterNo, txtNewReading, txtPackageName,
          txtPlant, txtPrevReading, txtUnitsConsumed, txtUpdatedDate);
    }
    // getResourceName returns the full package:type/entry form, so if txtPlant were absent the
    // message would end in :id/txtPlant. Lookups stop at the first miss, so other missing views go
    // unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
