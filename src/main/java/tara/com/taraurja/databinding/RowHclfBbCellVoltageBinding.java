/*
 * Binds the row_hclf_bb_cell_voltage layout's card root, an edit text and a label text view into
 * final fields, either by inflating or by calling bind on an existing view, and throws on the
 * first id it cannot find.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfBbCellVoltageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etVoltage;

  @NonNull
  public final TextView txtLabel;

  private RowHclfBbCellVoltageBinding(@NonNull CardView rootView, @NonNull EditText etVoltage,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.etVoltage = etVoltage;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfBbCellVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfBbCellVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent only supplies layout params; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_hclf_bb_cell_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfBbCellVoltageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etVoltage is checked before txtLabel, so if both are missing only etVoltage is named in
      // the exception.
      id = R.id.etVoltage;
      EditText etVoltage = rootView.findViewById(id);
      if (etVoltage == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both lookups
      // have passed.
      return new RowHclfBbCellVoltageBinding((CardView) rootView, etVoltage, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
