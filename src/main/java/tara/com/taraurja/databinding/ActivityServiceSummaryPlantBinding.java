/*
 * Binds the views of the activity_service_summary_plant layout into typed final fields. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up 20 child views
 * by id in a fixed order and builds an instance only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found. getRoot returns the root stored as a
 * RelativeLayout, and the fields never change after construction.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityServiceSummaryPlantBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout there; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final LinearLayout llFLiter;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGroupBy;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final Spinner spinnerGroupBy;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtGroupBy;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so each instance comes from bind, which has already checked all 20 child views
   * against null.
   */
  private ActivityServiceSummaryPlantBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvHeader, @NonNull LinearLayout llFLiter,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlGroupBy, @NonNull RelativeLayout rlType,
      @NonNull Spinner spinnerGroupBy, @NonNull Spinner spinnerType, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txtGroupBy, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvHeader = cvHeader;
    this.llFLiter = llFLiter;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.rlGroupBy = rlGroupBy;
    this.rlType = rlType;
    this.spinnerGroupBy = spinnerGroupBy;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtGroupBy = txtGroupBy;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSummaryPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSummaryPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the layout root itself rather
    // than the parent. The parent is still supplied so the root's LayoutParams can be generated.
    View root = inflater.inflate(R.layout.activity_service_summary_plant, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSummaryPlantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported after the block.
    int id;
    // Each break leaves this block with id set to the lookup that failed. Because the block ends
    // in a return, the throw below runs only after a break.
    missingId: {
      id = R.id.appbar;
      // The cast throws ClassCastException if a view with this id has a different type; only a
      // null result leads to the labeled break.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = (CardView) rootView.findViewById(id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.llFLiter;
      LinearLayout llFLiter = (LinearLayout) rootView.findViewById(id);
      if (llFLiter == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = (LinearLayout) rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlGroupBy;
      RelativeLayout rlGroupBy = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupBy == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = (RelativeLayout) rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.spinnerGroupBy;
      Spinner spinnerGroupBy = (Spinner) rootView.findViewById(id);
      if (spinnerGroupBy == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = (Spinner) rootView.findViewById(id);
      if (spinnerType == null) {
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

      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = (TextView) rootView.findViewById(id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = (TextView) rootView.findViewById(id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txtGroupBy;
      TextView txtGroupBy = (TextView) rootView.findViewById(id);
      if (txtGroupBy == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = (TextView) rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when none of the 20 lookups returned null; a root of the wrong type fails at
      // this cast.
      return new ActivityServiceSummaryPlantBinding((RelativeLayout) rootView, appbar, cvHeader,
          llFLiter, llMain, llTotal, recyclerView, rlGroupBy, rlType, spinnerGroupBy, spinnerType,
          toolbar, toolbarTitle, txt1, txt2, txt3, txt4, txt5, txt6, txtGroupBy, txtType);
    }
    // If several views are absent, only the first in lookup order is named. For instance, with
    // both txt3 and txtType missing, the message names txt3.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, not a more specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
