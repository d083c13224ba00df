/*
 * Binds the activity_gallery layout: an app bar with a toolbar and title, a progress bar, a
 * RecyclerView and a message text view. The inflate overloads build the tree and hand it to bind,
 * which resolves the six children by ID in order, stops at the first missing one, and stores them
 * in final public fields. No field aliases the root; callers reach it only through getRoot.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityGalleryBinding implements ViewBinding {

  /**
   * The only reference to the root; unlike some layouts, it has no public field of its own.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final ProgressBar progressbar;

  @NonNull public final RecyclerView rvGallery;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final TextView txtMsg;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvGallery, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressbar = progressbar;
    this.rvGallery = rvGallery;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root comes back without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false guarantees that bind gets the layout root and not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The root is not cast until the constructor call, so a root that is not a RelativeLayout gets
    // through all six lookups and then fails with ClassCastException.
    missingId: {
      // id holds the current ID before each lookup, so a break carries the missing ID to the code
      // after the block; views are checked in this order.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The resource ID is all lower case, progressbar, and any error message shows that spelling.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID is toolbar_title, with an underscore, while the field is toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActivityGalleryBinding((RelativeLayout) rootView, appbar, progressbar, rvGallery,
          toolbar, toolbarTitle, txtMsg);
    }
    // Converts the stored int into a package:type/entry name for the exception, for example one
    // ending in id/rvGallery if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
