/*
 * Wraps the row_pack_req_pending layout with a CardView root, exposing its views, including
 * approve and reject text views, as typed final fields. Both inflate methods inflate that layout
 * and end in bind. bind casts the root to CardView and looks up each child id in turn, then
 * returns a new instance or throws naming the first id not found. Ids such as img1 and rl_parent
 * also appear in RowPackReqCompletedBinding. Every lookup is confined to the given root, so each
 * binding sees only its own row.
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
 * Instances are fixed once bind returns; binding another row means calling bind again on that
 * row's root.
 */
public final class RowPackReqPendingBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as cvMain, since bind passes the cast root for both.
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
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlAssignTo;

  /**
   * Comes from the resource id rl_parent, as in the completed-row binding.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlRequestedBy;

  @NonNull
  public final TextView txtApprove;

  @NonNull
  public final TextView txtAssignedTo;

  @NonNull
  public final TextView txtAssignedToDesig;

  @NonNull
  public final TextView txtAssignedToHeader;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedByHeader;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCurrentPackage;

  @NonNull
  public final TextView txtReject;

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
   * Private and positional; bind is the only caller and has already checked every view, so the
   * call's argument order must stay aligned with these parameters.
   */
  private RowPackReqPendingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView txtApprove,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtComment,
      @NonNull TextView txtCompletedBy, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtCurrentPackage, @NonNull TextView txtReject,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestFor,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.llDetail = llDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.txtApprove = txtApprove;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtComment = txtComment;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtReject = txtReject;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
  }

  /**
   * Returns CardView rather than View, so card methods need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout parameters from a container.
   */
  @NonNull
  public static RowPackReqPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackReqPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, not the parent.
    View root = inflater.inflate(R.layout.row_pack_req_pending, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException. The row is
    // attached before bind, so it stays attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root; any other root type fails with ClassCastException before the first
   * lookup.
   */
  @NonNull
  public static RowPackReqPendingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // A break skips the return and lands on the throw; completing the block returns, so the throw
    // runs only for a missing view.
    missingId: {
      // The root itself serves as cvMain, not a child found by id.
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

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rlAssignTo;
      RelativeLayout rlAssignTo = rootView.findViewById(id);
      if (rlAssignTo == null) {
        break missingId;
      }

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

      // The txtApprove and txtReject lookups are specific to this row; a layout lacking either
      // fails here instead of at first use.
      id = R.id.txtApprove;
      TextView txtApprove = rootView.findViewById(id);
      if (txtApprove == null) {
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

      id = R.id.txtCurrentPackage;
      TextView txtCurrentPackage = rootView.findViewById(id);
      if (txtCurrentPackage == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = rootView.findViewById(id);
      if (txtReject == null) {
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

      // Every local is non-null here because each lookup above either succeeded or broke out.
      return new RowPackReqPendingBinding((CardView) rootView, cvMain, img1, img2, llDetail,
          rlAssignTo, rlParent, rlRequestedBy, txtApprove, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtComment, txtCompletedBy, txtCompletedByHeader, txtConnectionId,
          txtConsumerName, txtCurrentPackage, txtReject, txtReqByDesig, txtRequestFor, txtRequestOn,
          txtRequestedBy, txtRequestedByHeader);
    }
    // id still holds the id of the failed lookup. getResourceName renders it as package:type/name
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named, even if later ones are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
