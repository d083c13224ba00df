/*
 * Binds the row_hclf_tnd_pole layout to typed references: a CardView root with a check image, a
 * relative container and four text views. Each inflate overload creates the row and ends in bind,
 * which resolves every child by id and throws on the first one missing.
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

public final class RowHclfTndPoleBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the given root to CardView to fill it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCheck;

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

  private RowHclfTndPoleBinding(@NonNull CardView rootView, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout rlMain, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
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

  /**
   * Creates a detached row with no parent; the caller must add getRoot to a container.
   */
  @NonNull
  public static RowHclfTndPoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static RowHclfTndPoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root, not the parent that bind
    // would otherwise receive.
    View root = inflater.inflate(R.layout.row_hclf_tnd_pole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfTndPoleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the written order and the block exits on the first null: a layout lacking both
    // rlMain and txt4 is reported as missing rlMain.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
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

      // The root is cast only after all lookups, so a non-CardView root surfaces here as
      // ClassCastException rather than at entry.
      return new RowHclfTndPoleBinding((CardView) rootView, imgCheck, rlMain, txt1, txt2, txt3,
          txt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
