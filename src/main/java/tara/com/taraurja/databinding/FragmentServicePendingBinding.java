/*
 * Inflates the fragment_service_pending layout, or wraps an existing view tree of it, and keeps
 * typed references to its root RelativeLayout and nine views found by id. Both inflate overloads
 * hand the root to bind. bind resolves every view and only then calls the private constructor, so
 * a binding exists only when all nine views were found. Callers read the public final fields
 * directly and pass getRoot() to whatever displays the layout.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentServicePendingBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to RelativeLayout there, and it is what getRoot
   * returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RecyclerView rvPendingService;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  /**
   * Private, so bind is its only caller, and bind passes only views it has already checked for
   * null.
   */
  private FragmentServicePendingBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSites,
      @NonNull LinearLayout llPlants, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlPlant, @NonNull RecyclerView rvPendingService,
      @NonNull Spinner spinnerPlant, @NonNull TextView txtFrom, @NonNull TextView txtPlant,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.llPlants = llPlants;
    this.progressbar = progressbar;
    this.rlPlant = rlPlant;
    this.rvPendingService = rvPendingService;
    this.spinnerPlant = spinnerPlant;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePendingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated without layout parameters from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. The parent, if given, only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_service_pending, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePendingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rvPendingService;
      RecyclerView rvPendingService = rootView.findViewById(id);
      if (rvPendingService == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and that check comes after every child was already found.
      return new FragmentServicePendingBinding((RelativeLayout) rootView, cvSites, llPlants,
          progressbar, rlPlant, rvPendingService, spinnerPlant, txtFrom, txtPlant, txtTo);
    }
    // id still holds the lookup that failed, and getResourceName expands it to the
    // package:type/entry form. For example, a missing cvSites gives a message ending in
    // id/cvSites.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
