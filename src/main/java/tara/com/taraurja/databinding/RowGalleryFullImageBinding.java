/*
 * Binds the row_gallery_full_image layout, a relative-layout root holding one TouchImageView. The
 * inflate overloads create the view and call bind. bind looks up the image by id and reuses the
 * root as rlMain, so it throws only when the image is absent.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.TouchImageView;

public final class RowGalleryFullImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView imgImage;

  /**
   * Same object as rootView, because bind assigns it from the root with a cast.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private RowGalleryFullImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView imgImage, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on this call; the optional attach follows, and it throws when parent
    // is null.
    View root = inflater.inflate(R.layout.row_gallery_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryFullImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgImage;
      // The only lookup that can fail, so imgImage is the only id the exception can ever name.
      TouchImageView imgImage = rootView.findViewById(id);
      if (imgImage == null) {
        break missingId;
      }

      // The root doubles as rlMain without a search. This cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new RowGalleryFullImageBinding((RelativeLayout) rootView, imgImage, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
