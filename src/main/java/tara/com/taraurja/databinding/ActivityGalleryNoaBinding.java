/*
 * Binds the activity_gallery_noa layout, which holds two CardViews, sort controls, a progress bar,
 * a RecyclerView and a message text view under an app bar. The inflate overloads build the tree
 * from the layout and pass its root to bind. bind resolves eleven children by ID in a fixed order
 * and throws on the first that is missing. The found views go into final public fields, so one
 * instance is tied to one tree.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityGalleryNoaBinding implements ViewBinding {

  /**
   * Only reference to the root, exposed through getRoot; no public field points at it.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final CardView cvDate;

  @NonNull public final CardView cvNOA;

  @NonNull public final ImageView imgSort;

  @NonNull public final LinearLayout llMain;

  @NonNull public final LinearLayout llSort;

  @NonNull public final ProgressBar progressbar;

  @NonNull public final RecyclerView rvGallery;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final TextView txtMsg;

  /**
   * Called only from bind after every lookup succeeded, so all stored references are non-null.
   */
  private ActivityGalleryNoaBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CardView cvDate, @NonNull CardView cvNOA, @NonNull ImageView imgSort,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSort, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvGallery, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvDate = cvDate;
    this.cvNOA = cvNOA;
    this.imgSort = imgSort;
    this.llMain = llMain;
    this.llSort = llSort;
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
  public static ActivityGalleryNoaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryNoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false so that the returned view is the layout root for bind. A manual
    // addView follows when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery_noa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryNoaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The root is cast only when the constructor is called, so a root that is not a RelativeLayout
    // fails with ClassCastException after the eleven lookups rather than before them.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the missing ID;
      // the checks run in this order and only the first absence is reported.
      id = R.id.appbar;
      // findViewById searches the root and its descendants; a match of another class fails with
      // ClassCastException on assignment before the null check.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // cvDate and cvNOA are both CardViews but are looked up under separate IDs, and each must be
      // present.
      id = R.id.cvDate;
      CardView cvDate = rootView.findViewById(id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.cvNOA;
      CardView cvNOA = rootView.findViewById(id);
      if (cvNOA == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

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

      // The ID is toolbar_title while the field is toolbarTitle; the error message uses the ID
      // form.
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

      // Reached only when all eleven child lookups returned non-null.
      return new ActivityGalleryNoaBinding((RelativeLayout) rootView, appbar, cvDate, cvNOA,
          imgSort, llMain, llSort, progressbar, rvGallery, toolbar, toolbarTitle, txtMsg);
    }
    // getResourceName turns the int into a package:type/entry name so that the exception text
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
