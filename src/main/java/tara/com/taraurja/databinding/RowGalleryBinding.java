/*
 * Binds a gallery tile from the row_gallery layout: a card root that holds two image views and a
 * relative layout. The inflate overloads create the tile and call bind. bind takes the card from
 * the root itself, then looks up the three remaining children in order and throws, naming the
 * first id it cannot find.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of looking
   * it up.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout rlMain;

  private RowGalleryBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgDelete, @NonNull ImageView imgPhoto, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the next lines attach when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.row_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card itself is the cvMain view.
      CardView cvMain = (CardView) rootView;

      // The card needs no lookup, so the first id that can fail is imgDelete. If the root were not
      // a CardView, the cast above would throw ClassCastException before any search.
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      // rootView and cvMain are passed as the same object, so getRoot() and cvMain always return
      // one view.
      return new RowGalleryBinding((CardView) rootView, cvMain, imgDelete, imgPhoto, rlMain);
    }
    // Turns the integer id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
