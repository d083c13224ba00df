/*
 * Binds the activity_hclf_bb_list layout by collecting sixteen views (spinners, their labels and
 * containers, a list, a progress bar, a floating button and the toolbar parts) into final fields.
 * A caller either inflates the layout through one of the inflate overloads or passes an existing
 * root to bind. In both cases bind checks each ID in turn and creates the binding only when every
 * view exists. A missing view stops the process with a NullPointerException that names it. The
 * root view is expected to be a RelativeLayout.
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

public final class ActivityHclfBbListBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; the other fields are all descendants found beneath it.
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
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtYear;

  private ActivityHclfBbListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSites,
      @NonNull FloatingActionButton fabNewService, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlYear, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtMonth, @NonNull TextView txtPlant,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSites = cvSites;
    this.fabNewService = fabNewService;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.rlMonth = rlMonth;
    this.rlPlant = rlPlant;
    this.rlYear = rlYear;
    this.spinnerMonth = spinnerMonth;
    this.spinnerPlant = spinnerPlant;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtMonth = txtMonth;
    this.txtPlant = txtPlant;
    this.txtYear = txtYear;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; because no container is given, the
   * root's own layout attributes get no parent parameters to resolve against.
   */
  @NonNull
  public static ActivityHclfBbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfBbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_hclf_bb_list, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers wanting attachment must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, roughly alphabetical by ID, and only the first missing one is
   * reported even when several are absent.
   */
  @NonNull
  public static ActivityHclfBbListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null result breaks out of this block, skipping the remaining lookups and the return.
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

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated ID binds to whichever copy the traversal reaches first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = rootView.findViewById(id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = rootView.findViewById(id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      // Constructed only after all sixteen lookups succeed; the RelativeLayout cast runs last, so
      // a root of another type fails here rather than at a lookup.
      return new ActivityHclfBbListBinding((RelativeLayout) rootView, appbar, cvSites,
          fabNewService, progressbar, recyclerView, rlMonth, rlPlant, rlYear, spinnerMonth,
          spinnerPlant, spinnerYear, toolbar, toolbarTitle, txtMonth, txtPlant, txtYear);
    }
    // If spinnerYear is missing, the ten lookups before it succeed, id still holds
    // R.id.spinnerYear, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so no field of a
    // returned instance is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
