/*
 * Wraps the views of the activity_assign_product layout in one object whose fields are typed
 * references to those views. The inflate overloads build the view tree, and bind then looks up
 * each required child by ID and casts it to its type. bind finishes by calling the private
 * constructor, which stores the root and every child in final fields. If any required view is
 * absent, bind throws instead of returning an object with some fields missing, so each field is
 * filled once found and never changes. The shared state is the view tree under the root; getRoot
 * hands that root back.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that existed in the tree when bind ran.
 */
public final class ActivityAssignProductBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout and the one getRoot returns. It is the same object as
   * activityDashboard, kept private here and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills this by casting rootView itself rather than searching for it, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlInitiator;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlQuantity;

  @NonNull
  public final RecyclerView rvSerialNo;

  @NonNull
  public final Spinner spinnerBrand;

  @NonNull
  public final Spinner spinnerInitiator;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final Spinner spinnerProduct;

  @NonNull
  public final Spinner spinnerQuantity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtInitiator;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtQuantity;

  private ActivityAssignProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull LinearLayout llButton, @NonNull RelativeLayout rlBrand,
      @NonNull RelativeLayout rlInitiator, @NonNull RelativeLayout rlModel,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlQuantity,
      @NonNull RecyclerView rvSerialNo, @NonNull Spinner spinnerBrand,
      @NonNull Spinner spinnerInitiator, @NonNull Spinner spinnerModel,
      @NonNull Spinner spinnerProduct, @NonNull Spinner spinnerQuantity, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtAdd, @NonNull TextView txtBrand,
      @NonNull TextView txtCancel, @NonNull TextView txtInitiator, @NonNull TextView txtModel,
      @NonNull TextView txtProduct, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.llButton = llButton;
    this.rlBrand = rlBrand;
    this.rlInitiator = rlInitiator;
    this.rlModel = rlModel;
    this.rlProduct = rlProduct;
    this.rlQuantity = rlQuantity;
    this.rvSerialNo = rvSerialNo;
    this.spinnerBrand = spinnerBrand;
    this.spinnerInitiator = spinnerInitiator;
    this.spinnerModel = spinnerModel;
    this.spinnerProduct = spinnerProduct;
    this.spinnerQuantity = spinnerQuantity;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAdd = txtAdd;
    this.txtBrand = txtBrand;
    this.txtCancel = txtCancel;
    this.txtInitiator = txtInitiator;
    this.txtModel = txtModel;
    this.txtProduct = txtProduct;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater has no parent to build LayoutParams from, so the
   * root's layout_ attributes are not applied until the view is later added somewhere.
   */
  @NonNull
  public static ActivityAssignProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would then cast the parent to RelativeLayout. The parent is still
    // passed so it can supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_assign_product, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view of the same shape, because it is cast to
   * RelativeLayout and all 23 IDs are searched under it.
   */
  @NonNull
  public static ActivityAssignProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and drops to the lookup below, with id
    // still holding the ID that failed.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-view error.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // findViewById searches rootView and its descendants and returns the first match. A view
      // found under this ID with a different class makes the cast throw ClassCastException, which
      // does not go through the missing-view path.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rlBrand;
      RelativeLayout rlBrand = (RelativeLayout) rootView.findViewById(id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rlInitiator;
      RelativeLayout rlInitiator = (RelativeLayout) rootView.findViewById(id);
      if (rlInitiator == null) {
        break missingId;
      }

      id = R.id.rlModel;
      RelativeLayout rlModel = (RelativeLayout) rootView.findViewById(id);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = (RelativeLayout) rootView.findViewById(id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rlQuantity;
      RelativeLayout rlQuantity = (RelativeLayout) rootView.findViewById(id);
      if (rlQuantity == null) {
        break missingId;
      }

      // Example: if rvSerialNo is absent while the eight views checked before it are present, the
      // block breaks here with id equal to R.id.rvSerialNo, and the error names that ID.
      id = R.id.rvSerialNo;
      RecyclerView rvSerialNo = (RecyclerView) rootView.findViewById(id);
      if (rvSerialNo == null) {
        break missingId;
      }

      id = R.id.spinnerBrand;
      Spinner spinnerBrand = (Spinner) rootView.findViewById(id);
      if (spinnerBrand == null) {
        break missingId;
      }

      id = R.id.spinnerInitiator;
      Spinner spinnerInitiator = (Spinner) rootView.findViewById(id);
      if (spinnerInitiator == null) {
        break missingId;
      }

      id = R.id.spinnerModel;
      Spinner spinnerModel = (Spinner) rootView.findViewById(id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinnerProduct;
      Spinner spinnerProduct = (Spinner) rootView.findViewById(id);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.spinnerQuantity;
      Spinner spinnerQuantity = (Spinner) rootView.findViewById(id);
      if (spinnerQuantity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID is toolbar_title, while the field is named toolbarTitle. Renaming the view
      // in the layout means changing this lookup.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = (TextView) rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = (TextView) rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtInitiator;
      TextView txtInitiator = (TextView) rootView.findViewById(id);
      if (txtInitiator == null) {
        break missingId;
      }

      id = R.id.txtModel;
      TextView txtModel = (TextView) rootView.findViewById(id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = (TextView) rootView.findViewById(id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = (TextView) rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as activityDashboard, both the
      // same RelativeLayout.
      return new ActivityAssignProductBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnSubmit, llButton, rlBrand, rlInitiator, rlModel, rlProduct, rlQuantity, rvSerialNo,
          spinnerBrand, spinnerInitiator, spinnerModel, spinnerProduct, spinnerQuantity, toolbar,
          toolbarTitle, txtAdd, txtBrand, txtCancel, txtInitiator, txtModel, txtProduct,
          txtQuantity);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // "tara.com.taraurja:id/rvSerialNo", which makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
