/*
 * Gives typed access to the 21 identified views of the fragment_bd_review layout, under a
 * RelativeLayout root. inflate creates the view tree and hands it to bind, and bind can also be
 * used alone on an existing tree. bind fetches each required view by ID in a set sequence and
 * stops at the first absent one with an exception naming it. Otherwise it passes all of them to
 * the private constructor, so every field of a returned object refers to a real view.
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
 * The only way to get an instance is through bind, and the references it holds never change
 * afterward.
 */
public final class FragmentBdReviewBinding implements ViewBinding {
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
  public final TextView txt1;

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
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtType;

  /**
   * Only called from the end of bind, after every lookup has returned non-null. Adding a view
   * means changing the field list, this signature and that call together, in the same order.
   */
  private FragmentBdReviewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSites,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPlants, @NonNull LinearLayout llTotal,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlType, @NonNull RecyclerView rvBankDeposit,
      @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerType, @NonNull TextView txt1,
      @NonNull TextView txtBillTotal, @NonNull TextView txtCollection,
      @NonNull TextView txtCollectionTotal, @NonNull TextView txtFrom,
      @NonNull TextView txtOpeningBal, @NonNull TextView txtOpeningBalTotal,
      @NonNull TextView txtPlant, @NonNull TextView txtTo, @NonNull TextView txtTotal,
      @NonNull TextView txtType) {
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
    this.txt1 = txt1;
    this.txtBillTotal = txtBillTotal;
    this.txtCollection = txtCollection;
    this.txtCollectionTotal = txtCollectionTotal;
    this.txtFrom = txtFrom;
    this.txtOpeningBal = txtOpeningBal;
    this.txtOpeningBalTotal = txtOpeningBalTotal;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
    this.txtTotal = txtTotal;
    this.txtType = txtType;
  }

  /**
   * Returns the exact view bind was given, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. The returned root is
   * detached and has no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentBdReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with NullPointerException.
   */
  @NonNull
  public static FragmentBdReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is deliberate. It keeps the return value as the layout root while still
    // letting a non-null parent supply matching layout parameters, and the add below performs the
    // actual attachment.
    View root = inflater.inflate(R.layout.fragment_bd_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID surfaces here as an exception from bind, after the optional add to parent has
    // already happened.
    return bind(root);
  }

  /**
   * Checks all 21 views one by one. A null from findViewById for any of them aborts the whole bind
   * and names that one ID. IDs later in the sequence are not checked, so with several absent, only
   * the earliest is reported.
   */
  @NonNull
  public static FragmentBdReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Every failed check leaves through this label with id unchanged. The code after the block
    // therefore always knows which lookup failed.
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

      // Like every other lookup, this one is mandatory. A layout without this ID makes bind throw
      // before any binding object exists.
      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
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

      // A root of any type other than RelativeLayout fails this cast with ClassCastException, even
      // though every child view was found.
      return new FragmentBdReviewBinding((RelativeLayout) rootView, cvSites, llMain, llPlants,
          llTotal, progressbar, rlPlant, rlType, rvBankDeposit, spinnerPlant, spinnerType, txt1,
          txtBillTotal, txtCollection, txtCollectionTotal, txtFrom, txtOpeningBal,
          txtOpeningBalTotal, txtPlant, txtTo, txtTotal, txtType);
    }
    // id holds the ID of the view that was not found, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here, rather than building a partial binding, keeps the
    // non-null promise of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
