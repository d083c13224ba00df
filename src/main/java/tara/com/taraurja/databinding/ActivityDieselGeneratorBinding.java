/*
 * Binds the activity_diesel_generator layout, whose views include a floating action button, two
 * image views, a RecyclerView and several text views. The static inflate overloads create the view
 * tree, and bind walks the required ids one by one. Only when every lookup succeeds does the
 * private constructor store the views in public final fields for callers to use. A missing view
 * ends binding with a NullPointerException that names the first absent id, and getRoot returns the
 * RelativeLayout the tree starts from.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

/**
 * Every public field is annotated non-null, which bind upholds by refusing to construct an
 * instance while any lookup is null.
 */
public final class ActivityDieselGeneratorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final FloatingActionButton fabAddGenData;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final RecyclerView rvGeneratorData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAverage;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtGenCostPerUnit;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalReading;

  @NonNull
  public final TextView txtTotalRunHr;

  @NonNull
  public final TextView txtTotalUnit;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private ActivityDieselGeneratorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSites,
      @NonNull FloatingActionButton fabAddGenData, @NonNull ImageView imgFilter,
      @NonNull ImageView imgInfo, @NonNull LinearLayout llPlants,
      @NonNull RecyclerView rvGeneratorData, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtAverage, @NonNull TextView txtFrom,
      @NonNull TextView txtGenCostPerUnit, @NonNull TextView txtPlant, @NonNull TextView txtTo,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalReading,
      @NonNull TextView txtTotalRunHr, @NonNull TextView txtTotalUnit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSites = cvSites;
    this.fabAddGenData = fabAddGenData;
    this.imgFilter = imgFilter;
    this.imgInfo = imgInfo;
    this.llPlants = llPlants;
    this.rvGeneratorData = rvGeneratorData;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAverage = txtAverage;
    this.txtFrom = txtFrom;
    this.txtGenCostPerUnit = txtGenCostPerUnit;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalReading = txtTotalReading;
    this.txtTotalRunHr = txtTotalRunHr;
    this.txtTotalUnit = txtTotalUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDieselGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDieselGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets the root
    // pick up layout parameters from it.
    View root = inflater.inflate(R.layout.activity_diesel_generator, parent, false);
    if (attachToParent) {
      // Manual attach; this dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDieselGeneratorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor call; the id variable then holds the failed
    // lookup's id.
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

      id = R.id.fabAddGenData;
      // findViewById returns whatever type the assignment asks for, so a view with this id of
      // another class throws ClassCastException here rather than reaching the null check.
      FloatingActionButton fabAddGenData = rootView.findViewById(id);
      if (fabAddGenData == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.rvGeneratorData;
      RecyclerView rvGeneratorData = rootView.findViewById(id);
      if (rvGeneratorData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Id toolbar_title, unlike the camel-case field name.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtAverage;
      TextView txtAverage = rootView.findViewById(id);
      if (txtAverage == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtGenCostPerUnit;
      TextView txtGenCostPerUnit = rootView.findViewById(id);
      if (txtGenCostPerUnit == null) {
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

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalReading;
      TextView txtTotalReading = rootView.findViewById(id);
      if (txtTotalReading == null) {
        break missingId;
      }

      id = R.id.txtTotalRunHr;
      TextView txtTotalRunHr = rootView.findViewById(id);
      if (txtTotalRunHr == null) {
        break missingId;
      }

      id = R.id.txtTotalUnit;
      TextView txtTotalUnit = rootView.findViewById(id);
      if (txtTotalUnit == null) {
        break missingId;
      }

      // All eighteen child lookups succeeded; the root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's top view is of another type.
      return new ActivityDieselGeneratorBinding((RelativeLayout) rootView, appbar, cvSites,
          fabAddGenData, imgFilter, imgInfo, llPlants, rvGeneratorData, toolbar, toolbarTitle,
          txtAverage, txtFrom, txtGenCostPerUnit, txtPlant, txtTo, txtTotalAmount, txtTotalReading,
          txtTotalRunHr, txtTotalUnit);
    }
    // Example: a layout lacking txtTotalUnit passes every earlier check and leaves id at
    // R.id.txtTotalUnit, so the exception message ends with that entry's full resource name,
    // package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
