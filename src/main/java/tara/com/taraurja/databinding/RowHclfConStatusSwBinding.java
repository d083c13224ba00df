/*
 * Maps a CardView-rooted row layout onto typed, non-null fields, including a meter number view and
 * a second date view. The inflate methods build the layout from its resource and hand the tree to
 * bind. bind looks up every required child by id, in the same order as the constructor's
 * parameters, and stops at the first miss with a NullPointerException that names it. Only a fully
 * resolved set reaches the private constructor, and getRoot() exposes the card afterwards.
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
 * One instance belongs to exactly one view tree, and its fields are final, so binding another tree
 * means calling inflate or bind again.
 */
public final class RowHclfConStatusSwBinding implements ViewBinding {
  /**
   * The same view as cvMain, because bind passes the root for both parameters.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field comes from casting the root, not from an id lookup, so it is the card that
   * getRoot() returns.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgScheduleDate;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlScheduleDate;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  /**
   * Like the other views, this one is required: a layout without this id makes bind throw instead
   * of leaving the field null.
   */
  @NonNull
  public final TextView txtHWDate;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtOutLabel;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtScheduleDate;

  @NonNull
  public final TextView txtStaus;

  /**
   * Stores the references without checks; bind is the only caller and has already confirmed that
   * every view exists.
   */
  private RowHclfConStatusSwBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgScheduleDate, @NonNull LinearLayout llData,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlScheduleDate,
      @NonNull TextView txtComplete, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtHWDate,
      @NonNull TextView txtMeterNo, @NonNull TextView txtOutLabel, @NonNull TextView txtPackage,
      @NonNull TextView txtReject, @NonNull TextView txtScheduleDate, @NonNull TextView txtStaus) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgScheduleDate = imgScheduleDate;
    this.llData = llData;
    this.rlParent = rlParent;
    this.rlScheduleDate = rlScheduleDate;
    this.txtComplete = txtComplete;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtHWDate = txtHWDate;
    this.txtMeterNo = txtMeterNo;
    this.txtOutLabel = txtOutLabel;
    this.txtPackage = txtPackage;
    this.txtReject = txtReject;
    this.txtScheduleDate = txtScheduleDate;
    this.txtStaus = txtStaus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfConStatusSwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller, so the root receives no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfConStatusSwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater hands back the layout's own root; a
    // non-null parent only shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.row_hclf_con_status_sw, parent, false);
    if (attachToParent) {
      // The manual attach requires a non-null parent whenever attachToParent is true; otherwise
      // this line throws NullPointerException.
      parent.addView(root);
    }
    // Binding comes after attaching, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static RowHclfConStatusSwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block carries id, set to the id just searched for, to the error path
    // below; falling through to the return means every lookup succeeded.
    missingId: {
      // A root that is not a CardView fails this cast with ClassCastException before any child is
      // searched.
      CardView cvMain = (CardView) rootView;

      // findViewById looks through the root and all its descendants, so each view may be nested at
      // any depth under the card.
      id = R.id.imgScheduleDate;
      ImageView imgScheduleDate = rootView.findViewById(id);
      if (imgScheduleDate == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlScheduleDate;
      RelativeLayout rlScheduleDate = rootView.findViewById(id);
      if (rlScheduleDate == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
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

      // The two added views are looked up between txtDate and txtOutLabel, matching their place
      // among the constructor's parameters.
      id = R.id.txtHWDate;
      TextView txtHWDate = rootView.findViewById(id);
      if (txtHWDate == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtOutLabel;
      TextView txtOutLabel = rootView.findViewById(id);
      if (txtOutLabel == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = rootView.findViewById(id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtScheduleDate;
      TextView txtScheduleDate = rootView.findViewById(id);
      if (txtScheduleDate == null) {
        break missingId;
      }

      id = R.id.txtStaus;
      TextView txtStaus = rootView.findViewById(id);
      if (txtStaus == null) {
        break missingId;
      }

      return new RowHclfConStatusSwBinding((CardView) rootView, cvMain, imgScheduleDate, llData,
          rlParent, rlScheduleDate, txtComplete, txtConnectionId, txtConsumerName, txtDate,
          txtHWDate, txtMeterNo, txtOutLabel, txtPackage, txtReject, txtScheduleDate, txtStaus);
    }
    // Example: if txtMeterNo is missing, id equals R.id.txtMeterNo, and getResourceName gives its
    // full package:type/entry name ending in id/txtMeterNo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time, so no instance ever holds a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
