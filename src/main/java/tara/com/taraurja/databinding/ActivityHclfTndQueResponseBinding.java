/*
 * Binds the six views of the activity_hclf_tnd_que_response layout (app bar, toolbar, title, list,
 * and plant and pole-number labels) to final fields. inflate builds the layout and hands its root
 * to bind. bind resolves each id in turn and returns a binding only when all six exist; otherwise
 * it throws, naming the first missing id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityHclfTndQueResponseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtPoleNo;

  private ActivityHclfTndQueResponseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtPlant, @NonNull TextView txtPoleNo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtPlant = txtPlant;
    this.txtPoleNo = txtPoleNo;
  }

  /**
   * Exposes the root typed as RelativeLayout rather than the interface's plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHclfTndQueResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfTndQueResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach happens next if asked for, and then
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_hclf_tnd_que_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHclfTndQueResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If several views are absent, only the first in this order is reported, since the block is
    // left at the first failed check; a layout lacking both txtPlant and txtPoleNo reports
    // txtPlant.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtPoleNo;
      TextView txtPoleNo = rootView.findViewById(R.id.txtPoleNo);
      if (txtPoleNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityHclfTndQueResponseBinding((RelativeLayout) rootView, appbar, recyclerView,
          toolbar, toolbarTitle, txtPlant, txtPoleNo);
    }
    // getResourceName gives the id's full name for the message; the id is always one of the six
    // above, set just before its failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
