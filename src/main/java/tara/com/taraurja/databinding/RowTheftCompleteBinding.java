/*
 * Binds a card-shaped row layout, whose root is a CardView, to thirty-three required views: three
 * images, one LinearLayout, four RelativeLayouts and twenty-four TextViews. Both inflate overloads
 * produce the root view and pass it to bind. bind walks the ids in a fixed order and fails on the
 * first one it cannot find, so a successful call guarantees that every field refers to a real
 * view. The root itself is exposed twice, as getRoot and as cvMain, because bind reuses the root
 * instead of searching for it. Holders of a binding read the fields directly; nothing in the class
 * changes after construction.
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

public final class RowTheftCompleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final RelativeLayout rlCompletedBy;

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
  public final TextView txtCadera;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtCompleteOn;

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
  public final TextView txtDamage;

  @NonNull
  public final TextView txtInform;

  @NonNull
  public final TextView txtPs;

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
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketId;

  @NonNull
  public final TextView txtVisitOn;

  /**
   * Private and reached only from bind, so no instance exists with a missing view.
   */
  private RowTheftCompleteBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgTheft,
      @NonNull LinearLayout llServiceDetail, @NonNull RelativeLayout rlAssignTo,
      @NonNull RelativeLayout rlCompletedBy, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView txtAssignedTo,
      @NonNull TextView txtAssignedToDesig, @NonNull TextView txtAssignedToHeader,
      @NonNull TextView txtCC, @NonNull TextView txtCadera, @NonNull TextView txtComplete,
      @NonNull TextView txtCompleteOn, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByDesig, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtDamage, @NonNull TextView txtInform, @NonNull TextView txtPs,
      @NonNull TextView txtReject, @NonNull TextView txtRemark, @NonNull TextView txtReqByDesig,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader, @NonNull TextView txtStatus,
      @NonNull TextView txtTicketId, @NonNull TextView txtVisitOn) {
    // Assignments are positional; since twenty-four parameters share the TextView type, swapping
    // two arguments in the bind call would compile and silently bind the wrong views.
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgTheft = imgTheft;
    this.llServiceDetail = llServiceDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlCompletedBy = rlCompletedBy;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtCC = txtCC;
    this.txtCadera = txtCadera;
    this.txtComplete = txtComplete;
    this.txtCompleteOn = txtCompleteOn;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByDesig = txtCompletedByDesig;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDamage = txtDamage;
    this.txtInform = txtInform;
    this.txtPs = txtPs;
    this.txtReject = txtReject;
    this.txtRemark = txtRemark;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtStatus = txtStatus;
    this.txtTicketId = txtTicketId;
    this.txtVisitOn = txtVisitOn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Declared as CardView rather than View, so callers get card methods without a cast.
    return rootView;
  }

  @NonNull
  public static RowTheftCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTheftCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout params from parent but
    // returns the row root, which bind expects.
    View root = inflater.inflate(R.layout.row_theft_complete, parent, false);
    // Attaching here, after inflation, keeps the returned view the row root whether or not the row
    // joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking any required id fails at inflation time
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static RowTheftCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException immediately and no id is reported.
      CardView cvMain = (CardView) rootView;

      // id is updated before each lookup so that, when the labeled block is left, it still holds
      // the id that failed.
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
      // findViewById is generic, so a view with this id but another type throws ClassCastException
      // at this assignment rather than taking the null branch.
      RelativeLayout rlAssignTo = rootView.findViewById(id);
      if (rlAssignTo == null) {
        break missingId;
      }

      id = R.id.rlCompletedBy;
      RelativeLayout rlCompletedBy = rootView.findViewById(id);
      if (rlCompletedBy == null) {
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

      // TextView lookups follow the same pattern; their order, not layout order, decides which
      // missing id gets reported, for example txtCC before txtRemark when both are absent.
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

      id = R.id.txtCadera;
      TextView txtCadera = rootView.findViewById(id);
      if (txtCadera == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtCompleteOn;
      TextView txtCompleteOn = rootView.findViewById(id);
      if (txtCompleteOn == null) {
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
      // The search is limited to this root's tree, so an id also used in other row layouts still
      // resolves to this row's own view.
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtDamage;
      TextView txtDamage = rootView.findViewById(id);
      if (txtDamage == null) {
        break missingId;
      }

      id = R.id.txtInform;
      TextView txtInform = rootView.findViewById(id);
      if (txtInform == null) {
        break missingId;
      }

      id = R.id.txtPs;
      TextView txtPs = rootView.findViewById(id);
      if (txtPs == null) {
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

      id = R.id.txtVisitOn;
      // Last check; reaching the return below means all thirty-two looked-up views were found.
      TextView txtVisitOn = rootView.findViewById(id);
      if (txtVisitOn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, with the root passed
      // twice, once for rootView and once as cvMain.
      return new RowTheftCompleteBinding((CardView) rootView, cvMain, img1, img2, imgTheft,
          llServiceDetail, rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtCC, txtCadera, txtComplete, txtCompleteOn,
          txtCompletedBy, txtCompletedByDesig, txtCompletedByHeader, txtConnectionId,
          txtConsumerName, txtDamage, txtInform, txtPs, txtReject, txtRemark, txtReqByDesig,
          txtRequestOn, txtRequestedBy, txtRequestedByHeader, txtStatus, txtTicketId, txtVisitOn);
    }
    // Reached only through a break, so id holds the first absent id, and getResourceName renders
    // it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never see a partly
    // bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
