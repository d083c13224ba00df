/*
 * Wraps one inflated row_service_pending_new layout and exposes its child views as typed final
 * fields, so callers can read them without repeated lookups. The inflate overloads inflate the
 * layout and hand its root to bind. bind searches the tree for each required id in a fixed order
 * and fails fast on the first absent view; otherwise it passes every found view to the private
 * constructor. After construction the fields never change, and the binding holds view references
 * and nothing else.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

/**
 * Holds the root CardView plus twenty-six public child references, and none of them can be null,
 * because bind throws rather than build an instance with a view missing.
 */
public final class RowServicePendingNewBinding implements ViewBinding {
  /**
   * Same object as cvMain: bind casts the root to CardView for cvMain and passes the root again
   * here, so both names refer to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout llServiceDetail;

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlRequestedBy;

  @NonNull
  public final TextView txtAssignedDate;

  @NonNull
  public final TextView txtAssignedTo;

  @NonNull
  public final TextView txtAssignedToDesig;

  @NonNull
  public final TextView txtAssignedToHeader;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedByHeader;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtReassign;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestFor;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtRequestVia;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketId;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree;
   * the constructor only stores references and checks nothing itself.
   */
  private RowServicePendingNewBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout llServiceDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView txtAssignedDate,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtComment,
      @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByHeader, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtReassign,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestFor,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestVia,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtStatus, @NonNull TextView txtTicketId) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.llServiceDetail = llServiceDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.txtAssignedDate = txtAssignedDate;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtComment = txtComment;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtReassign = txtReassign;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestVia = txtRequestVia;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtStatus = txtStatus;
    this.txtTicketId = txtTicketId;
  }

  /**
   * Returns the layout's top-level CardView, the view a caller attaches to or removes from a
   * parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from and the view is not attached.
   */
  @NonNull
  public static RowServicePendingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServicePendingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false even when parent is given, so it returns the row
    // root rather than the parent; parent only supplies layout params, and any attaching is done
    // on the next lines.
    View root = inflater.inflate(R.layout.row_service_pending_new, parent, false);
    // With attachToParent true the parent must be non-null, or parent.addView throws
    // NullPointerException; the view is added before bind runs, so a bind failure leaves the row
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from row_service_pending_new and looks up each child under it;
   * a root that is not a CardView fails with ClassCastException at the first step, before any
   * lookup.
   */
  @NonNull
  public static RowServicePendingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block; a break leaves it with id
    // still set to the view that was not found, and only then does control reach the error below.
    missingId: {
      // The root itself serves as cvMain, so no lookup is made for it.
      CardView cvMain = (CardView) rootView;

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.llServiceDetail;
      LinearLayout llServiceDetail = rootView.findViewById(id);
      if (llServiceDetail == null) {
        break missingId;
      }

      id = R.id.rlAssignTo;
      RelativeLayout rlAssignTo = rootView.findViewById(id);
      if (rlAssignTo == null) {
        break missingId;
      }

      // The layout id here is rl_parent, unlike the field name rlParent, so searching the layout
      // for the field's spelling will not find this view.
      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlRequestedBy;
      RelativeLayout rlRequestedBy = rootView.findViewById(id);
      if (rlRequestedBy == null) {
        break missingId;
      }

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

      id = R.id.txtAssignedToDesig;
      TextView txtAssignedToDesig = rootView.findViewById(id);
      if (txtAssignedToDesig == null) {
        break missingId;
      }

      id = R.id.txtAssignedToHeader;
      TextView txtAssignedToHeader = rootView.findViewById(id);
      if (txtAssignedToHeader == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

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

      id = R.id.txtCompletedByHeader;
      TextView txtCompletedByHeader = rootView.findViewById(id);
      if (txtCompletedByHeader == null) {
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

      id = R.id.txtReqByDesig;
      TextView txtReqByDesig = rootView.findViewById(id);
      if (txtReqByDesig == null) {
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

      id = R.id.txtRequestVia;
      TextView txtRequestVia = rootView.findViewById(id);
      if (txtRequestVia == null) {
        break missingId;
      }

      id = R.id.txtRequestedBy;
      TextView txtRequestedBy = rootView.findViewById(id);
      if (txtRequestedBy == null) {
        break missingId;
      }

      id = R.id.txtRequestedByHeader;
      TextView txtRequestedByHeader = rootView.findViewById(id);
      if (txtRequestedByHeader == null) {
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

      // Reached only when all twenty-five lookups have passed; the root is passed both as rootView
      // and, already cast, as cvMain.
      return new RowServicePendingNewBinding((CardView) rootView, cvMain, img1, img2,
          llServiceDetail, rlAssignTo, rlParent, rlRequestedBy, txtAssignedDate, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtComment, txtComplete, txtCompletedBy,
          txtCompletedByHeader, txtConnectionId, txtConsumerName, txtReassign, txtReqByDesig,
          txtRequestFor, txtRequestOn, txtRequestVia, txtRequestedBy, txtRequestedByHeader,
          txtStatus, txtTicketId);
    }
    // Turns the failing id back into its full resource name. Example: if img1 is found but img2 is
    // not, id still holds R.id.img2, no later view is searched, and the message names img2 in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
