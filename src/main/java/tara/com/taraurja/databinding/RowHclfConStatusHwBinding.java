/*
 * Gives typed, non-null access to the views of one row layout whose top view is a CardView. Both
 * inflate methods build the tree from the layout resource and pass it to bind. bind finds each
 * required child by id and either returns a new instance or throws when a child is absent. Only
 * bind calls the private constructor, so every instance holds a full set of references that never
 * change afterwards.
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

public final class RowHclfConStatusHwBinding implements ViewBinding {
  /**
   * This is the same object as cvMain, because bind passes the one root view to both constructor
   * parameters; getRoot() returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This view is not looked up by id. bind casts the root itself, so a layout whose top view is
   * not a CardView fails there with ClassCastException.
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
   * Stores the references as given and checks nothing, relying on bind to have rejected any
   * missing view already.
   */
  private RowHclfConStatusHwBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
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
  public static RowHclfConStatusHwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a parent, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfConStatusHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; a non-null
    // parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.row_hclf_con_status_hw, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here instead. This needs a non-null parent whenever
      // attachToParent is true, or addView is called on null and throws NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so when an id is missing the root is already inside parent as the
    // exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static RowHclfConStatusHwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for;
    // reaching the return inside means every lookup found a view.
    missingId: {
      CardView cvMain = (CardView) rootView;

      // findViewById checks the root and all its descendants, so each view may sit at any depth
      // under the card. Lookups stop at the first miss, so only the earliest missing id in this
      // order is reported.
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

      return new RowHclfConStatusHwBinding((CardView) rootView, cvMain, imgScheduleDate, llData,
          rlParent, rlScheduleDate, txtComplete, txtConnectionId, txtConsumerName, txtDate,
          txtOutLabel, txtPackage, txtReject, txtScheduleDate, txtStaus);
    }
    // Example: if the layout lacks txtReject, id equals R.id.txtReject here. getResourceName turns
    // it into the full package:type/entry name ending in id/txtReject, which completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
