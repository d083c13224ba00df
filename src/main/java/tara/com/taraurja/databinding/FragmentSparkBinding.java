/*
 * Inflates fragment_spark, or binds an existing tree of it, and keeps its RelativeLayout root with
 * twelve views found by id. These are three CardViews, an EditText, an ImageView, a ProgressBar,
 * two RelativeLayouts, a RecyclerView, a Spinner and two TextViews. inflate passes its root to
 * bind, which checks the twelve ids in field order and either constructs the binding or throws
 * with the first missing id. All fields are final and set once, so a binding stays tied to the
 * views it was built from.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentSparkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final CardView cvTransactions;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  /**
   * This is bound to R.id.progressBar with a capital B, a different id from the R.id.progressbar
   * used by the service bindings. A layout that gives this view the lowercase id fails bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvConsumers;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final TextView txtPlants;

  @NonNull
  public final TextView txtTotalCustomerCount;

  /**
   * Private: bind calls it only after all twelve views are known to be non-null.
   */
  private FragmentSparkBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSites,
      @NonNull CardView cvTotal, @NonNull CardView cvTransactions, @NonNull EditText edtSearch,
      @NonNull ImageView imgSearch, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvConsumers, @NonNull Spinner spinnerPlants,
      @NonNull TextView txtPlants, @NonNull TextView txtTotalCustomerCount) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.cvTotal = cvTotal;
    this.cvTransactions = cvTransactions;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.progressBar = progressBar;
    this.rlPlant = rlPlant;
    this.rlSearch = rlSearch;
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
  public static FragmentSparkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no layout parameters from a container, and the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the returned view is the layout's root,
    // which bind needs. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_spark, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = rootView.findViewById(id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.cvTransactions;
      CardView cvTransactions = rootView.findViewById(id);
      if (cvTransactions == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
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

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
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

      // The cast runs only after every lookup succeeded, so a wrong root type surfaces as a
      // ClassCastException, never as the missing-view exception.
      return new FragmentSparkBinding((RelativeLayout) rootView, cvSites, cvTotal, cvTransactions,
          edtSearch, imgSearch, progressBar, rlPlant, rlSearch, rvConsumers, spinnerPlants,
          txtPlants, txtTotalCustomerCount);
    }
    // For example, if edtSearch is absent but the three CardViews exist, id holds R.id.edtSearch
    // and the message ends in id/edtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
