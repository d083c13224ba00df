/*
 * Wraps a row layout whose root is a CardView so callers reach its child views through typed final
 * fields instead of repeated lookups. Either inflate method inflates row_pack_req_completed and
 * then calls bind; callers holding an already inflated row can call bind directly. bind casts the
 * root to CardView and looks up every other view by resource id in a fixed order. It then either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find. Once built, an instance holds fixed references and does no further lookups.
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
 * Each instance belongs to one inflated row, and every reference is set once at construction. To
 * reach a different row's views, call bind on that row's root to get a new instance rather than
 * changing fields.
 */
public final class RowPackReqCompletedBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object here and to cvMain, so cvMain and getRoot() are one
   * view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: it is the root itself cast to CardView, so hiding or restyling cvMain changes
   * the whole row.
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
  public final ImageView imgUpArrow2;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlCompletedBy;

  /**
   * Resolved from the resource id rl_parent, not rlParent. Renaming that id in the layout must be
   * matched by the lookup in bind.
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
  public final TextView txtReviewDate;

  @NonNull
  public final TextView txtWattageChanged;

  /**
   * Private, so instances come only from bind, which checks every view before calling. Arguments
   * are positional and many share a type, so a swapped pair in the call from bind would still
   * compile but point fields at the wrong views.
   */
  private RowPackReqCompletedBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgUpArrow,
      @NonNull ImageView imgUpArrow2, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlCompletedBy,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlRequestedBy,
      @NonNull TextView tvApproveDateLabel, @NonNull TextView tvRequestDateLabel,
      @NonNull TextView tvReviewDateLabel, @NonNull TextView txtApprovedDate,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtClosingReading,
      @NonNull TextView txtComment, @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByDesig, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtCurrentMeter, @NonNull TextView txtCurrentPackage,
      @NonNull TextView txtEffectiveDate, @NonNull TextView txtExecutionDate,
      @NonNull TextView txtMCBChanged, @NonNull TextView txtMCBRating, @NonNull TextView txtNewMeter,
      @NonNull TextView txtNewPackage, @NonNull TextView txtOpeningReading,
      @NonNull TextView txtReassign, @NonNull TextView txtReqByDesig,
      @NonNull TextView txtRequestFor, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtReviewDate, @NonNull TextView txtWattageChanged) {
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
    this.txtMCBChanged = txtMCBChanged;
    this.txtMCBRating = txtMCBRating;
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
    this.txtWattageChanged = txtWattageChanged;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from any container; use the
   * three-argument form when the row will live inside a parent.
   */
  @NonNull
  public static RowPackReqCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both inflate forms; whatever it inflates is handed to bind, so binding rules
   * and failures are the same however the row was created.
   */
  @NonNull
  public static RowPackReqCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row root itself rather than the
    // parent. The parent, when given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.row_pack_req_completed, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // view is added before bind runs, so a row that then fails to bind stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose root is a CardView with every required id on itself or a descendant. A
   * root of another type fails with ClassCastException before any id is looked up.
   */
  @NonNull
  public static RowPackReqCompletedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below. Running to
    // the end returns instead, so the throw is reached only when a lookup fails.
    missingId: {
      CardView cvMain = (CardView) rootView;

      // id is reassigned before each lookup so that, at the throw, it holds the id that was not
      // found. Example: if img1 is present and img2 is not, control leaves the block with id equal
      // to R.id.img2.
      id = R.id.img1;
      // findViewById checks rootView and then its descendants and returns the first match, so a
      // repeated id nested in the row could bind a different view than intended.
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

      // Uses the underscored id rl_parent while the field is rlParent; the failure message would
      // show rl_parent.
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

      id = R.id.txtMCBChanged;
      TextView txtMCBChanged = rootView.findViewById(id);
      if (txtMCBChanged == null) {
        break missingId;
      }

      id = R.id.txtMCBRating;
      TextView txtMCBRating = rootView.findViewById(id);
      if (txtMCBRating == null) {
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

      // Last lookup; only after it succeeds is every local non-null, which is what lets the
      // constructor call below rely on its @NonNull parameters.
      id = R.id.txtWattageChanged;
      TextView txtWattageChanged = rootView.findViewById(id);
      if (txtWattageChanged == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as cvMain, so both fields
      // hold the identical CardView.
      return new RowPackReqCompletedBinding((CardView) rootView, cvMain, img1, img2, imgUpArrow,
          imgUpArrow2, llDetail, rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy,
          tvApproveDateLabel, tvRequestDateLabel, tvReviewDateLabel, txtApprovedDate, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtClosingReading, txtComment, txtComplete,
          txtCompletedBy, txtCompletedByDesig, txtCompletedByHeader, txtConnectionId, txtConsumerName,
          txtCurrentMeter, txtCurrentPackage, txtEffectiveDate, txtExecutionDate, txtMCBChanged,
          txtMCBRating, txtNewMeter, txtNewPackage, txtOpeningReading, txtReassign, txtReqByDesig,
          txtRequestFor, txtRequestOn, txtRequestedBy, txtRequestedByHeader, txtReviewDate,
          txtWattageChanged);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. If the
    // id is not among the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so the message names only that one even when several
    // are missing. Example: with both img2 and txtComment absent, only img2 is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
