/*
 * Holds typed references to the remark row: a RelativeLayout root, a check image, an inner
 * RelativeLayout and the remark text. Inflating or binding looks up each child by ID and throws a
 * NullPointerException that names the first absent one.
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
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The root layout itself, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtRemark;

  private RowRemarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.rlMain = rlMain;
    this.rlParent = rlParent;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params through the inflater; it must be non-null when attachToParent is
   * true, or addView throws.
   */
  @NonNull
  public static RowRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRemarkBinding bind(@NonNull View rootView) {
    // Each lookup leaves "id" set to the view it needs; the first missing one breaks out.
    int id;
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

      // The root doubles as rlParent. The cast throws a ClassCastException if the root is not a
      // RelativeLayout, and that happens only after imgCheck and rlMain were found.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      return new RowRemarkBinding((RelativeLayout) rootView, imgCheck, rlMain, rlParent, txtRemark);
    }
    // If txtRemark is absent, id still holds R.id.txtRemark here, so the message reports a name of
    // the form package:id/txtRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
