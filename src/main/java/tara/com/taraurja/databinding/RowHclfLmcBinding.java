/*
 * Gives typed access to the row_hclf_lmc layout. bind resolves an ImageView, a RelativeLayout and
 * four TextViews by ID, and the private constructor keeps them next to the CardView root. Both
 * inflate overloads end in bind, so a layout lacking any of the six views fails at creation time.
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

public final class RowHclfLmcBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  private RowHclfLmcBinding(@NonNull CardView rootView, @NonNull ImageView imgRightArrow,
      @NonNull RelativeLayout rlMain, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.rlMain = rlMain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfLmcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfLmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_hclf_lmc, parent, false);
    // Only this branch touches parent, so a null parent is fine while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfLmcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order, imgRightArrow then rlMain then txt1 to txt4, decides which ID appears in
      // the error when more than one view is absent.
      id = R.id.imgRightArrow;
      ImageView imgRightArrow = rootView.findViewById(id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      // The root is cast here, after the six lookups; a non-CardView root with all views present
      // throws ClassCastException.
      return new RowHclfLmcBinding((CardView) rootView, imgRightArrow, rlMain, txt1, txt2, txt3,
          txt4);
    }
    // getResourceName maps the int ID back to a name like package:id/rlMain, so the
    // NullPointerException message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
