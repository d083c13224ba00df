/*
 * Binds the fragment_cons_act_completed layout to typed references to twelve views under its
 * RelativeLayout root: a card, a LinearLayout, a progress bar, two RelativeLayouts, a list, two
 * spinners and four text views. Callers inflate through one of the inflate overloads, both ending
 * in bind, or bind an existing tree. bind checks the ids in constructor order and throws a
 * NullPointerException naming the first missing one, so every public field of a returned instance
 * is non-null.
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

public final class FragmentConsActCompletedBinding implements ViewBinding {
  /**
   * Kept apart from rlPlant and rlType, which are also RelativeLayouts but are found by id inside
   * this root rather than being the root itself.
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
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvReview;

  /**
   * The spinners are exposed bare; nothing in this class sets an adapter or a selection on them,
   * so the code using the binding must supply both.
   */
  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so instances only come from bind; it stores the twelve references without checking
   * them.
   */
  private FragmentConsActCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSites, @NonNull LinearLayout llPlants, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlType,
      @NonNull RecyclerView rvReview, @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerType,
      @NonNull TextView txtFrom, @NonNull TextView txtPlant, @NonNull TextView txtTo,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.llPlants = llPlants;
    this.progressbar = progressbar;
    this.rlPlant = rlPlant;
    this.rlType = rlType;
    this.rvReview = rvReview;
    this.spinnerPlant = spinnerPlant;
    this.spinnerType = spinnerType;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsActCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsActCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below only when
    // attachToParent is set, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cons_act_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConsActCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants. The order of checks decides the
      // reported id; for example, with both spinners missing the message names spinnerPlant.
      id = R.id.cvSites;
      CardView cvSites = (CardView) rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = (LinearLayout) rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = (RelativeLayout) rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = (RelativeLayout) rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = (RecyclerView) rootView.findViewById(id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = (Spinner) rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = (Spinner) rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = (TextView) rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = (TextView) rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = (TextView) rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = (TextView) rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here instead.
      return new FragmentConsActCompletedBinding((RelativeLayout) rootView, cvSites, llPlants,
          progressbar, rlPlant, rlType, rvReview, spinnerPlant, spinnerType, txtFrom, txtPlant,
          txtTo, txtType);
    }
    // Converts the int id to its package:type/entry resource name; for example, when only txtType
    // is missing the message ends in '<package>:id/txtType'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
