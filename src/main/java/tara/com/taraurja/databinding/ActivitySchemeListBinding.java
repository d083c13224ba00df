/*
 * Binds the views of the activity_scheme_list layout to typed final fields for direct access.
 * Either inflate overload creates the tree from that layout and hands the root to bind, which
 * finds all 18 required IDs beneath it and passes them to the private constructor. bind also works
 * on a tree inflated elsewhere. No state is kept besides the view references, and a missing view
 * makes bind throw, so a returned binding has every field set.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

public final class ActivitySchemeListBinding implements ViewBinding {
  /**
   * Refers to the same view as activityDashboard, since bind casts the one root into both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the root, not from an ID search, so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton buttonAddScheme;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llPlants;

  /**
   * A required lookup like the others; this class attaches no adapter or layout manager to it, so
   * that is left to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlScheme;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerScheme;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTo;

  /**
   * Only bind calls this, after checking every view, so the constructor does no validation of its
   * own.
   */
  private ActivitySchemeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton buttonAddScheme, @NonNull CardView cvSites,
      @NonNull LinearLayout llPlants, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlScheme,
      @NonNull RelativeLayout rlStatus, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerScheme, @NonNull Spinner spinnerStatus, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtFrom, @NonNull TextView txtPlant,
      @NonNull TextView txtScheme, @NonNull TextView txtStatus, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.buttonAddScheme = buttonAddScheme;
    this.cvSites = cvSites;
    this.llPlants = llPlants;
    this.recyclerView = recyclerView;
    this.rlPlant = rlPlant;
    this.rlScheme = rlScheme;
    this.rlStatus = rlStatus;
    this.spinnerPlant = spinnerPlant;
    this.spinnerScheme = spinnerScheme;
    this.spinnerStatus = spinnerStatus;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtScheme = txtScheme;
    this.txtStatus = txtStatus;
    this.txtTo = txtTo;
  }

  /**
   * Returns the root that bind received, which is what callers pass to setContentView or add to a
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of parent; attaching
    // is then done here by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource ID in id.
    int id;
    // Setting id before each search means that after any break the variable still names the view
    // that was not found.
    missingId: {
      // Unchecked: a root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // R.id values are shared across the app, so appbar here is the same constant other bindings
      // use; only the root passed in limits where it is searched.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonAddScheme;
      // The search is depth first and returns the first match, so with two views carrying
      // buttonAddScheme the one found first is bound; a match of the wrong class throws
      // ClassCastException on assignment.
      FloatingActionButton buttonAddScheme = rootView.findViewById(R.id.buttonAddScheme);
      if (buttonAddScheme == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(R.id.cvSites);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(R.id.llPlants);
      if (llPlants == null) {
        break missingId;
      }

      // Lookups stop at the first gap, so if both recyclerView and txtTo are absent only
      // recyclerView appears in the message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(R.id.rlPlant);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlScheme;
      RelativeLayout rlScheme = rootView.findViewById(R.id.rlScheme);
      if (rlScheme == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(R.id.rlStatus);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(R.id.spinnerPlant);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerScheme;
      Spinner spinnerScheme = rootView.findViewById(R.id.spinnerScheme);
      if (spinnerScheme == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = rootView.findViewById(R.id.spinnerStatus);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up as toolbar_title while the field is toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(R.id.txtFrom);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = rootView.findViewById(R.id.txtScheme);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(R.id.txtTo);
      if (txtTo == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; casting rootView again makes the private root
      // and activityDashboard the same reference.
      return new ActivitySchemeListBinding((RelativeLayout) rootView, activityDashboard, appbar,
          buttonAddScheme, cvSites, llPlants, recyclerView, rlPlant, rlScheme, rlStatus,
          spinnerPlant, spinnerScheme, spinnerStatus, toolbar, toolbarTitle, txtFrom, txtPlant,
          txtScheme, txtStatus, txtTo);
    }
    // getResourceName returns package:type/entry, so a missing cvSites leads to a message ending
    // in :id/cvSites.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a binding with an empty field; the message is the
    // only place the failed ID is recorded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
