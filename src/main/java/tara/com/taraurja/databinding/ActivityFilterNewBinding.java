/*
 * Binds the activity_filter_new layout. The inflate overloads create the view tree, and bind looks
 * up twelve children by ID in a fixed order, failing on the first absent one and otherwise
 * wrapping them in final public fields. activityDashboard is taken from the root itself, so it and
 * rootView are one object. The instance is immutable, and getRoot gives the top view for setting
 * as content or adding to a container.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityFilterNewBinding implements ViewBinding {

  /**
   * Private top view, exposed only through getRoot; it is the same RelativeLayout as
   * activityDashboard.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout activityDashboard;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final Button btnSubmit;

  @NonNull public final CheckBox cbConfirm;

  @NonNull public final ImageView imgList;

  @NonNull public final LinearLayout llFields;

  /**
   * A separate RelativeLayout found by ID inside the tree, not the root, even though both fields
   * share a type.
   */
  @NonNull public final RelativeLayout rlPlant;

  @NonNull public final Spinner spinnerPlant;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final TextView txtFromDate;

  @NonNull public final TextView txtPlant;

  @NonNull public final TextView txtToDate;

  /**
   * Only bind calls this, after every view has been found, so each argument is non-null when it is
   * stored.
   */
  private ActivityFilterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull ImageView imgList,
      @NonNull LinearLayout llFields, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtFromDate, @NonNull TextView txtPlant, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.imgList = imgList;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFromDate = txtFromDate;
    this.txtPlant = txtPlant;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflating with false, so bind is given the layout root rather
   * than the parent. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ActivityFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Casting the root first makes a root that is not a RelativeLayout fail with
      // ClassCastException before any lookup runs.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // id is updated before each lookup so that, after a break, it still holds the ID that was
      // missing; the first missing view in this order is the one reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.imgList;
      ImageView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID is spelled toolbar_title while the field is toolbarTitle, so an error for
      // this view names toolbar_title.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed.
      return new ActivityFilterNewBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnSubmit, cbConfirm, imgList, llFields, rlPlant, spinnerPlant, toolbar, toolbarTitle,
          txtFromDate, txtPlant, txtToDate);
    }
    // getResourceName turns the stored int into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
