/*
 * Wraps the inflated activity_collection_info layout in an object that holds typed, non-null
 * references to its RelativeLayout root and twenty-eight child views. These are an app bar and
 * toolbar with its title, two LinearLayouts, a RecyclerView, four Spinners each paired with a
 * RelativeLayout and a TextView of matching name, and a set of numbered and header text views.
 * Both inflate methods end in bind, which can also be called on an existing view tree. bind checks
 * each child by id in a fixed order and returns an instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * Every reference is final and set once by the private constructor, so an instance cannot later be
 * pointed at a different view tree.
 */
public final class ActivityCollectionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final RelativeLayout rlYear;

  /**
   * The four Spinners are only looked up by id; bind sets no adapters or listeners on them, so
   * callers must wire them after binding.
   */
  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerType2;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * txt1 to txt4 and txtHeader1 to txtHeader5 are required like every other field, so bind rejects
   * the layout if any of these nine is absent.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtHeader1;

  @NonNull
  public final TextView txtHeader2;

  @NonNull
  public final TextView txtHeader3;

  @NonNull
  public final TextView txtHeader4;

  @NonNull
  public final TextView txtHeader5;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtType2;

  @NonNull
  public final TextView txtYear;

  private ActivityCollectionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlType2,
      @NonNull RelativeLayout rlYear, @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerType,
      @NonNull Spinner spinnerType2, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txtHeader1,
      @NonNull TextView txtHeader2, @NonNull TextView txtHeader3, @NonNull TextView txtHeader4,
      @NonNull TextView txtHeader5, @NonNull TextView txtMonth, @NonNull TextView txtTotal,
      @NonNull TextView txtType, @NonNull TextView txtType2, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.rlMonth = rlMonth;
    this.rlType = rlType;
    this.rlType2 = rlType2;
    this.rlYear = rlYear;
    this.spinnerMonth = spinnerMonth;
    this.spinnerType = spinnerType;
    this.spinnerType2 = spinnerType2;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtHeader3 = txtHeader3;
    this.txtHeader4 = txtHeader4;
    this.txtHeader5 = txtHeader5;
    this.txtMonth = txtMonth;
    this.txtTotal = txtTotal;
    this.txtType = txtType;
    this.txtType2 = txtType2;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when parent is given it only supplies layout
    // params here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_collection_info, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was
    // missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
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

      // rlMonth, rlType, rlType2 and rlYear are separate RelativeLayout children found by their
      // own ids, distinct from the root.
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

      id = R.id.rlType2;
      RelativeLayout rlType2 = rootView.findViewById(id);
      if (rlType2 == null) {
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

      id = R.id.spinnerType2;
      Spinner spinnerType2 = rootView.findViewById(id);
      if (spinnerType2 == null) {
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

      // The lookup order follows the constructor's parameter order; if both txt2 and txtHeader3
      // were missing, only txt2 would be named in the exception.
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

      // The five header views are checked one after another; a layout lacking any of them fails
      // the whole bind rather than leaving a field null.
      id = R.id.txtHeader1;
      TextView txtHeader1 = rootView.findViewById(id);
      if (txtHeader1 == null) {
        break missingId;
      }

      id = R.id.txtHeader2;
      TextView txtHeader2 = rootView.findViewById(id);
      if (txtHeader2 == null) {
        break missingId;
      }

      id = R.id.txtHeader3;
      TextView txtHeader3 = rootView.findViewById(id);
      if (txtHeader3 == null) {
        break missingId;
      }

      id = R.id.txtHeader4;
      TextView txtHeader4 = rootView.findViewById(id);
      if (txtHeader4 == null) {
        break missingId;
      }

      id = R.id.txtHeader5;
      TextView txtHeader5 = rootView.findViewById(id);
      if (txtHeader5 == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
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

      id = R.id.txtType2;
      TextView txtType2 = rootView.findViewById(id);
      if (txtType2 == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-eight children are found, so a root that is
      // not a RelativeLayout and also lacks a child reports the missing id rather than a
      // ClassCastException.
      return new ActivityCollectionInfoBinding((RelativeLayout) rootView, appbar, llMain, llTotal,
          recyclerView, rlMonth, rlType, rlType2, rlYear, spinnerMonth, spinnerType, spinnerType2,
          spinnerYear, toolbar, toolbarTitle, txt1, txt2, txt3, txt4, txtHeader1, txtHeader2,
          txtHeader3, txtHeader4, txtHeader5, txtMonth, txtTotal, txtType, txtType2, txtYear);
    }
    // Runs only after a break; getResourceName turns the stored int id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
