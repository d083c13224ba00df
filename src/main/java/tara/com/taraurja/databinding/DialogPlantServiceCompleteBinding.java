/*
 * Gives typed, non-null access to the eighteen required views of layout
 * dialog_plant_service_complete, whose root is a RelativeLayout. Callers either inflate the layout
 * or call bind on an existing tree; inflate creates the tree detached, optionally adds it to a
 * parent, then binds it. bind checks each id in a fixed order and throws a NullPointerException
 * naming the first absent one, so construction happens only with every view found.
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

public final class DialogPlantServiceCompleteBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a RelativeLayout; any other root type throws a
   * ClassCastException.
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
   * Private, so a binding exists only after bind has confirmed each argument is non-null.
   */
  private DialogPlantServiceCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelf, @NonNull Button btnSendOtp, @NonNull EditText edtComment,
      @NonNull EditText etOtp, @NonNull ImageView imgClose, @NonNull LinearLayout llOtpInput,
      @NonNull LinearLayout llSelf, @NonNull RadioGroup rgRequestType, @NonNull TextView txtComment,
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

  /**
   * Returns the RelativeLayout root itself, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes are ignored
   * and placement is left to the caller.
   */
  @NonNull
  public static DialogPlantServiceCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlantServiceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root rather than
    // the parent, which bind needs for its RelativeLayout cast. The parent, if given, still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_plant_service_complete, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView and every descendant, so this works on a tree built by other means
   * as long as all required ids are present.
   */
  @NonNull
  public static DialogPlantServiceCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores the id before calling findViewById. A null result breaks out, skipping the
    // return, so the code below sees the id of the failing lookup.
    missingId: {
      id = R.id.btnSelf;
      Button btnSelf = rootView.findViewById(id);
      if (btnSelf == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      Button btnSendOtp = rootView.findViewById(id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llOtpInput;
      LinearLayout llOtpInput = rootView.findViewById(id);
      if (llOtpInput == null) {
        break missingId;
      }

      id = R.id.llSelf;
      LinearLayout llSelf = rootView.findViewById(id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.rgRequestType;
      RadioGroup rgRequestType = rootView.findViewById(id);
      if (rgRequestType == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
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

      id = R.id.txtEnterCode;
      TextView txtEnterCode = rootView.findViewById(id);
      if (txtEnterCode == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtRequestFor;
      TextView txtRequestFor = rootView.findViewById(id);
      if (txtRequestFor == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = rootView.findViewById(id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTicketId;
      TextView txtTicketId = rootView.findViewById(id);
      if (txtTicketId == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new DialogPlantServiceCompleteBinding((RelativeLayout) rootView, btnSelf, btnSendOtp,
          edtComment, etOtp, imgClose, llOtpInput, llSelf, rgRequestType, txtComment, txtConsumerId,
          txtConsumerName, txtEnterCode, txtMessage, txtOr, txtRequestFor, txtResend, txtSubmit,
          txtTicketId);
    }
    // Example: if btnSelf, btnSendOtp and edtComment are found but etOtp is not, the block breaks
    // with id equal to R.id.etOtp. getResourceName expands it to package:type/entry form for the
    // message, and the lookups after etOtp are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
