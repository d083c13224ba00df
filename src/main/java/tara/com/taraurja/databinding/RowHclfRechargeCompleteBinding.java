/*
 * Wraps one inflated row_hclf_recharge_complete layout whose root is a CardView. It exposes that
 * card, a LinearLayout, a RelativeLayout and eleven TextViews as final fields. Its shape follows
 * RowHclfRechargeBinding, except the TextViews differ: txtRechargeType, txtRevert and txtVilayaId
 * take the place of txtCaderaStatus, txtRecharge and txtSkip. Inflation passes through bind, which
 * checks all thirteen children and throws for the first one absent, so a returned binding always
 * has every field set.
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

public final class RowHclfRechargeCompleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled with the root view itself rather than by ID, so any change made through cvMain also
   * applies to getRoot().
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtAmount;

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
  public final TextView txtRechargeType;

  @NonNull
  public final TextView txtRevert;

  @NonNull
  public final TextView txtStaus;

  @NonNull
  public final TextView txtVilayaId;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has succeeded, so the
   * constructor stores references without checking them.
   */
  private RowHclfRechargeCompleteBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlParent, @NonNull TextView txtAmount,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtDate, @NonNull TextView txtOtp, @NonNull TextView txtOutLabel,
      @NonNull TextView txtOutstanding, @NonNull TextView txtRechargeType,
      @NonNull TextView txtRevert, @NonNull TextView txtStaus, @NonNull TextView txtVilayaId) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llData = llData;
    this.rlParent = rlParent;
    this.txtAmount = txtAmount;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtOtp = txtOtp;
    this.txtOutLabel = txtOutLabel;
    this.txtOutstanding = txtOutstanding;
    this.txtRechargeType = txtRechargeType;
    this.txtRevert = txtRevert;
    this.txtStaus = txtStaus;
    this.txtVilayaId = txtVilayaId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfRechargeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached and without parent layout params;
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfRechargeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent provide layout params without adding the root
    // twice. The explicit addView then does the attaching, and it throws when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.row_hclf_recharge_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfRechargeCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before the
      // missing-view check runs.
      CardView cvMain = (CardView) rootView;

      // Each block sets id before its lookup so that a break carries the failing ID to the error
      // code. With several children absent, only the first in this order is named.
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

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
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

      id = R.id.txtRechargeType;
      TextView txtRechargeType = rootView.findViewById(id);
      if (txtRechargeType == null) {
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

      id = R.id.txtVilayaId;
      TextView txtVilayaId = rootView.findViewById(id);
      if (txtVilayaId == null) {
        break missingId;
      }

      // Only reached when each of the thirteen findViewById calls returned a view, so the
      // constructor receives no null arguments.
      return new RowHclfRechargeCompleteBinding((CardView) rootView, cvMain, llData, rlParent,
          txtAmount, txtConnectionId, txtConsumerName, txtDate, txtOtp, txtOutLabel, txtOutstanding,
          txtRechargeType, txtRevert, txtStaus, txtVilayaId);
    }
    // For example, if every view up to txtRevert is found but txtStaus is not, id is R.id.txtStaus
    // and the message ends with id/txtStaus. getResourceName throws Resources.NotFoundException
    // instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps callers from ever holding a
    // binding with an empty view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
