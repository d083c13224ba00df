/*
 * Binds the activity_dg_info layout, fetching its required child views once into public final
 * fields: a toolbar, month and year spinners with their containers, a RecyclerView and several
 * text views. Either inflate overload inflates the layout and hands the root to bind, which looks
 * up each view in a fixed order and builds the object only when none is missing. The first missing
 * view aborts binding with a NullPointerException naming its resource, so a returned binding has
 * no null fields.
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
 * Generated class from view R.layout.activity_dg_info.
 */
@SuppressWarnings("unused")
public final class ActivityDgInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not found by id but is the view passed to
   * bind.
   */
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
  public final RelativeLayout rlYear;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under R.id.toolbar_title; every other field's id matches its field name.
   */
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
  public final TextView txtYear;

  /**
   * Only bind calls this; arguments are stored unchecked, relying on bind to have verified every
   * one.
   */
  private ActivityDgInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlYear, @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txtHeader1, @NonNull TextView txtHeader2, @NonNull TextView txtHeader3,
      @NonNull TextView txtHeader4, @NonNull TextView txtHeader5, @NonNull TextView txtMonth,
      @NonNull TextView txtTotal, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.rlMonth = rlMonth;
    this.rlYear = rlYear;
    this.spinnerMonth = spinnerMonth;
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
    this.txtYear = txtYear;
  }

  /**
   * Returns the root exactly as given to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityDgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static ActivityDgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the new root, not parent;
    // attachment, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_dg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws from bind only after the root may already be attached to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; the root must be a RelativeLayout, but that cast happens
   * only at construction, after every lookup has succeeded.
   */
  @NonNull
  public static ActivityDgInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; falling through
    // the block means all were found.
    missingId: {
      // Lookups run in this order and the first null wins: with txt2 and txtTotal both missing,
      // only txt2 is reported because the search stops there.
      id = R.id.appbar;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type, so a matching id on a different class gives ClassCastException, not the missing-view
      // message.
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

      id = R.id.rlMonth;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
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

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens here, so a root of another type with all views present
      // fails with ClassCastException at this point; argument order must match the constructor,
      // since several arguments share a type.
      return new ActivityDgInfoBinding((RelativeLayout) rootView, appbar, llMain, llTotal,
          recyclerView, rlMonth, rlYear, spinnerMonth, spinnerYear, toolbar, toolbarTitle, txt1,
          txt2, txt3, txt4, txtHeader1, txtHeader2, txtHeader3, txtHeader4, txtHeader5, txtMonth,
          txtTotal, txtYear);
    }
    // Converts the numeric id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's NonNull result contract; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
