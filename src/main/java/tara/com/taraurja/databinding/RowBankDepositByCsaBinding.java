/*
 * Wraps the row_bank_deposit_by_csa layout, a CardView holding a LinearLayout and five TextViews,
 * in final fields so callers can set row text without their own lookups. Both inflate overloads
 * end in bind, which finds each child by ID and hands all of them to the private constructor. An
 * instance therefore exists only when every child was found. getRoot returns the CardView for
 * adding to a parent.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowBankDepositByCsaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtDeposit;

  @NonNull
  public final TextView txtOpeningBal;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtPlant;

  private RowBankDepositByCsaBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtCollection, @NonNull TextView txtDeposit,
      @NonNull TextView txtOpeningBal, @NonNull TextView txtOutstanding,
      @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtCollection = txtCollection;
    this.txtDeposit = txtDeposit;
    this.txtOpeningBal = txtOpeningBal;
    this.txtOutstanding = txtOutstanding;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankDepositByCsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankDepositByCsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build the root's layout parameters. Attaching is
    // done by hand below, so bind receives the row root rather than the parent that a true flag
    // would return.
    View root = inflater.inflate(R.layout.row_bank_deposit_by_csa, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankDepositByCsaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first ID not found, and the
    // later views are never searched.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtCollection;
      TextView txtCollection = rootView.findViewById(id);
      if (txtCollection == null) {
        break missingId;
      }

      // For example, a layout without txtDeposit breaks here with id equal to R.id.txtDeposit, and
      // the exception names txtDeposit.
      id = R.id.txtDeposit;
      TextView txtDeposit = rootView.findViewById(id);
      if (txtDeposit == null) {
        break missingId;
      }

      id = R.id.txtOpeningBal;
      TextView txtOpeningBal = rootView.findViewById(id);
      if (txtOpeningBal == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a CardView fails here
      // with ClassCastException.
      return new RowBankDepositByCsaBinding((CardView) rootView, llMain, txtCollection, txtDeposit,
          txtOpeningBal, txtOutstanding, txtPlant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
