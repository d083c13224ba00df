/*
 * Wraps one inflated row_hclf_plant_service_pending layout, whose root is a CardView, and exposes
 * 25 views as final fields: the card, two ImageViews, one LinearLayout, three RelativeLayouts and
 * eighteen TextViews. This lets callers reach each view without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which finds each child once and passes all of
 * them to the private constructor. bind can also be called on a view tree inflated elsewhere. The
 * object holds only these references, and bind throws rather than return a binding with any field
 * empty.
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

public final class RowHclfPlantServicePendingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind stores the same CardView object here and in
   * cvMain.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: bind fills it with the root itself cast to CardView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout llServiceDetail;

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlRequestedBy;

  @NonNull
  public final TextView txtAssignedDate;

  @NonNull
  public final TextView txtAssignedTo;

  @NonNull
  public final TextView txtAssignedToDesig;

  @NonNull
  public final TextView txtAssignedToHeader;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedByHeader;

  @NonNull
  public final TextView txtReassign;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestFor;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtRequestVia;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketId;

  /**
   * Private, so instances come only from bind, which has already checked every child for null. The
   * constructor just stores the references and checks nothing itself.
   */
  private RowHclfPlantServicePendingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout llServiceDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView txtAssignedDate,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtComment,
      @NonNull TextView txtComplete, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByHeader, @NonNull TextView txtReassign,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestFor,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestVia,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtService, @NonNull TextView txtStatus, @NonNull TextView txtTicketId) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.llServiceDetail = llServiceDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.txtAssignedDate = txtAssignedDate;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtComment = txtComment;
    this.txtComplete = txtComplete;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtReassign = txtReassign;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestVia = txtRequestVia;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtService = txtService;
    this.txtStatus = txtStatus;
    this.txtTicketId = txtTicketId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfPlantServicePendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false. The root therefore gets no layout params from a
    // parent and stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfPlantServicePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params to the root, and then adds the root by hand. With attachToParent true and a
    // null parent, parent.addView throws.
    View root = inflater.inflate(R.layout.row_hclf_plant_service_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths validate the tree through bind, so a layout lacking a required child
    // fails right at inflation time.
    return bind(root);
  }

  @NonNull
  public static RowHclfPlantServicePendingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error below.
      CardView cvMain = (CardView) rootView;

      // id is assigned before each lookup, so on a break it already holds the ID that was not
      // found. Because the blocks run in a fixed order, when several children are absent only the
      // earliest one in this order is reported.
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

      // The rlParent field is filled from the ID rl_parent, not rlParent, so this lookup depends
      // on that exact name in the layout.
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

      id = R.id.txtAssignedDate;
      TextView txtAssignedDate = rootView.findViewById(id);
      if (txtAssignedDate == null) {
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

      id = R.id.txtCompletedByHeader;
      TextView txtCompletedByHeader = rootView.findViewById(id);
      if (txtCompletedByHeader == null) {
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

      id = R.id.txtRequestVia;
      TextView txtRequestVia = rootView.findViewById(id);
      if (txtRequestVia == null) {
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

      id = R.id.txtService;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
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

      // Reached only when all 24 lookups returned non-null, so every field of the new binding is
      // set.
      return new RowHclfPlantServicePendingBinding((CardView) rootView, cvMain, img1, img2,
          llServiceDetail, rlAssignTo, rlParent, rlRequestedBy, txtAssignedDate, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtComment, txtComplete, txtCompletedBy,
          txtCompletedByHeader, txtReassign, txtReqByDesig, txtRequestFor, txtRequestOn,
          txtRequestVia, txtRequestedBy, txtRequestedByHeader, txtService, txtStatus, txtTicketId);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if img1
    // and img2 exist but llServiceDetail does not, id holds R.id.llServiceDetail and the message
    // ends with id/llServiceDetail. This call can itself throw Resources.NotFoundException for an
    // ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with an exception rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
