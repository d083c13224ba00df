/*
 * Binds the views of the activity_hclf_plant_maintenance_list layout to typed final fields, so
 * callers reach each view without their own lookups. Control runs from either inflate overload
 * into bind. bind looks up every required view by id under the given root and passes them to the
 * private constructor only when all lookups succeed. At the first missing view it stops and throws
 * a NullPointerException naming that id, so a partly filled instance is never returned. Apart from
 * these references and the root returned by getRoot, the instance holds no state.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * The constructor is private, so instances come only from bind. Every field is assigned once there
 * and cannot be null afterwards.
 */
public final class ActivityHclfPlantMaintenanceListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the RelativeLayout type that bind casts the root
   * to.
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
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final Spinner spinnerActivity;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTo;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews or Spinners in the
   * call from bind still compiles but binds the wrong views.
   */
  private ActivityHclfPlantMaintenanceListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSites, @NonNull LinearLayout llPlants,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlActivity, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlStatus, @NonNull Spinner spinnerActivity,
      @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerStatus, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtActivity, @NonNull TextView txtFrom,
      @NonNull TextView txtPlant, @NonNull TextView txtStatus, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSites = cvSites;
    this.llPlants = llPlants;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.rlActivity = rlActivity;
    this.rlPlant = rlPlant;
    this.rlStatus = rlStatus;
    this.spinnerActivity = spinnerActivity;
    this.spinnerPlant = spinnerPlant;
    this.spinnerStatus = spinnerStatus;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActivity = txtActivity;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtStatus = txtStatus;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHclfPlantMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the layout root's layout attributes into
    // LayoutParams. This suits a root that is later handed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfPlantMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams are built for that parent. attachToRoot is
    // false so inflate returns the layout root itself rather than the parent, and attaching is
    // done below by hand.
    View root = inflater.inflate(R.layout.activity_hclf_plant_maintenance_list, parent, false);
    // A caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHclfPlantMaintenanceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so that, after a break, it still holds the id
    // whose lookup failed for the message built below.
    missingId: {
      // findViewById searches the root and its descendants. Lookups run in field-name order, so
      // when several views are missing only the first in this order is reported.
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

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlActivity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.spinnerActivity;
      Spinner spinnerActivity = rootView.findViewById(id);
      if (spinnerActivity == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel-case. A renamed id in the
      // layout must match R.id.toolbar_title here.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtActivity;
      TextView txtActivity = rootView.findViewById(id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new ActivityHclfPlantMaintenanceListBinding((RelativeLayout) rootView, appbar, cvSites,
          llPlants, progressbar, recyclerView, rlActivity, rlPlant, rlStatus, spinnerActivity,
          spinnerPlant, spinnerStatus, toolbar, toolbarTitle, txtActivity, txtFrom, txtPlant,
          txtStatus, txtTo);
    }
    // This line is reached only through a break. For example, if llPlants is absent, id still
    // equals R.id.llPlants, and the message ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
