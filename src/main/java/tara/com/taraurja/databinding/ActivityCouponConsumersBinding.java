/*
 * Binds the fifteen views of the activity_coupon_consumers layout, together with its
 * RelativeLayout root, to final fields so an activity can use them without doing its own id
 * lookups. Inflation goes through either inflate overload, which builds the tree and passes its
 * root to bind. bind resolves each view by id and passes them all to the private constructor, or
 * throws an exception naming the first absent id. A binding refers to exactly one inflated tree
 * for its whole life.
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
 * Unlike ActivityCouponCategoryBinding, this class holds no cvHeader, llMain, llTotal or txt1 to
 * txt3 fields. A view added to this layout needs a field, a constructor parameter and a lookup in
 * bind before it can be reached through this class.
 */
public final class ActivityCouponConsumersBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only field that is not public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llPlants;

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
  public final TextView txtMonth;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtYear;

  /**
   * bind guarantees every argument is non-null, so the constructor just stores them.
   */
  private ActivityCouponConsumersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSites, @NonNull LinearLayout llPlants,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlYear, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerType, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtMonth, @NonNull TextView txtType,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSites = cvSites;
    this.llPlants = llPlants;
    this.recyclerView = recyclerView;
    this.rlMonth = rlMonth;
    this.rlType = rlType;
    this.rlYear = rlYear;
    this.spinnerMonth = spinnerMonth;
    this.spinnerType = spinnerType;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtMonth = txtMonth;
    this.txtType = txtType;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that was handed to bind, ready for setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCouponConsumersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned tree is detached and its root's layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponConsumersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root instead of the parent.
    // The parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_coupon_consumers, parent, false);
    // A true flag combined with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponConsumersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that failed. If rlType
    // were missing, id would end as R.id.rlType and rlYear onward would never be searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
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

      // Runs only after all fifteen lookups returned views. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityCouponConsumersBinding((RelativeLayout) rootView, appbar, cvSites,
          llPlants, recyclerView, rlMonth, rlType, rlYear, spinnerMonth, spinnerType, spinnerYear,
          toolbar, toolbarTitle, txtMonth, txtType, txtYear);
    }
    // The resource name, of the form package:id/entry, lets the message identify the absent view,
    // for example with a name ending in id/txtYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
