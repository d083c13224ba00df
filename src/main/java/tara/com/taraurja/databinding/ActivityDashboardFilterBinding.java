/*
 * Binds the activity_dashboard_filter layout by looking up each required child view once and
 * keeping it in a public final field, so callers need no findViewById calls of their own. Control
 * flows from either inflate overload into bind, which checks every lookup in a fixed order and
 * calls the private constructor only when all of them succeed. A missing view stops binding with a
 * NullPointerException naming that view's resource, so a returned binding never holds a null
 * field. The fields are final, so each one keeps pointing at the view found during bind.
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
import android.widget.Spinner;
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
 * Generated class from view R.layout.activity_dashboard_filter.
 */
@SuppressWarnings("unused")
public final class ActivityDashboardFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind takes the root itself, cast to RelativeLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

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
  public final RelativeLayout rlChargeType;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlPlants;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RelativeLayout rlToMonth;

  @NonNull
  public final RelativeLayout rlToYear;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final RecyclerView rvPlants;

  @NonNull
  public final Spinner spinnerChargeType;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final Spinner spinnerToMonth;

  @NonNull
  public final Spinner spinnerToYear;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up by R.id.toolbar_title, the only field in this class whose resource id does not match
   * its field name.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtChargeType;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPlants;

  @NonNull
  public final TextView txtToMonth;

  @NonNull
  public final TextView txtToYear;

  @NonNull
  public final TextView txtYear;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument without checks
   * and relies on bind having rejected nulls first.
   */
  private ActivityDashboardFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox checkboxAll, @NonNull CardView cvSearch,
      @NonNull EditText edtSearch, @NonNull LinearLayout llFields, @NonNull RelativeLayout llSearch,
      @NonNull RelativeLayout rlChargeType, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlPlants, @NonNull RelativeLayout rlSelectAll,
      @NonNull RelativeLayout rlToMonth, @NonNull RelativeLayout rlToYear,
      @NonNull RelativeLayout rlYear, @NonNull RecyclerView rvPlants,
      @NonNull Spinner spinnerChargeType, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerPlants, @NonNull Spinner spinnerToMonth,
      @NonNull Spinner spinnerToYear, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtChargeType, @NonNull TextView txtMonth,
      @NonNull TextView txtPlants, @NonNull TextView txtToMonth, @NonNull TextView txtToYear,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.checkboxAll = checkboxAll;
    this.cvSearch = cvSearch;
    this.edtSearch = edtSearch;
    this.llFields = llFields;
    this.llSearch = llSearch;
    this.rlChargeType = rlChargeType;
    this.rlMonth = rlMonth;
    this.rlPlants = rlPlants;
    this.rlSelectAll = rlSelectAll;
    this.rlToMonth = rlToMonth;
    this.rlToYear = rlToYear;
    this.rlYear = rlYear;
    this.rvPlants = rvPlants;
    this.spinnerChargeType = spinnerChargeType;
    this.spinnerMonth = spinnerMonth;
    this.spinnerPlants = spinnerPlants;
    this.spinnerToMonth = spinnerToMonth;
    this.spinnerToYear = spinnerToYear;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtChargeType = txtChargeType;
    this.txtMonth = txtMonth;
    this.txtPlants = txtPlants;
    this.txtToMonth = txtToMonth;
    this.txtToYear = txtToYear;
    this.txtYear = txtYear;
  }

  /**
   * Returns the view bind was given, typed as RelativeLayout because bind casts the root to that
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with a null parent the inflater has no container to
   * build layout parameters from.
   */
  @NonNull
  public static ActivityDashboardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with false, parent may be null and only guides inflation.
   */
  @NonNull
  public static ActivityDashboardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would make the inflater return parent instead of the new root, and bind
    // would then be handed the wrong view, so attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_dashboard_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind, which happens after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, not only one made by inflate; rootView must be a
   * RelativeLayout holding every view looked up below.
   */
  @NonNull
  public static ActivityDashboardFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming exactly
    // the view that was null; reaching the end of the block means all were found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Checks run in this order and stop at the first null: if both btnSubmit and rvPlants are
      // absent, appbar passes, btnSubmit fails and only btnSubmit is reported, since rvPlants is
      // never searched.
      id = R.id.appbar;
      // findViewById searches rootView and its descendants; its result is cast to the declared
      // type, so a view with the right id but the wrong class throws ClassCastException instead of
      // being reported as missing.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.llSearch;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlChargeType;
      RelativeLayout rlChargeType = rootView.findViewById(id);
      if (rlChargeType == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rlPlants;
      RelativeLayout rlPlants = rootView.findViewById(id);
      if (rlPlants == null) {
        break missingId;
      }

      id = R.id.rlSelectAll;
      RelativeLayout rlSelectAll = rootView.findViewById(id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.rlToMonth;
      RelativeLayout rlToMonth = rootView.findViewById(id);
      if (rlToMonth == null) {
        break missingId;
      }

      id = R.id.rlToYear;
      RelativeLayout rlToYear = rootView.findViewById(id);
      if (rlToYear == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = rootView.findViewById(id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.rvPlants;
      RecyclerView rvPlants = rootView.findViewById(id);
      if (rvPlants == null) {
        break missingId;
      }

      id = R.id.spinnerChargeType;
      Spinner spinnerChargeType = rootView.findViewById(id);
      if (spinnerChargeType == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = rootView.findViewById(id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerPlants;
      Spinner spinnerPlants = rootView.findViewById(id);
      if (spinnerPlants == null) {
        break missingId;
      }

      id = R.id.spinnerToMonth;
      Spinner spinnerToMonth = rootView.findViewById(id);
      if (spinnerToMonth == null) {
        break missingId;
      }

      id = R.id.spinnerToYear;
      Spinner spinnerToYear = rootView.findViewById(id);
      if (spinnerToYear == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // If this view is absent, the message shows toolbar_title, not toolbarTitle, because it is
      // built from the resource name.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtChargeType;
      TextView txtChargeType = rootView.findViewById(id);
      if (txtChargeType == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtPlants;
      TextView txtPlants = rootView.findViewById(id);
      if (txtPlants == null) {
        break missingId;
      }

      id = R.id.txtToMonth;
      TextView txtToMonth = rootView.findViewById(id);
      if (txtToMonth == null) {
        break missingId;
      }

      id = R.id.txtToYear;
      TextView txtToYear = rootView.findViewById(id);
      if (txtToYear == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; argument order must match the constructor's
      // parameters exactly, since many share a type and a swap would still compile.
      return new ActivityDashboardFilterBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, checkboxAll, cvSearch, edtSearch, llFields, llSearch, rlChargeType,
          rlMonth, rlPlants, rlSelectAll, rlToMonth, rlToYear, rlYear, rvPlants, spinnerChargeType,
          spinnerMonth, spinnerPlants, spinnerToMonth, spinnerToYear, spinnerYear, toolbar,
          toolbarTitle, txtChargeType, txtMonth, txtPlants, txtToMonth, txtToYear, txtYear);
    }
    // Turns the numeric id into its full package:type/entry resource name so the failing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind's result and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
