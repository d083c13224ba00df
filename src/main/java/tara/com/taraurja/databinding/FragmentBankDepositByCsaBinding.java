/*
 * Binds the fragment_bank_deposit_by_csa layout to an object whose public final fields reference
 * its 21 identified views, under a RelativeLayout root. Both inflate overloads end in bind, which
 * can also be called on a view tree that already exists. bind looks up every required view in a
 * fixed order. It either builds the object through the private constructor or throws on the first
 * view it cannot find, so no instance ever holds a null field.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

/**
 * Instances come only from bind, directly or through inflate. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class FragmentBankDepositByCsaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvBankDeposit;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView txtBillTotal;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtCollectionTotal;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtOpeningBal;

  @NonNull
  public final TextView txtOpeningBalTotal;

  @NonNull
  public final TextView txtOutstandingTotal;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtType;

  /**
   * Private so that every instance passes through the null checks in bind. It only stores the
   * references it is given, and its parameter order must match the single call in bind.
   */
  private FragmentBankDepositByCsaBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSites, @NonNull LinearLayout llMain, @NonNull LinearLayout llPlants,
      @NonNull LinearLayout llTotal, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlType,
      @NonNull RecyclerView rvBankDeposit, @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerType,
      @NonNull TextView txtBillTotal, @NonNull TextView txtCollection,
      @NonNull TextView txtCollectionTotal, @NonNull TextView txtFrom,
      @NonNull TextView txtOpeningBal, @NonNull TextView txtOpeningBalTotal,
      @NonNull TextView txtOutstandingTotal, @NonNull TextView txtPlant, @NonNull TextView txtTo,
      @NonNull TextView txtTotal, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.llMain = llMain;
    this.llPlants = llPlants;
    this.llTotal = llTotal;
    this.progressbar = progressbar;
    this.rlPlant = rlPlant;
    this.rlType = rlType;
    this.rvBankDeposit = rvBankDeposit;
    this.spinnerPlant = spinnerPlant;
    this.spinnerType = spinnerType;
    this.txtBillTotal = txtBillTotal;
    this.txtCollection = txtCollection;
    this.txtCollectionTotal = txtCollectionTotal;
    this.txtFrom = txtFrom;
    this.txtOpeningBal = txtOpeningBal;
    this.txtOpeningBalTotal = txtOpeningBalTotal;
    this.txtOutstandingTotal = txtOutstandingTotal;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
    this.txtTotal = txtTotal;
    this.txtType = txtType;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout parameters and the view is
   * attached to nothing, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentBankDepositByCsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is called on
   * it directly and a null parent then throws NullPointerException.
   */
  @NonNull
  public static FragmentBankDepositByCsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters of parent's type while
    // leaving attachment to the next step. Inflating with true would return parent instead of the
    // layout root, and bind could not use that.
    View root = inflater.inflate(R.layout.fragment_bank_deposit_by_csa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws for a missing ID, the root has already been
    // added to parent by this point.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so the views may sit at any depth.
   * Every view is required, and only the first null is named. For example, with both llMain and
   * txtTo absent, the exception reports llMain, because it is looked up earlier.
   */
  @NonNull
  public static FragmentBankDepositByCsaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The labeled block is the single exit for every failed lookup. Breaking out skips the return
    // and reaches the error path with id still set to the view that was not found.
    missingId: {
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rvBankDeposit;
      // Each result is assigned straight to its declared widget type. A view that has this ID but
      // a different class throws ClassCastException here instead of producing null.
      RecyclerView rvBankDeposit = rootView.findViewById(id);
      if (rvBankDeposit == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.txtBillTotal;
      TextView txtBillTotal = rootView.findViewById(id);
      if (txtBillTotal == null) {
        break missingId;
      }

      id = R.id.txtCollection;
      TextView txtCollection = rootView.findViewById(id);
      if (txtCollection == null) {
        break missingId;
      }

      id = R.id.txtCollectionTotal;
      TextView txtCollectionTotal = rootView.findViewById(id);
      if (txtCollectionTotal == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtOpeningBal;
      TextView txtOpeningBal = rootView.findViewById(id);
      if (txtOpeningBal == null) {
        break missingId;
      }

      id = R.id.txtOpeningBalTotal;
      TextView txtOpeningBalTotal = rootView.findViewById(id);
      if (txtOpeningBalTotal == null) {
        break missingId;
      }

      id = R.id.txtOutstandingTotal;
      TextView txtOutstandingTotal = rootView.findViewById(id);
      if (txtOutstandingTotal == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout. Any other root type throws
      // ClassCastException, and only after all 21 lookups have succeeded.
      return new FragmentBankDepositByCsaBinding((RelativeLayout) rootView, cvSites, llMain,
          llPlants, llTotal, progressbar, rlPlant, rlType, rvBankDeposit, spinnerPlant,
          spinnerType, txtBillTotal, txtCollection, txtCollectionTotal, txtFrom, txtOpeningBal,
          txtOpeningBalTotal, txtOutstandingTotal, txtPlant, txtTo, txtTotal, txtType);
    }
    // Reached only through a break, so id is the first missing view's resource ID. getResourceName
    // expands it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
