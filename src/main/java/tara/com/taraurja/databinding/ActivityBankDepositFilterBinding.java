/*
 * Binds the activity_bank_deposit_filter layout. inflate builds the tree and bind finds ten
 * required child views by ID and casts them. bind also treats the root itself as the
 * activityDashboard field, so that field and getRoot return the same RelativeLayout. Any missing
 * child ends bind with a NullPointerException naming the ID, so callers either get a fully filled
 * binding or none at all.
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

public final class ActivityBankDepositFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is filled from the root view itself, not by an ID search, so it refers to the same object
   * as rootView.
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
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtToDate;

  private ActivityBankDepositFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull LinearLayout llFields, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtFromDate, @NonNull TextView txtPlant, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFromDate = txtFromDate;
    this.txtPlant = txtPlant;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDepositFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDepositFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // casts to RelativeLayout. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_bank_deposit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDepositFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child lookup.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = (LinearLayout) rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = (RelativeLayout) rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      // Example: if rlPlant is present but spinnerPlant is not, the block breaks here with id set
      // to R.id.spinnerPlant, and nothing after it is checked.
      id = R.id.spinnerPlant;
      Spinner spinnerPlant = (Spinner) rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = (TextView) rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = (TextView) rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // This is the final lookup of the ten. Passing it is the only way to reach the constructor.
      id = R.id.txtToDate;
      TextView txtToDate = (TextView) rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as activityDashboard. Both arguments are
      // the same object.
      return new ActivityBankDepositFilterBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, llFields, rlPlant, spinnerPlant, toolbar, toolbarTitle, txtFromDate,
          txtPlant, txtToDate);
    }
    // Converts the numeric ID into its resource name so the exception message shows, for example,
    // "tara.com.taraurja:id/spinnerPlant".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
