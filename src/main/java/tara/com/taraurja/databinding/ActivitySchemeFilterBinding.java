/*
 * Binds the views of the activity_scheme_filter layout to typed final fields. inflate builds the
 * tree from that layout and passes its root to bind, which looks up all 16 required IDs under the
 * root and builds an instance through the private constructor. The binding keeps references only,
 * and bind throws instead of returning a partial object when any view is absent.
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

public final class ActivitySchemeFilterBinding implements ViewBinding {
  /**
   * Holds the same object as activityDashboard, because bind casts the one root view into both, so
   * the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the root itself, not found by ID, so it is never part of the missing-view check.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout llFields;

  /**
   * rlPlant, rlScheme and rlStatus are distinct lookups from the spinners and TextViews with
   * matching suffixes; each is its own required ID.
   */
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
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtToDate;

  /**
   * Callers cannot construct this directly; only bind reaches it, after every argument has passed
   * its null check.
   */
  private ActivitySchemeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnApply, @NonNull LinearLayout llFields, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlScheme, @NonNull RelativeLayout rlStatus,
      @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerScheme, @NonNull Spinner spinnerStatus,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtFromDate,
      @NonNull TextView txtPlant, @NonNull TextView txtScheme, @NonNull TextView txtStatus,
      @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.rlScheme = rlScheme;
    this.rlStatus = rlStatus;
    this.spinnerPlant = spinnerPlant;
    this.spinnerScheme = spinnerScheme;
    this.spinnerStatus = spinnerStatus;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFromDate = txtFromDate;
    this.txtPlant = txtPlant;
    this.txtScheme = txtScheme;
    this.txtStatus = txtStatus;
    this.txtToDate = txtToDate;
  }

  /**
   * Returns the view given to bind, typed as RelativeLayout for callers that need layout-specific
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the inflater returns the new root and not parent, and then adds
    // the root itself if asked; parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.activity_scheme_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource ID in id.
    int id;
    // Every lookup sets id before searching, so after a break the exception reports the exact view
    // that was absent.
    missingId: {
      // An unchecked cast: a root of any other type throws ClassCastException before any ID is
      // searched.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById also matches the root itself, and a found view of the wrong class fails on
      // this assignment rather than at the null check.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(R.id.btnApply);
      if (btnApply == null) {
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

      // The three spinners are required like the rest; a layout variant without spinnerScheme
      // fails here even if every later view exists.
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

      // The entry name is toolbar_title, unlike the camel-case field it fills.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = rootView.findViewById(R.id.txtFromDate);
      if (txtFromDate == null) {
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

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(R.id.txtToDate);
      if (txtToDate == null) {
        break missingId;
      }

      // Runs only when all 16 lookups found a view; the repeated cast makes rootView and
      // activityDashboard the same reference.
      return new ActivitySchemeFilterBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnApply, llFields, rlPlant, rlScheme, rlStatus, spinnerPlant, spinnerScheme,
          spinnerStatus, toolbar, toolbarTitle, txtFromDate, txtPlant, txtScheme, txtStatus,
          txtToDate);
    }
    // The name comes back as package:type/entry, so a missing btnApply produces a message ending
    // in :id/btnApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
