/*
 * Wraps one inflated row layout as a CardView root plus twenty-four typed references to its child
 * views, so callers read fields instead of repeating lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds every child by resource id and passes them all to the
 * private constructor. bind can also be called directly on a row view that already exists. Every
 * lookup must succeed, or bind throws before any instance is built, so a binding object never
 * holds a null field, and it keeps no state beyond these final references, set once.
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

public final class RowHclfCadraPendingBinding implements ViewBinding {
  /**
   * Root of the layout that getRoot returns; bind also exposes the same object as cvMain.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so cvMain and getRoot() return one
   * object.
   */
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
  public final TextView txtAssignedTo;

  @NonNull
  public final TextView txtAssignedToDesig;

  @NonNull
  public final TextView txtAssignedToHeader;

  @NonNull
  public final TextView txtCC;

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
  public final TextView txtConsumerStatus;

  @NonNull
  public final TextView txtReassign;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestFor;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument has
   * already passed its null check.
   */
  private RowHclfCadraPendingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout llServiceDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView txtAssignedTo,
      @NonNull TextView txtAssignedToDesig, @NonNull TextView txtAssignedToHeader,
      @NonNull TextView txtCC, @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByHeader, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtConsumerStatus,
      @NonNull TextView txtReassign, @NonNull TextView txtRemark, @NonNull TextView txtReqByDesig,
      @NonNull TextView txtRequestFor, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.llServiceDetail = llServiceDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtCC = txtCC;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtConsumerStatus = txtConsumerStatus;
    this.txtReassign = txtReassign;
    this.txtRemark = txtRemark;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
  }

  /**
   * Returns the view that bind received, which is the row the inflate overloads created.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout params come from a container and nothing is
   * attached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static RowHclfCadraPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static RowHclfCadraPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the literal false stops
    // it from attaching, so root is the row itself rather than the parent; attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.row_hclf_cadra_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row's own root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static RowHclfCadraPendingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; when a lookup fails, the break leaves it set to
    // that id, which the code after the block turns into a name.
    int id;
    // A labeled block used as a jump target: every failed lookup breaks out to the error path, and
    // only a run where all lookups succeed reaches the return inside.
    missingId: {
      // The cast throws ClassCastException if the root is not a CardView, before any id lookup
      // happens.
      CardView cvMain = (CardView) rootView;

      id = R.id.img1;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id. The lookups run in field order, so the first absent id is the one reported; for
      // example, if img1 is found but img2 is not, id equals R.id.img2 at the break.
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

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlRequestedBy;
      RelativeLayout rlRequestedBy = rootView.findViewById(id);
      if (rlRequestedBy == null) {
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

      id = R.id.txtCC;
      TextView txtCC = rootView.findViewById(id);
      if (txtCC == null) {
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

      id = R.id.txtConsumerStatus;
      TextView txtConsumerStatus = rootView.findViewById(id);
      if (txtConsumerStatus == null) {
        break missingId;
      }

      id = R.id.txtReassign;
      TextView txtReassign = rootView.findViewById(id);
      if (txtReassign == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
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

      // The root is cast again for the rootView parameter, so rootView and cvMain are the same
      // object.
      return new RowHclfCadraPendingBinding((CardView) rootView, cvMain, img1, img2, llServiceDetail,
          rlAssignTo, rlParent, rlRequestedBy, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtCC, txtComplete, txtCompletedBy, txtCompletedByHeader,
          txtConnectionId, txtConsumerName, txtConsumerStatus, txtReassign, txtRemark,
          txtReqByDesig, txtRequestFor, txtRequestOn, txtRequestedBy, txtRequestedByHeader);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required child therefore fails here at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
