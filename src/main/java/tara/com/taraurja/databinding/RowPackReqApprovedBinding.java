/*
 * Gives typed access to the views of one card row: three ImageViews, a LinearLayout, a plain View,
 * three RelativeLayouts and 21 TextViews. The static inflate overloads build the row layout and
 * pass its root to bind. bind looks up 29 child views in a fixed order and stops at the first
 * missing one by throwing a NullPointerException that names it. The private constructor runs only
 * when every lookup succeeds, so each public field of a returned instance is non-null. The root
 * CardView is exposed twice, through getRoot and as cvMain.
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

public final class RowPackReqApprovedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking up a child,
   * so the layout needs no separate ID for it.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Typed only as View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RelativeLayout rlAssignTo;

  /**
   * Bound from R.id.rl_parent, so the field name and the layout ID differ in spelling; search for
   * rl_parent in layout files, not rlParent.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlRequestedBy;

  @NonNull
  public final TextView tvApproveDateLabel;

  @NonNull
  public final TextView tvRequestDateLabel;

  @NonNull
  public final TextView txtApprovedDate;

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
  public final TextView txtCurrentPackage;

  @NonNull
  public final TextView txtNewPackage;

  @NonNull
  public final TextView txtReassign;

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
   * Only bind calls this, after all lookups succeed. The argument order must match the field list
   * exactly: 21 parameters share the TextView type, so swapping two of them still compiles but
   * binds the wrong views.
   */
  private RowPackReqApprovedBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgUpArrow,
      @NonNull LinearLayout llDetail, @NonNull View overlay, @NonNull RelativeLayout rlAssignTo,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlRequestedBy,
      @NonNull TextView tvApproveDateLabel, @NonNull TextView tvRequestDateLabel,
      @NonNull TextView txtApprovedDate, @NonNull TextView txtAssignedTo,
      @NonNull TextView txtAssignedToDesig, @NonNull TextView txtAssignedToHeader,
      @NonNull TextView txtComment, @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByHeader, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrentPackage,
      @NonNull TextView txtNewPackage, @NonNull TextView txtReassign, @NonNull TextView txtReject,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestFor,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgUpArrow = imgUpArrow;
    this.llDetail = llDetail;
    this.overlay = overlay;
    this.rlAssignTo = rlAssignTo;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.tvApproveDateLabel = tvApproveDateLabel;
    this.tvRequestDateLabel = tvRequestDateLabel;
    this.txtApprovedDate = txtApprovedDate;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtComment = txtComment;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtNewPackage = txtNewPackage;
    this.txtReassign = txtReassign;
    this.txtReject = txtReject;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackReqApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackReqApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the row root and not the parent.
    // Attaching happens by hand below.
    View root = inflater.inflate(R.layout.row_pack_req_approved, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackReqApprovedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as cvMain with no lookup and no null check. A root that is not a
      // CardView throws ClassCastException here, before any child is searched.
      CardView cvMain = (CardView) rootView;

      // Lookups run in field order. findViewById searches the whole subtree, including the root,
      // so a matching ID at any depth satisfies a lookup. The first ID not found ends the block.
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

      id = R.id.imgUpArrow;
      ImageView imgUpArrow = rootView.findViewById(id);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rlAssignTo;
      RelativeLayout rlAssignTo = rootView.findViewById(id);
      if (rlAssignTo == null) {
        break missingId;
      }

      // The ID name uses an underscore while the local variable and field do not; renaming either
      // side means updating this line.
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

      id = R.id.tvApproveDateLabel;
      TextView tvApproveDateLabel = rootView.findViewById(id);
      if (tvApproveDateLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestDateLabel;
      TextView tvRequestDateLabel = rootView.findViewById(id);
      if (tvRequestDateLabel == null) {
        break missingId;
      }

      id = R.id.txtApprovedDate;
      TextView txtApprovedDate = rootView.findViewById(id);
      if (txtApprovedDate == null) {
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

      id = R.id.txtCurrentPackage;
      TextView txtCurrentPackage = rootView.findViewById(id);
      if (txtCurrentPackage == null) {
        break missingId;
      }

      id = R.id.txtNewPackage;
      TextView txtNewPackage = rootView.findViewById(id);
      if (txtNewPackage == null) {
        break missingId;
      }

      id = R.id.txtReassign;
      TextView txtReassign = rootView.findViewById(id);
      if (txtReassign == null) {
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

      // This is the last lookup. A layout missing both txtReject and txtRequestedByHeader reports
      // only txtReject, because the block exits at the first gap.
      id = R.id.txtRequestedByHeader;
      TextView txtRequestedByHeader = rootView.findViewById(id);
      if (txtRequestedByHeader == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and cvMain end up as the same
      // CardView. The arguments follow the constructor's parameter order exactly.
      return new RowPackReqApprovedBinding((CardView) rootView, cvMain, img1, img2, imgUpArrow,
          llDetail, overlay, rlAssignTo, rlParent, rlRequestedBy, tvApproveDateLabel,
          tvRequestDateLabel, txtApprovedDate, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtComment, txtComplete, txtCompletedBy, txtCompletedByHeader,
          txtConnectionId, txtConsumerName, txtCurrentPackage, txtNewPackage, txtReassign,
          txtReject, txtReqByDesig, txtRequestFor, txtRequestOn, txtRequestedBy,
          txtRequestedByHeader);
    }
    // Reached only through a break, while id holds the missing view's ID. getResourceName turns
    // that ID into its full resource name for the message, and the method throws instead of
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
