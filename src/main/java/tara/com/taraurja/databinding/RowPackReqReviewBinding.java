/*
 * Gives typed access to the views of the row_pack_req_review layout, whose root is a CardView.
 * Callers either inflate the layout through an inflate overload or pass an already inflated root
 * to bind, and both routes end in bind. bind looks up each child by id, stops at the first one
 * that is absent, and otherwise builds the instance through the private constructor. Every
 * reference is final and set once, so an instance stays tied to the tree it was bound to, and a
 * new tree needs a new instance.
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
 * Implements ViewBinding, so getRoot hands back the top CardView. Every public field except cvMain
 * holds a child view that bind found by id.
 */
public final class RowPackReqReviewBinding implements ViewBinding {
  /**
   * Refers to the same object as cvMain, because bind passes the root view for both of these
   * constructor arguments.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: this is the root CardView itself. Changes made through cvMain and through
   * getRoot affect one view.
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

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlCompletedBy;

  /**
   * Looked up under the layout id rl_parent. It is the only id in this class whose spelling
   * differs from its field name, so searching the layout for rlParent finds nothing.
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
  public final TextView txtClosingReading;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedByDesig;

  @NonNull
  public final TextView txtCompletedByHeader;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCurrentMeter;

  @NonNull
  public final TextView txtCurrentPackage;

  @NonNull
  public final TextView txtEffectiveDate;

  @NonNull
  public final TextView txtMCBChanged;

  @NonNull
  public final TextView txtMCBRating;

  @NonNull
  public final TextView txtNewMeter;

  @NonNull
  public final TextView txtNewPackage;

  @NonNull
  public final TextView txtOpeningReading;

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

  @NonNull
  public final TextView txtWattageChanged;

  /**
   * Every argument is positional and most have type TextView, so the compiler will not catch two
   * swapped arguments. The call at the end of bind must list them in exactly this order, or a
   * field silently points at the wrong view.
   */
  private RowPackReqReviewBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgUpArrow,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlAssignTo,
      @NonNull RelativeLayout rlCompletedBy, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView tvApproveDateLabel,
      @NonNull TextView tvRequestDateLabel, @NonNull TextView txtApprovedDate,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtClosingReading,
      @NonNull TextView txtComment, @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByDesig, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtCurrentMeter, @NonNull TextView txtCurrentPackage,
      @NonNull TextView txtEffectiveDate, @NonNull TextView txtMCBChanged,
      @NonNull TextView txtMCBRating, @NonNull TextView txtNewMeter, @NonNull TextView txtNewPackage,
      @NonNull TextView txtOpeningReading, @NonNull TextView txtReassign, @NonNull TextView txtReject,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestFor, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtWattageChanged) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgUpArrow = imgUpArrow;
    this.llDetail = llDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlCompletedBy = rlCompletedBy;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.tvApproveDateLabel = tvApproveDateLabel;
    this.tvRequestDateLabel = tvRequestDateLabel;
    this.txtApprovedDate = txtApprovedDate;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtClosingReading = txtClosingReading;
    this.txtComment = txtComment;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByDesig = txtCompletedByDesig;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrentMeter = txtCurrentMeter;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtEffectiveDate = txtEffectiveDate;
    this.txtMCBChanged = txtMCBChanged;
    this.txtMCBRating = txtMCBRating;
    this.txtNewMeter = txtNewMeter;
    this.txtNewPackage = txtNewPackage;
    this.txtOpeningReading = txtOpeningReading;
    this.txtReassign = txtReassign;
    this.txtReject = txtReject;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtWattageChanged = txtWattageChanged;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the view that was handed to bind, after the cast to CardView.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static RowPackReqReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackReqReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than the parent. The parent here
    // only supplies layout parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.row_pack_req_review, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a CardView and that contains every id checked
   * below. findViewById searches the root and all its descendants, so the children may sit at any
   * depth. A failed check throws instead of returning a partial binding.
   */
  @NonNull
  public static RowPackReqReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view just checked.
      // For example, if img1 is found but img2 is not, the block exits with id equal to R.id.img2,
      // and nothing after it is searched.
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgUpArrow;
      ImageView imgUpArrow = rootView.findViewById(R.id.imgUpArrow);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(R.id.llDetail);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rlAssignTo;
      RelativeLayout rlAssignTo = rootView.findViewById(R.id.rlAssignTo);
      if (rlAssignTo == null) {
        break missingId;
      }

      id = R.id.rlCompletedBy;
      RelativeLayout rlCompletedBy = rootView.findViewById(R.id.rlCompletedBy);
      if (rlCompletedBy == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(R.id.rl_parent);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlRequestedBy;
      RelativeLayout rlRequestedBy = rootView.findViewById(R.id.rlRequestedBy);
      if (rlRequestedBy == null) {
        break missingId;
      }

      id = R.id.tvApproveDateLabel;
      TextView tvApproveDateLabel = rootView.findViewById(R.id.tvApproveDateLabel);
      if (tvApproveDateLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestDateLabel;
      TextView tvRequestDateLabel = rootView.findViewById(R.id.tvRequestDateLabel);
      if (tvRequestDateLabel == null) {
        break missingId;
      }

      id = R.id.txtApprovedDate;
      TextView txtApprovedDate = rootView.findViewById(R.id.txtApprovedDate);
      if (txtApprovedDate == null) {
        break missingId;
      }

      id = R.id.txtAssignedTo;
      TextView txtAssignedTo = rootView.findViewById(R.id.txtAssignedTo);
      if (txtAssignedTo == null) {
        break missingId;
      }

      id = R.id.txtAssignedToDesig;
      TextView txtAssignedToDesig = rootView.findViewById(R.id.txtAssignedToDesig);
      if (txtAssignedToDesig == null) {
        break missingId;
      }

      id = R.id.txtAssignedToHeader;
      TextView txtAssignedToHeader = rootView.findViewById(R.id.txtAssignedToHeader);
      if (txtAssignedToHeader == null) {
        break missingId;
      }

      id = R.id.txtClosingReading;
      TextView txtClosingReading = rootView.findViewById(R.id.txtClosingReading);
      if (txtClosingReading == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(R.id.txtComment);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(R.id.txtComplete);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtCompletedBy;
      TextView txtCompletedBy = rootView.findViewById(R.id.txtCompletedBy);
      if (txtCompletedBy == null) {
        break missingId;
      }

      id = R.id.txtCompletedByDesig;
      TextView txtCompletedByDesig = rootView.findViewById(R.id.txtCompletedByDesig);
      if (txtCompletedByDesig == null) {
        break missingId;
      }

      id = R.id.txtCompletedByHeader;
      TextView txtCompletedByHeader = rootView.findViewById(R.id.txtCompletedByHeader);
      if (txtCompletedByHeader == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(R.id.txtConnectionId);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(R.id.txtConsumerName);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCurrentMeter;
      TextView txtCurrentMeter = rootView.findViewById(R.id.txtCurrentMeter);
      if (txtCurrentMeter == null) {
        break missingId;
      }

      id = R.id.txtCurrentPackage;
      TextView txtCurrentPackage = rootView.findViewById(R.id.txtCurrentPackage);
      if (txtCurrentPackage == null) {
        break missingId;
      }

      id = R.id.txtEffectiveDate;
      TextView txtEffectiveDate = rootView.findViewById(R.id.txtEffectiveDate);
      if (txtEffectiveDate == null) {
        break missingId;
      }

      id = R.id.txtMCBChanged;
      TextView txtMCBChanged = rootView.findViewById(R.id.txtMCBChanged);
      if (txtMCBChanged == null) {
        break missingId;
      }

      id = R.id.txtMCBRating;
      TextView txtMCBRating = rootView.findViewById(R.id.txtMCBRating);
      if (txtMCBRating == null) {
        break missingId;
      }

      id = R.id.txtNewMeter;
      TextView txtNewMeter = rootView.findViewById(R.id.txtNewMeter);
      if (txtNewMeter == null) {
        break missingId;
      }

      id = R.id.txtNewPackage;
      TextView txtNewPackage = rootView.findViewById(R.id.txtNewPackage);
      if (txtNewPackage == null) {
        break missingId;
      }

      id = R.id.txtOpeningReading;
      TextView txtOpeningReading = rootView.findViewById(R.id.txtOpeningReading);
      if (txtOpeningReading == null) {
        break missingId;
      }

      id = R.id.txtReassign;
      TextView txtReassign = rootView.findViewById(R.id.txtReassign);
      if (txtReassign == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = rootView.findViewById(R.id.txtReject);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtReqByDesig;
      TextView txtReqByDesig = rootView.findViewById(R.id.txtReqByDesig);
      if (txtReqByDesig == null) {
        break missingId;
      }

      id = R.id.txtRequestFor;
      TextView txtRequestFor = rootView.findViewById(R.id.txtRequestFor);
      if (txtRequestFor == null) {
        break missingId;
      }

      id = R.id.txtRequestOn;
      TextView txtRequestOn = rootView.findViewById(R.id.txtRequestOn);
      if (txtRequestOn == null) {
        break missingId;
      }

      id = R.id.txtRequestedBy;
      TextView txtRequestedBy = rootView.findViewById(R.id.txtRequestedBy);
      if (txtRequestedBy == null) {
        break missingId;
      }

      id = R.id.txtRequestedByHeader;
      TextView txtRequestedByHeader = rootView.findViewById(R.id.txtRequestedByHeader);
      if (txtRequestedByHeader == null) {
        break missingId;
      }

      id = R.id.txtWattageChanged;
      TextView txtWattageChanged = rootView.findViewById(R.id.txtWattageChanged);
      if (txtWattageChanged == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is passed twice, as the root and as
      // cvMain. The cast throws ClassCastException if the layout root is not a CardView, and that
      // check happens only after every child lookup has passed.
      return new RowPackReqReviewBinding((CardView) rootView, (CardView) rootView, img1, img2,
          imgUpArrow, llDetail, rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy,
          tvApproveDateLabel, tvRequestDateLabel, txtApprovedDate, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtClosingReading, txtComment, txtComplete,
          txtCompletedBy, txtCompletedByDesig, txtCompletedByHeader, txtConnectionId,
          txtConsumerName, txtCurrentMeter, txtCurrentPackage, txtEffectiveDate, txtMCBChanged,
          txtMCBRating, txtNewMeter, txtNewPackage, txtOpeningReading, txtReassign, txtReject,
          txtReqByDesig, txtRequestFor, txtRequestOn, txtRequestedBy, txtRequestedByHeader,
          txtWattageChanged);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, for the message. It throws Resources.NotFoundException if the id cannot be resolved
    // against these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that want to handle this case
    // must catch that class. For a missing img2, the message is the fixed prefix followed by a
    // name ending in id/img2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
