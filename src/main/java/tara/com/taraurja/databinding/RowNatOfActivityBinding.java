/*
 * Binds the row_nat_of_activity layout, rooted at a CardView, to typed references. inflate builds
 * the tree and passes its root to bind, which takes cvMain from the root and finds imgPhoto,
 * rlMain and txtNOA by id. Any missing child ends bind with a NullPointerException naming its id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowNatOfActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtNOA;

  private RowNatOfActivityBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgPhoto, @NonNull RelativeLayout rlMain, @NonNull TextView txtNOA) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgPhoto = imgPhoto;
    this.rlMain = rlMain;
    this.txtNOA = txtNOA;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNatOfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true relies on a non-null parent, because addView is called on it after
   * inflating without attachment.
   */
  @NonNull
  public static RowNatOfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_nat_of_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNatOfActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when all children exist. cvMain itself can never be reported
      // missing.
      CardView cvMain = (CardView) rootView;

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

      id = R.id.txtNOA;
      TextView txtNOA = rootView.findViewById(id);
      if (txtNOA == null) {
        break missingId;
      }

      return new RowNatOfActivityBinding((CardView) rootView, cvMain, imgPhoto, rlMain, txtNOA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
