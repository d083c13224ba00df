/*
 * Ties the row_time_selection layout to typed view references: inflate builds the tree and passes
 * it to bind, which looks up each required child by ID and throws when one is absent, so a
 * returned binding holds every view.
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

public final class RowTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlRow;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView txtTime;

  private RowTimeSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout rlRow, @NonNull RelativeLayout rlText, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.rlRow = rlRow;
    this.rlText = rlText;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params, and the add
    // happens below only when asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.row_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with id naming that view;
    // with rlText missing, id is R.id.rlText and txtTime is never searched.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      // rlRow is the root itself, so it and rootView are one object; a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      RelativeLayout rlRow = (RelativeLayout) rootView;

      id = R.id.rlText;
      RelativeLayout rlText = rootView.findViewById(id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new RowTimeSelectionBinding((RelativeLayout) rootView, imgCheck, rlRow, rlText,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
