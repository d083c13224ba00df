/*
 * Binds the fragment_cons_act_approved layout to its RelativeLayout root, one ProgressBar and one
 * RecyclerView. Both inflate overloads funnel into bind, which checks progressbar then rvApproved
 * and either builds the instance or throws a NullPointerException naming the missing id.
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

public final class FragmentConsActApprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvApproved;

  private FragmentConsActApprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvApproved) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rvApproved = rvApproved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsActApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsActApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, is done on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cons_act_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsActApprovedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If progressbar and rvApproved are both absent, the error names progressbar because it is
    // checked first.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvApproved;
      RecyclerView rvApproved = (RecyclerView) rootView.findViewById(id);
      if (rvApproved == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentConsActApprovedBinding((RelativeLayout) rootView, progressbar,
          rvApproved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
