/*
 * Inflates fragment_service_processing, or binds an existing tree of it, and holds its
 * RelativeLayout root plus a ProgressBar and a RecyclerView. Both inflate overloads delegate to
 * bind, which checks both views by id before the private constructor runs, so a returned binding
 * never has a null field.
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

public final class FragmentServiceProcessingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvPendingService;

  private FragmentServiceProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvPendingService) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rvPendingService = rvPendingService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the inflater returns the layout's root rather than
    // the parent, which is what bind expects. A true attachToParent needs a non-null parent there.
    View root = inflater.inflate(R.layout.fragment_service_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceProcessingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order decides the error message: if both views are missing, only progressbar is
      // reported, because the block is left at the first miss.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvPendingService;
      RecyclerView rvPendingService = rootView.findViewById(id);
      if (rvPendingService == null) {
        break missingId;
      }

      return new FragmentServiceProcessingBinding((RelativeLayout) rootView, progressbar,
          rvPendingService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
