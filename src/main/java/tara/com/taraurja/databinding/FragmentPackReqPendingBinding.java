/*
 * Binds the two required views of the fragment_pack_req_pending layout, progressbar and rvPending,
 * to final fields. inflate builds the layout and forwards its root to bind. bind throws a
 * NullPointerException naming the first id it cannot find, and constructs the binding only when
 * both are present.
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

public final class FragmentPackReqPendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvPending;

  private FragmentPackReqPendingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvPending) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rvPending = rvPending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackReqPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackReqPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back, then attaches it manually; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pack_req_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackReqPendingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides the error: with both views absent the message names progressbar,
      // since rvPending is never searched.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvPending;
      RecyclerView rvPending = rootView.findViewById(id);
      if (rvPending == null) {
        break missingId;
      }

      return new FragmentPackReqPendingBinding((RelativeLayout) rootView, progressbar, rvPending);
    }
    // id holds the id of the view not found, and getResourceName turns it into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
