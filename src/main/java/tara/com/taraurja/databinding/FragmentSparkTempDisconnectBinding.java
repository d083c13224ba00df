/*
 * Inflates fragment_spark_temp_disconnect, or binds an existing tree of it, and keeps its
 * RelativeLayout root with nine views found by id. These include two CardViews, an ImageView, a
 * LinearLayout, a ProgressBar, a RecyclerView and a Spinner. The inflate overloads pass their root
 * to bind, which refuses to build a binding with any view missing and instead throws, naming the
 * first absent id. Only when every view is found does bind call the private constructor.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentSparkTempDisconnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final CardView cvTransactions;

  @NonNull
  public final ImageView imgPlantSwitch;

  @NonNull
  public final LinearLayout llPlants;

  /**
   * This is looked up as R.id.progressBar, the capital-B id also used by FragmentSparkBinding.
   */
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

  /**
   * Private: it is reachable only through bind, with views already checked for null.
   */
  private FragmentSparkTempDisconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSites, @NonNull CardView cvTransactions,
      @NonNull ImageView imgPlantSwitch, @NonNull LinearLayout llPlants,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlPlant,
      @NonNull RecyclerView rvConsumers, @NonNull Spinner spinnerPlants,
      @NonNull TextView txtPlants) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.cvTransactions = cvTransactions;
    this.imgPlantSwitch = imgPlantSwitch;
    this.llPlants = llPlants;
    this.progressBar = progressBar;
    this.rlPlant = rlPlant;
    this.rvConsumers = rvConsumers;
    this.spinnerPlants = spinnerPlants;
    this.txtPlants = txtPlants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSparkTempDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparkTempDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's RelativeLayout and not the parent.
    // Attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_spark_temp_disconnect, parent, false);
    // A non-null parent is required when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparkTempDisconnectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.cvTransactions;
      CardView cvTransactions = rootView.findViewById(id);
      if (cvTransactions == null) {
        break missingId;
      }

      id = R.id.imgPlantSwitch;
      ImageView imgPlantSwitch = rootView.findViewById(id);
      if (imgPlantSwitch == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is some other view type.
      return new FragmentSparkTempDisconnectBinding((RelativeLayout) rootView, cvSites,
          cvTransactions, imgPlantSwitch, llPlants, progressBar, rlPlant, rvConsumers, spinnerPlants,
          txtPlants);
    }
    // For example, a layout without imgPlantSwitch passes the two CardView checks, breaks at the
    // third lookup and reports a name ending in id/imgPlantSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
