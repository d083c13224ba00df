/*
 * Holds typed references to the views of one row_cons_act_completed layout: the card root, four
 * image views, one linear layout, four relative layouts and 32 text views. The two inflate
 * overloads create the view tree and pass it to bind, which casts the root and then resolves each
 * child by id in a fixed order. Only when all 41 lookups succeed does bind call the private
 * constructor. Otherwise it throws with the resource name of the first missing id, so a partly
 * bound instance is never returned.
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
 * All fields are final and set once in the constructor, so a binding refers to the same view
 * objects for its whole life; showing new data in a row means updating these views, not replacing
 * them.
 */
public final class RowConsActCompletedBinding implements ViewBinding {
  /**
   * The row's outermost view cast to CardView; getRoot returns it, and the same object is also
   * stored in cvMain.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so cvMain and getRoot() are the
   * same CardView, and any change made through one is visible through the other.
   */
  @NonNull
  public final CardView cvMain;

  /**
   * Like every public field here, final and non-null once bind returns, so callers need no null
   * checks; img1 is also the first child looked up, so its absence is reported even if later views
   * are missing too.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final ImageView imgUpArrow2;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlCompletedBy;

  /**
   * Resolved from R.id.rl_parent, whose spelling differs from this field's name; searching the
   * layout for rlParent will not find the view.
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
  public final TextView tvReviewDateLabel;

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
  public final TextView txtExecutionDate;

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
   * Looked up last in bind, so it is reported as missing only when every earlier view was found.
   */
  @NonNull
  public final TextView txtReviewDate;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up view
   * for null; the constructor just stores the 43 references and checks nothing itself.
   */
  private RowConsActCompletedBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgUpArrow,
      @NonNull ImageView imgUpArrow2, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlCompletedBy,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlRequestedBy,
      @NonNull TextView tvApproveDateLabel, @NonNull TextView tvRequestDateLabel,
      @NonNull TextView tvReviewDateLabel, @NonNull TextView txtApprovedDate,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtClosingReading,
      @NonNull TextView txtComment, @NonNull TextView txtComplete,
      @NonNull TextView txtCompletedBy, @NonNull TextView txtCompletedByDesig,
      @NonNull TextView txtCompletedByHeader, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrentMeter,
      @NonNull TextView txtCurrentPackage, @NonNull TextView txtEffectiveDate,
      @NonNull TextView txtExecutionDate, @NonNull TextView txtMCBRating,
      @NonNull TextView txtMeterOwner, @NonNull TextView txtMeterStatus,
      @NonNull TextView txtNewMeter, @NonNull TextView txtNewPackage,
      @NonNull TextView txtOpeningReading, @NonNull TextView txtReassign,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestFor,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader, @NonNull TextView txtReviewDate) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgUpArrow = imgUpArrow;
    this.imgUpArrow2 = imgUpArrow2;
    this.llDetail = llDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlCompletedBy = rlCompletedBy;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.tvApproveDateLabel = tvApproveDateLabel;
    this.tvRequestDateLabel = tvRequestDateLabel;
    this.tvReviewDateLabel = tvReviewDateLabel;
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
    this.txtExecutionDate = txtExecutionDate;
    this.txtMCBRating = txtMCBRating;
    this.txtMeterOwner = txtMeterOwner;
    this.txtMeterStatus = txtMeterStatus;
    this.txtNewMeter = txtNewMeter;
    this.txtNewPackage = txtNewPackage;
    this.txtOpeningReading = txtOpeningReading;
    this.txtReassign = txtReassign;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtReviewDate = txtReviewDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsActCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is built without a container's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsActCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself rather than the parent, which is
    // what bind expects; attaching is then done by addView. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_cons_act_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole subtree under rootView, not just its direct children; if an id occurs
   * more than once, findViewById returns only one of the matches.
   */
  @NonNull
  public static RowConsActCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block, not a loop: break jumps past the return straight to the error path, so the
    // two lines after the block run only when a lookup failed.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view NullPointerException, and no id is checked
      // at all.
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

      id = R.id.imgUpArrow;
      ImageView imgUpArrow = rootView.findViewById(id);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.imgUpArrow2;
      ImageView imgUpArrow2 = rootView.findViewById(id);
      if (imgUpArrow2 == null) {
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

      id = R.id.rlCompletedBy;
      RelativeLayout rlCompletedBy = rootView.findViewById(id);
      if (rlCompletedBy == null) {
        break missingId;
      }

      // This id uses an underscore, unlike the camel-case ids around it; renaming it in the layout
      // requires changing this line too, or bind will throw for it.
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

      id = R.id.tvReviewDateLabel;
      TextView tvReviewDateLabel = rootView.findViewById(id);
      if (tvReviewDateLabel == null) {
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

      id = R.id.txtClosingReading;
      TextView txtClosingReading = rootView.findViewById(id);
      if (txtClosingReading == null) {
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

      id = R.id.txtCompletedByDesig;
      TextView txtCompletedByDesig = rootView.findViewById(id);
      if (txtCompletedByDesig == null) {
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

      id = R.id.txtCurrentMeter;
      TextView txtCurrentMeter = rootView.findViewById(id);
      if (txtCurrentMeter == null) {
        break missingId;
      }

      id = R.id.txtCurrentPackage;
      TextView txtCurrentPackage = rootView.findViewById(id);
      if (txtCurrentPackage == null) {
        break missingId;
      }

      id = R.id.txtEffectiveDate;
      TextView txtEffectiveDate = rootView.findViewById(id);
      if (txtEffectiveDate == null) {
        break missingId;
      }

      id = R.id.txtExecutionDate;
      TextView txtExecutionDate = rootView.findViewById(id);
      if (txtExecutionDate == null) {
        break missingId;
      }

      id = R.id.txtMCBRating;
      TextView txtMCBRating = rootView.findViewById(id);
      if (txtMCBRating == null) {
        break missingId;
      }

      id = R.id.txtMeterOwner;
      TextView txtMeterOwner = rootView.findViewById(id);
      if (txtMeterOwner == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(id);
      if (txtMeterStatus == null) {
        break missingId;
      }

      id = R.id.txtNewMeter;
      TextView txtNewMeter = rootView.findViewById(id);
      if (txtNewMeter == null) {
        break missingId;
      }

      id = R.id.txtNewPackage;
      TextView txtNewPackage = rootView.findViewById(id);
      if (txtNewPackage == null) {
        break missingId;
      }

      id = R.id.txtOpeningReading;
      TextView txtOpeningReading = rootView.findViewById(id);
      if (txtOpeningReading == null) {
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

      id = R.id.txtReviewDate;
      TextView txtReviewDate = rootView.findViewById(id);
      if (txtReviewDate == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeeded; the root is cast to CardView a second time
      // here, which cannot fail because the same cast already succeeded at the start of the block.
      return new RowConsActCompletedBinding((CardView) rootView, cvMain, img1, img2, imgUpArrow,
          imgUpArrow2, llDetail, rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy,
          tvApproveDateLabel, tvRequestDateLabel, tvReviewDateLabel, txtApprovedDate,
          txtAssignedTo, txtAssignedToDesig, txtAssignedToHeader, txtClosingReading, txtComment,
          txtComplete, txtCompletedBy, txtCompletedByDesig, txtCompletedByHeader, txtConnectionId,
          txtConsumerName, txtCurrentMeter, txtCurrentPackage, txtEffectiveDate, txtExecutionDate,
          txtMCBRating, txtMeterOwner, txtMeterStatus, txtNewMeter, txtNewPackage,
          txtOpeningReading, txtReassign, txtReqByDesig, txtRequestFor, txtRequestOn, txtRequestedBy,
          txtRequestedByHeader, txtReviewDate);
    }
    // id holds the last id assigned before the break, which is the first missing one in lookup
    // order; if both txtComment and txtReviewDate were absent, only txtComment's full resource
    // name appears in the message, because the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
