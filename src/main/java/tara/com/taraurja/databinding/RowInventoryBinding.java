/*
 * Holds typed references to the row_inventory layout: a CardView root that contains a
 * RelativeLayout and five TextViews. Callers read these fields instead of repeating findViewById.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up each child
 * by id, stops at the first one it cannot find, and otherwise hands every reference to the private
 * constructor. All fields are final, so a binding never changes after it is built.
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

public final class RowInventoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * finding a child. getRoot() and cvMain therefore return one view.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtAvailQty;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTotalQty;

  private RowInventoryBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtAvailQty,
      @NonNull TextView txtPackage, @NonNull TextView txtProductName, @NonNull TextView txtState,
      @NonNull TextView txtTotalQty) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.rlParent = rlParent;
    this.txtAvailQty = txtAvailQty;
    this.txtPackage = txtPackage;
    this.txtProductName = txtProductName;
    this.txtState = txtState;
    this.txtTotalQty = txtTotalQty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The inflater still builds layout params
    // from parent but returns the row itself rather than parent, and the addView below attaches
    // it. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInventoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found. Checks run in field order, so if both txtPackage and txtState are absent, the message
    // names txtPackage.
    missingId: {
      CardView cvMain = (CardView) rootView;

      id = R.id.rlParent;
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtAvailQty;
      TextView txtAvailQty = (TextView) rootView.findViewById(id);
      if (txtAvailQty == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = (TextView) rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = (TextView) rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = (TextView) rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTotalQty;
      TextView txtTotalQty = (TextView) rootView.findViewById(id);
      if (txtTotalQty == null) {
        break missingId;
      }

      return new RowInventoryBinding((CardView) rootView, cvMain, rlParent, txtAvailQty, txtPackage,
          txtProductName, txtState, txtTotalQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
