/*
 * Gives typed access to the views of the feeder data layout. Both inflate paths end in bind, which
 * checks fourteen ids in order and builds the instance through the private constructor. Unlike the
 * other fields, activityDashboard is not looked up: it is the root view itself, so it and getRoot
 * always return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityFeederDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named with a capital letter to match its layout id View1; typed as plain View, so any widget
   * class under that id satisfies the lookup.
   */
  @NonNull
  public final View View1;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgFilter;

  /**
   * The view under this id must be a CardView, because the lookup result is cast to the declared
   * type on assignment, and any other class fails with ClassCastException.
   */
  @NonNull
  public final CardView llFeederDetail;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Required like the others: bind throws if it is missing, even if the caller never populates the
   * list.
   */
  @NonNull
  public final RecyclerView rvFeederData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotalUnits;

  private ActivityFeederDataBinding(@NonNull RelativeLayout rootView, @NonNull View View1,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull ImageView imgFilter, @NonNull CardView llFeederDetail,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView rvFeederData,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtFrom,
      @NonNull TextView txtNoData, @NonNull TextView txtPeriod, @NonNull TextView txtPlant,
      @NonNull TextView txtTo, @NonNull TextView txtTotalUnits) {
    this.rootView = rootView;
    this.View1 = View1;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.imgFilter = imgFilter;
    this.llFeederDetail = llFeederDetail;
    this.llFilter = llFilter;
    this.rvFeederData = rvFeederData;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFrom = txtFrom;
    this.txtNoData = txtNoData;
    this.txtPeriod = txtPeriod;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
    this.txtTotalUnits = txtTotalUnits;
  }

  /**
   * Returns the same RelativeLayout that activityDashboard holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeederDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters during inflation and attaches by hand afterwards; a
   * true attachToParent needs a non-null parent or addView throws.
   */
  @NonNull
  public static ActivityFeederDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feeder_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and that id is the one reported. The root cast sits
   * second, after View1, so a missing View1 is reported before a wrongly typed root is noticed.
   */
  @NonNull
  public static ActivityFeederDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.View1;
      View View1 = rootView.findViewById(id);
      if (View1 == null) {
        break missingId;
      }

      // No lookup here, so this entry can never be the missing one. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, before appbar and the later ids are
      // checked.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.llFeederDetail;
      CardView llFeederDetail = rootView.findViewById(id);
      if (llFeederDetail == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rvFeederData;
      RecyclerView rvFeederData = rootView.findViewById(id);
      if (rvFeederData == null) {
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

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = rootView.findViewById(id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      // Last of the fourteen checks; a layout lacking only txtTotalUnits still runs all thirteen
      // earlier lookups before failing.
      id = R.id.txtTotalUnits;
      TextView txtTotalUnits = rootView.findViewById(id);
      if (txtTotalUnits == null) {
        break missingId;
      }

      return new ActivityFeederDataBinding((RelativeLayout) rootView, View1, activityDashboard,
          appbar, imgFilter, llFeederDetail, llFilter, rvFeederData, toolbar, toolbarTitle,
          txtFrom, txtNoData, txtPeriod, txtPlant, txtTo, txtTotalUnits);
    }
    // id still holds the id that returned null, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
