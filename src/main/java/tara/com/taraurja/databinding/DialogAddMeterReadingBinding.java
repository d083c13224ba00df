/*
 * Binds the dialog_add_meter_reading layout: a RelativeLayout root with a submit button, a check
 * box, an edit text, a TextInputLayout, a close image and eight text views. inflate turns the
 * layout into a view tree and passes its root to bind, and bind may also be called on a tree
 * inflated elsewhere. bind resolves all thirteen child views by id before building the binding.
 * Either every field is set, or a NullPointerException names the first absent id and no binding is
 * made.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class DialogAddMeterReadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * Held alongside inputNewReading as a separate reference; bind finds each one by its own id, so
   * neither is derived from the other.
   */
  @NonNull
  public final EditText etNewReading;

  @NonNull
  public final ImageView imgClose;

  /**
   * Its layout id is input_new_reading, not the camelCase field name, and bind looks it up under
   * that id.
   */
  @NonNull
  public final TextInputLayout inputNewReading;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCurrentUnitsConsumed;

  @NonNull
  public final TextView txtLastReading;

  @NonNull
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtUnitsConsumed;

  /**
   * Parameters follow the lookup order in bind, so a view added to the layout needs a field, a
   * parameter and a lookup in matching positions.
   */
  private DialogAddMeterReadingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbConfirm, @NonNull EditText etNewReading, @NonNull ImageView imgClose,
      @NonNull TextInputLayout inputNewReading, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrentUnitsConsumed,
      @NonNull TextView txtLastReading, @NonNull TextView txtLastUpdateDate,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtPackage,
      @NonNull TextView txtUnitsConsumed) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.etNewReading = etNewReading;
    this.imgClose = imgClose;
    this.inputNewReading = inputNewReading;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrentUnitsConsumed = txtCurrentUnitsConsumed;
    this.txtLastReading = txtLastReading;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtMeterNumber = txtMeterNumber;
    this.txtPackage = txtPackage;
    this.txtUnitsConsumed = txtUnitsConsumed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attach is left false so inflate returns
    // this layout's root, which bind needs, rather than the parent. Attaching then calls addView
    // on the parent, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_add_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMeterReadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etNewReading;
      EditText etNewReading = rootView.findViewById(id);
      if (etNewReading == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The only snake_case id in this lookup chain, so a failure here reports input_new_reading,
      // not inputNewReading, in the message.
      id = R.id.input_new_reading;
      TextInputLayout inputNewReading = rootView.findViewById(id);
      if (inputNewReading == null) {
        break missingId;
      }

      id = R.id.txtConsumerId;
      TextView txtConsumerId = rootView.findViewById(id);
      if (txtConsumerId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCurrentUnitsConsumed;
      TextView txtCurrentUnitsConsumed = rootView.findViewById(id);
      if (txtCurrentUnitsConsumed == null) {
        break missingId;
      }

      id = R.id.txtLastReading;
      TextView txtLastReading = rootView.findViewById(id);
      if (txtLastReading == null) {
        break missingId;
      }

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = rootView.findViewById(id);
      if (txtLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtUnitsConsumed;
      TextView txtUnitsConsumed = rootView.findViewById(id);
      if (txtUnitsConsumed == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all thirteen lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new DialogAddMeterReadingBinding((RelativeLayout) rootView, btnSubmit, cbConfirm,
          etNewReading, imgClose, inputNewReading, txtConsumerId, txtConsumerName,
          txtCurrentUnitsConsumed, txtLastReading, txtLastUpdateDate, txtMeterNumber, txtPackage,
          txtUnitsConsumed);
    }
    // Example: with btnSubmit, cbConfirm, etNewReading and imgClose present but input_new_reading
    // absent, id is left at R.id.input_new_reading. The thrown message then ends with its resource
    // name, of the form package:id/input_new_reading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
