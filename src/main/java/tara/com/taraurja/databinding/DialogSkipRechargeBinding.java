/*
 * Maps the dialog_skip_recharge layout onto thirteen typed, non-null public fields plus a private
 * RelativeLayout root. inflate creates the view tree unattached, adds it to the parent only when
 * asked, and hands it to bind. bind finds each view by ID and either builds the instance through
 * the private constructor or throws a NullPointerException that names the first absent ID. getRoot
 * gives back the root for use as dialog content or for placement in a container.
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

public final class DialogSkipRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the given view to RelativeLayout, the layout's root
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final Spinner spinnerRemark;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the references that bind checked, in parameter order. The constructor performs no
   * checks of its own.
   */
  private DialogSkipRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etRemark, @NonNull ImageView imgClose, @NonNull RelativeLayout rlReason,
      @NonNull RelativeLayout rlRemark, @NonNull Spinner spinnerReason,
      @NonNull Spinner spinnerRemark, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtReason,
      @NonNull TextView txtRemark, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.imgClose = imgClose;
    this.rlReason = rlReason;
    this.rlRemark = rlRemark;
    this.spinnerReason = spinnerReason;
    this.spinnerRemark = spinnerRemark;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtReason = txtReason;
    this.txtRemark = txtRemark;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are dropped and the
    // caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would then return the parent. The
    // parent, if any, is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_skip_recharge, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkipRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // findViewById checks the root and then its descendants. If the layout repeats an ID, the
      // first match found is bound and the rest are ignored.
      id = R.id.rlReason;
      RelativeLayout rlReason = (RelativeLayout) rootView.findViewById(id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rlRemark;
      RelativeLayout rlRemark = (RelativeLayout) rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      // A view carrying this ID that is not a Spinner makes the cast throw ClassCastException
      // instead of breaking to the missing-view path.
      id = R.id.spinnerReason;
      Spinner spinnerReason = (Spinner) rootView.findViewById(id);
      if (spinnerReason == null) {
        break missingId;
      }

      id = R.id.spinnerRemark;
      Spinner spinnerRemark = (Spinner) rootView.findViewById(id);
      if (spinnerRemark == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = (TextView) rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = (TextView) rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = (TextView) rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = (TextView) rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The two RelativeLayouts, two Spinners and
      // six TextViews each share a type, so their order here must match the constructor's
      // parameters, or views are silently swapped.
      return new DialogSkipRechargeBinding((RelativeLayout) rootView, btnSubmit, etRemark, imgClose,
          rlReason, rlRemark, spinnerReason, spinnerRemark, txtConnectionId, txtConsumerName,
          txtDate, txtReason, txtRemark, txtTitle);
    }
    // Turns the ID that failed into its full package:type/entry name. For example, an absent
    // txtTitle, checked last, gives a message ending with id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
