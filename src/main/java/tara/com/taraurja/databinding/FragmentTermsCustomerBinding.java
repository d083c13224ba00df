/*
 * Holds typed references to the views of the fragment_terms_customer layout, so callers reach them
 * as fields instead of searching the tree each time. Either inflate overload creates the view tree
 * and hands its root to bind. bind can also be called directly on a tree that already exists. It
 * checks that every required child is present before building the instance. The root must be a
 * RelativeLayout, and nothing changes after construction.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

/**
 * All seven child fields are final and non-null, so a binding either holds every view or is never
 * created.
 */
public final class FragmentTermsCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RecyclerView rvConsumers;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final TextView txtPlants;

  @NonNull
  public final TextView txtTotalCustomerCount;

  /**
   * Private, so bind is the only way to get an instance; every argument it receives has already
   * passed a null check there.
   */
  private FragmentTermsCustomerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSites,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlPlant,
      @NonNull RecyclerView rvConsumers, @NonNull Spinner spinnerPlants,
      @NonNull TextView txtPlants, @NonNull TextView txtTotalCustomerCount) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.progressBar = progressBar;
    this.rlPlant = rlPlant;
    this.rvConsumers = rvConsumers;
    this.spinnerPlants = spinnerPlants;
    this.txtPlants = txtPlants;
    this.txtTotalCustomerCount = txtTotalCustomerCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent, which is what bind needs. Attaching is done separately below. If attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_terms_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsCustomerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rvConsumers;
      RecyclerView rvConsumers = rootView.findViewById(id);
      if (rvConsumers == null) {
        break missingId;
      }

      id = R.id.spinnerPlants;
      Spinner spinnerPlants = rootView.findViewById(id);
      if (spinnerPlants == null) {
        break missingId;
      }

      id = R.id.txtPlants;
      TextView txtPlants = rootView.findViewById(id);
      if (txtPlants == null) {
        break missingId;
      }

      id = R.id.txtTotalCustomerCount;
      TextView txtTotalCustomerCount = rootView.findViewById(id);
      if (txtTotalCustomerCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type passes
      // every lookup and then fails here with ClassCastException.
      return new FragmentTermsCustomerBinding((RelativeLayout) rootView, cvSites, progressBar,
          rlPlant, rvConsumers, spinnerPlants, txtPlants, txtTotalCustomerCount);
    }
    // id still holds the value assigned just before the failed lookup. For example, if
    // spinnerPlants is absent, id is R.id.spinnerPlants, and getResourceName turns it into a
    // package:id/spinnerPlants style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
