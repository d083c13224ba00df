/*
 * Holds typed references to the row_widgets layout, whose root is a LinearLayout that doubles as
 * the llMain field. The inflate overloads create the row and hand it to bind, and bind can also
 * wrap a root inflated elsewhere. bind searches for three children by ID and either returns a
 * complete binding or throws naming the first child it could not find.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowWidgetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This is the root itself, not a child, so llMain and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances exist only after all three child lookups in bind have
   * succeeded.
   */
  private RowWidgetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlIcon, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llMain = llMain;
    this.rlIcon = rlIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the row itself. The parent is still passed
    // so that layout params fit it.
    View root = inflater.inflate(R.layout.row_widgets, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWidgetsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is searched in field order: imgIcon, then rlIcon, then txtTitle. The first one
      // missing stops the block.
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root cast comes after the imgIcon lookup, so a missing imgIcon is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rlIcon;
      RelativeLayout rlIcon = (RelativeLayout) rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowWidgetsBinding((LinearLayout) rootView, imgIcon, llMain, rlIcon, txtTitle);
    }
    // Only reached by a break, with id holding the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
