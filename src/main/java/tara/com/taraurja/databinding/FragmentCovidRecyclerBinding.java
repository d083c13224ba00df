/*
 * Binds the seven id-bearing views of the fragment_covid_recycler layout to public final fields.
 * inflate builds the layout and passes its root to bind. bind checks each id under that root and
 * throws on the first one missing; otherwise it calls the private constructor, so every instance
 * holds only non-null views.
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

public final class FragmentCovidRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final TextView txtPlant;

  private FragmentCovidRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSites,
      @NonNull LinearLayout llPlants, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.llPlants = llPlants;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-generated layout parameters; the caller adds
   * getRoot() where it is needed.
   */
  @NonNull
  public static FragmentCovidRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, since with attachToRoot true it would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_covid_recycler, parent, false);
    // A true flag with a null parent calls addView on null, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidRecyclerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // id is set before each search, so breaking out of this labeled block skips the constructor
    // and leaves id on the first missing view in field order.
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

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup yet fails this cast with
      // ClassCastException.
      return new FragmentCovidRecyclerBinding((RelativeLayout) rootView, cvSites, llPlants,
          progressbar, recyclerView, rlPlant, spinnerPlant, txtPlant);
    }
    // For example, with the first six views present and txtPlant absent, id is R.id.txtPlant and
    // the message ends with a name of the form package:id/txtPlant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
