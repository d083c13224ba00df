/*
 * Binds the row_add_transaction_add_charges layout, a CardView row, to typed fields for five
 * required child views, and exposes the root as both rootView and cvPackage. The inflate overloads
 * inflate the layout detached and pass the result to bind, which looks up each child by id and
 * fails on the first one that is missing.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowAddTransactionAddChargesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final RelativeLayout rlChargeType;

  /**
   * Declared as LinearLayout and bound from id rl_parent; the view under that id must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChargeType;

  @NonNull
  public final TextView txtTransactionId;

  private RowAddTransactionAddChargesBinding(@NonNull CardView rootView,
      @NonNull CardView cvPackage, @NonNull RelativeLayout rlChargeType,
      @NonNull LinearLayout rlParent, @NonNull TextView txtAmount,
      @NonNull TextView txtChargeType, @NonNull TextView txtTransactionId) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.rlChargeType = rlChargeType;
    this.rlParent = rlParent;
    this.txtAmount = txtAmount;
    this.txtChargeType = txtChargeType;
    this.txtTransactionId = txtTransactionId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddTransactionAddChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddTransactionAddChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own CardView, which bind requires.
    // Attaching, when requested, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_add_transaction_add_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddTransactionAddChargesBinding bind(@NonNull View rootView) {
    // The root must be a CardView; it is reused as cvPackage instead of being looked up.
    CardView cvPackage = (CardView) rootView;

    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view. The checks run in the order rlChargeType, rl_parent, txtAmount, txtChargeType,
    // txtTransactionId.
    int id;
    missingId: {
      id = R.id.rlChargeType;
      RelativeLayout rlChargeType = rootView.findViewById(id);
      if (rlChargeType == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      LinearLayout rlParent = rootView.findViewById(id);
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

      id = R.id.txtTransactionId;
      TextView txtTransactionId = rootView.findViewById(id);
      if (txtTransactionId == null) {
        break missingId;
      }

      return new RowAddTransactionAddChargesBinding((CardView) rootView, cvPackage, rlChargeType,
          rlParent, txtAmount, txtChargeType, txtTransactionId);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
