/*
 * Binds the row_hclf_bb_cells layout, a card root holding two image views, two linear layouts, a
 * relative layout and four text views, into final fields. Both inflate overloads end in bind,
 * which can also wrap a view inflated elsewhere. bind looks up the ids in declaration order and
 * throws a NullPointerException naming the first one that is absent, so every field of a built
 * instance is non-null. The imgCheckOn/imgCheckOff and llOn/llOff pairs are only exposed here;
 * nothing in this code sets which one is shown.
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

public final class RowHclfBbCellsBinding implements ViewBinding {
  /**
   * Root of the row, cast to CardView in bind and returned by getRoot; it has no public field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCheckOff;

  @NonNull
  public final ImageView imgCheckOn;

  @NonNull
  public final LinearLayout llOff;

  @NonNull
  public final LinearLayout llOn;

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

  /**
   * Private, so bind is the only way to build an instance, and only after every view has been
   * found.
   */
  private RowHclfBbCellsBinding(@NonNull CardView rootView, @NonNull ImageView imgCheckOff,
      @NonNull ImageView imgCheckOn, @NonNull LinearLayout llOff, @NonNull LinearLayout llOn,
      @NonNull RelativeLayout rlMain, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.imgCheckOff = imgCheckOff;
    this.imgCheckOn = imgCheckOn;
    this.llOff = llOff;
    this.llOn = llOn;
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
  public static RowHclfBbCellsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfBbCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; addView runs only when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_hclf_bb_cells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfBbCellsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is imgCheckOff, imgCheckOn, llOff, llOn, rlMain, then txt1 to txt4; for
      // example, with both llOn and txt2 missing, the exception names llOn.
      id = R.id.imgCheckOff;
      ImageView imgCheckOff = rootView.findViewById(id);
      if (imgCheckOff == null) {
        break missingId;
      }

      id = R.id.imgCheckOn;
      ImageView imgCheckOn = rootView.findViewById(id);
      if (imgCheckOn == null) {
        break missingId;
      }

      id = R.id.llOff;
      LinearLayout llOff = rootView.findViewById(id);
      if (llOff == null) {
        break missingId;
      }

      id = R.id.llOn;
      LinearLayout llOn = rootView.findViewById(id);
      if (llOn == null) {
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

      // The cast requires a CardView root; any other type throws ClassCastException here instead
      // of the missing-id exception.
      return new RowHclfBbCellsBinding((CardView) rootView, imgCheckOff, imgCheckOn, llOff, llOn,
          rlMain, txt1, txt2, txt3, txt4);
    }
    // id still holds the lookup that failed, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
