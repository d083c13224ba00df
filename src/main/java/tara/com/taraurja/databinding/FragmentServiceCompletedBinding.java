/*
 * Holds references to the views of the fragment_service_completed layout: a card, layout
 * containers, a progress bar, a list, a spinner and three text fields. Inflation passes the root
 * to bind. bind resolves each child by id in a fixed order, and either builds an instance through
 * the private constructor or throws an error naming the first id it could not find.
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

public final class FragmentServiceCompletedBinding implements ViewBinding {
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

  private FragmentServiceCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSites, @NonNull LinearLayout llPlants, @NonNull ProgressBar progressbar,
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
  public static FragmentServiceCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when asked to, so parent must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentServiceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids; the root is cast to RelativeLayout only after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentServiceCompletedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id; falling
    // out of the block always means a failure.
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

      // For example, with spinnerPlant absent but all earlier views present, the lookups stop here
      // and the message names spinnerPlant's id; the later views are never looked up.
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

      return new FragmentServiceCompletedBinding((RelativeLayout) rootView, cvSites, llPlants,
          progressbar, rlPlant, rvPendingService, spinnerPlant, txtFrom, txtPlant, txtTo);
    }
    // The resource name makes the failure readable, and throwing keeps the non-null return
    // contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
