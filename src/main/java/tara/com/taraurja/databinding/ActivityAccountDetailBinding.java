/*
 * Binds the activity_account_detail layout. inflate builds the view tree and passes its root to
 * bind, which finds the app bar, container, toolbar and title by id and hands them to the private
 * constructor; getRoot then returns the top RelativeLayout. A missing id stops with a
 * NullPointerException that names it, so a returned binding has every reference set.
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

public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the root itself, so it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityOrderProduct;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAccountDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens just below and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root directly requires a RelativeLayout at the top of this layout; otherwise
      // ClassCastException is thrown before any lookup.
      RelativeLayout activityOrderProduct = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup uses the resource name toolbar_title, not the field name toolbarTitle, so
      // renaming the id in the layout means changing this line.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityAccountDetailBinding((RelativeLayout) rootView, activityOrderProduct,
          appbar, rlContainer, toolbar, toolbarTitle);
    }
    // When control gets here, id still holds the last id tried, which is the missing one. For
    // example, it is R.id.rlContainer if appbar was found but rlContainer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
