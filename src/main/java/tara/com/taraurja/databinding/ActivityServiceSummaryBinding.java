/*
 * Binds the views of the activity_service_summary layout into typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up 26 child
 * views by id in a fixed order and calls the private constructor only once every one is found;
 * otherwise it throws, naming the first id that was not found. The inflated root is held as a
 * RelativeLayout and handed back through getRoot. The fields are never reassigned, so one instance
 * stays tied to one view tree.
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

public final class ActivityServiceSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout there; getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null after construction, because bind breaks out before the
   * constructor whenever a lookup returns null.
   */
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
  public final RelativeLayout rlComplainBy;

  @NonNull
  public final RelativeLayout rlComplainVia;

  @NonNull
  public final RelativeLayout rlGroupBy;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final Spinner spinnerComplainBy;

  @NonNull
  public final Spinner spinnerComplainVia;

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
  public final TextView txtComplainBy;

  @NonNull
  public final TextView txtComplainVia;

  @NonNull
  public final TextView txtGroupBy;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityServiceSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvHeader, @NonNull LinearLayout llFLiter,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlComplainBy, @NonNull RelativeLayout rlComplainVia,
      @NonNull RelativeLayout rlGroupBy, @NonNull RelativeLayout rlType,
      @NonNull Spinner spinnerComplainBy, @NonNull Spinner spinnerComplainVia,
      @NonNull Spinner spinnerGroupBy, @NonNull Spinner spinnerType, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txtComplainBy, @NonNull TextView txtComplainVia,
      @NonNull TextView txtGroupBy, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvHeader = cvHeader;
    this.llFLiter = llFLiter;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.rlComplainBy = rlComplainBy;
    this.rlComplainVia = rlComplainVia;
    this.rlGroupBy = rlGroupBy;
    this.rlType = rlType;
    this.spinnerComplainBy = spinnerComplainBy;
    this.spinnerComplainVia = spinnerComplainVia;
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
    this.txtComplainBy = txtComplainBy;
    this.txtComplainVia = txtComplainVia;
    this.txtGroupBy = txtGroupBy;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference itself, so any change made through it affects the live view
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityServiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, and attaches with addView below instead.
    // Attaching inside the inflater would make it return the parent, and bind would then receive
    // the container rather than the layout root. The parent is still passed so the inflater can
    // generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_service_summary, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported after the block.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failing lookup's
    // id. The block ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView and its descendants. If a view with this id exists but has
      // another type, the cast throws ClassCastException, which this method does not catch.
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

      id = R.id.rlComplainBy;
      RelativeLayout rlComplainBy = (RelativeLayout) rootView.findViewById(id);
      if (rlComplainBy == null) {
        break missingId;
      }

      id = R.id.rlComplainVia;
      RelativeLayout rlComplainVia = (RelativeLayout) rootView.findViewById(id);
      if (rlComplainVia == null) {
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

      id = R.id.spinnerComplainBy;
      Spinner spinnerComplainBy = (Spinner) rootView.findViewById(id);
      if (spinnerComplainBy == null) {
        break missingId;
      }

      id = R.id.spinnerComplainVia;
      Spinner spinnerComplainVia = (Spinner) rootView.findViewById(id);
      if (spinnerComplainVia == null) {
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

      id = R.id.txtComplainBy;
      TextView txtComplainBy = (TextView) rootView.findViewById(id);
      if (txtComplainBy == null) {
        break missingId;
      }

      id = R.id.txtComplainVia;
      TextView txtComplainVia = (TextView) rootView.findViewById(id);
      if (txtComplainVia == null) {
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

      // Reached only after all 26 lookups found a view. A root that is not a RelativeLayout fails
      // here, after the children have been checked.
      return new ActivityServiceSummaryBinding((RelativeLayout) rootView, appbar, cvHeader,
          llFLiter, llMain, llTotal, recyclerView, rlComplainBy, rlComplainVia, rlGroupBy, rlType,
          spinnerComplainBy, spinnerComplainVia, spinnerGroupBy, spinnerType, toolbar, toolbarTitle,
          txt1, txt2, txt3, txt4, txt5, txt6, txtComplainBy, txtComplainVia, txtGroupBy, txtType);
    }
    // id holds the first lookup that returned null. For example, if appbar is found but cvHeader
    // is not, the message names the cvHeader resource, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException although nothing was dereferenced, so code that handles binding
    // failures has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
