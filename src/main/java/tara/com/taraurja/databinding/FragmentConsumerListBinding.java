/*
 * Binds the fragment_consumer_list layout to a floating action button, a ProgressBar and a
 * RecyclerView under a RelativeLayout root. Both inflate overloads end in bind, which looks up
 * buttonAddCustomer, progressbar and rvTransaction in that order. It throws a NullPointerException
 * naming the first missing one, so fields of a returned binding are never null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

public final class FragmentConsumerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks this button first, so it is the id reported when every view is missing.
   */
  @NonNull
  public final FloatingActionButton buttonAddCustomer;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvTransaction;

  /**
   * Private, so bind, which has already rejected null lookups, is the only creator.
   */
  private FragmentConsumerListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonAddCustomer, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvTransaction) {
    this.rootView = rootView;
    this.buttonAddCustomer = buttonAddCustomer;
    this.progressbar = progressbar;
    this.rvTransaction = rvTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. addView below does the attach when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consumer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumerListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAddCustomer;
      FloatingActionButton buttonAddCustomer = (FloatingActionButton) rootView.findViewById(id);
      if (buttonAddCustomer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = (RecyclerView) rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // though all three ids were found.
      return new FragmentConsumerListBinding((RelativeLayout) rootView, buttonAddCustomer,
          progressbar, rvTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
