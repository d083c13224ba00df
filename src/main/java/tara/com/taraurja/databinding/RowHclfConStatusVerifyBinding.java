/*
 * Gives typed access to a CardView-rooted row layout that has no schedule-date image or container,
 * but does have outstanding, meter number and two extra date views. inflate builds the layout from
 * its resource, optionally attaches it to a parent, and then calls bind. bind resolves each child
 * by id in constructor order and throws a NullPointerException naming the first id it cannot find.
 * Only a complete set reaches the private constructor, and after that the fields never change.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

/**
 * Each instance is bound to one view tree for its whole life; a new tree calls for a new instance.
 */
public final class RowHclfConStatusVerifyBinding implements ViewBinding {
  /**
   * Set from the same root view as cvMain and returned by getRoot().
   */
  @NonNull
  private final CardView rootView;

  /**
   * Obtained by casting the root in bind rather than by searching for an id.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHWDate;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtOutLabel;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtSWDate;

  @NonNull
  public final TextView txtStaus;

  /**
   * Assigns the references without checking them; bind, its only caller, has already rejected any
   * missing view.
   */
  private RowHclfConStatusVerifyBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtComplete, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtHWDate,
      @NonNull TextView txtMeterNo, @NonNull TextView txtOutLabel, @NonNull TextView txtOutstanding,
      @NonNull TextView txtPackage, @NonNull TextView txtReject, @NonNull TextView txtSWDate,
      @NonNull TextView txtStaus) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llData = llData;
    this.rlParent = rlParent;
    this.txtComplete = txtComplete;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtHWDate = txtHWDate;
    this.txtMeterNo = txtMeterNo;
    this.txtOutLabel = txtOutLabel;
    this.txtOutstanding = txtOutstanding;
    this.txtPackage = txtPackage;
    this.txtReject = txtReject;
    this.txtSWDate = txtSWDate;
    this.txtStaus = txtStaus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfConStatusVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container, and the root
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfConStatusVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; a non-null parent only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.row_hclf_con_status_verify, parent, false);
    if (attachToParent) {
      // The view is attached here by hand, and a null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // Runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowHclfConStatusVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id set to the view that was not found; reaching the return
    // inside means all lookups succeeded.
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any lookup.
      CardView cvMain = (CardView) rootView;

      // findViewById covers the root and its whole subtree. Lookups stop at the first miss, so
      // only the earliest missing id in this order is reported.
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

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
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

      // Like every view here, this one is required: without the id, bind throws rather than
      // leaving the field null.
      id = R.id.txtSWDate;
      TextView txtSWDate = rootView.findViewById(id);
      if (txtSWDate == null) {
        break missingId;
      }

      id = R.id.txtStaus;
      TextView txtStaus = rootView.findViewById(id);
      if (txtStaus == null) {
        break missingId;
      }

      return new RowHclfConStatusVerifyBinding((CardView) rootView, cvMain, llData, rlParent,
          txtComplete, txtConnectionId, txtConsumerName, txtDate, txtHWDate, txtMeterNo,
          txtOutLabel, txtOutstanding, txtPackage, txtReject, txtSWDate, txtStaus);
    }
    // Example: if txtOutstanding is missing, id equals R.id.txtOutstanding, and getResourceName
    // gives its full package:type/entry name ending in id/txtOutstanding.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears at bind time, so a layout without a required view never produces an
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
