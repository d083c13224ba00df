/*
 * Gives typed, non-null access to the views of the activity_plant_status_calander layout,
 * including a MaterialCalendarView and a CardView. The inflate overloads inflate that layout and
 * call bind on its root. bind looks up 9 required ids in order and either constructs the binding
 * or throws, naming the first id it could not find. The instance is immutable, and getRoot and
 * activityDashboard both return the root given to bind.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import tara.com.taraurja.R;

public final class ActivityPlantStatusCalanderBinding implements ViewBinding {
  /**
   * Same object as activityDashboard; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the root itself via a cast, not an id search.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llSites;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtSite;

  /**
   * Private; bind calls it only after all 9 views were found, so no field is null.
   */
  private ActivityPlantStatusCalanderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull MaterialCalendarView calendarView,
      @NonNull CardView cvSites, @NonNull LinearLayout llSites, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtFeeder, @NonNull TextView txtSite) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.calendarView = calendarView;
    this.cvSites = cvSites;
    this.llSites = llSites;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFeeder = txtFeeder;
    this.txtSite = txtSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached with no parent-derived layout params.
   */
  @NonNull
  public static ActivityPlantStatusCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws a NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static ActivityPlantStatusCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plant_status_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the first cast throws a ClassCastException before any
   * lookup.
   */
  @NonNull
  public static ActivityPlantStatusCalanderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // id is updated before each lookup so a break leaves it on the missing view. Example: a
      // layout lacking cvSites stops there and never searches llSites or later ids.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // MaterialCalendarView throws ClassCastException rather than breaking.
      MaterialCalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(R.id.cvSites);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llSites;
      LinearLayout llSites = rootView.findViewById(R.id.llSites);
      if (llSites == null) {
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

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(R.id.txtFeeder);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtSite;
      TextView txtSite = rootView.findViewById(R.id.txtSite);
      if (txtSite == null) {
        break missingId;
      }

      // Reached only when all 9 lookups succeeded; the root fills both rootView and
      // activityDashboard.
      return new ActivityPlantStatusCalanderBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, calendarView, cvSites, llSites, toolbar, toolbarTitle, txtFeeder,
          txtSite);
    }
    // getResourceName gives the "package:type/entry" form of the failing id for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
