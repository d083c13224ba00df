/*
 * Binds the dialog_irr_complete layout: a RelativeLayout root with a submit button, three edit
 * texts, a close image and six text views. inflate builds the tree and passes its root to bind.
 * bind finds the eleven child views by id in field order and throws a NullPointerException with
 * the resource name of the first absent one. Otherwise it wraps them all in a new binding whose
 * fields are final and non-null.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogIrrCompleteBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText etBigha;

  @NonNull
  public final EditText etClosingReading;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLastReading;

  @NonNull
  public final TextView txtPump;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only source of instances. Parameters match the lookup order there, and
   * a view added to the layout needs a field, a parameter and a lookup in the same position.
   */
  private DialogIrrCompleteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtComment, @NonNull EditText etBigha, @NonNull EditText etClosingReading,
      @NonNull ImageView imgClose, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtLastReading,
      @NonNull TextView txtPump, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.etBigha = etBigha;
    this.etClosingReading = etClosingReading;
    this.imgClose = imgClose;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtLastReading = txtLastReading;
    this.txtPump = txtPump;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIrrCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIrrCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, which bind must receive, rather
    // than the parent. The parent still shapes the root's layout params, and attaching calls
    // addView on it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_irr_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIrrCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // When several views are absent, only the first in this order is reported, because the block
      // is left at the first null.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.etBigha;
      EditText etBigha = rootView.findViewById(id);
      if (etBigha == null) {
        break missingId;
      }

      id = R.id.etClosingReading;
      EditText etClosingReading = rootView.findViewById(id);
      if (etClosingReading == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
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

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLastReading;
      TextView txtLastReading = rootView.findViewById(id);
      if (txtLastReading == null) {
        break missingId;
      }

      id = R.id.txtPump;
      TextView txtPump = rootView.findViewById(id);
      if (txtPump == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new DialogIrrCompleteBinding((RelativeLayout) rootView, btnSubmit, edtComment, etBigha,
          etClosingReading, imgClose, txtConnectionId, txtConsumerName, txtDate, txtLastReading,
          txtPump, txtTitle);
    }
    // Example: if btnSubmit and edtComment exist but etBigha does not, id still holds R.id.etBigha
    // and the message ends with a name of the form package:id/etBigha. The local name missingId
    // does not clash with the block label, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
