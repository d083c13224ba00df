/*
 * Wraps an inflated row_irr_pending layout in a holder of final, non-null references to its card
 * root and every required child. Compared with RowIrrCompleteBinding, it also holds imgEdit,
 * imgDelete, txtComplete and txtReassign, and lacks the amount, bigha-header, flow and
 * completed-by-designation views. Either inflate overload creates the hierarchy and passes its
 * root to bind. bind checks each ID in turn and builds the holder only when none is missing;
 * otherwise it throws with the name of the first missing ID.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowIrrPendingBinding implements ViewBinding {
  /**
   * The inflated card itself. cvMain is obtained from the same object, so these two fields never
   * differ.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Comes from casting the root rather than from findViewById, so it cannot be reported missing; a
   * non-CardView root fails with ClassCastException instead.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Required like every other child; this holder has no optional views, so a pending layout
   * without this image view cannot be bound at all.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlRequestedBy;

  @NonNull
  public final TextView txtAssignedTo;

  @NonNull
  public final TextView txtAssignedToDesig;

  @NonNull
  public final TextView txtAssignedToHeader;

  @NonNull
  public final TextView txtBigha;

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
  public final TextView txtDate;

  @NonNull
  public final TextView txtDownTimeMins;

  @NonNull
  public final TextView txtDownTimeMinsHeader;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEndTimeHeader;

  @NonNull
  public final TextView txtPump;

  @NonNull
  public final TextView txtReassign;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTimeHeader;

  /**
   * Only bind calls this, and only after all lookups succeeded. Parameter order must match the
   * field order exactly, since most parameters are TextViews and a misordered call would still
   * compile.
   */
  private RowIrrPendingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull RelativeLayout rlAssignTo,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlRequestedBy,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtBigha,
      @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByHeader, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
      @NonNull TextView txtDownTimeMins, @NonNull TextView txtDownTimeMinsHeader,
      @NonNull TextView txtEndTime, @NonNull TextView txtEndTimeHeader, @NonNull TextView txtPump,
      @NonNull TextView txtReassign, @NonNull TextView txtRemark, @NonNull TextView txtReqByDesig,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtStartTime, @NonNull TextView txtStartTimeHeader) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.rlAssignTo = rlAssignTo;
    this.rlEndTime = rlEndTime;
    this.rlRequestedBy = rlRequestedBy;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtBigha = txtBigha;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtDownTimeMins = txtDownTimeMins;
    this.txtDownTimeMinsHeader = txtDownTimeMinsHeader;
    this.txtEndTime = txtEndTime;
    this.txtEndTimeHeader = txtEndTimeHeader;
    this.txtPump = txtPump;
    this.txtReassign = txtReassign;
    this.txtRemark = txtRemark;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeHeader = txtStartTimeHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a container,
   * and the addView branch below is skipped.
   */
  @NonNull
  public static RowIrrPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always receives false for attachment, so adding to the parent happens only
   * through addView here. A null parent with attachToParent true throws NullPointerException
   * before bind. A bind failure after addView leaves the unusable view attached.
   */
  @NonNull
  public static RowIrrPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_irr_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated. Each required ID is searched in the whole subtree
   * under the root, not only among its direct children, so nesting views deeper in the layout does
   * not break binding.
   */
  @NonNull
  public static RowIrrPendingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id tracks the ID of the lookup in progress; a break exits with it still set. For example, if
    // txtReassign is absent, id is R.id.txtReassign when the error is built.
    missingId: {
      CardView cvMain = (CardView) rootView;

      // Order matters only for reporting: with several views missing, the first one absent in this
      // sequence is the one named.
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

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.rlAssignTo;
      RelativeLayout rlAssignTo = rootView.findViewById(id);
      if (rlAssignTo == null) {
        break missingId;
      }

      id = R.id.rlEndTime;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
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

      id = R.id.txtBigha;
      TextView txtBigha = rootView.findViewById(id);
      if (txtBigha == null) {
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

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDownTimeMins;
      TextView txtDownTimeMins = rootView.findViewById(id);
      if (txtDownTimeMins == null) {
        break missingId;
      }

      id = R.id.txtDownTimeMinsHeader;
      TextView txtDownTimeMinsHeader = rootView.findViewById(id);
      if (txtDownTimeMinsHeader == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtEndTimeHeader;
      TextView txtEndTimeHeader = rootView.findViewById(id);
      if (txtEndTimeHeader == null) {
        break missingId;
      }

      id = R.id.txtPump;
      TextView txtPump = rootView.findViewById(id);
      if (txtPump == null) {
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

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartTimeHeader;
      TextView txtStartTimeHeader = rootView.findViewById(id);
      if (txtStartTimeHeader == null) {
        break missingId;
      }

      // Reached only with every reference non-null. The root is cast again here, so the rootView
      // and cvMain fields hold one object.
      return new RowIrrPendingBinding((CardView) rootView, cvMain, img1, img2, imgDelete, imgEdit,
          rlAssignTo, rlEndTime, rlRequestedBy, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtBigha, txtComplete, txtCompletedBy, txtCompletedByHeader,
          txtConnectionId, txtConsumerName, txtDate, txtDownTimeMins, txtDownTimeMinsHeader,
          txtEndTime, txtEndTimeHeader, txtPump, txtReassign, txtRemark, txtReqByDesig,
          txtRequestedBy, txtRequestedByHeader, txtStartTime, txtStartTimeHeader);
    }
    // Converts the numeric ID into its package:type/name form for a readable message; an ID with
    // no resource name makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial holder, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
