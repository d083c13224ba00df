/*
 * Keeps direct references to the views of the row_hclf_top_up_process layout: the CardView root, a
 * LinearLayout, a RelativeLayout and seventeen TextViews, among them txtComplete and the txtTopUp
 * group. inflate builds the tree from that layout and forwards its root to bind. bind resolves
 * each child once by id and passes them to the private constructor, and it also accepts a root
 * inflated elsewhere. The object holds only these final references and never queries the tree
 * again, so views swapped in after binding do not show up in its fields.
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

public final class RowHclfTopUpProcessBinding implements ViewBinding {
  /**
   * The same view as cvMain; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind fills this with the cast root rather than a lookup, so cvMain and getRoot() are one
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
  public final TextView txtComplete;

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

  /**
   * Private so only bind builds instances, after all lookups succeed; its parameter order mirrors
   * the argument list in bind and must stay in step with it.
   */
  private RowHclfTopUpProcessBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlParent, @NonNull TextView txtAmount,
      @NonNull TextView txtChg, @NonNull TextView txtComplete, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtOtp,
      @NonNull TextView txtOutLabel, @NonNull TextView txtOutstanding, @NonNull TextView txtPackage,
      @NonNull TextView txtSkip, @NonNull TextView txtStaus, @NonNull TextView txtTopUpCost,
      @NonNull TextView txtTopUpDate, @NonNull TextView txtTopUpPackage,
      @NonNull TextView txtTopUpUnit, @NonNull TextView txtTopUpWattage) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llData = llData;
    this.rlParent = rlParent;
    this.txtAmount = txtAmount;
    this.txtChg = txtChg;
    this.txtComplete = txtComplete;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtOtp = txtOtp;
    this.txtOutLabel = txtOutLabel;
    this.txtOutstanding = txtOutstanding;
    this.txtPackage = txtPackage;
    this.txtSkip = txtSkip;
    this.txtStaus = txtStaus;
    this.txtTopUpCost = txtTopUpCost;
    this.txtTopUpDate = txtTopUpDate;
    this.txtTopUpPackage = txtTopUpPackage;
    this.txtTopUpUnit = txtTopUpUnit;
    this.txtTopUpWattage = txtTopUpWattage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfTopUpProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfTopUpProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build matching LayoutParams; attachToRoot false leaves attaching to
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_hclf_top_up_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfTopUpProcessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting first means a non-CardView root fails with ClassCastException before any missing
      // id can be reported.
      CardView cvMain = (CardView) rootView;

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

      id = R.id.txtChg;
      TextView txtChg = rootView.findViewById(id);
      if (txtChg == null) {
        break missingId;
      }

      // Lookups follow field order, so if both txtComplete and txtDate are absent, only
      // txtComplete is named in the exception.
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

      return new RowHclfTopUpProcessBinding((CardView) rootView, cvMain, llData, rlParent, txtAmount,
          txtChg, txtComplete, txtConnectionId, txtConsumerName, txtDate, txtOtp, txtOutLabel,
          txtOutstanding, txtPackage, txtSkip, txtStaus, txtTopUpCost, txtTopUpDate,
          txtTopUpPackage, txtTopUpUnit, txtTopUpWattage);
    }
    // id keeps the last value assigned before the break; if every lookup through txtStaus succeeds
    // and txtTopUpCost fails, the message ends with tara.com.taraurja:id/txtTopUpCost.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, which keeps the
    // @NonNull annotations true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
