/*
 * Binds a row layout whose top view is a CardView to public final fields, one for each required
 * child view. The inflate overloads create the tree from the layout resource, optionally add it to
 * a parent, and then delegate to bind. bind resolves the children by id in a fixed order and
 * either builds the instance or throws, naming the first id it could not find. Once built, an
 * instance's references are fixed, and getRoot() exposes the card for placement in a container.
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
 * Each instance wraps exactly one view tree; a different tree needs a new instance from inflate or
 * bind.
 */
public final class RowHclfConStatusPoleBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot(); bind supplies the same view for this field
   * and for cvMain.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind fills this field by casting the root rather than searching for it, so it always equals
   * getRoot().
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
   * Private, so the only way to get an instance is through bind, which has already made sure that
   * no argument is null.
   */
  private RowHclfConStatusPoleBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgScheduleDate, @NonNull LinearLayout llData,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlScheduleDate,
      @NonNull TextView txtComplete, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtOutLabel,
      @NonNull TextView txtPackage, @NonNull TextView txtReject, @NonNull TextView txtScheduleDate,
      @NonNull TextView txtStaus) {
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
  public static RowHclfConStatusPoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfConStatusPoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root itself; parent,
    // if given, is used only to create that root's layout parameters.
    View root = inflater.inflate(R.layout.row_hclf_con_status_pole, parent, false);
    // Attaching happens here instead of inside the inflater. A true flag with a null parent makes
    // the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RowHclfConStatusPoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id naming the view that was not found, sending control to the
    // error lines after it.
    missingId: {
      // The cast throws ClassCastException if the root is not a CardView, before any lookup is
      // tried.
      CardView cvMain = (CardView) rootView;

      // findViewById searches the whole subtree, not just direct children. If several ids are
      // absent, only the first one in this order is reported.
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

      return new RowHclfConStatusPoleBinding((CardView) rootView, cvMain, imgScheduleDate, llData,
          rlParent, rlScheduleDate, txtComplete, txtConnectionId, txtConsumerName, txtDate,
          txtOutLabel, txtPackage, txtReject, txtScheduleDate, txtStaus);
    }
    // Example: with no txtPackage in the layout, id holds R.id.txtPackage, and getResourceName
    // yields its full package:type/entry name ending in id/txtPackage.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears at bind time, before any field could be read while missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
