/*
 * Binds the row_add_charges layout, whose root is a CardView, to seven inner views, among them a
 * delete image, two RelativeLayouts and three text views. The root is also exposed as cvPackage,
 * which bind takes by casting rather than by lookup. Both inflate overloads pass the new tree to
 * bind, which checks each inner view in order and throws on the first missing one before the
 * private constructor runs.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowAddChargesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and getRoot's result, set by a cast in bind.
   */
  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChargeType;

  @NonNull
  public final TextView txtPackageName;

  /**
   * Receives views already checked in bind and only stores them.
   */
  private RowAddChargesBinding(@NonNull CardView rootView, @NonNull CardView cvPackage,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtAmount,
      @NonNull TextView txtChargeType, @NonNull TextView txtPackageName) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.imgDelete = imgDelete;
    this.llMain = llMain;
    this.rlDelete = rlDelete;
    this.rlParent = rlParent;
    this.txtAmount = txtAmount;
    this.txtChargeType = txtChargeType;
    this.txtPackageName = txtPackageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the CardView bind expects. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_add_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddChargesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting first means a non-CardView root fails with ClassCastException before any
      // missing-view check.
      CardView cvPackage = (CardView) rootView;

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      // Looked up by rl_parent, so that name, not rlParent, appears if this view is absent.
      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtChargeType;
      TextView txtChargeType = rootView.findViewById(id);
      if (txtChargeType == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root is passed both as rootView and as
      // cvPackage.
      return new RowAddChargesBinding((CardView) rootView, cvPackage, imgDelete, llMain, rlDelete,
          rlParent, txtAmount, txtChargeType, txtPackageName);
    }
    // Builds the message from the last assigned id. For example, a missing txtAmount gives a
    // package:id/txtAmount style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
