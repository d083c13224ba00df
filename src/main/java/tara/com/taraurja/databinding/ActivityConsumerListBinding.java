package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * A view binding for the activity_consumer_list.xml layout.
 */
public final class ActivityConsumerListBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  private final RelativeLayout rootView;

  /**
   * The RelativeLayout inside of this layout file.
   */
  public final RelativeLayout activityDashboard;

  /**
   * The AppBarLayout inside of this layout file.
   */
  public final AppBarLayout appbar;

  /**
   * The RelativeLayout inside of this layout file.
   */
  public final RelativeLayout rlContainer;

  /**
   * The Toolbar inside of this layout file.
   */
  public final Toolbar toolbar;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView toolbarTitle;

  /**
   * activityDashboard is the root again. bind passes the same RelativeLayout for both parameters.
   */
  private ActivityConsumerListBinding(RelativeLayout rootView, RelativeLayout activityDashboard,
      AppBarLayout appbar, RelativeLayout rlContainer, Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ActivityConsumerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ActivityConsumerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, and the view is added by hand below. This keeps root as the inflated
    // layout rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_consumer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@link View} to a new {@link ActivityConsumerListBinding} instance. Throws
   * {@link NullPointerException} if {@code rootView} is null, or if any views used in the binding
   * are missing.
   */
  @NonNull
  public static ActivityConsumerListBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
    // before any lookup.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The layout ids use underscores (rl_container, toolbar_title), while the fields use
      // camelCase. Renaming an id in the layout changes the R.id constant that must be looked up
      // here.
      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityConsumerListBinding((RelativeLayout) rootView, rootView_, appbar,
          rlContainer, toolbar, toolbarTitle);
    }
    // id holds the first lookup that returned null. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
