/*
 * Gives typed, non-null access to the views of the activity_plant_shut_down_sms layout. The
 * inflate overloads inflate that layout and hand its root to bind. bind finds 12 required child
 * ids in order and either constructs the binding or throws, naming the first id it did not find.
 * The resulting object is immutable, and getRoot returns the root view that bind was given.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityPlantShutDownSmsBinding implements ViewBinding {
  /**
   * Identical reference to activityDashboard; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the root view itself rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtSMSTemplate;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Called only from bind after every lookup has succeeded, which is why no field can be null.
   */
  private ActivityPlantShutDownSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull LinearLayout llFields, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtEndTime, @NonNull TextView txtPlant,
      @NonNull TextView txtSMSTemplate, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtPlant = txtPlant;
    this.txtSMSTemplate = txtSMSTemplate;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityPlantShutDownSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityPlantShutDownSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.activity_plant_shut_down_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the first cast throws a ClassCastException before any id
   * is checked.
   */
  @NonNull
  public static ActivityPlantShutDownSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // id is set ahead of each lookup so that, on a break, it names the view that was missing.
      // Example: with txtDate absent, the checks stop there and txtEndTime onward are never
      // searched.
      id = R.id.appbar;
      // The generic findViewById casts on assignment, so a view with this id of a different class
      // throws ClassCastException.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(R.id.llFields);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(R.id.rlPlant);
      if (rlPlant == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(R.id.txtEndTime);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtSMSTemplate;
      TextView txtSMSTemplate = rootView.findViewById(R.id.txtSMSTemplate);
      if (txtSMSTemplate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(R.id.txtStartTime);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only when all 12 views were found; the root fills both rootView and
      // activityDashboard.
      return new ActivityPlantShutDownSmsBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, llFields, rlPlant, spinnerPlant, toolbar, toolbarTitle, txtDate,
          txtEndTime, txtPlant, txtSMSTemplate, txtStartTime);
    }
    // getResourceName yields a "package:type/entry" name for the failing id, which is more
    // readable than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
