/*
 * Wraps the inflated activity_coll_percentage layout in an object that holds typed, non-null
 * references to its RelativeLayout root and thirteen child views. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or hand an existing view
 * tree straight to bind. bind looks up every required child by id in a fixed order and builds the
 * object only if all of them are present; otherwise it throws a NullPointerException naming the
 * first missing id. All references are final, so one instance keeps pointing at the same views for
 * its lifetime.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityCollPercentageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, because bind assigns the root itself here
   * rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtBillTotal;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtCollectionTotal;

  @NonNull
  public final TextView txtOpeningBal;

  @NonNull
  public final TextView txtOpeningBalTotal;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityCollPercentageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull ImageView imgInfo, @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtBillTotal,
      @NonNull TextView txtCollection, @NonNull TextView txtCollectionTotal,
      @NonNull TextView txtOpeningBal, @NonNull TextView txtOpeningBalTotal,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.imgInfo = imgInfo;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtBillTotal = txtBillTotal;
    this.txtCollection = txtCollection;
    this.txtCollectionTotal = txtCollectionTotal;
    this.txtOpeningBal = txtOpeningBal;
    this.txtOpeningBalTotal = txtOpeningBalTotal;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; parent only supplies layout
    // params here, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_coll_percentage, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollPercentageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The root itself must be a RelativeLayout, or this cast throws ClassCastException before
      // any child lookup happens.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // findViewById searches the root and all its descendants; the lookups run in this order, so
      // when several views are missing only the first one checked here is reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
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

      id = R.id.txtTotal;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityCollPercentageBinding((RelativeLayout) rootView, activityDashboard, appbar,
          imgInfo, llMain, llTotal, recyclerView, toolbar, toolbarTitle, txtBillTotal,
          txtCollection, txtCollectionTotal, txtOpeningBal, txtOpeningBalTotal, txtTotal);
    }
    // getResourceName gives the full package:type/entry name, so a missing llMain shows up in the
    // message with its id/llMain entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
