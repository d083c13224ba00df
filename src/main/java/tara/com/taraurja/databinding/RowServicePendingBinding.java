/*
 * Binds the views of the row_service_pending layout, whose root is a RelativeLayout, into final
 * typed references. Both inflate overloads end in bind. bind checks fifteen child ids in a fixed
 * order and either calls the private constructor or throws an exception naming the first absent
 * id. No state exists beyond the references stored once in the constructor.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowServicePendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llServiceDetail;

  /**
   * Same object as the root: bind casts the root into this field instead of looking it up by id,
   * so getRoot() and rlParent refer to one view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtAssignedDate;

  @NonNull
  public final TextView txtAssignedTo;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedOn;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtReassign;

  @NonNull
  public final TextView txtRequestFor;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketId;

  /**
   * Private, so every instance comes from bind after all its lookups have succeeded; the
   * constructor only stores references.
   */
  private RowServicePendingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llServiceDetail, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtAssignedDate, @NonNull TextView txtAssignedTo,
      @NonNull TextView txtComment, @NonNull TextView txtComplete,
      @NonNull TextView txtCompletedBy, @NonNull TextView txtCompletedOn,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtReassign, @NonNull TextView txtRequestFor, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtStatus,
      @NonNull TextView txtTicketId) {
    this.rootView = rootView;
    this.llServiceDetail = llServiceDetail;
    this.rlParent = rlParent;
    this.txtAssignedDate = txtAssignedDate;
    this.txtAssignedTo = txtAssignedTo;
    this.txtComment = txtComment;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedOn = txtCompletedOn;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtReassign = txtReassign;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtStatus = txtStatus;
    this.txtTicketId = txtTicketId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServicePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServicePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_service_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id can throw even after the root was added to the
    // parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a RelativeLayout, but only after llServiceDetail
   * has been found. If llServiceDetail is missing, the NullPointerException naming it is thrown
   * first.
   */
  @NonNull
  public static RowServicePendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw below. Reaching the return means all fifteen lookups
    // found their views.
    missingId: {
      id = R.id.llServiceDetail;
      LinearLayout llServiceDetail = rootView.findViewById(id);
      if (llServiceDetail == null) {
        break missingId;
      }

      // The cast happens after the first lookup, whereas the completed-row binding casts before
      // any lookup. This changes which exception a malformed layout produces first.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.txtAssignedDate;
      TextView txtAssignedDate = rootView.findViewById(id);
      if (txtAssignedDate == null) {
        break missingId;
      }

      id = R.id.txtAssignedTo;
      TextView txtAssignedTo = rootView.findViewById(id);
      if (txtAssignedTo == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      // txtComplete and txtReassign are bound like the other text views. No listener or text is
      // set on any view here.
      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtCompletedBy;
      TextView txtCompletedBy = rootView.findViewById(id);
      if (txtCompletedBy == null) {
        break missingId;
      }

      id = R.id.txtCompletedOn;
      TextView txtCompletedOn = rootView.findViewById(id);
      if (txtCompletedOn == null) {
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

      id = R.id.txtReassign;
      TextView txtReassign = rootView.findViewById(id);
      if (txtReassign == null) {
        break missingId;
      }

      id = R.id.txtRequestFor;
      TextView txtRequestFor = rootView.findViewById(id);
      if (txtRequestFor == null) {
        break missingId;
      }

      id = R.id.txtRequestOn;
      TextView txtRequestOn = rootView.findViewById(id);
      if (txtRequestOn == null) {
        break missingId;
      }

      id = R.id.txtRequestedBy;
      TextView txtRequestedBy = rootView.findViewById(id);
      if (txtRequestedBy == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTicketId;
      TextView txtTicketId = rootView.findViewById(id);
      if (txtTicketId == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field; both casts act on the same
      // object.
      return new RowServicePendingBinding((RelativeLayout) rootView, llServiceDetail, rlParent,
          txtAssignedDate, txtAssignedTo, txtComment, txtComplete, txtCompletedBy, txtCompletedOn,
          txtConnectionId, txtConsumerName, txtReassign, txtRequestFor, txtRequestOn, txtRequestedBy,
          txtStatus, txtTicketId);
    }
    // If every lookup up to txtConsumerName succeeds but txtReassign is absent, id still holds
    // R.id.txtReassign. That resource name is reported, and txtRequestFor and the ids after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
