/*
 * Binds the activity_dg_running_filter layout: inflate creates the tree, bind checks each required
 * child id in turn, and the private constructor stores the found views in public final fields.
 * Unlike the other fields, activityDashboard is the root view itself, so it and getRoot return the
 * same object. A missing id stops binding with a NullPointerException naming it, and a root that
 * is not a RelativeLayout fails the cast at the start of bind.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Only the static factories create instances; nothing here changes a field after construction.
 */
public final class ActivityDgRunningFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView rvPlants;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * The first two arguments are the same view when called from bind.
   */
  private ActivityDgRunningFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnApply, @NonNull CheckBox checkboxAll, @NonNull CardView cvSearch,
      @NonNull EditText edtSearch, @NonNull LinearLayout llFields,
      @NonNull RelativeLayout llSearch, @NonNull RecyclerView rvPlants, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtFromDate, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.checkboxAll = checkboxAll;
    this.cvSearch = cvSearch;
    this.edtSearch = edtSearch;
    this.llFields = llFields;
    this.llSearch = llSearch;
    this.rvPlants = rvPlants;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDgRunningFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the new root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDgRunningFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the layout parameters of the
    // root.
    View root = inflater.inflate(R.layout.activity_dg_running_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDgRunningFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The root must itself be a RelativeLayout: this cast runs before any lookup, so a wrong
      // root type throws ClassCastException rather than the missing-view exception.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.checkboxAll;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      // llSearch is looked up as a RelativeLayout, so the view with this id must be that type or
      // the assignment fails with ClassCastException.
      id = R.id.llSearch;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvPlants;
      RecyclerView rvPlants = rootView.findViewById(id);
      if (rvPlants == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The id here is toolbar_title, not toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityDgRunningFilterBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnApply, checkboxAll, cvSearch, edtSearch, llFields, llSearch, rvPlants, toolbar,
          toolbarTitle, txtFromDate, txtToDate);
    }
    // For example, without a txtToDate view every earlier check passes, id is left at
    // R.id.txtToDate, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
