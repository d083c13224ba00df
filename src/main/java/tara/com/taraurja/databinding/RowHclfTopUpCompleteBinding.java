/*
 * Keeps direct references to the views of the row_hclf_top_up_complete layout: the CardView root,
 * a LinearLayout, a RelativeLayout and nineteen TextViews, among them the txtTopUp group,
 * txtRechargeType, txtRevert and txtVilayaId. Both inflate overloads create the tree and pass its
 * root to bind. bind looks up each child by id once and passes them, in a fixed order, to the
 * private constructor; it also works on a root inflated elsewhere. The instance holds only these
 * final references, all non-null once bind returns.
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

public final class RowHclfTopUpCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the same cast root for this field and for cvMain.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled by casting the root, not by findViewById, so this field and getRoot() refer to one
   * CardView.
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
  public final TextView txtChg;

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
  public final TextView txtPackage;

  @NonNull
  public final TextView txtRechargeType;

  @NonNull
  public final TextView txtRevert;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtStaus;

  @NonNull
  public final TextView txtTopUpCost;

  @NonNull
  public final TextView txtTopUpDate;

  @NonNull
  public final TextView txtTopUpPackage;

  @NonNull
  public final TextView txtTopUpUnit;

  @NonNull
  public final TextView txtTopUpWattage;

  @NonNull
  public final TextView txtVilayaId;

  /**
   * Parameter order must match the argument order in bind exactly; most parameters share the type
   * TextView, so two swapped parameters would still build and would bind the wrong views to those
   * fields.
   */
  private RowHclfTopUpCompleteBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlParent, @NonNull TextView txtAmount,
      @NonNull TextView txtChg, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtOtp,
      @NonNull TextView txtOutLabel, @NonNull TextView txtOutstanding, @NonNull TextView txtPackage,
      @NonNull TextView txtRechargeType, @NonNull TextView txtRevert, @NonNull TextView txtSkip,
      @NonNull TextView txtStaus, @NonNull TextView txtTopUpCost, @NonNull TextView txtTopUpDate,
      @NonNull TextView txtTopUpPackage, @NonNull TextView txtTopUpUnit,
      @NonNull TextView txtTopUpWattage, @NonNull TextView txtVilayaId) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llData = llData;
    this.rlParent = rlParent;
    this.txtAmount = txtAmount;
    this.txtChg = txtChg;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtOtp = txtOtp;
    this.txtOutLabel = txtOutLabel;
    this.txtOutstanding = txtOutstanding;
    this.txtPackage = txtPackage;
    this.txtRechargeType = txtRechargeType;
    this.txtRevert = txtRevert;
    this.txtSkip = txtSkip;
    this.txtStaus = txtStaus;
    this.txtTopUpCost = txtTopUpCost;
    this.txtTopUpDate = txtTopUpDate;
    this.txtTopUpPackage = txtTopUpPackage;
    this.txtTopUpUnit = txtTopUpUnit;
    this.txtTopUpWattage = txtTopUpWattage;
    this.txtVilayaId = txtVilayaId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfTopUpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and with no parent for its layout attributes; the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfTopUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only shapes the root's
    // LayoutParams, and the explicit addView below does the attaching, so attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.row_hclf_top_up_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfTopUpCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, ahead of every id check, so
      // the reported failure is the cast and not a missing id.
      CardView cvMain = (CardView) rootView;

      id = R.id.llData;
      // Each lookup covers the root and all its descendants, so a required view may sit at any
      // depth under the card.
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      // Lookups run in field order, and when several ids are missing only the first in this
      // sequence is reported; once that view is restored, the next bind may report another.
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

      id = R.id.txtChg;
      TextView txtChg = rootView.findViewById(id);
      if (txtChg == null) {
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

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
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

      id = R.id.txtSkip;
      TextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtStaus;
      TextView txtStaus = rootView.findViewById(id);
      if (txtStaus == null) {
        break missingId;
      }

      id = R.id.txtTopUpCost;
      TextView txtTopUpCost = rootView.findViewById(id);
      if (txtTopUpCost == null) {
        break missingId;
      }

      id = R.id.txtTopUpDate;
      TextView txtTopUpDate = rootView.findViewById(id);
      if (txtTopUpDate == null) {
        break missingId;
      }

      id = R.id.txtTopUpPackage;
      TextView txtTopUpPackage = rootView.findViewById(id);
      if (txtTopUpPackage == null) {
        break missingId;
      }

      id = R.id.txtTopUpUnit;
      TextView txtTopUpUnit = rootView.findViewById(id);
      if (txtTopUpUnit == null) {
        break missingId;
      }

      id = R.id.txtTopUpWattage;
      TextView txtTopUpWattage = rootView.findViewById(id);
      if (txtTopUpWattage == null) {
        break missingId;
      }

      id = R.id.txtVilayaId;
      TextView txtVilayaId = rootView.findViewById(id);
      if (txtVilayaId == null) {
        break missingId;
      }

      return new RowHclfTopUpCompleteBinding((CardView) rootView, cvMain, llData, rlParent,
          txtAmount, txtChg, txtConnectionId, txtConsumerName, txtDate, txtOtp, txtOutLabel,
          txtOutstanding, txtPackage, txtRechargeType, txtRevert, txtSkip, txtStaus, txtTopUpCost,
          txtTopUpDate, txtTopUpPackage, txtTopUpUnit, txtTopUpWattage, txtVilayaId);
    }
    // Only a break leads here, so id is the one whose lookup returned null; with every view
    // present except txtRevert, id is R.id.txtRevert and the message ends with
    // tara.com.taraurja:id/txtRevert.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null promise of every public field, so a binding is never returned
    // partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
