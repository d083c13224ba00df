/*
 * Binds the views of the activity_hclf_tnd_list layout to typed final fields, so callers can reach
 * the toolbar, the month, plant and year spinners with their labels and containers, the list, the
 * progress bar and the floating action button without repeated id lookups. An instance comes from
 * inflate, which builds the layout and hands its root to bind, or from bind called directly on a
 * root the caller already holds. bind resolves every field before the object exists, so a returned
 * binding never holds a null field. A single missing id ends binding with a NullPointerException
 * that names it.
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

/**
 * Holds one reference per bound view; every field is final and set once in the private
 * constructor, so a binding can never be pointed at a different root.
 */
public final class ActivityHclfTndListBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the given root to RelativeLayout,
   * so the layout's outermost element must be one.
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

  /**
   * Private so that bind is the only way to get an instance, which guarantees each argument has
   * already passed its null check.
   */
  private ActivityHclfTndListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CardView cvSites, @NonNull FloatingActionButton fabNewService,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlYear, @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtMonth, @NonNull TextView txtPlant, @NonNull TextView txtYear) {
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
   * Returns the root with its concrete RelativeLayout type, narrowing the plain View of the
   * ViewBinding interface, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes yield no
   * parent-derived layout params and the caller decides where the root goes.
   */
  @NonNull
  public static ActivityHclfTndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfTndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can still build layout params
    // from it, while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_hclf_tnd_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHclfTndListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id just searched,
    // and reaching the return inside means all sixteen views were found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only one missing view is
      // reported; if appbar is found but cvSites is not, id is R.id.cvSites when the block exits
      // and later views are never searched.
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(R.id.cvSites);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.fabNewService;
      FloatingActionButton fabNewService = rootView.findViewById(R.id.fabNewService);
      if (fabNewService == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = rootView.findViewById(R.id.rlMonth);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(R.id.rlPlant);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = rootView.findViewById(R.id.rlYear);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = rootView.findViewById(R.id.spinnerMonth);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(R.id.spinnerPlant);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = rootView.findViewById(R.id.spinnerYear);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The field is toolbarTitle but the layout id is toolbar_title; renaming either side must
      // keep this pairing intact.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(R.id.txtMonth);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(R.id.txtYear);
      if (txtYear == null) {
        break missingId;
      }

      // The cast is not checked against the layout: a root that is not a RelativeLayout throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityHclfTndListBinding((RelativeLayout) rootView, appbar, cvSites,
          fabNewService, progressbar, recyclerView, rlMonth, rlPlant, rlYear, spinnerMonth,
          spinnerPlant, spinnerYear, toolbar, toolbarTitle, txtMonth, txtPlant, txtYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
