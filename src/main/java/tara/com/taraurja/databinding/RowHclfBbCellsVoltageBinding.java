/*
 * Binds the row_hclf_bb_cells_voltage layout's card root, an edit text, an image view, a linear
 * layout and a text view into final fields. Both inflate overloads end in bind, which can also
 * wrap a view inflated elsewhere. bind looks up each id in a fixed order and throws on the first
 * one missing, so a built instance has no null field.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfBbCellsVoltageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etVoltage;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView txtCellName;

  private RowHclfBbCellsVoltageBinding(@NonNull CardView rootView, @NonNull EditText etVoltage,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llCheck, @NonNull TextView txtCellName) {
    this.rootView = rootView;
    this.etVoltage = etVoltage;
    this.imgCheck = imgCheck;
    this.llCheck = llCheck;
    this.txtCellName = txtCellName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfBbCellsVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfBbCellsVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_hclf_bb_cells_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfBbCellsVoltageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order etVoltage, imgCheck, llCheck, txtCellName; if imgCheck and
      // txtCellName are both absent, the exception names imgCheck.
      id = R.id.etVoltage;
      EditText etVoltage = rootView.findViewById(id);
      if (etVoltage == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.txtCellName;
      TextView txtCellName = rootView.findViewById(id);
      if (txtCellName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all four lookups
      // have passed.
      return new RowHclfBbCellsVoltageBinding((CardView) rootView, etVoltage, imgCheck, llCheck,
          txtCellName);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
