/*
 * Binds the row_hclf_recharge_skip layout, a CardView row, to typed final fields for each required
 * child view, including txtReason, txtRemark, txtRevert and txtCaderaStatus. Callers either
 * inflate the layout through one of the two inflate overloads, which then delegate to bind, or
 * pass an existing root straight to bind. bind resolves the children one by one and aborts with an
 * exception on the first null lookup, so a returned binding never has an unset field.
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

public final class RowHclfRechargeSkipBinding implements ViewBinding {
  /**
   * Same object as cvMain; kept separately to back getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCaderaStatus;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtOutLabel;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtRevert;

  @NonNull
  public final TextView txtStaus;

  private RowHclfRechargeSkipBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlParent, @NonNull TextView txtAmount,
      @NonNull TextView txtCaderaStatus, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtOtp,
      @NonNull TextView txtOutLabel, @NonNull TextView txtOutstanding, @NonNull TextView txtReason,
      @NonNull TextView txtRemark, @NonNull TextView txtRevert, @NonNull TextView txtStaus) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llData = llData;
    this.rlParent = rlParent;
    this.txtAmount = txtAmount;
    this.txtCaderaStatus = txtCaderaStatus;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtOtp = txtOtp;
    this.txtOutLabel = txtOutLabel;
    this.txtOutstanding = txtOutstanding;
    this.txtReason = txtReason;
    this.txtRemark = txtRemark;
    this.txtRevert = txtRevert;
    this.txtStaus = txtStaus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfRechargeSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the row themselves; the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfRechargeSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root itself rather than
    // the parent, which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_hclf_recharge_skip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfRechargeSkipBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a layout whose root is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView cvMain = (CardView) rootView;

      id = R.id.llData;
      // Each findViewById searches the whole subtree under the root. The checks run in field
      // order, so when several views are missing, the one reported is the earliest in this
      // sequence.
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCaderaStatus;
      TextView txtCaderaStatus = rootView.findViewById(id);
      if (txtCaderaStatus == null) {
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

      id = R.id.txtOtp;
      TextView txtOtp = rootView.findViewById(id);
      if (txtOtp == null) {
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

      id = R.id.txtReason;
      TextView txtReason = rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtRevert;
      TextView txtRevert = rootView.findViewById(id);
      if (txtRevert == null) {
        break missingId;
      }

      id = R.id.txtStaus;
      TextView txtStaus = rootView.findViewById(id);
      if (txtStaus == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as cvMain.
      return new RowHclfRechargeSkipBinding((CardView) rootView, cvMain, llData, rlParent, txtAmount,
          txtCaderaStatus, txtConnectionId, txtConsumerName, txtDate, txtOtp, txtOutLabel,
          txtOutstanding, txtReason, txtRemark, txtRevert, txtStaus);
    }
    // Worked case: with llData through txtOutstanding present but txtReason absent, the break
    // leaves id equal to R.id.txtReason, and getResourceName turns it into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No later ids are examined once one is missing, so adding one view to the layout may reveal
    // another missing view on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
