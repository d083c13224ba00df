/*
 * Gives typed access to the row_consumer_service layout, whose root must be a CardView, and to
 * thirty-five of its children: images, linear and relative layouts, and text views. The root is
 * kept privately for getRoot and is also exposed publicly as cvMain, so the two refer to the same
 * object. inflate builds the tree and passes it to bind, and a caller may also call bind on a tree
 * it already has. bind casts the root first and then looks up each child by id in a fixed order.
 * It creates the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. Each field is public and final, so the set
 * of views a binding refers to never changes after bind returns, although the views themselves can
 * still be changed through those references.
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

public final class RowConsumerServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as cvMain, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by an id lookup: bind takes it as the root view itself, so changes made through
   * cvMain and through getRoot affect the same CardView.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * The five star images are five separate fields rather than an array, so code that updates all
   * stars must touch each of imgStar1 to imgStar5 itself.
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

  /**
   * Filled from the id rl_parent, whose spelling differs from this field name; a search for the
   * field name will not find the layout id.
   */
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
   * Private, so a binding can only come from bind, which has checked every view for null before
   * this runs.
   */
  private RowConsumerServiceBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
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
      @NonNull TextView txtRequestVia, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader, @NonNull TextView txtStatus,
      @NonNull TextView txtTicketId) {
    // Both rootView and cvMain receive the same CardView from bind.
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
    this.txtRequestVia = txtRequestVia;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtStatus = txtStatus;
    this.txtTicketId = txtTicketId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsumerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsumerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater give the root layout params suited to
    // that parent while leaving the addView call to the check below.
    View root = inflater.inflate(R.layout.row_consumer_service, parent, false);
    // Requires a non-null parent, because addView is called on it directly whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as any tree handed to bind, so a layout missing
    // an id fails here.
    return bind(root);
  }

  @NonNull
  public static RowConsumerServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from any lookup below skips the constructor, leaving id set to the failed lookup for
    // the message after this block.
    missingId: {
      // Done before any lookup, so a root that is not a CardView throws ClassCastException here,
      // before a missing child could be reported.
      CardView cvMain = (CardView) rootView;
      // findViewById checks the root itself as well as its descendants and returns the first match
      // if an id occurs more than once.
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

      // The three linear layouts are checked after all seven images, so when images and layouts
      // are both absent the message names an image.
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

      // The four relative layouts come next; the third is looked up under rl_parent.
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

      // The text views are checked from here on, in the same order as their fields are declared.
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

      // Every field ending in Header is a separate text view that must exist, even though only its
      // matching rlAssignTo, rlCompletedBy or rlRequestedBy layout appears among the relative
      // layouts.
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

      // Both a connection id and a ticket id view are required; neither one can stand in for the
      // other.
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

      // The last of the thirty-five lookups; once it passes, every argument the constructor needs
      // is non-null.
      id = R.id.txtTicketId;
      TextView txtTicketId = rootView.findViewById(id);
      if (txtTicketId == null) {
        break missingId;
      }

      // The root is cast again here; the cast cannot fail at this point, since the same cast
      // already succeeded for cvMain at the start of the block.
      return new RowConsumerServiceBinding((CardView) rootView, cvMain, img1, img2, imgStar1,
          imgStar2, imgStar3, imgStar4, imgStar5, llRating, llRatingMain, llServiceDetail,
          rlAssignTo, rlCompletedBy, rlParent, rlRequestedBy, txtAssignedDate, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtComment, txtCompletedBy, txtCompletedByDesig,
          txtCompletedByHeader, txtCompletedOn, txtCompletionComment, txtCompletionTime,
          txtConnectionId, txtConsumerName, txtReqByDesig, txtRequestFor, txtRequestOn,
          txtRequestVia, txtRequestedBy, txtRequestedByHeader, txtStatus, txtTicketId);
    }
    // getResourceName maps the numeric id back to its full resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for the missing-view case, so code that catches it around bind
    // cannot tell this case apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
