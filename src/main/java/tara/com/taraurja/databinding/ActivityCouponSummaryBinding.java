/*
 * Holds typed references to twenty-five views of the activity_coupon_summary layout plus its
 * RelativeLayout root, so an activity can reach its spinners, list and seven numbered text views
 * through fields. Both inflate overloads inflate that layout and give its root to bind. bind looks
 * up each required view by id in a fixed order. If every lookup succeeds it builds the binding
 * through the private constructor, and the first missing view aborts with an exception carrying
 * its resource name. Fields are final and set once, so the binding always reflects the tree passed
 * to bind.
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

/**
 * Has the same views as ActivityCouponCategoryBinding plus txt4 to txt7. A view added to the
 * layout becomes reachable here only through a new field, a constructor parameter and a lookup in
 * bind.
 */
public final class ActivityCouponSummaryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerYear;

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
  public final TextView txt7;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtYear;

  /**
   * Argument order must match the call at the end of bind exactly, since many parameters share a
   * type and a swap would compile yet bind the wrong views. No null checks are repeated here.
   */
  private ActivityCouponSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvHeader, @NonNull CardView cvSites,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPlants, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlYear, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerType, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txt7, @NonNull TextView txtMonth, @NonNull TextView txtType,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvHeader = cvHeader;
    this.cvSites = cvSites;
    this.llMain = llMain;
    this.llPlants = llPlants;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.rlMonth = rlMonth;
    this.rlType = rlType;
    this.rlYear = rlYear;
    this.spinnerMonth = spinnerMonth;
    this.spinnerType = spinnerType;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txtMonth = txtMonth;
    this.txtType = txtType;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the tree's root exactly as it was given to bind, ready for setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCouponSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires. The
    // parent, if any, is used only to create suitable layout parameters.
    View root = inflater.inflate(R.layout.activity_coupon_summary, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one first records its id, so a break leaves id at the
    // first missing view. With txt5 absent, id ends as R.id.txt5, txt6 onward are skipped, and
    // control falls through to the throw below.
    missingId: {
      id = R.id.appbar;
      // findViewById also matches rootView itself, then its descendants, and returns the first
      // hit, so duplicate ids bind only one of the copies.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = rootView.findViewById(id);
      if (cvHeader == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = rootView.findViewById(id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = rootView.findViewById(id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = rootView.findViewById(id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = rootView.findViewById(id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = rootView.findViewById(id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      // Reached only if all twenty-five lookups found a view. The cast fails with
      // ClassCastException when the root is not a RelativeLayout.
      return new ActivityCouponSummaryBinding((RelativeLayout) rootView, appbar, cvHeader, cvSites,
          llMain, llPlants, llTotal, recyclerView, rlMonth, rlType, rlYear, spinnerMonth,
          spinnerType, spinnerYear, toolbar, toolbarTitle, txt1, txt2, txt3, txt4, txt5, txt6, txt7,
          txtMonth, txtType, txtYear);
    }
    // Converts the failing integer id to its package:id/entry name, so the message reads, for
    // example, Missing required view with ID: followed by a name ending in id/txt5.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown because a required non-null field could not be filled, and
    // callers of bind or inflate get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
