/*
 * Turns an inflated row_irr_complete layout into a holder of final, non-null references to its
 * card root and to each child view the layout must contain, so callers reach views through fields
 * instead of repeated lookups. Both inflate overloads build the view hierarchy and then pass its
 * root to bind. bind looks up each required ID in a fixed order and constructs the holder only
 * when all of them are found. The first ID that cannot be found ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowIrrCompleteBinding implements ViewBinding {
  /**
   * Root card of the inflated row. bind stores this same object in cvMain too, so both fields
   * point at one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind gets it by casting the root itself, so it has no lookup or null
   * check and is always the object getRoot returns.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RelativeLayout rlAssignTo;

  @NonNull
  public final RelativeLayout rlCompletedBy;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlRequestedBy;

  @NonNull
  public final TextView txtAmount;

  /**
   * Each Header field is looked up on its own, apart from its value field, so a layout that lacks
   * either one fails bind even when the other is present.
   */
  @NonNull
  public final TextView txtAmountHeader;

  @NonNull
  public final TextView txtAssignedTo;

  @NonNull
  public final TextView txtAssignedToDesig;

  @NonNull
  public final TextView txtAssignedToHeader;

  @NonNull
  public final TextView txtBigha;

  @NonNull
  public final TextView txtBighaHeader;

  @NonNull
  public final TextView txtCompleteDate;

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
  public final TextView txtDate;

  @NonNull
  public final TextView txtDownTimeMins;

  @NonNull
  public final TextView txtDownTimeMinsHeader;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEndTimeHeader;

  @NonNull
  public final TextView txtFlow;

  @NonNull
  public final TextView txtFlowHeader;

  @NonNull
  public final TextView txtPump;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtReqByDesig;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtRequestedByHeader;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTimeHeader;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   * Arguments are stored as given and must follow this exact order: most share the TextView type,
   * so a swapped pair would still compile but wire the wrong views.
   */
  private RowIrrCompleteBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull RelativeLayout rlAssignTo,
      @NonNull RelativeLayout rlCompletedBy, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlRequestedBy, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountHeader, @NonNull TextView txtAssignedTo,
      @NonNull TextView txtAssignedToDesig, @NonNull TextView txtAssignedToHeader,
      @NonNull TextView txtBigha, @NonNull TextView txtBighaHeader,
      @NonNull TextView txtCompleteDate, @NonNull TextView txtCompletedBy,
      @NonNull TextView txtCompletedByDesig, @NonNull TextView txtCompletedByHeader,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
      @NonNull TextView txtDownTimeMins, @NonNull TextView txtDownTimeMinsHeader,
      @NonNull TextView txtEndTime, @NonNull TextView txtEndTimeHeader, @NonNull TextView txtFlow,
      @NonNull TextView txtFlowHeader, @NonNull TextView txtPump, @NonNull TextView txtRemark,
      @NonNull TextView txtReqByDesig, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtRequestedByHeader, @NonNull TextView txtStartTime,
      @NonNull TextView txtStartTimeHeader) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.rlAssignTo = rlAssignTo;
    this.rlCompletedBy = rlCompletedBy;
    this.rlEndTime = rlEndTime;
    this.rlRequestedBy = rlRequestedBy;
    this.txtAmount = txtAmount;
    this.txtAmountHeader = txtAmountHeader;
    this.txtAssignedTo = txtAssignedTo;
    this.txtAssignedToDesig = txtAssignedToDesig;
    this.txtAssignedToHeader = txtAssignedToHeader;
    this.txtBigha = txtBigha;
    this.txtBighaHeader = txtBighaHeader;
    this.txtCompleteDate = txtCompleteDate;
    this.txtCompletedBy = txtCompletedBy;
    this.txtCompletedByDesig = txtCompletedByDesig;
    this.txtCompletedByHeader = txtCompletedByHeader;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtDownTimeMins = txtDownTimeMins;
    this.txtDownTimeMinsHeader = txtDownTimeMinsHeader;
    this.txtEndTime = txtEndTime;
    this.txtEndTimeHeader = txtEndTimeHeader;
    this.txtFlow = txtFlow;
    this.txtFlowHeader = txtFlowHeader;
    this.txtPump = txtPump;
    this.txtRemark = txtRemark;
    this.txtReqByDesig = txtReqByDesig;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByHeader = txtRequestedByHeader;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeHeader = txtStartTimeHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater has no container to derive layout params from.
   * attachToParent is false here, so the null parent is never dereferenced.
   */
  @NonNull
  public static RowIrrCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so layout params can be derived from it; attachment
   * there is always false, and addView does it afterwards when attachToParent is true. A null
   * parent with attachToParent true fails at addView before bind runs. If bind then throws, the
   * view has already been added to the parent.
   */
  @NonNull
  public static RowIrrCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_irr_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate, as long as it is a CardView
   * holding every required ID. findViewById searches the root and all its descendants, so a match
   * anywhere in the tree satisfies a check. If two descendants share an ID, only one of them is
   * kept.
   */
  @NonNull
  public static RowIrrCompleteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is set just before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if txtBigha is absent, id equals R.id.txtBigha and none of the
    // lookups after it run.
    missingId: {
      // A root of any other type throws ClassCastException here, before any lookup, instead of the
      // missing-view error below.
      CardView cvMain = (CardView) rootView;

      // Lookups stop at the first miss, so when several views are missing only the earliest one in
      // this sequence is named in the error.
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

      id = R.id.rlEndTime;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rlRequestedBy;
      RelativeLayout rlRequestedBy = rootView.findViewById(id);
      if (rlRequestedBy == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountHeader;
      TextView txtAmountHeader = rootView.findViewById(id);
      if (txtAmountHeader == null) {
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

      id = R.id.txtBigha;
      TextView txtBigha = rootView.findViewById(id);
      if (txtBigha == null) {
        break missingId;
      }

      id = R.id.txtBighaHeader;
      TextView txtBighaHeader = rootView.findViewById(id);
      if (txtBighaHeader == null) {
        break missingId;
      }

      id = R.id.txtCompleteDate;
      TextView txtCompleteDate = rootView.findViewById(id);
      if (txtCompleteDate == null) {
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

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDownTimeMins;
      TextView txtDownTimeMins = rootView.findViewById(id);
      if (txtDownTimeMins == null) {
        break missingId;
      }

      id = R.id.txtDownTimeMinsHeader;
      TextView txtDownTimeMinsHeader = rootView.findViewById(id);
      if (txtDownTimeMinsHeader == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtEndTimeHeader;
      TextView txtEndTimeHeader = rootView.findViewById(id);
      if (txtEndTimeHeader == null) {
        break missingId;
      }

      id = R.id.txtFlow;
      TextView txtFlow = rootView.findViewById(id);
      if (txtFlow == null) {
        break missingId;
      }

      id = R.id.txtFlowHeader;
      TextView txtFlowHeader = rootView.findViewById(id);
      if (txtFlowHeader == null) {
        break missingId;
      }

      id = R.id.txtPump;
      TextView txtPump = rootView.findViewById(id);
      if (txtPump == null) {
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

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartTimeHeader;
      TextView txtStartTimeHeader = rootView.findViewById(id);
      if (txtStartTimeHeader == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The root is cast again for the rootView parameter,
      // so rootView and cvMain hold the same CardView.
      return new RowIrrCompleteBinding((CardView) rootView, cvMain, img1, img2, rlAssignTo,
          rlCompletedBy, rlEndTime, rlRequestedBy, txtAmount, txtAmountHeader, txtAssignedTo,
          txtAssignedToDesig, txtAssignedToHeader, txtBigha, txtBighaHeader, txtCompleteDate,
          txtCompletedBy, txtCompletedByDesig, txtCompletedByHeader, txtConnectionId,
          txtConsumerName, txtDate, txtDownTimeMins, txtDownTimeMinsHeader, txtEndTime,
          txtEndTimeHeader, txtFlow, txtFlowHeader, txtPump, txtRemark, txtReqByDesig,
          txtRequestedBy, txtRequestedByHeader, txtStartTime, txtStartTimeHeader);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message. If the
    // ID has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than a null field, which is how every
    // public field stays non-null for the holder's whole lifetime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
