/*
 * Gives typed access to the views of the activity_plant_status_timeselection layout. Either
 * inflate method builds that layout and passes its root to bind. bind looks up each required child
 * by id in a fixed order and throws on the first one it cannot find. Otherwise it wraps the root
 * and the found views in a new instance, whose public fields give the children and whose getRoot
 * gives the view to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityPlantStatusTimeselectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llSites;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSite;

  /**
   * Private, so every instance comes from bind after all lookups succeeded; no argument is checked
   * again here.
   */
  private ActivityPlantStatusTimeselectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CardView cvSites, @NonNull LinearLayout llSites,
      @NonNull RecyclerView rvTime, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtFeeder, @NonNull TextView txtMessage,
      @NonNull TextView txtSite) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cvSites = cvSites;
    this.llSites = llSites;
    this.rvTime = rvTime;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtFeeder = txtFeeder;
    this.txtMessage = txtMessage;
    this.txtSite = txtSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlantStatusTimeselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantStatusTimeselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false keeps inflate returning
    // the layout root, which bind needs, rather than parent; attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_plant_status_timeselection, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, as it is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantStatusTimeselectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root stands for this view, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it holds the id that failed; with this
      // order only the first missing view is reported.
      id = R.id.appbar;
      // findViewById searches the root and its descendants; a view with this id but another class
      // throws ClassCastException at this assignment.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llSites;
      LinearLayout llSites = rootView.findViewById(id);
      if (llSites == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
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

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSite;
      TextView txtSite = rootView.findViewById(id);
      if (txtSite == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityPlantStatusTimeselectionBinding((RelativeLayout) rootView,
          activityDashboard, appbar, btnSubmit, cvSites, llSites, rvTime, toolbar, toolbarTitle,
          txtDate, txtFeeder, txtMessage, txtSite);
    }
    // Maps the numeric id to its full resource name, of the form package:id/entry, so a missing
    // txtFeeder yields a message ending in id/txtFeeder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
