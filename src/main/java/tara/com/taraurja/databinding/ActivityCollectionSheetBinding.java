/*
 * Binds the views of the activity_collection_sheet layout to typed, final fields so callers reach
 * them without repeated lookups. Either inflate method builds the view tree from that layout
 * resource, optionally adds it to a parent, and hands its root to bind. bind looks up each
 * required child by id, throws as soon as one is absent, and otherwise passes every view to the
 * private constructor. getRoot then returns the RelativeLayout the whole set was bound from.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityCollectionSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSortBy;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvCollectionSheet;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerSortBy;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtBill;

  @NonNull
  public final TextView txtBillTotal;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtCollectionTotal;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtOpeningBal;

  @NonNull
  public final TextView txtOpeningBalTotal;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtOutstandingTotal;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtSortBy;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtType;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view, so each
   * field below is set exactly once and is never null.
   */
  private ActivityCollectionSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSites, @NonNull ImageView imgFilter,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPlants, @NonNull LinearLayout llTotal,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSortBy,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlType,
      @NonNull RecyclerView rvCollectionSheet, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerSortBy, @NonNull Spinner spinnerStatus, @NonNull Spinner spinnerType,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtBill,
      @NonNull TextView txtBillTotal, @NonNull TextView txtCollection,
      @NonNull TextView txtCollectionTotal, @NonNull TextView txtCustomerName,
      @NonNull TextView txtOpeningBal, @NonNull TextView txtOpeningBalTotal,
      @NonNull TextView txtOutstanding, @NonNull TextView txtOutstandingTotal,
      @NonNull TextView txtPlant, @NonNull TextView txtSortBy, @NonNull TextView txtStatus,
      @NonNull TextView txtTotal, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSites = cvSites;
    this.imgFilter = imgFilter;
    this.llMain = llMain;
    this.llPlants = llPlants;
    this.llTotal = llTotal;
    this.rlPlant = rlPlant;
    this.rlSortBy = rlSortBy;
    this.rlStatus = rlStatus;
    this.rlType = rlType;
    this.rvCollectionSheet = rvCollectionSheet;
    this.spinnerPlant = spinnerPlant;
    this.spinnerSortBy = spinnerSortBy;
    this.spinnerStatus = spinnerStatus;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtBill = txtBill;
    this.txtBillTotal = txtBillTotal;
    this.txtCollection = txtCollection;
    this.txtCollectionTotal = txtCollectionTotal;
    this.txtCustomerName = txtCustomerName;
    this.txtOpeningBal = txtOpeningBal;
    this.txtOpeningBalTotal = txtOpeningBalTotal;
    this.txtOutstanding = txtOutstanding;
    this.txtOutstandingTotal = txtOutstandingTotal;
    this.txtPlant = txtPlant;
    this.txtSortBy = txtSortBy;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
    this.txtType = txtType;
  }

  /**
   * Returns the exact view passed to bind or produced by inflate, typed as RelativeLayout rather
   * than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: it passes null and false, so the returned root is not
   * attached anywhere and the caller must place it, for example via setContentView.
   */
  @NonNull
  public static ActivityCollectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly and a null parent would throw NullPointerException there.
   */
  @NonNull
  public static ActivityCollectionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false keeps the
    // inflater from attaching; attaching happens in the next step instead, so the value handed to
    // bind is always the inflated root itself.
    View root = inflater.inflate(R.layout.activity_collection_sheet, parent, false);
    // Adding the root here keeps the returned binding's root identical to the view placed in the
    // parent, whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same required-view checks apply to inflated trees, so a layout variant lacking any id
    // fails here rather than later in the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the code below the
    // labelled block still knows which view was missing.
    int id;
    // Every lookup that returns null breaks out of this labelled block, skipping the constructor
    // call and falling through to the exception. The checks run in field order and stop at the
    // first gap, so only one id is reported per failure: if both cvSites and txtType were missing,
    // the message would name cvSites alone.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the whole subtree under rootView, not just its direct children, so
      // these views may be nested at any depth.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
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

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlSortBy;
      RelativeLayout rlSortBy = rootView.findViewById(id);
      if (rlSortBy == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rvCollectionSheet;
      RecyclerView rvCollectionSheet = rootView.findViewById(id);
      if (rvCollectionSheet == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerSortBy;
      Spinner spinnerSortBy = rootView.findViewById(id);
      if (spinnerSortBy == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id here is toolbar_title while the field is toolbarTitle; renaming either
      // side must keep this mapping in step.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtBill;
      TextView txtBill = rootView.findViewById(id);
      if (txtBill == null) {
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

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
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

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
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

      id = R.id.txtSortBy;
      TextView txtSortBy = rootView.findViewById(id);
      if (txtSortBy == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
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

      // Reached only when all thirty-one lookups succeeded, so every argument is non-null; the
      // cast to RelativeLayout is the one remaining way this path can fail.
      return new ActivityCollectionSheetBinding((RelativeLayout) rootView, appbar, cvSites,
          imgFilter, llMain, llPlants, llTotal, rlPlant, rlSortBy, rlStatus, rlType,
          rvCollectionSheet, spinnerPlant, spinnerSortBy, spinnerStatus, spinnerType, toolbar,
          toolbarTitle, txtBill, txtBillTotal, txtCollection, txtCollectionTotal, txtCustomerName,
          txtOpeningBal, txtOpeningBalTotal, txtOutstanding, txtOutstandingTotal, txtPlant,
          txtSortBy, txtStatus, txtTotal, txtType);
    }
    // Turns the numeric id into its full resource name, which includes package, type and entry, so
    // the error points to the exact missing view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised on purpose, so a layout missing a required view fails at
    // bind time rather than leaving a null field for later code to dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
