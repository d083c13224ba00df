/*
 * Binds the row_service_request layout, whose root is a RelativeLayout, to fifteen typed child
 * fields. inflate produces the root and delegates to bind. bind finds each required child by id in
 * a fixed order, stops at the first one that is missing and reports it by resource name, and
 * otherwise builds the binding through the private constructor. The root doubles as rlParent, so
 * the binding exposes it under two names.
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

public final class RowServiceRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llServiceDetail;

  /**
   * Not found by a lookup: bind sets it to the root RelativeLayout, so this field and getRoot
   * return the same view.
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
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedOn;

  @NonNull
  public final TextView txtCompletionTime;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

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
   * Only bind calls this, after every lookup has succeeded; no argument is checked here.
   */
  private RowServiceRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llServiceDetail, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtAssignedDate, @NonNull TextView txtAssignedTo,
      @NonNull TextView txtComment, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedOn, @NonNull TextView txtCompletionTime,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtRequestFor, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtStatus,
      @NonNull TextView txtTicketId) {
    this.rootView = rootView;
    this.llServiceDetail = llServiceDetail;
    this.rlParent = rlParent;
    this.txtAssignedDate = txtAssignedDate;
    this.txtAssignedTo = txtAssignedTo;
    this.txtComment = txtComment;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedOn = txtCompletedOn;
    this.txtCompletionTime = txtCompletionTime;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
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
  public static RowServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the row root; parent, when given,
    // only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.row_service_request, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, after inflation but
    // before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and the first absent view ends the search, so only one missing
   * id is reported even if several are absent.
   */
  @NonNull
  public static RowServiceRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llServiceDetail;
      LinearLayout llServiceDetail = rootView.findViewById(id);
      if (llServiceDetail == null) {
        break missingId;
      }

      // The root is cast only after llServiceDetail is found, so a root of the wrong type that
      // also lacks that child reports the missing view instead of throwing ClassCastException.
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

      id = R.id.txtCompletionTime;
      TextView txtCompletionTime = rootView.findViewById(id);
      if (txtCompletionTime == null) {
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

      // The root appears twice in this call: once as rootView and once, through rlParent, as a
      // public field.
      return new RowServiceRequestBinding((RelativeLayout) rootView, llServiceDetail, rlParent,
          txtAssignedDate, txtAssignedTo, txtComment, txtCompletedBy, txtCompletedOn,
          txtCompletionTime, txtConnectionId, txtConsumerName, txtRequestFor, txtRequestOn,
          txtRequestedBy, txtStatus, txtTicketId);
    }
    // id still holds the constant of the lookup that failed, so the message names that view.
    // Example: R.id.txtCompletedOn if the five lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
