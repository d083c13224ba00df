/*
 * Gives typed access to the additional-charges review row: a CardView root, two RelativeLayouts
 * and the charge type and amount texts. bind looks the four children up in order and builds the
 * holder only if all exist. Otherwise it throws a NullPointerException that names the first ID it
 * could not find.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowReviewAddChargesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, taken by cast rather than by ID.
   */
  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final RelativeLayout llMain;

  /**
   * Unlike the remark row's rlParent, this one is found by the rl_parent ID inside the card
   * instead of being the root.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChargeType;

  private RowReviewAddChargesBinding(@NonNull CardView rootView, @NonNull CardView cvPackage,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtAmount, @NonNull TextView txtChargeType) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.llMain = llMain;
    this.rlParent = rlParent;
    this.txtAmount = txtAmount;
    this.txtChargeType = txtChargeType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewAddChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for correct layout params, then attaches only on request; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static RowReviewAddChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_review_add_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView; otherwise the cast throws a ClassCastException before any lookup.
   */
  @NonNull
  public static RowReviewAddChargesBinding bind(@NonNull View rootView) {
    // Each lookup leaves "id" set to the view it needs; the first missing one breaks out.
    CardView cvPackage = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.llMain;
      RelativeLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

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

      // Runs only after all four lookups succeeded; the card appears both as root and as
      // cvPackage.
      return new RowReviewAddChargesBinding((CardView) rootView, cvPackage, llMain, rlParent,
          txtAmount, txtChargeType);
    }
    // Example: with rl_parent missing, the second lookup breaks out and id still equals
    // R.id.rl_parent, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
