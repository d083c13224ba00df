/*
 * Binds the activity_bank_deposit layout: inflate creates the view tree, and bind finds fifteen
 * required views by ID, casts each to its type and passes them to the private constructor. A
 * missing view stops bind with a NullPointerException that names the ID, so a returned instance
 * has every field set. Unlike the other layouts here, this one has no field for the root itself,
 * and the root is cast to RelativeLayout only after all the lookups have succeeded.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

/**
 * Fields are final and set only by the private constructor, so a binding always reflects the tree
 * passed to bind and never changes to point elsewhere.
 */
public final class ActivityBankDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final CardView cvTransactions;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FloatingActionButton fabBankDepositData;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSites;

  @NonNull
  public final RecyclerView rvGeneratorData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  /**
   * Reached only from bind's success path, where each argument has been checked for null.
   */
  private ActivityBankDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSearch, @NonNull CardView cvSites,
      @NonNull CardView cvTransactions, @NonNull EditText edtSearch,
      @NonNull FloatingActionButton fabBankDepositData, @NonNull ImageView imgFilter,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSites,
      @NonNull RecyclerView rvGeneratorData, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtFrom, @NonNull TextView txtPlant,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSearch = cvSearch;
    this.cvSites = cvSites;
    this.cvTransactions = cvTransactions;
    this.edtSearch = edtSearch;
    this.fabBankDepositData = fabBankDepositData;
    this.imgFilter = imgFilter;
    this.llSearch = llSearch;
    this.llSites = llSites;
    this.rvGeneratorData = rvGeneratorData;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is not
    // in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so inflate returns the layout's own root, which
    // is what bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_bank_deposit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and a failure reports only the first missing ID. Later views
   * are not checked once one is missing.
   */
  @NonNull
  public static ActivityBankDepositBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // There is no root cast before the lookups here, so a root of the wrong type is only detected
    // at the constructor call after all fifteen views are found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = (CardView) rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = (CardView) rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.cvTransactions;
      CardView cvTransactions = (CardView) rootView.findViewById(id);
      if (cvTransactions == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      // The cast to FloatingActionButton throws ClassCastException if a view with this ID exists
      // but has another class. That error is separate from the missing-view report.
      id = R.id.fabBankDepositData;
      FloatingActionButton fabBankDepositData = (FloatingActionButton) rootView.findViewById(id);
      if (fabBankDepositData == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = (ImageView) rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSites;
      LinearLayout llSites = (LinearLayout) rootView.findViewById(id);
      if (llSites == null) {
        break missingId;
      }

      id = R.id.rvGeneratorData;
      RecyclerView rvGeneratorData = (RecyclerView) rootView.findViewById(id);
      if (rvGeneratorData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = (TextView) rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = (TextView) rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // This is the last check. Only when txtTo and all fourteen views before it are found does
      // control reach the return.
      id = R.id.txtTo;
      TextView txtTo = (TextView) rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens here, after every lookup has succeeded.
      return new ActivityBankDepositBinding((RelativeLayout) rootView, appbar, cvSearch, cvSites,
          cvTransactions, edtSearch, fabBankDepositData, imgFilter, llSearch, llSites,
          rvGeneratorData, toolbar, toolbarTitle, txtFrom, txtPlant, txtTo);
    }
    // id still holds the ID of the lookup that returned null, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
