/*
 * Binds the activity_full_image layout, whose RelativeLayout root holds a single TouchImageView
 * with the ID imageView. The inflate overloads build the tree, and bind finds that one view and
 * pairs it with the root; a missing view ends in a NullPointerException that names its ID.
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

public final class ActivityFullImageBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final TouchImageView imageView;

  private ActivityFullImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps bind working on the layout root; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // There is no separate root field here, and the root is cast only in the constructor call. A
    // root that is not a RelativeLayout therefore fails with ClassCastException after the image
    // view has been found.
    missingId: {
      id = R.id.imageView;
      TouchImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityFullImageBinding((RelativeLayout) rootView, imageView);
    }
    // The only break in this block comes from the imageView check, so this message names that ID
    // whenever it is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
