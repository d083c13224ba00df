/*
 * Binds the views of the row_um_pending layout to typed final fields, so callers can reach each
 * child without their own findViewById calls. The layout's root is a CardView. Both inflate
 * overloads create the view tree and pass it to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind looks up each required child by ID and stops at the first one that
 * is absent. Otherwise it hands all of them to the private constructor, which only stores them, so
 * each reference stays fixed for the life of the binding object.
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

public final class RowUmPendingBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns. It is the same object as cvMain, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: bind takes it from the root view itself, so it is non-null whenever bind
   * returns.
   */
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

  @NonNull
  public final RelativeLayout rlMain;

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
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedByHeader;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtExecute;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtMeterReading;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  /**
   * Private, so instances come only from bind, after every child found by ID has been checked for
   * null.
   */
  private RowUmPendingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView txtApprove,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtBrand,
      @NonNull TextView txtCompletedBy, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtExecute, @NonNull TextView txtMeterNumber,
      @NonNull TextView txtMeterReading, @NonNull TextView txtReqByDesig,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.llDetail = llDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlMain = rlMain;
    this.rlRequestedBy = rlRequestedBy;
    this.txtApprove = txtApprove;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtBrand = txtBrand;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtExecute = txtExecute;
    this.txtMeterNumber = txtMeterNumber;
    this.txtMeterReading = txtMeterReading;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
  }

  /**
   * Returns CardView rather than View, narrowing the ViewBinding return type so callers can use
   * card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static RowUmPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView. When it is false, parent may be null.
   */
  @NonNull
  public static RowUmPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the row root rather than the
    // parent. The parent, if any, still supplies layout params; the explicit addView below does
    // the attaching, and bind receives the row itself.
    View root = inflater.inflate(R.layout.row_um_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child ID is missing, bind throws here, even though the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from row_um_pending. A root that is not a CardView makes the first
   * cast throw ClassCastException before any lookup.
   */
  @NonNull
  public static RowUmPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can name the missing view. Only a complete set of lookups
    // reaches the return inside.
    missingId: {
      CardView cvMain = (CardView) rootView;

      id = R.id.img1;
      // findViewById searches the root and all of its descendants, so a child at any depth counts
      // as present.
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

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlRequestedBy;
      RelativeLayout rlRequestedBy = rootView.findViewById(id);
      if (rlRequestedBy == null) {
        break missingId;
      }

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

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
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

      id = R.id.txtExecute;
      TextView txtExecute = rootView.findViewById(id);
      if (txtExecute == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtMeterReading;
      TextView txtMeterReading = rootView.findViewById(id);
      if (txtMeterReading == null) {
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

      // The root is passed twice: once as the private root and once as cvMain.
      return new RowUmPendingBinding((CardView) rootView, cvMain, img1, img2, llDetail, rlAssignTo,
          rlMain, rlRequestedBy, txtApprove, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtBrand, txtCompletedBy, txtCompletedByHeader, txtConnectionId,
          txtConsumerName, txtExecute, txtMeterNumber, txtMeterReading, txtReqByDesig, txtRequestOn,
          txtRequestedBy, txtRequestedByHeader);
    }
    // Example: if txtBrand is the first lookup to fail, id equals R.id.txtBrand here, and
    // getResourceName returns the package:type/entry form ending in id/txtBrand, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order and stop at the first absent view, so when several are missing
    // only the earliest is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
