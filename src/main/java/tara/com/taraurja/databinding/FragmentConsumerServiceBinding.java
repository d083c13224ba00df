/*
 * Binds the fragment_consumer_service layout to a LinearLayout, a ProgressBar and two separate
 * RecyclerViews beneath a RelativeLayout root. The inflate overloads inflate the layout and hand
 * the tree to bind, which can also take a tree inflated elsewhere. bind checks llMain,
 * progressbar, recyclerView and rvPendingService in that order and throws a NullPointerException
 * naming the first absent id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentConsumerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The two lists are bound independently; recyclerView is looked up before rvPendingService, so
   * with both absent the error names recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPendingService;

  private FragmentConsumerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMain, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvPendingService) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.rvPendingService = rvPendingService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast, narrowing ViewBinding's View return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentConsumerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params, since attachToRoot is false. Attachment happens below only
    // if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consumer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // findViewById searches rootView and every descendant, so llMain and the others need not be
    // direct children of the root.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvPendingService;
      RecyclerView rvPendingService = (RecyclerView) rootView.findViewById(id);
      if (rvPendingService == null) {
        break missingId;
      }

      return new FragmentConsumerServiceBinding((RelativeLayout) rootView, llMain, progressbar,
          recyclerView, rvPendingService);
    }
    // Reports the full resource name; for example, when only rvPendingService is missing the
    // message ends in '<package>:id/rvPendingService'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
