/*
 * Binds the fragment_transaction layout to its progress bar and RecyclerView, held as final fields
 * beside the RelativeLayout root. Both inflate overloads end in bind, which looks the two views up
 * in order and throws, naming the first absent ID, before any instance exists.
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

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvTransaction;

  private FragmentTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvTransaction) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rvTransaction = rvTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind expects. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names progressbar, not
      // rvTransaction.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, otherwise a ClassCastException is thrown
      // after both lookups succeed.
      return new FragmentTransactionBinding((RelativeLayout) rootView, progressbar, rvTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
