/*
 * Holds typed references to the views of the row_cons_act_review layout. Callers read child views
 * through fields instead of calling findViewById themselves. Both inflate overloads create the
 * layout and pass its root to bind. bind checks that the root is a CardView and looks up each
 * required child by ID in a fixed order; it throws on the first one that is absent. Only a
 * complete set reaches the private constructor, which stores the references in final fields. The
 * root CardView is kept twice, as rootView behind getRoot and as the public cvMain field, and both
 * refer to the same object.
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

public final class RowConsActReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final TextView txtMCBRating;

  @NonNull
  public final TextView txtMeterOwner;

  @NonNull
  public final TextView txtMeterStatus;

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

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has already been checked for null. The 40 parameters are positional, and 30 of them are
   * TextViews. If two are swapped here or in bind's call, the code still compiles but fills the
   * wrong field, and nothing at run time reports it.
   */
  private RowConsActReviewBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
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
      @NonNull TextView txtEffectiveDate, @NonNull TextView txtMCBRating,
      @NonNull TextView txtMeterOwner, @NonNull TextView txtMeterStatus,
      @NonNull TextView txtNewMeter, @NonNull TextView txtNewPackage,
      @NonNull TextView txtOpeningReading, @NonNull TextView txtReassign,
      @NonNull TextView txtReject, @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestFor,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader) {
    // These assignments only store references. The views stay owned by the inflated layout, so
    // changes made through a field show up in the displayed row.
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
    this.txtMCBRating = txtMCBRating;
    this.txtMeterOwner = txtMeterOwner;
    this.txtMeterStatus = txtMeterStatus;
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView given to the constructor. It is the same object as cvMain, so a caller
    // can use either to add the row to a list or a parent.
    return rootView;
  }

  @NonNull
  public static RowConsActReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent and no attachment. The root's layout parameters are
    // therefore not resolved against any container, and the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsActReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is set, the addView below
    // attaches the row instead. That way the inflated row, not the parent, goes to bind, and the
    // parent is still used to resolve the row's layout parameters.
    View root = inflater.inflate(R.layout.row_cons_act_review, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException. A false flag with a null parent is accepted and behaves like the
    // one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsActReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives bind two exits. A break on any null lookup skips the return and
    // reaches the throw below. Completing every lookup returns the new binding from inside the
    // block. id is updated before each lookup, so at a break it holds the ID of the view that
    // failed.
    missingId: {
      // If the root is not a CardView, this cast throws ClassCastException before any child
      // lookup. A missing child is reported as a NullPointerException only when the root type is
      // correct.
      CardView cvMain = (CardView) rootView;

      // Each of the 38 lookups searches the root's whole subtree and runs in this order. The first
      // one that returns null ends the method, so a layout missing several views reports only the
      // earliest one in this sequence.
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

      // This lookup uses the ID rl_parent, not rlParent. Search the layout for the underscore form
      // when renaming or moving that container.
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

      // The lookups from here on all cast to TextView through findViewById's generic return. A
      // view with the right ID but a different class fails with ClassCastException rather than the
      // missing-view exception.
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

      id = R.id.txtMCBRating;
      TextView txtMCBRating = rootView.findViewById(R.id.txtMCBRating);
      if (txtMCBRating == null) {
        break missingId;
      }

      id = R.id.txtMeterOwner;
      TextView txtMeterOwner = rootView.findViewById(R.id.txtMeterOwner);
      if (txtMeterOwner == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(R.id.txtMeterStatus);
      if (txtMeterStatus == null) {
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

      // Reached only when all 38 lookups returned a view. The root is cast a second time because
      // bind's parameter is a plain View, and that cast succeeds because the same cast already
      // passed above.
      return new RowConsActReviewBinding((CardView) rootView, cvMain, img1, img2, imgUpArrow,
          llDetail, rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy, tvApproveDateLabel,
          tvRequestDateLabel, txtApprovedDate, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtClosingReading, txtComment, txtComplete, txtCompletedBy,
          txtCompletedByDesig, txtCompletedByHeader, txtConnectionId, txtConsumerName,
          txtCurrentMeter, txtCurrentPackage, txtEffectiveDate, txtMCBRating, txtMeterOwner,
          txtMeterStatus, txtNewMeter, txtNewPackage, txtOpeningReading, txtReassign, txtReject,
          txtReqByDesig, txtRequestFor, txtRequestOn, txtRequestedBy, txtRequestedByHeader);
    }
    // getResourceName turns the numeric ID saved before the failed lookup into a readable
    // package:type/entry name. For example, if imgUpArrow is absent, id still holds
    // R.id.imgUpArrow when the break happens, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning a partial binding, which keeps every public field non-null,
    // as the annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
