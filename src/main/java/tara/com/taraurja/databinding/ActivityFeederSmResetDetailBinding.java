/*
 * Holds direct references to the views of the activity_feeder_sm_reset_detail layout, so callers
 * can reach them without doing their own lookups. The inflate overloads build the view tree from
 * that layout and pass it to bind. bind can also be called alone on a tree that was inflated
 * elsewhere. It finds each child by ID, stops at the first one that is absent, and otherwise calls
 * the private constructor. Every field is final, so one instance reflects a single view tree for
 * its whole life.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityFeederSmResetDetailBinding implements ViewBinding {

  /**
   * Top of the bound tree, returned by getRoot; it is the same object as activityOrderProduct,
   * because bind derives both from the root passed in.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Filled from the root itself rather than from a child lookup, so it has no ID check of its own.
   */
  @NonNull public final RelativeLayout activityOrderProduct;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final CardView cvBills;

  @NonNull public final ImageView imgAuto;

  @NonNull public final ImageView imgON;

  @NonNull public final ImageView imgOff;

  @NonNull public final LinearLayout llAuto;

  @NonNull public final LinearLayout llOFF;

  @NonNull public final LinearLayout llON;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final LinearLayout rlContainer;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final TextView txtFeederName;

  @NonNull public final TextView txtMeterNo;

  @NonNull public final TextView txtMeterStatus;

  @NonNull public final TextView txtResetMeter;

  /**
   * Private, so in this code instances come only from bind, which has already confirmed that every
   * argument is non-null; the constructor just stores them.
   */
  private ActivityFeederSmResetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderProduct, @NonNull AppBarLayout appbar,
      @NonNull CardView cvBills, @NonNull ImageView imgAuto, @NonNull ImageView imgON,
      @NonNull ImageView imgOff, @NonNull LinearLayout llAuto, @NonNull LinearLayout llOFF,
      @NonNull LinearLayout llON, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtFeederName,
      @NonNull TextView txtMeterNo, @NonNull TextView txtMeterStatus,
      @NonNull TextView txtResetMeter) {
    this.rootView = rootView;
    this.activityOrderProduct = activityOrderProduct;
    this.appbar = appbar;
    this.cvBills = cvBills;
    this.imgAuto = imgAuto;
    this.imgON = imgON;
    this.imgOff = imgOff;
    this.llAuto = llAuto;
    this.llOFF = llOFF;
    this.llON = llON;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFeederName = txtFeederName;
    this.txtMeterNo = txtMeterNo;
    this.txtMeterStatus = txtMeterStatus;
    this.txtResetMeter = txtResetMeter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree gets no layout params from a parent and is
   * returned unattached for the caller to place.
   */
  @NonNull
  public static ActivityFeederSmResetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so that LayoutInflater returns the layout's own root and
   * not the parent, which bind needs. When attachToParent is true the root is added by hand, and
   * parent must then be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityFeederSmResetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feeder_sm_reset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeederSmResetDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException here rather than with the missing-view exception.
      RelativeLayout activityOrderProduct = (RelativeLayout) rootView;

      // Each step stores its ID in id before the lookup, so a break leaves id holding the view
      // that was not found; lookups run in this order, and only the first missing view is
      // reported.
      id = R.id.appbar;
      // findViewById searches the root and its descendants; a view with this ID but a different
      // class fails with ClassCastException on assignment instead of reaching the null check.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvBills;
      CardView cvBills = rootView.findViewById(id);
      if (cvBills == null) {
        break missingId;
      }

      id = R.id.imgAuto;
      ImageView imgAuto = rootView.findViewById(id);
      if (imgAuto == null) {
        break missingId;
      }

      id = R.id.imgON;
      ImageView imgON = rootView.findViewById(id);
      if (imgON == null) {
        break missingId;
      }

      id = R.id.imgOff;
      ImageView imgOff = rootView.findViewById(id);
      if (imgOff == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = rootView.findViewById(id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.llOFF;
      LinearLayout llOFF = rootView.findViewById(id);
      if (llOFF == null) {
        break missingId;
      }

      id = R.id.llON;
      LinearLayout llON = rootView.findViewById(id);
      if (llON == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      LinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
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

      id = R.id.txtFeederName;
      TextView txtFeederName = rootView.findViewById(id);
      if (txtFeederName == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(id);
      if (txtMeterStatus == null) {
        break missingId;
      }

      id = R.id.txtResetMeter;
      TextView txtResetMeter = rootView.findViewById(id);
      if (txtResetMeter == null) {
        break missingId;
      }

      // Reached only when all 16 child lookups returned non-null.
      return new ActivityFeederSmResetDetailBinding((RelativeLayout) rootView,
          activityOrderProduct, appbar, cvBills, imgAuto, imgON, imgOff, llAuto, llOFF, llON,
          progressBar, rlContainer, toolbar, toolbarTitle, txtFeederName, txtMeterNo,
          txtMeterStatus, txtResetMeter);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form; for example,
    // a missing txtMeterNo gives a message ending in id/txtMeterNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
