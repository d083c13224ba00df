/*
 * Binds nineteen views of the dialog_service_complete layout, under a RelativeLayout root, to
 * public final fields that are never null. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then call bind. bind is also the entry point
 * for a view that was inflated elsewhere. bind checks the views one at a time and builds the
 * instance only when all are present. Otherwise it throws with the resource name of the first
 * absent one, so a layout edit that drops or renames an ID fails at bind time rather than on first
 * use.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogServiceCompleteBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout. A layout whose root element is of another
   * type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelf;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llOtpInput;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final RadioGroup rgRequestType;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtEnterCode;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtRequestFor;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTicketId;

  /**
   * Private, so the all-non-null guarantee rests entirely on bind. Adding a field here also needs
   * a matching lookup and argument in bind.
   */
  private DialogServiceCompleteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelf,
      @NonNull Button btnSendOtp, @NonNull EditText edtComment, @NonNull EditText etOtp,
      @NonNull ImageView imgClose, @NonNull LinearLayout llOtpInput, @NonNull LinearLayout llSelf,
      @NonNull RadioGroup rgRequestType, @NonNull TextView txtComment,
      @NonNull TextView txtConsumerId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtEnterCode, @NonNull TextView txtMessage, @NonNull TextView txtOr,
      @NonNull TextView txtRequestFor, @NonNull TextView txtResend, @NonNull TextView txtSubmit,
      @NonNull TextView txtTicketId) {
    this.rootView = rootView;
    this.btnSelf = btnSelf;
    this.btnSendOtp = btnSendOtp;
    this.edtComment = edtComment;
    this.etOtp = etOtp;
    this.imgClose = imgClose;
    this.llOtpInput = llOtpInput;
    this.llSelf = llSelf;
    this.rgRequestType = rgRequestType;
    this.txtComment = txtComment;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtEnterCode = txtEnterCode;
    this.txtMessage = txtMessage;
    this.txtOr = txtOr;
    this.txtRequestFor = txtRequestFor;
    this.txtResend = txtResend;
    this.txtSubmit = txtSubmit;
    this.txtTicketId = txtTicketId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The result stands alone, and its root's
    // layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's root rather than
    // the parent. A given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_service_complete, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null or a
      // NullPointerException is thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceCompleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in the fields' alphabetical order, not the order of views in the layout. When
      // several IDs are absent, the message names the first in this sequence.
      id = R.id.btnSelf;
      Button btnSelf = (Button) rootView.findViewById(id);
      if (btnSelf == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      Button btnSendOtp = (Button) rootView.findViewById(id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = (EditText) rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = (EditText) rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llOtpInput;
      LinearLayout llOtpInput = (LinearLayout) rootView.findViewById(id);
      if (llOtpInput == null) {
        break missingId;
      }

      id = R.id.llSelf;
      LinearLayout llSelf = (LinearLayout) rootView.findViewById(id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.rgRequestType;
      // The cast checks only the class. A view with this ID that is not a RadioGroup throws
      // ClassCastException rather than the missing-view exception.
      RadioGroup rgRequestType = (RadioGroup) rootView.findViewById(id);
      if (rgRequestType == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = (TextView) rootView.findViewById(id);
      if (txtComment == null) {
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

      id = R.id.txtEnterCode;
      TextView txtEnterCode = (TextView) rootView.findViewById(id);
      if (txtEnterCode == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = (TextView) rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtRequestFor;
      TextView txtRequestFor = (TextView) rootView.findViewById(id);
      if (txtRequestFor == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = (TextView) rootView.findViewById(id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = (TextView) rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTicketId;
      TextView txtTicketId = (TextView) rootView.findViewById(id);
      if (txtTicketId == null) {
        break missingId;
      }

      // Thirteen neighbouring arguments share type pairs or the type TextView, so a reordering
      // here compiles but wires fields to the wrong views. The order must match the constructor's
      // parameter list exactly. The root cast happens only after every lookup has passed.
      return new DialogServiceCompleteBinding((RelativeLayout) rootView, btnSelf, btnSendOtp,
          edtComment, etOtp, imgClose, llOtpInput, llSelf, rgRequestType, txtComment, txtConsumerId,
          txtConsumerName, txtEnterCode, txtMessage, txtOr, txtRequestFor, txtResend, txtSubmit,
          txtTicketId);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null. For example, if
    // etOtp alone is absent, the four views after btnSelf up to it are checked, and the message
    // ends with id/etOtp in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
