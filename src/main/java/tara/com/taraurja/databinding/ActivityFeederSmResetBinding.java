/*
 * Gives typed access to the views of the feeder reset layout, which has two spinners, each with a
 * matching container and label. Both inflate overloads end in bind, which checks twelve required
 * ids in order and then calls the private constructor. activityOrderProduct is the root view
 * itself, not a looked-up child, so it is the same object getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityFeederSmResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout activityOrderProduct;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Must be a LinearLayout under the id rlContainer, because the lookup result is cast to the
   * declared type; another class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContainer;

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

  /**
   * Held as a TextView, so bind needs only that type under the id txtSubmit.
   */
  @NonNull
  public final TextView txtSubmit;

  /**
   * Stores the references bind has already checked; no validation happens here.
   */
  private ActivityFeederSmResetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderProduct, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout rlContainer, @NonNull RelativeLayout rlFeeder,
      @NonNull RelativeLayout rlPlant, @NonNull Spinner spinnerFeeder,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtFeeder, @NonNull TextView txtFeederLabel, @NonNull TextView txtPlant,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.activityOrderProduct = activityOrderProduct;
    this.appbar = appbar;
    this.rlContainer = rlContainer;
    this.rlFeeder = rlFeeder;
    this.rlPlant = rlPlant;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFeeder = txtFeeder;
    this.txtFeederLabel = txtFeederLabel;
    this.txtPlant = txtPlant;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no container layout
   * parameters.
   */
  @NonNull
  public static ActivityFeederSmResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent for layout parameters only and attaches manually afterwards; attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityFeederSmResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feeder_sm_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twelve ids in a fixed order and stops at the first null, leaving id set to the one
   * that failed, which the exception then names. Later views are not checked.
   */
  @NonNull
  public static ActivityFeederSmResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout activityOrderProduct = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      LinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlFeeder;
      RelativeLayout rlFeeder = rootView.findViewById(id);
      if (rlFeeder == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerFeeder;
      Spinner spinnerFeeder = rootView.findViewById(id);
      if (spinnerFeeder == null) {
        break missingId;
      }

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

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtFeederLabel;
      TextView txtFeederLabel = rootView.findViewById(id);
      if (txtFeederLabel == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // Checked last; a layout lacking only txtSubmit still runs all eleven earlier lookups before
      // failing here.
      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new ActivityFeederSmResetBinding((RelativeLayout) rootView, activityOrderProduct,
          appbar, rlContainer, rlFeeder, rlPlant, spinnerFeeder, spinnerPlant, toolbar,
          toolbarTitle, txtFeeder, txtFeederLabel, txtPlant, txtSubmit);
    }
    // Builds the message from the failing id's package:type/entry name, such as
    // tara.com.taraurja:id/txtSubmit, when that is the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
