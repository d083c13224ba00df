/*
 * Binds the row_bank_deposit layout, whose root is a LinearLayout, to an ImageView and six
 * TextViews found by id, and exposes the root as both rootView and llMain. inflate yields a
 * detached root, attaches it only on request and hands it to bind. bind checks each required id in
 * order and throws, naming the first missing view.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowBankDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBankDeposit;

  /**
   * Same object as rootView: bind assigns it by casting the root, not through an id lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtDepositAmount;

  @NonNull
  public final TextView txtDepositBy;

  @NonNull
  public final TextView txtDepositDate;

  @NonNull
  public final TextView txtDepositLocation;

  @NonNull
  public final TextView txtEntryDate;

  @NonNull
  public final TextView txtPlant;

  private RowBankDepositBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBankDeposit,
      @NonNull LinearLayout llMain, @NonNull TextView txtDepositAmount,
      @NonNull TextView txtDepositBy, @NonNull TextView txtDepositDate,
      @NonNull TextView txtDepositLocation, @NonNull TextView txtEntryDate,
      @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.imgBankDeposit = imgBankDeposit;
    this.llMain = llMain;
    this.txtDepositAmount = txtDepositAmount;
    this.txtDepositBy = txtDepositBy;
    this.txtDepositDate = txtDepositDate;
    this.txtDepositLocation = txtDepositLocation;
    this.txtEntryDate = txtEntryDate;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's LinearLayout rather than the parent;
    // attaching is done through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_bank_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankDepositBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so when a lookup returns null and the block breaks, id
    // names that view.
    missingId: {
      id = R.id.imgBankDeposit;
      ImageView imgBankDeposit = rootView.findViewById(id);
      if (imgBankDeposit == null) {
        break missingId;
      }

      // The cast happens after imgBankDeposit has been found and before the text lookups, and id
      // is not changed here; a root that is not a LinearLayout therefore throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txtDepositAmount;
      TextView txtDepositAmount = rootView.findViewById(id);
      if (txtDepositAmount == null) {
        break missingId;
      }

      id = R.id.txtDepositBy;
      TextView txtDepositBy = rootView.findViewById(id);
      if (txtDepositBy == null) {
        break missingId;
      }

      id = R.id.txtDepositDate;
      TextView txtDepositDate = rootView.findViewById(id);
      if (txtDepositDate == null) {
        break missingId;
      }

      id = R.id.txtDepositLocation;
      TextView txtDepositLocation = rootView.findViewById(id);
      if (txtDepositLocation == null) {
        break missingId;
      }

      id = R.id.txtEntryDate;
      TextView txtEntryDate = rootView.findViewById(id);
      if (txtEntryDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView and llMain receive the same
      // LinearLayout.
      return new RowBankDepositBinding((LinearLayout) rootView, imgBankDeposit, llMain,
          txtDepositAmount, txtDepositBy, txtDepositDate, txtDepositLocation, txtEntryDate,
          txtPlant);
    }
    // Resolves the leftover id to its resource name for the message; for instance, when only
    // txtPlant is absent, id is R.id.txtPlant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
