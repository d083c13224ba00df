/*
 * Gives typed access to the views of the row_hclf_cadra_complete layout so callers do not repeat
 * id lookups. The inflate overloads build the view tree from that layout and pass its root to
 * bind, which looks up each child by id in a fixed order. If every lookup succeeds, bind hands all
 * the views to the private constructor; otherwise it throws, naming the first id it could not
 * find. The root must itself be a CardView, and it is stored twice: as the private root that
 * getRoot returns and as the public cvMain field. All fields are final, so an instance never
 * changes after bind returns.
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

public final class RowHclfCadraCompleteBinding implements ViewBinding {
  /**
   * Holds the same object as cvMain, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  /**
   * Found by id inside the root; nothing here sets its image, so what it shows comes from the
   * layout file or from later caller code.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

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

  private RowHclfCadraCompleteBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout llServiceDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlCompletedBy,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlRequestedBy,
      @NonNull TextView txtAssignedTo, @NonNull TextView txtAssignedToDesig,
      @NonNull TextView txtAssignedToHeader, @NonNull TextView txtCC, @NonNull TextView txtComplete,
      @NonNull TextView txtCompleteOn, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByDesig, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtReject, @NonNull TextView txtRemark, @NonNull TextView txtReqByDesig,
      @NonNull TextView txtRequestOn, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.llServiceDetail = llServiceDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlCompletedBy = rlCompletedBy;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtCC = txtCC;
    this.txtComplete = txtComplete;
    this.txtCompleteOn = txtCompleteOn;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByDesig = txtCompletedByDesig;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtReject = txtReject;
    this.txtRemark = txtRemark;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtStatus = txtStatus;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CardView, so callers can use card
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes take effect only once something adds it to a parent.
   */
  @NonNull
  public static RowHclfCadraCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because it is then used directly for
   * addView.
   */
  @NonNull
  public static RowHclfCadraCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the return value is the inflated root
    // rather than the parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.row_hclf_cadra_complete, parent, false);
    if (attachToParent) {
      // Attaching here, rather than inside inflate, leaves the root in hand for bind, whatever the
      // attach flag is.
      parent.addView(root);
    }
    // Any lookup failure in bind escapes from here, after the root may already have been added to
    // the parent.
    return bind(root);
  }

  /**
   * The root must be a CardView, or the first cast throws ClassCastException before any id is
   * checked. findViewById searches the root and all its descendants, so a matching id anywhere in
   * the tree satisfies a lookup.
   */
  @NonNull
  public static RowHclfCadraCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return. Control then
    // reaches the exception code with id still holding the value that failed; for example, a
    // missing txtReject stops the scan there, and the later ids are never checked.
    missingId: {
      // The root has no id lookup of its own; the card is the root view itself.
      CardView cvMain = (CardView) rootView;

      id = R.id.img1;
      // The generic findViewById takes its type from the assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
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
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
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

      // Reached only when all lookups have found their views; the argument order must match the
      // constructor's parameter order.
      return new RowHclfCadraCompleteBinding((CardView) rootView, cvMain, img1, img2,
          llServiceDetail, rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtCC, txtComplete, txtCompleteOn,
          txtCompletedBy, txtCompletedByDesig, txtCompletedByHeader, txtConnectionId,
          txtConsumerName, txtReject, txtRemark, txtReqByDesig, txtRequestOn, txtRequestedBy,
          txtRequestedByHeader, txtStatus);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message reads
    // like "Missing required view with ID: <app package>:id/txtStatus". If the id has no resource
    // entry, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that is missing a view this binding requires, so the mismatch shows up at
    // bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
