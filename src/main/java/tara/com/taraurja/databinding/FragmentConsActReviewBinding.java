/*
 * Binds the fragment_cons_act_review layout to its RelativeLayout root, a ProgressBar and a
 * RecyclerView named rvReview. inflate, with or without a parent, delegates to bind, which returns
 * an instance only when both views are found and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentConsActReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvReview;

  private FragmentConsActReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvReview) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rvReview = rvReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the caller adds getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentConsActReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsActReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cons_act_review, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsActReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = (RecyclerView) rootView.findViewById(id);
      if (rvReview == null) {
        break missingId;
      }

      return new FragmentConsActReviewBinding((RelativeLayout) rootView, progressbar, rvReview);
    }
    // id still holds the id of the failed lookup, so with both views missing the name reported is
    // that of progressbar, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
