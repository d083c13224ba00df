/*
 * Binds the activity_full_screen_image layout, which has a header RelativeLayout, two text views
 * and a ViewPager. The inflate overloads create the tree, and bind casts the root, looks up the
 * four children by ID in order, and stores them in final fields. A missing child ends in a
 * NullPointerException naming its resource ID. activityFullScreenImage and rootView refer to the
 * same root object.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import tara.com.taraurja.R;

public final class ActivityFullScreenImageBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  /**
   * Set from the root itself rather than through findViewById, so it is the same view that getRoot
   * returns.
   */
  @NonNull public final RelativeLayout activityFullScreenImage;

  /**
   * A child found by ID, distinct from the root even though both are RelativeLayouts.
   */
  @NonNull public final RelativeLayout rlMainHeader;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvCount;

  @NonNull public final ViewPager vpGallery;

  private ActivityFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFullScreenImage, @NonNull RelativeLayout rlMainHeader,
      @NonNull TextView tvCancel, @NonNull TextView tvCount, @NonNull ViewPager vpGallery) {
    this.rootView = rootView;
    this.activityFullScreenImage = activityFullScreenImage;
    this.rlMainHeader = rlMainHeader;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns the layout root for bind; the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any of the
      // four lookups.
      RelativeLayout activityFullScreenImage = (RelativeLayout) rootView;

      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing; only the first gap in this order is reported.
      id = R.id.rlMainHeader;
      RelativeLayout rlMainHeader = rootView.findViewById(id);
      if (rlMainHeader == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.vpGallery;
      ViewPager vpGallery = rootView.findViewById(id);
      if (vpGallery == null) {
        break missingId;
      }

      // Reached only when rlMainHeader, tvCancel, tvCount and vpGallery were all found.
      return new ActivityFullScreenImageBinding((RelativeLayout) rootView, activityFullScreenImage,
          rlMainHeader, tvCancel, tvCount, vpGallery);
    }
    // Turns the int ID into a package:type/entry name so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
