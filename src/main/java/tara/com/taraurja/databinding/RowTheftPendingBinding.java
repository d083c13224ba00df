/*
 * Binds the views of the row_theft_pending layout so callers reach each child through a typed
 * final field instead of repeated id lookups. Both inflate methods end in bind, and callers
 * holding an already inflated row can call bind directly. bind resolves the required children by
 * id in a fixed order and calls the private constructor only after every one is found. The layout
 * root must be a CardView, and the same root object also fills the cvMain field.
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
 * All fields are final and assigned once in the private constructor, so an instance stays tied to
 * the one view tree it was bound from.
 */
public final class RowTheftPendingBinding implements ViewBinding {
  /**
   * Same object that bind stores in cvMain; getRoot hands it out.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by a lookup: it is the root view itself cast to CardView, so changes made through
   * cvMain and through getRoot reach one view.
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
  public final TextView txtCadera;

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
  public final TextView txtDamage;

  @NonNull
  public final TextView txtInform;

  @NonNull
  public final TextView txtMisbehave;

  @NonNull
  public final TextView txtPs;

  @NonNull
  public final TextView txtReassign;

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
  public final TextView txtTicketId;

  /**
   * Private so instances come only from bind, after every lookup has returned a view; arguments
   * map one to one onto the fields.
   */
  private RowTheftPendingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgTheft,
      @NonNull LinearLayout llServiceDetail, @NonNull RelativeLayout rlAssignTo,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlRequestedBy,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtCC, @NonNull TextView txtCadera,
      @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByHeader, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDamage, @NonNull TextView txtInform,
      @NonNull TextView txtMisbehave, @NonNull TextView txtPs, @NonNull TextView txtReassign,
      @NonNull TextView txtRemark, @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtTicketId) {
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
    this.txtCadera = txtCadera;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDamage = txtDamage;
    this.txtInform = txtInform;
    this.txtMisbehave = txtMisbehave;
    this.txtPs = txtPs;
    this.txtReassign = txtReassign;
    this.txtRemark = txtRemark;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtTicketId = txtTicketId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTheftPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params; attaching is kept false
   * there because inflating with attach set returns the parent, while bind needs the row's own
   * root.
   */
  @NonNull
  public static RowTheftPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_theft_pending, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the row may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Walks the children in declaration order and stops at the first absent one. Success builds the
   * binding; failure throws NullPointerException naming that id.
   */
  @NonNull
  public static RowTheftPendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each findViewById call, so at any break it still holds the id that just
    // failed.
    missingId: {
      // If rootView is not a CardView, this cast throws ClassCastException before any lookup runs.
      CardView cvMain = (CardView) rootView;

      id = R.id.img1;
      // findViewById searches the whole subtree under rootView, so nesting depth in the layout
      // does not matter.
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      // Example: img1 found but this lookup returns null, so id stays R.id.img2, the block is left
      // here, and the message names img2 even if later views are also absent.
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

      id = R.id.txtMisbehave;
      TextView txtMisbehave = rootView.findViewById(id);
      if (txtMisbehave == null) {
        break missingId;
      }

      id = R.id.txtPs;
      TextView txtPs = rootView.findViewById(id);
      if (txtPs == null) {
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

      // Last check; passing it means no local below is null.
      id = R.id.txtTicketId;
      TextView txtTicketId = rootView.findViewById(id);
      if (txtTicketId == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, so
      // rootView and cvMain hold one object.
      return new RowTheftPendingBinding((CardView) rootView, cvMain, img1, img2, imgTheft,
          llServiceDetail, rlAssignTo, rlParent, rlRequestedBy, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtCC, txtCadera, txtComplete, txtCompletedBy, txtCompletedByHeader,
          txtConnectionId, txtConsumerName, txtDamage, txtInform, txtMisbehave, txtPs,
          txtReassign, txtRemark, txtReqByDesig, txtRequestOn, txtRequestedBy,
          txtRequestedByHeader, txtTicketId);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // package:id/entry, for example ending in id/txtTicketId.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null lets every public field keep its @NonNull promise to
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
