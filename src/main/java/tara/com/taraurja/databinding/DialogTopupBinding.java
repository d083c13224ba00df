/*
 * Wraps the dialog_topup layout, holding its root RelativeLayout and fourteen views found by ID: a
 * button, an edit text, an image, an inner RelativeLayout, a spinner and nine text views. Both
 * inflate methods end in bind. bind resolves every ID, throws on the first absent one, and
 * otherwise hands all references to the private constructor. The object keeps no other state, so
 * each field refers to the same view for the instance's lifetime.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogTopupBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, matching the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imgClose;

  /**
   * rlTopUp is resolved by ID like the other views and is a separate field from rootView, even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlTopUp;

  @NonNull
  public final Spinner spinnerTopUp;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTopUp;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtWattage;

  /**
   * Receives views that bind has already checked for null and stores them unchanged.
   */
  private DialogTopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAmount, @NonNull ImageView imgClose, @NonNull RelativeLayout rlTopUp,
      @NonNull Spinner spinnerTopUp, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCost, @NonNull TextView txtDate,
      @NonNull TextView txtPackage, @NonNull TextView txtTitle, @NonNull TextView txtTopUp,
      @NonNull TextView txtUnit, @NonNull TextView txtWattage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.imgClose = imgClose;
    this.rlTopUp = rlTopUp;
    this.spinnerTopUp = spinnerTopUp;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCost = txtCost;
    this.txtDate = txtDate;
    this.txtPackage = txtPackage;
    this.txtTitle = txtTitle;
    this.txtTopUp = txtTopUp;
    this.txtUnit = txtUnit;
    this.txtWattage = txtWattage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent reaches parent.addView and throws
   * NullPointerException, so callers that pass true must supply a parent.
   */
  @NonNull
  public static DialogTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root below keeps inflation and attachment separate. The
    // inflater therefore returns the layout root itself, which a non-null parent still gives
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks matters only for the message. With both etAmount and spinnerTopUp
   * missing, the break happens at etAmount and only that ID is reported.
   */
  @NonNull
  public static DialogTopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each step writes id first, so the ID current at a break is always the one that failed.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlTopUp;
      RelativeLayout rlTopUp = rootView.findViewById(id);
      if (rlTopUp == null) {
        break missingId;
      }

      id = R.id.spinnerTopUp;
      Spinner spinnerTopUp = rootView.findViewById(id);
      if (spinnerTopUp == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCost;
      TextView txtCost = rootView.findViewById(id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTopUp;
      TextView txtTopUp = rootView.findViewById(id);
      if (txtTopUp == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtWattage;
      TextView txtWattage = rootView.findViewById(id);
      if (txtWattage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new DialogTopupBinding((RelativeLayout) rootView, btnSubmit, etAmount, imgClose,
          rlTopUp, spinnerTopUp, txtConnectionId, txtConsumerName, txtCost, txtDate, txtPackage,
          txtTitle, txtTopUp, txtUnit, txtWattage);
    }
    // Reachable only through a break, when id holds the missing view's ID; its resource name makes
    // the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
