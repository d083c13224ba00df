/*
 * Ties the row_transaction_account_details layout to typed view references for one row. inflate
 * creates the tree under an optional parent and hands it to bind, which runs seven child lookups
 * one by one and throws naming the first absent ID; only a complete set reaches the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowTransactionAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final TextView txtAmounts;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDebit;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTransactionId;

  private RowTransactionAccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlPrint,
      @NonNull TextView txtAmounts, @NonNull TextView txtDate, @NonNull TextView txtDebit,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTransactionId) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rlParent = rlParent;
    this.rlPrint = rlPrint;
    this.txtAmounts = txtAmounts;
    this.txtDate = txtDate;
    this.txtDebit = txtDebit;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTransactionId = txtTransactionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: with no parent, nothing is attached and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to produce fitting layout params; attaching is left to the branch
    // below so bind always sees the inflated root, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.row_transaction_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so when txtDate and txtDebit are both
    // absent the error names txtDate only.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // rlParent needs no lookup because it is the root, the same object held in rootView; a root
      // of another class throws ClassCastException here.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlPrint;
      RelativeLayout rlPrint = rootView.findViewById(id);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.txtAmounts;
      TextView txtAmounts = rootView.findViewById(id);
      if (txtAmounts == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDebit;
      TextView txtDebit = rootView.findViewById(id);
      if (txtDebit == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = rootView.findViewById(id);
      if (txtTransactionId == null) {
        break missingId;
      }

      return new RowTransactionAccountDetailsBinding((RelativeLayout) rootView, llMain, rlParent,
          rlPrint, txtAmounts, txtDate, txtDebit, txtTotalAmount, txtTransactionId);
    }
    // id still holds the ID set just before the failed lookup; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
