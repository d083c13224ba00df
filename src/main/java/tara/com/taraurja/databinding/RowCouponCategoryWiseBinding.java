/*
 * Wraps a row_coupon_category_wise layout with a CardView root and exposes one LinearLayout and
 * three TextViews as final fields. The inflate overloads produce the root and pass it to bind.
 * bind resolves llMain, txt1, txt2 and txt3 in that order and stops at the first one that is
 * absent.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowCouponCategoryWiseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  private RowCouponCategoryWiseBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCouponCategoryWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true, addView does it, and
   * a null parent then throws NullPointerException.
   */
  @NonNull
  public static RowCouponCategoryWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_coupon_category_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponCategoryWiseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is assigned before its lookup so the break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child has been found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing id.
      return new RowCouponCategoryWiseBinding((CardView) rootView, llMain, txt1, txt2, txt3);
    }
    // Example: if txt2 is absent, id equals R.id.txt2 when the block exits, so the exception text
    // reads "Missing required view with ID: " followed by a name of the form package:id/txt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
