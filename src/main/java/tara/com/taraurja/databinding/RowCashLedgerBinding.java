/*
 * Wraps the row_cash_ledger layout, whose root is a RelativeLayout, and exposes its eight
 * TextViews as final fields. Both inflate overloads funnel into bind, which finds each TextView by
 * ID and passes all eight, with the cast root, to the private constructor. If any is absent bind
 * throws instead, so a returned binding has every field set. No container besides the root is
 * bound, and getRoot returns that RelativeLayout.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowCashLedgerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCreditAmount;

  @NonNull
  public final TextView txtCreditBy;

  @NonNull
  public final TextView txtDebitAmount;

  @NonNull
  public final TextView txtEntryType;

  @NonNull
  public final TextView txtParticulars;

  @NonNull
  public final TextView txtTransactionDate;

  @NonNull
  public final TextView txtUnitCount;

  /**
   * Private, so bind is the one place an instance is created, and the non-null contract on each
   * field holds.
   */
  private RowCashLedgerBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtBalance,
      @NonNull TextView txtCreditAmount, @NonNull TextView txtCreditBy,
      @NonNull TextView txtDebitAmount, @NonNull TextView txtEntryType,
      @NonNull TextView txtParticulars, @NonNull TextView txtTransactionDate,
      @NonNull TextView txtUnitCount) {
    this.rootView = rootView;
    this.txtBalance = txtBalance;
    this.txtCreditAmount = txtCreditAmount;
    this.txtCreditBy = txtCreditBy;
    this.txtDebitAmount = txtDebitAmount;
    this.txtEntryType = txtEntryType;
    this.txtParticulars = txtParticulars;
    this.txtTransactionDate = txtTransactionDate;
    this.txtUnitCount = txtUnitCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. Attaching by hand keeps the
    // return value as the row root, which bind needs in order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.row_cash_ledger, parent, false);
    // true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashLedgerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtBalance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtCreditAmount;
      TextView txtCreditAmount = rootView.findViewById(id);
      if (txtCreditAmount == null) {
        break missingId;
      }

      id = R.id.txtCreditBy;
      TextView txtCreditBy = rootView.findViewById(id);
      if (txtCreditBy == null) {
        break missingId;
      }

      id = R.id.txtDebitAmount;
      TextView txtDebitAmount = rootView.findViewById(id);
      if (txtDebitAmount == null) {
        break missingId;
      }

      id = R.id.txtEntryType;
      TextView txtEntryType = rootView.findViewById(id);
      if (txtEntryType == null) {
        break missingId;
      }

      id = R.id.txtParticulars;
      TextView txtParticulars = rootView.findViewById(id);
      if (txtParticulars == null) {
        break missingId;
      }

      // Order matters for the error: if both txtTransactionDate and txtUnitCount are missing, this
      // check breaks first and only txtTransactionDate is reported.
      id = R.id.txtTransactionDate;
      TextView txtTransactionDate = rootView.findViewById(id);
      if (txtTransactionDate == null) {
        break missingId;
      }

      id = R.id.txtUnitCount;
      TextView txtUnitCount = rootView.findViewById(id);
      if (txtUnitCount == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      return new RowCashLedgerBinding((RelativeLayout) rootView, txtBalance, txtCreditAmount,
          txtCreditBy, txtDebitAmount, txtEntryType, txtParticulars, txtTransactionDate,
          txtUnitCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
