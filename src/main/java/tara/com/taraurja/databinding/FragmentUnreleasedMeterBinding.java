/*
 * Wraps the fragment_unreleased_meter layout, exposing the RecyclerView rvUnreleasedMeter and the
 * TextView txtNoData beside the RelativeLayout root. Inflation and direct binding both pass
 * through bind, which fails on the first absent view and otherwise builds an immutable instance.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentUnreleasedMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvUnreleasedMeter;

  @NonNull
  public final TextView txtNoData;

  private FragmentUnreleasedMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvUnreleasedMeter, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.rvUnreleasedMeter = rvUnreleasedMeter;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnreleasedMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is detached and lacks container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnreleasedMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's top view. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_unreleased_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnreleasedMeterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The RecyclerView is checked before txtNoData, so when both are missing the error names
      // rvUnreleasedMeter.
      id = R.id.rvUnreleasedMeter;
      RecyclerView rvUnreleasedMeter = rootView.findViewById(id);
      if (rvUnreleasedMeter == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though both
      // children were found.
      return new FragmentUnreleasedMeterBinding((RelativeLayout) rootView, rvUnreleasedMeter,
          txtNoData);
    }
    // id holds whichever ID failed last, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
