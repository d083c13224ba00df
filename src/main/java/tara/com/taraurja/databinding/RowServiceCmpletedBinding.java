/*
 * Binds the views of the row_service_cmpleted layout, whose root is a CardView, into one object of
 * typed, final references, so row code can reach each child without its own lookups. Both inflate
 * overloads end in bind. bind checks each required child id in a fixed order. It either builds the
 * binding through the private constructor or throws an exception naming the first id it could not
 * find. The object holds only references set once in the constructor and never looks views up
 * again after bind returns.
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
 * Implements ViewBinding so callers can reach the root generically through getRoot. Once bind
 * returns, every public field is non-null, because bind throws instead of passing a null child to
 * the constructor.
 */
public final class RowServiceCmpletedBinding implements ViewBinding {
  /**
   * The inflated root. bind passes this same CardView object to both this field and cvMain, so
   * getRoot() and cvMain refer to one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind fills it by casting the root itself, so anything done to cvMain is done
   * to the whole row's root card.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * The five imgStar views are looked up one by one, in order 1 to 5, each by its own id. Nothing
   * in this class groups them or sets their images.
   */
  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llRatingMain;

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
  public final TextView txtCompletedBy;

  @NonNull
  public final TextView txtCompletedByDesig;

  @NonNull
  public final TextView txtCompletedByHeader;

  @NonNull
  public final TextView txtCompletedOn;

  @NonNull
  public final TextView txtCompletionComment;

  @NonNull
  public final TextView txtCompletionTime;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestFor;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtRequestType;

  @NonNull
  public final TextView txtRequestVia;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketId;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and does no checks of its own.
   */
  private RowServiceCmpletedBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgStar1,
      @NonNull ImageView imgStar2, @NonNull ImageView imgStar3, @NonNull ImageView imgStar4,
      @NonNull ImageView imgStar5, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llRatingMain, @NonNull LinearLayout llServiceDetail,
      @NonNull RelativeLayout rlAssignTo, @NonNull RelativeLayout rlCompletedBy,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlRequestedBy,
      @NonNull TextView txtAssignedDate, @NonNull TextView txtAssignedTo,
      @NonNull TextView txtAssignedToDesig, @NonNull TextView txtAssignedToHeader,
      @NonNull TextView txtComment, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByDesig, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtCompletedOn, @NonNull TextView txtCompletionComment,
      @NonNull TextView txtCompletionTime, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtReqByDesig,
      @NonNull TextView txtRequestFor, @NonNull TextView txtRequestOn,
      @NonNull TextView txtRequestType, @NonNull TextView txtRequestVia,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtRequestedByHeader,
      @NonNull TextView txtStatus, @NonNull TextView txtTicketId) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.llRating = llRating;
    this.llRatingMain = llRatingMain;
    this.llServiceDetail = llServiceDetail;
    this.rlAssignTo = rlAssignTo;
    this.rlCompletedBy = rlCompletedBy;
    this.rlParent = rlParent;
    this.rlRequestedBy = rlRequestedBy;
    this.txtAssignedDate = txtAssignedDate;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtComment = txtComment;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByDesig = txtCompletedByDesig;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtCompletedOn = txtCompletedOn;
    this.txtCompletionComment = txtCompletionComment;
    this.txtCompletionTime = txtCompletionTime;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtRequestType = txtRequestType;
    this.txtRequestVia = txtRequestVia;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtStatus = txtStatus;
    this.txtTicketId = txtTicketId;
  }

  /**
   * Returns the object bind was given, the same instance as cvMain. The return type is narrowed to
   * CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The inflater then has no container to build the root's
   * layout params from, so the three-argument form is the one to use when a parent is at hand.
   */
  @NonNull
  public static RowServiceCmpletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceCmpletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the parent here only shapes the root's layout
    // params. Attaching, if asked for, is done separately just below.
    View root = inflater.inflate(R.layout.row_service_cmpleted, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException. When it is false, the caller is responsible for adding the returned
    // root somewhere.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id still throws even though the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Takes an already inflated root, such as one held for reuse. It throws ClassCastException if
   * the root is not a CardView, and NullPointerException if any of the 36 looked-up children is
   * absent.
   */
  @NonNull
  public static RowServiceCmpletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after the block and skips the return.
    // Only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      CardView cvMain = (CardView) rootView;

      // findViewById searches the root and all its descendants and returns the first match. If the
      // same id appears twice in the tree, whichever view is found first is bound.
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

      id = R.id.imgStar1;
      ImageView imgStar1 = rootView.findViewById(id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      ImageView imgStar2 = rootView.findViewById(id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      ImageView imgStar3 = rootView.findViewById(id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.imgStar4;
      ImageView imgStar4 = rootView.findViewById(id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.imgStar5;
      ImageView imgStar5 = rootView.findViewById(id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = rootView.findViewById(id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llRatingMain;
      LinearLayout llRatingMain = rootView.findViewById(id);
      if (llRatingMain == null) {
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

      // The rlParent field is filled from the id rl_parent. The layout must declare that id name,
      // and the exception reports that name, not the field name.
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

      id = R.id.txtCompletedOn;
      TextView txtCompletedOn = rootView.findViewById(id);
      if (txtCompletedOn == null) {
        break missingId;
      }

      id = R.id.txtCompletionComment;
      TextView txtCompletionComment = rootView.findViewById(id);
      if (txtCompletionComment == null) {
        break missingId;
      }

      id = R.id.txtCompletionTime;
      TextView txtCompletionTime = rootView.findViewById(id);
      if (txtCompletionTime == null) {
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

      id = R.id.txtRequestType;
      TextView txtRequestType = rootView.findViewById(id);
      if (txtRequestType == null) {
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

      // The root is cast again for the private root field, so the root field and cvMain end up
      // holding one object.
      return new RowServiceCmpletedBinding((CardView) rootView, cvMain, img1, img2, imgStar1,
          imgStar2, imgStar3, imgStar4, imgStar5, llRating, llRatingMain, llServiceDetail,
          rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy, txtAssignedDate, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtComment, txtCompletedBy, txtCompletedByDesig,
          txtCompletedByHeader, txtCompletedOn, txtCompletionComment, txtCompletionTime,
          txtConnectionId, txtConsumerName, txtReqByDesig, txtRequestFor, txtRequestOn,
          txtRequestType, txtRequestVia, txtRequestedBy, txtRequestedByHeader, txtStatus,
          txtTicketId);
    }
    // id holds the last value assigned, which is the id that failed. For example, if img1 and img2
    // exist but imgStar1 does not, the block stops at imgStar1 and its resource name is reported;
    // ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no field of this class can ever hold
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
