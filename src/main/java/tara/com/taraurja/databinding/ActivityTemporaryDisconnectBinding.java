/*
 * Binds the views of the activity_temporary_disconnect layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind on a tree they already inflated. bind looks up
 * seventeen ids under the root in a fixed order and throws a NullPointerException naming the first
 * one it cannot find; otherwise it hands every view to the private constructor. getRoot returns
 * the same RelativeLayout object that activityDashboard refers to.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so no field
 * of a returned instance is null.
 */
public final class ActivityTemporaryDisconnectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the same object in activityDashboard as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlFeeder;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final Spinner spinnerFeeder;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActiveCount;

  @NonNull
  public final TextView txtConsumerList;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtInActiveCount;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtState;

  /**
   * Only stores references; bind does every check before this runs.
   */
  private ActivityTemporaryDisconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlFeeder, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlState, @NonNull Spinner spinnerFeeder,
      @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerState, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtActiveCount,
      @NonNull TextView txtConsumerList, @NonNull TextView txtFeeder,
      @NonNull TextView txtInActiveCount, @NonNull TextView txtPlant, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.relativeLayout = relativeLayout;
    this.rlFeeder = rlFeeder;
    this.rlPlant = rlPlant;
    this.rlState = rlState;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerPlant = spinnerPlant;
    this.spinnerState = spinnerState;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActiveCount = txtActiveCount;
    this.txtConsumerList = txtConsumerList;
    this.txtFeeder = txtFeeder;
    this.txtInActiveCount = txtInActiveCount;
    this.txtPlant = txtPlant;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static ActivityTemporaryDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get matching layout params, but attach is always false so the
    // inflater returns the layout's own root, which bind needs, rather than the parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_temporary_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryDisconnectBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the code after the block can report whichever view was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so only a complete
    // set of views reaches the constructor.
    missingId: {
      // The root itself is the activityDashboard view; a root of any other class fails this cast
      // with ClassCastException before any lookup runs.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Lookups run in this fixed order, so when several ids are absent the message names the
      // earliest one in this sequence.
      id = R.id.appbar;
      // findViewById searches the root and its descendants; assigning the result to AppBarLayout
      // casts it, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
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

      id = R.id.rlState;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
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

      id = R.id.spinnerState;
      Spinner spinnerState = rootView.findViewById(id);
      if (spinnerState == null) {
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

      id = R.id.txtActiveCount;
      TextView txtActiveCount = rootView.findViewById(id);
      if (txtActiveCount == null) {
        break missingId;
      }

      id = R.id.txtConsumerList;
      TextView txtConsumerList = rootView.findViewById(id);
      if (txtConsumerList == null) {
        break missingId;
      }

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtInActiveCount;
      TextView txtInActiveCount = rootView.findViewById(id);
      if (txtInActiveCount == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      // rootView is cast again for the private root, making root and activityDashboard one object.
      return new ActivityTemporaryDisconnectBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, relativeLayout, rlFeeder, rlPlant, rlState, spinnerFeeder, spinnerPlant,
          spinnerState, toolbar, toolbarTitle, txtActiveCount, txtConsumerList, txtFeeder,
          txtInActiveCount, txtPlant, txtState);
    }
    // getResourceName turns the numeric id into its full name, such as
    // tara.com.taraurja:id/btnSubmit when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means a layout without a required view fails at bind
    // time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
