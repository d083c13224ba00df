/*
 * Gives typed, final access to the nine required views of the fragment_pack_req_completed layout.
 * The inflate overloads create the tree from that layout and pass its root to bind. bind checks
 * cvSites, llPlants, progressbar, rlPlant, rvReview, spinnerPlant, txtFrom, txtPlant and txtTo in
 * that order. It constructs the binding only when every lookup returns a view, and otherwise
 * throws a NullPointerException naming the first id not found.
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

public final class FragmentPackReqCompletedBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as RelativeLayout to match the cast in
   * bind.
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
  public final RecyclerView rvReview;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views it has
   * already checked against null.
   */
  private FragmentPackReqCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSites, @NonNull LinearLayout llPlants, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlPlant, @NonNull RecyclerView rvReview,
      @NonNull Spinner spinnerPlant, @NonNull TextView txtFrom, @NonNull TextView txtPlant,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.llPlants = llPlants;
    this.progressbar = progressbar;
    this.rlPlant = rlPlant;
    this.rvReview = rvReview;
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

  /**
   * Convenience form that neither supplies a parent nor attaches the root.
   */
  @NonNull
  public static FragmentPackReqCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackReqCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root fitting layout params; attachToRoot stays false so
    // the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_pack_req_completed, parent, false);
    // Attaching is done explicitly afterwards, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackReqCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. The first null result breaks out
      // with id still naming that view; for example, a missing rlPlant stops the search before
      // rvReview is looked up.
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

      id = R.id.rvReview;
      RecyclerView rvReview = rootView.findViewById(id);
      if (rvReview == null) {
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

      // Reached only after all nine lookups succeed; the cast requires rootView to be a
      // RelativeLayout.
      return new FragmentPackReqCompletedBinding((RelativeLayout) rootView, cvSites, llPlants,
          progressbar, rlPlant, rvReview, spinnerPlant, txtFrom, txtPlant, txtTo);
    }
    // Converts the id left by the break into its resource name so the thrown message identifies
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
