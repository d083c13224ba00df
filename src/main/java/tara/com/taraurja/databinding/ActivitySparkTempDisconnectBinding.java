/*
 * Binds the small activity_spark_temp_disconnect layout: a RelativeLayout root with an app bar,
 * toolbar, toolbar title and a container. inflate builds the tree and defers to bind, which
 * fetches each required child in turn and throws on the first missing one. The resulting binding
 * keeps final references to those views and the root.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivitySparkTempDisconnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityOrderProduct;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Unlike the detail bindings, this container is a RelativeLayout; a view of another class with
   * this ID throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySparkTempDisconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderProduct, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout rlContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityOrderProduct = activityOrderProduct;
    this.appbar = appbar;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkTempDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root is added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkTempDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens, if at all, through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_spark_temp_disconnect, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkTempDisconnectBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, so the return is reached only when
    // all four views exist.
    missingId: {
      RelativeLayout activityOrderProduct = (RelativeLayout) rootView;

      // Example: appbar present but rlContainer absent leaves id as R.id.rlContainer, and the
      // message names rlContainer.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(R.id.rlContainer);
      if (rlContainer == null) {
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

      // rootView and activityOrderProduct both receive the same root object.
      return new ActivitySparkTempDisconnectBinding((RelativeLayout) rootView,
          activityOrderProduct, appbar, rlContainer, toolbar, toolbarTitle);
    }
    // The numeric ID is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
