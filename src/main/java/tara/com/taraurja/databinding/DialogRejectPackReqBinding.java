/*
 * Wraps the dialog_reject_pack_req layout in an object whose seven public fields are all
 * guaranteed non-null. Callers use one of the inflate overloads, or call bind on a view they
 * already hold. bind resolves each child by ID in a fixed order, and the private constructor only
 * stores what bind found. Lookup failures surface as a NullPointerException that carries the
 * resource name of the first absent view.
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

import tara.com.taraurja.R;

public final class DialogRejectPackReqBinding implements ViewBinding {
  /**
   * Root of the layout; it must be a RelativeLayout, since bind casts to that type when it builds
   * the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbCollectionReminder;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtRequestFor;

  /**
   * Only stores references; every null check and cast has already happened in bind.
   */
  private DialogRejectPackReqBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbCollectionReminder, @NonNull EditText edtComment,
      @NonNull ImageView imgClose, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtRequestFor) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbCollectionReminder = cbCollectionReminder;
    this.edtComment = edtComment;
    this.imgClose = imgClose;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtRequestFor = txtRequestFor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectPackReqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent. The root's layout_ attributes then
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectPackReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters for the new root here. Attaching is left
    // to addView below, so the value bound is always the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_reject_pack_req, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here, before
      // any binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectPackReqBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants. If the ID names a view of another
      // class, this cast throws ClassCastException instead of reaching the missing-view path.
      id = R.id.cbCollectionReminder;
      CheckBox cbCollectionReminder = (CheckBox) rootView.findViewById(id);
      if (cbCollectionReminder == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = (EditText) rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtConsumerId;
      TextView txtConsumerId = (TextView) rootView.findViewById(id);
      if (txtConsumerId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = (TextView) rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtRequestFor;
      TextView txtRequestFor = (TextView) rootView.findViewById(id);
      if (txtRequestFor == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. The three TextViews share one
      // type, so swapping them would still compile but bind the wrong views.
      return new DialogRejectPackReqBinding((RelativeLayout) rootView, btnSubmit,
          cbCollectionReminder, edtComment, imgClose, txtConsumerId, txtConsumerName, txtRequestFor);
    }
    // getResourceName expands the saved id into its package:type/entry form. For example, an
    // absent txtRequestFor makes the message end with id/txtRequestFor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
