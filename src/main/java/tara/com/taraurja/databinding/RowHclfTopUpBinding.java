/*
 * Holds direct references to the views of the row_hclf_top_up layout, so code that fills a row
 * reads fields instead of searching the view tree each time. Both inflate overloads build the tree
 * and pass its root to bind. bind finds every child by id once and hands them to the private
 * constructor, and it can also be called on a root inflated elsewhere. An instance keeps no other
 * state, and every field is non-null because bind throws rather than return a partly filled
 * binding.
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

public final class RowHclfTopUpBinding implements ViewBinding {
  /**
   * Same object as cvMain, since bind passes the cast root for both; getRoot exposes it for the
   * ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind fills this by casting the root, so cvMain == getRoot() and styling
   * cvMain styles the whole row.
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
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtStaus;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private RowHclfTopUpBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlParent, @NonNull TextView txtAmount,
      @NonNull TextView txtChg, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate, @NonNull TextView txtOtp,
      @NonNull TextView txtOutLabel, @NonNull TextView txtOutstanding, @NonNull TextView txtPackage,
      @NonNull TextView txtRecharge, @NonNull TextView txtSkip, @NonNull TextView txtStaus) {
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
    this.txtRecharge = txtRecharge;
    this.txtSkip = txtSkip;
    this.txtStaus = txtStaus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to be built from,
    // and the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets LayoutParams of the parent's type, but attaching is left
    // to the next step; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_hclf_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfTopUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself is cast, so a layout whose top view is not a CardView throws
      // ClassCastException here, before any id is checked.
      CardView cvMain = (CardView) rootView;

      id = R.id.llData;
      // findViewById searches the root and all its descendants; if an id appears twice in the
      // tree, only one of those views is bound.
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

      id = R.id.txtRecharge;
      TextView txtRecharge = rootView.findViewById(id);
      if (txtRecharge == null) {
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

      return new RowHclfTopUpBinding((CardView) rootView, cvMain, llData, rlParent, txtAmount,
          txtChg, txtConnectionId, txtConsumerName, txtDate, txtOtp, txtOutLabel, txtOutstanding,
          txtPackage, txtRecharge, txtSkip, txtStaus);
    }
    // Only a break reaches this line, so id still holds the id that failed; if llData and rlParent
    // are found but txtAmount is not, the message ends with tara.com.taraurja:id/txtAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time stops a layout whose ids no longer match from producing a row with null
    // fields that fail later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
