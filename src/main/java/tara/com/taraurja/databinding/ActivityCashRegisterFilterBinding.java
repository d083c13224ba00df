/*
 * Binds the cash-register filter layout to typed fields so screen code can use its views without
 * its own lookups. inflate builds the view tree without attaching it to a parent and passes it to
 * bind. bind looks up each required id under the root and builds the instance only after all of
 * them are found. If an id is missing, bind stops with a NullPointerException naming that id.
 * Otherwise the fields keep the same references for the life of the binding.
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

public final class ActivityCashRegisterFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and also stored as activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself rather than a child found by id.
   */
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

  /**
   * Declared as RelativeLayout, so the element with id llSearch must be a RelativeLayout or a
   * subclass; bind fails with ClassCastException if it is any other kind.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RelativeLayout rlCollectionType;

  @NonNull
  public final RelativeLayout rlPlant;

  /**
   * bind only checks that the plant list exists; adapter and layout manager are left for the
   * caller.
   */
  @NonNull
  public final RecyclerView rvPlants;

  @NonNull
  public final Spinner spinnerColType;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtColType;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtToDate;

  /**
   * Private, so instances only come from bind after every view has been found; the arguments are
   * stored as given.
   */
  private ActivityCashRegisterFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnApply, @NonNull CheckBox checkboxAll, @NonNull CardView cvSearch,
      @NonNull EditText edtSearch, @NonNull LinearLayout llFields, @NonNull RelativeLayout llSearch,
      @NonNull RelativeLayout rlCollectionType, @NonNull RelativeLayout rlPlant,
      @NonNull RecyclerView rvPlants, @NonNull Spinner spinnerColType, @NonNull Spinner spinnerPlant,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtColType,
      @NonNull TextView txtFromDate, @NonNull TextView txtPlant, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.checkboxAll = checkboxAll;
    this.cvSearch = cvSearch;
    this.edtSearch = edtSearch;
    this.llFields = llFields;
    this.llSearch = llSearch;
    this.rlCollectionType = rlCollectionType;
    this.rlPlant = rlPlant;
    this.rvPlants = rvPlants;
    this.spinnerColType = spinnerColType;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtColType = txtColType;
    this.txtFromDate = txtFromDate;
    this.txtPlant = txtPlant;
    this.txtToDate = txtToDate;
  }

  /**
   * Returns the root RelativeLayout that the bound views live under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated layout gets no container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityCashRegisterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRegisterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent, if given, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_cash_register_filter, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a bind failure still leaves root inside parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains each of the 19 child ids checked below.
   */
  @NonNull
  public static ActivityCashRegisterFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left at the value that
    // failed.
    missingId: {
      // A root of any other class raises ClassCastException here, before any id is checked.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById also matches rootView itself and returns the first view in its subtree with
      // this id; the result is cast to the declared type.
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

      id = R.id.llSearch;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlCollectionType;
      RelativeLayout rlCollectionType = rootView.findViewById(id);
      if (rlCollectionType == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rvPlants;
      RecyclerView rvPlants = rootView.findViewById(id);
      if (rvPlants == null) {
        break missingId;
      }

      id = R.id.spinnerColType;
      Spinner spinnerColType = rootView.findViewById(id);
      if (spinnerColType == null) {
        break missingId;
      }

      // Example: with everything up to spinnerColType present but no spinnerPlant, eleven lookups
      // succeed, id becomes R.id.spinnerPlant and the exception message names spinnerPlant.
      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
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

      id = R.id.txtColType;
      TextView txtColType = rootView.findViewById(id);
      if (txtColType == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; the root is passed twice, as rootView and as
      // activityDashboard.
      return new ActivityCashRegisterFilterBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnApply, checkboxAll, cvSearch, edtSearch, llFields, llSearch,
          rlCollectionType, rlPlant, rvPlants, spinnerColType, spinnerPlant, toolbar, toolbarTitle,
          txtColType, txtFromDate, txtPlant, txtToDate);
    }
    // Builds the message from the resource name of the failed id; getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, which also propagates out of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
