/*
 * Binds the row_inverter_reading_entry layout: a CardView root holding two EditText fields, an
 * ImageView, a LinearLayout and a TextView. Callers get an instance from inflate or bind and then
 * read or write the input fields directly. The binding keeps no values of its own, so entered text
 * lives only in the views. bind checks the five ids in declaration order and throws, naming the
 * first one that is absent.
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

public final class RowInverterReadingEntryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etACVoltage;

  @NonNull
  public final EditText etDCVoltage;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView txtLabel;

  private RowInverterReadingEntryBinding(@NonNull CardView rootView, @NonNull EditText etACVoltage,
      @NonNull EditText etDCVoltage, @NonNull ImageView imgCheck, @NonNull LinearLayout llCheck,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.etACVoltage = etACVoltage;
    this.etDCVoltage = etDCVoltage;
    this.imgCheck = imgCheck;
    this.llCheck = llCheck;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInverterReadingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInverterReadingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_inverter_reading_entry, parent, false);
    // parent is marked @Nullable but is dereferenced here, so a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInverterReadingEntryBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, so an id set on the root itself would
    // also match. The labelled block lets every failed lookup share the one throw path below.
    missingId: {
      id = R.id.etACVoltage;
      EditText etACVoltage = (EditText) rootView.findViewById(id);
      if (etACVoltage == null) {
        break missingId;
      }

      id = R.id.etDCVoltage;
      EditText etDCVoltage = (EditText) rootView.findViewById(id);
      if (etDCVoltage == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = (ImageView) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = (LinearLayout) rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      return new RowInverterReadingEntryBinding((CardView) rootView, etACVoltage, etDCVoltage,
          imgCheck, llCheck, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
