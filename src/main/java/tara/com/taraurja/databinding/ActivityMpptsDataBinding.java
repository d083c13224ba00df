/*
 * Binds the views of layout activity_mppts_data to typed public fields: seventeen children looked
 * up by id, plus the root itself. inflate builds the tree and hands the root to bind. bind checks
 * each required id in turn and either returns a holder whose fields are all non-null or throws,
 * naming the first id it could not find. The root is exposed twice, as the private rootView behind
 * getRoot and as the public activityDashboard field, and both hold the same object.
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

public final class ActivityMpptsDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the id may sit on any kind of view in the layout without the
   * assignment failing.
   */
  @NonNull
  public final View View1;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final CardView llFeederDetail;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final RecyclerView rvMpptsData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtBioGen;

  @NonNull
  public final TextView txtDGGen;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPVGen;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotalGen;

  private ActivityMpptsDataBinding(@NonNull RelativeLayout rootView, @NonNull View View1,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull ImageView imgFilter, @NonNull CardView llFeederDetail, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPlants, @NonNull RecyclerView rvMpptsData, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtBioGen, @NonNull TextView txtDGGen,
      @NonNull TextView txtFrom, @NonNull TextView txtNoData, @NonNull TextView txtPVGen,
      @NonNull TextView txtPlant, @NonNull TextView txtTo, @NonNull TextView txtTotalGen) {
    this.rootView = rootView;
    this.View1 = View1;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.imgFilter = imgFilter;
    this.llFeederDetail = llFeederDetail;
    this.llFilter = llFilter;
    this.llPlants = llPlants;
    this.rvMpptsData = rvMpptsData;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtBioGen = txtBioGen;
    this.txtDGGen = txtDGGen;
    this.txtFrom = txtFrom;
    this.txtNoData = txtNoData;
    this.txtPVGen = txtPVGen;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
    this.txtTotalGen = txtTotalGen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpptsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so nothing is attached and no parent-derived
    // layout params are made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpptsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type, while attachment is left to the step below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mppts_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpptsDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // View1 is checked before the root is cast, so a missing View1 is reported even when the
      // root is not a RelativeLayout.
      id = R.id.View1;
      View View1 = rootView.findViewById(id);
      if (View1 == null) {
        break missingId;
      }

      // The root is cast here, after the View1 check. If it is not a RelativeLayout, this throws
      // ClassCastException instead of the missing-view error, and no later id is checked.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // From here on the checks follow a fixed order and stop at the first null, so when several
      // views are missing only the first in this order is named.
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

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.rvMpptsData;
      RecyclerView rvMpptsData = rootView.findViewById(id);
      if (rvMpptsData == null) {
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

      id = R.id.txtBioGen;
      TextView txtBioGen = rootView.findViewById(id);
      if (txtBioGen == null) {
        break missingId;
      }

      id = R.id.txtDGGen;
      TextView txtDGGen = rootView.findViewById(id);
      if (txtDGGen == null) {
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

      id = R.id.txtPVGen;
      TextView txtPVGen = rootView.findViewById(id);
      if (txtPVGen == null) {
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

      id = R.id.txtTotalGen;
      TextView txtTotalGen = rootView.findViewById(id);
      if (txtTotalGen == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The same root is passed twice, once as
      // rootView and once as activityDashboard.
      return new ActivityMpptsDataBinding((RelativeLayout) rootView, View1, activityDashboard,
          appbar, imgFilter, llFeederDetail, llFilter, llPlants, rvMpptsData, toolbar, toolbarTitle,
          txtBioGen, txtDGGen, txtFrom, txtNoData, txtPVGen, txtPlant, txtTo, txtTotalGen);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // used in the message, for example one ending in id/txtNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
