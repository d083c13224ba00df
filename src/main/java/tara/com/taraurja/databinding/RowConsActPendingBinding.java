/*
 * Holds typed references to the views of the row_cons_act_pending layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads create the layout and pass the new root to
 * bind. bind looks up each required child by ID, throws if one is absent, and only then calls the
 * private constructor with all of them. The root must be a CardView; it is stored both as
 * rootView, which getRoot returns, and as the public cvMain field, so both name the same object.
 * Every field is final, so a binding never changes after bind returns it.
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

public final class RowConsActPendingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final RelativeLayout rlParent;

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
  public final TextView txtComment;

  @NonNull
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedByHeader;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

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
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. It only stores the references and checks nothing. The argument order must match
   * bind's call exactly: most parameters are TextViews, so swapping two would still compile but
   * attach the wrong view to a field.
   */
  private RowConsActPendingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView txtApprove,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtComment,
      @NonNull TextView txtCompletedBy, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtReject, @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestFor,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.llDetail = llDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.txtApprove = txtApprove;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtComment = txtComment;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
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
    return rootView;
  }

  @NonNull
  public static RowConsActPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from. The row
    // is left detached, and the caller must add it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsActPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means this method always returns a binding
    // for the new row. If true were passed, the inflater itself would attach the row and return
    // the parent instead. The parent is still passed so the row's layout parameters can be
    // resolved against it.
    View root = inflater.inflate(R.layout.row_cons_act_pending, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsActPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the throw below. When every
    // lookup succeeds, control reaches the return inside the block. id is set before each lookup,
    // so at a break it holds the ID of the view that was not found.
    missingId: {
      // If the root is not a CardView, this cast throws ClassCastException before any child lookup
      // runs. The same object later becomes both cvMain and rootView.
      CardView cvMain = (CardView) rootView;

      // The 21 lookups run in this fixed order and stop at the first missing view, so only that
      // one is reported even when several are absent. findViewById searches the whole subtree
      // under the root.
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

      // This lookup uses the ID rl_parent, with an underscore, while the field is rlParent.
      // Renaming either one in the layout means editing this line by hand.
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

      id = R.id.txtApprove;
      TextView txtApprove = rootView.findViewById(R.id.txtApprove);
      if (txtApprove == null) {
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

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(R.id.txtComment);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtCompletedBy;
      TextView txtCompletedBy = rootView.findViewById(R.id.txtCompletedBy);
      if (txtCompletedBy == null) {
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

      // Reached only after all 21 lookups found a view. rootView is cast again because bind
      // receives a plain View.
      return new RowConsActPendingBinding((CardView) rootView, cvMain, img1, img2, llDetail,
          rlAssignTo, rlParent, rlRequestedBy, txtApprove, txtAssignedTo, txtAssignedToDesig,
          txtAssignedToHeader, txtComment, txtCompletedBy, txtCompletedByHeader, txtConnectionId,
          txtConsumerName, txtReject, txtReqByDesig, txtRequestFor, txtRequestOn, txtRequestedBy,
          txtRequestedByHeader);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form. For
    // example, if txtReject is absent, the message ends with a name whose entry part is txtReject.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
