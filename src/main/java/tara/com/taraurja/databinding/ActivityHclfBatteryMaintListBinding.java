/*
 * Exposes the ten child views of the layout activity_hclf_battery_maint_list as typed final
 * fields, including a floating action button, a progress bar, a RecyclerView and a plant spinner.
 * Both inflate overloads create the tree and pass it to bind, which looks up each child by ID in a
 * fixed order. It builds the object only once every child is found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class ActivityHclfBatteryMaintListBinding implements ViewBinding {
  /**
   * The top view that bind received, returned by getRoot; the ten fields below are all descendants
   * of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final FloatingActionButton fabNewService;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtPlant;

  /**
   * The constructor is private, so instances come only from bind, after all ten views have been
   * found.
   */
  private ActivityHclfBatteryMaintListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSites,
      @NonNull FloatingActionButton fabNewService, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSites = cvSites;
    this.fabNewService = fabNewService;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached to nothing and its XML layout parameters
   * are not applied yet.
   */
  @NonNull
  public static ActivityHclfBatteryMaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfBatteryMaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to shape layout parameters; attaching is left to the check below, so
    // the root is never added twice.
    View root = inflater.inflate(R.layout.activity_hclf_battery_maint_list, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHclfBatteryMaintListBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break the code below the block knows which
    // view was absent.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.fabNewService;
      FloatingActionButton fabNewService = rootView.findViewById(id);
      if (fabNewService == null) {
        break missingId;
      }

      // The progress bar and the RecyclerView are both required; a layout that drops either one
      // fails here rather than later at use.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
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

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityHclfBatteryMaintListBinding((RelativeLayout) rootView, appbar, cvSites,
          fabNewService, progressbar, recyclerView, rlPlant, spinnerPlant, toolbar, toolbarTitle,
          txtPlant);
    }
    // Turns the stored ID into a name such as package:id/txtPlant, so the message shows which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
