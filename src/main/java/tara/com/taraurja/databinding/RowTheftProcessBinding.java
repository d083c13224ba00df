/*
 * Binds the views of the row_theft_process layout so callers reach each child through a typed
 * final field instead of repeated id lookups. The two inflate methods both hand the inflated root
 * to bind, which callers can also use on a row they inflated themselves. bind looks up the
 * required children by id, in declaration order, and builds an instance only once all are present;
 * the first absent one ends the call with an exception. The root has to be a CardView, and it also
 * serves as the cvMain field.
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
 * Fields are final and set once by the constructor, so each instance refers to exactly the view
 * tree passed to bind.
 */
public final class RowTheftProcessBinding implements ViewBinding {
  /**
   * The layout root; holds the same object as cvMain.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled with the root itself, cast to CardView, rather than with a child found by id.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgTheft;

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
  public final TextView txtExplained;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  @NonNull
  public final TextView txtSUG;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketId;

  @NonNull
  public final TextView txtUnderstanding;

  @NonNull
  public final TextView txtVisitOn;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null.
   */
  private RowTheftProcessBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgTheft,
      @NonNull LinearLayout llServiceDetail, @NonNull RelativeLayout rlAssignTo,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlRequestedBy,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtCC, @NonNull TextView txtComplete,
      @NonNull TextView txtCompletedBy, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtExplained, @NonNull TextView txtReject, @NonNull TextView txtRemark,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtSUG, @NonNull TextView txtStatus, @NonNull TextView txtTicketId,
      @NonNull TextView txtUnderstanding, @NonNull TextView txtVisitOn) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgTheft = imgTheft;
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
    this.txtExplained = txtExplained;
    this.txtReject = txtReject;
    this.txtRemark = txtRemark;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtSUG = txtSUG;
    this.txtStatus = txtStatus;
    this.txtTicketId = txtTicketId;
    this.txtUnderstanding = txtUnderstanding;
    this.txtVisitOn = txtVisitOn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTheftProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but never attaches, because inflating with
   * attach set would return the parent instead of the row root that bind expects.
   */
  @NonNull
  public static RowTheftProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_theft_process, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing child, a row added just above is already in the parent.
    return bind(root);
  }

  /**
   * Checks the children one by one in declaration order and reports the first one absent as a
   * NullPointerException carrying its resource name.
   */
  @NonNull
  public static RowTheftProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the error path after the block always reports the
    // lookup that returned null.
    missingId: {
      // A root that is not a CardView fails here with ClassCastException, before the first lookup.
      CardView cvMain = (CardView) rootView;

      id = R.id.img1;
      // findViewById searches rootView and all its descendants, so a child nested in
      // llServiceDetail or a RelativeLayout is still found.
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgTheft;
      ImageView imgTheft = rootView.findViewById(id);
      if (imgTheft == null) {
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

      id = R.id.txtExplained;
      // Example: txtExplained absent while all earlier views exist: id is R.id.txtExplained at the
      // break, so the message names txtExplained regardless of what follows.
      TextView txtExplained = rootView.findViewById(id);
      if (txtExplained == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = rootView.findViewById(id);
      if (txtReject == null) {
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

      id = R.id.txtSUG;
      TextView txtSUG = rootView.findViewById(id);
      if (txtSUG == null) {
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

      id = R.id.txtUnderstanding;
      TextView txtUnderstanding = rootView.findViewById(id);
      if (txtUnderstanding == null) {
        break missingId;
      }

      // Final lookup; past this check every local is non-null.
      id = R.id.txtVisitOn;
      TextView txtVisitOn = rootView.findViewById(id);
      if (txtVisitOn == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so root and cvMain reference one CardView.
      return new RowTheftProcessBinding((CardView) rootView, cvMain, img1, img2, imgTheft,
          llServiceDetail, rlAssignTo, rlParent, rlRequestedBy, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtCC, txtComplete, txtCompletedBy, txtCompletedByHeader,
          txtConnectionId, txtConsumerName, txtExplained, txtReject, txtRemark, txtReqByDesig,
          txtRequestOn, txtRequestedBy, txtRequestedByHeader, txtSUG, txtStatus, txtTicketId,
          txtUnderstanding, txtVisitOn);
    }
    // Maps the failing numeric id to its resource name, of the form package:id/entry, so the
    // message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull fields honest: no binding is ever built with a missing
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
