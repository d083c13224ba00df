/*
 * Gives typed, non-null access to the views of the activity_plant_status layout. The inflate
 * overloads inflate that layout and call bind on its root. bind checks 12 required ids in a fixed
 * order and either builds the binding or throws, naming the first absent id. The instance is
 * immutable once built, and activityDashboard and getRoot both refer to the root passed to bind.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityPlantStatusBinding implements ViewBinding {
  /**
   * Same reference as activityDashboard; returned from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the cast root, not searched by id.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final RelativeLayout rlFeeder;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerFeeder;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtFeederLabel;

  @NonNull
  public final TextView txtPlant;

  private ActivityPlantStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull RelativeLayout rlFeeder,
      @NonNull RelativeLayout rlPlant, @NonNull Spinner spinnerFeeder,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtFeeder, @NonNull TextView txtFeederLabel, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.rlFeeder = rlFeeder;
    this.rlPlant = rlPlant;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFeeder = txtFeeder;
    this.txtFeederLabel = txtFeederLabel;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays detached and its layout params are not derived from a
   * container.
   */
  @NonNull
  public static ActivityPlantStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPlantStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater pick layout params for it; the
    // attach itself is done by hand next.
    View root = inflater.inflate(R.layout.activity_plant_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; any other type makes the cast throw a ClassCastException
   * before the lookups.
   */
  @NonNull
  public static ActivityPlantStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Each id is assigned before its lookup so a break reports that exact view. Example: if
      // rlFeeder is missing, the thrown name ends in "id/rlFeeder".
      id = R.id.appbar;
      // The assignment casts the generic result, so a view with this id but the wrong class throws
      // ClassCastException instead of breaking out.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(R.id.cbConfirm);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.rlFeeder;
      RelativeLayout rlFeeder = rootView.findViewById(R.id.rlFeeder);
      if (rlFeeder == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(R.id.rlPlant);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerFeeder;
      Spinner spinnerFeeder = rootView.findViewById(R.id.spinnerFeeder);
      if (spinnerFeeder == null) {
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

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(R.id.txtFeeder);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtFeederLabel;
      TextView txtFeederLabel = rootView.findViewById(R.id.txtFeederLabel);
      if (txtFeederLabel == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is passed as both rootView and
      // activityDashboard.
      return new ActivityPlantStatusBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnSubmit, cbConfirm, rlFeeder, rlPlant, spinnerFeeder, spinnerPlant, toolbar,
          toolbarTitle, txtFeeder, txtFeederLabel, txtPlant);
    }
    // getResourceName converts the int id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
