/*
 * Ties the row_um_completed card layout to typed references for three images, a detail container,
 * four relative containers and twenty-six text views, with the card root also exposed as cvMain.
 * inflate builds the tree and passes it to bind, which searches each child in a fixed order and
 * stops at the first absent one, throwing an exception that names its ID. Only when all 34 lookups
 * succeed does bind call the private constructor, so callers never receive a partly filled
 * binding.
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

public final class RowUmCompletedBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot hands callers the card without a cast; it is the same object as
   * cvMain.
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
  public final ImageView imgUpArrow;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlCompletedBy;

  /**
   * Unlike cvMain, this is a child found by R.id.rl_parent, not the root, so the two are separate
   * views.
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
  public final TextView txtBrand;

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
  public final TextView txtExecutionDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtMeterOwner;

  @NonNull
  public final TextView txtMeterReading;

  @NonNull
  public final TextView txtReassign;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  @NonNull
  public final TextView txtStatus;

  private RowUmCompletedBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgUpArrow,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlAssignTo,
      @NonNull RelativeLayout rlCompletedBy, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView tvApproveDateLabel,
      @NonNull TextView tvRequestDateLabel, @NonNull TextView txtApprovedDate,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtBrand,
      @NonNull TextView txtComment, @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByDesig, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtExecutionDate, @NonNull TextView txtLocation,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtMeterOwner,
      @NonNull TextView txtMeterReading, @NonNull TextView txtReassign, @NonNull TextView txtReject,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtStatus) {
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
    this.txtBrand = txtBrand;
    this.txtComment = txtComment;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByDesig = txtCompletedByDesig;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtExecutionDate = txtExecutionDate;
    this.txtLocation = txtLocation;
    this.txtMeterNumber = txtMeterNumber;
    this.txtMeterOwner = txtMeterOwner;
    this.txtMeterReading = txtMeterReading;
    this.txtReassign = txtReassign;
    this.txtReject = txtReject;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUmCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, nothing is attached and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUmCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params while leaving
    // the add to the branch below, so bind always receives the card root itself; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_um_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID leaves the new row already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RowUmCompletedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // throw below, giving one exit for all 34 checks.
    missingId: {
      // cvMain is the cast root, taken before any lookup; a root that is not a CardView throws
      // ClassCastException while id is still unassigned, which Java's definite-assignment rule
      // accepts because the throw below is reached only through a break after id is set.
      CardView cvMain = (CardView) rootView;

      id = R.id.img1;
      // Lookups are typed by the left-hand side; a view with this ID of another class throws
      // ClassCastException rather than yielding null.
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

      // This ID is spelled rl_parent while the field is rlParent, so renaming the ID in the layout
      // must change this line.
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

      // Order matters for the error: if tvApproveDateLabel and txtStatus are both missing, the
      // block exits here and the message names tvApproveDateLabel; txtStatus is never searched.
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

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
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

      // Each step overwrites id before searching, so after a break id is exactly the ID whose
      // lookup returned null; a layout lacking only txtCompletedBy reports R.id.txtCompletedBy
      // after 17 successful searches.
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

      id = R.id.txtExecutionDate;
      TextView txtExecutionDate = rootView.findViewById(id);
      if (txtExecutionDate == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtMeterOwner;
      TextView txtMeterOwner = rootView.findViewById(id);
      if (txtMeterOwner == null) {
        break missingId;
      }

      // findViewById searches the card and all its descendants, so each of the 34 searches walks
      // the tree again; if two views share an ID, whichever the search reaches first is bound.
      id = R.id.txtMeterReading;
      TextView txtMeterReading = rootView.findViewById(id);
      if (txtMeterReading == null) {
        break missingId;
      }

      // txtReassign and txtReject are required like every other child; removing either ID from the
      // layout makes every bind call throw.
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

      // Last required view; passing this check means all 34 lookups returned non-null views.
      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView and cvMain receive the same card, so both fields reference one object.
      return new RowUmCompletedBinding((CardView) rootView, cvMain, img1, img2, imgUpArrow,
          llDetail, rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy, tvApproveDateLabel,
          tvRequestDateLabel, txtApprovedDate, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtBrand, txtComment, txtComplete, txtCompletedBy,
          txtCompletedByDesig, txtCompletedByHeader, txtConnectionId, txtConsumerName,
          txtExecutionDate, txtLocation, txtMeterNumber, txtMeterOwner, txtMeterReading, txtReassign,
          txtReject, txtReqByDesig, txtRequestOn, txtRequestedBy, txtRequestedByHeader, txtStatus);
    }
    // getResourceName resolves the stored ID to its package:type/entry name, e.g. ending in
    // id/txtStatus when that lookup failed, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
