/*
 * Gives an activity typed, non-null access to twenty-one views of the activity_coupon_category
 * layout and to its RelativeLayout root, replacing repeated id lookups. Both inflate overloads
 * build the view tree from that layout resource and pass its root to bind. bind looks up every
 * required view by id and either hands them all to the private constructor or throws, naming the
 * first one it could not find. Each field is final and assigned once, so a binding stays tied to
 * the one tree it was built from and must be rebuilt if that tree is replaced.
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
 * Instances exist only through bind, because the constructor is private. Implementing ViewBinding
 * lets shared code reach the root through getRoot without knowing the concrete layout.
 */
public final class ActivityCouponCategoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type rather than as a
   * plain View.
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
  public final TextView txtMonth;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtYear;

  /**
   * Performs no checks of its own, because bind has already confirmed that each argument is
   * non-null before calling it.
   */
  private ActivityCouponCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvHeader, @NonNull CardView cvSites,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPlants, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlYear, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerType, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtMonth, @NonNull TextView txtType,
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
    this.txtMonth = txtMonth;
    this.txtType = txtType;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view given to bind, so passing it to setContentView displays the same tree
    // that every field points into.
    return rootView;
  }

  @NonNull
  public static ActivityCouponCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not fitted to any container and the view is
    // left detached. The caller is expected to attach it, typically with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that suit it.
    // Attaching is always false here so the returned view is the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_coupon_category, parent, false);
    // If attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before searching, so breaking out of this labelled block
    // leaves id naming the first view not found. If spinnerMonth were absent, id would equal
    // R.id.spinnerMonth and the lookups after it would never run.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a duplicated id binds whichever copy is reached first.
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

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new ActivityCouponCategoryBinding((RelativeLayout) rootView, appbar, cvHeader,
          cvSites, llMain, llPlants, llTotal, recyclerView, rlMonth, rlType, rlYear, spinnerMonth,
          spinnerType, spinnerYear, toolbar, toolbarTitle, txt1, txt2, txt3, txtMonth, txtType,
          txtYear);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so a
    // missing toolbar_title produces a message ending in id/toolbar_title rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
