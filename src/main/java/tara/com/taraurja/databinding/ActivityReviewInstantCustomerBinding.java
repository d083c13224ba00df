/*
 * Binds the activity_review_instant_customer layout to fifteen typed, final view fields. An
 * inflate overload creates the tree and passes its root to bind, which looks up each id in turn,
 * stops at the first absent one, and otherwise hands all the views to the private constructor.
 * Unlike ActivityReviewCustomerBinding, it has only one list, rvCharges, and no mobile, package or
 * scheme sections. A layout lacking any listed id, or rooted in something other than a
 * RelativeLayout, makes bind throw instead of returning a partial binding.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityReviewInstantCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCharges;

  @NonNull
  public final TextView txtCustName;

  @NonNull
  public final TextView txtFathName;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private, so instances come only from bind after each view has been checked non-null.
   */
  private ActivityReviewInstantCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnModify, @NonNull Button btnSubmit,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llTotalAmount,
      @NonNull RelativeLayout rlCharges, @NonNull RecyclerView rvCharges, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtCharges, @NonNull TextView txtCustName,
      @NonNull TextView txtFathName, @NonNull TextView txtMobile, @NonNull TextView txtPlant,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnModify = btnModify;
    this.btnSubmit = btnSubmit;
    this.llButton = llButton;
    this.llTotalAmount = llTotalAmount;
    this.rlCharges = rlCharges;
    this.rvCharges = rvCharges;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCharges = txtCharges;
    this.txtCustName = txtCustName;
    this.txtFathName = txtFathName;
    this.txtMobile = txtMobile;
    this.txtPlant = txtPlant;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewInstantCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so it must be non-null then;
   * otherwise it may be null.
   */
  @NonNull
  public static ActivityReviewInstantCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_review_instant_customer, parent, false);
    // The add comes before bind, so if a required view is missing, the exception is thrown after
    // the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree rooted in a RelativeLayout that contains the fifteen ids at any depth, since
   * findViewById also searches descendants.
   */
  @NonNull
  public static ActivityReviewInstantCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks run in field order and the first null leaves the block, so only that id is reported;
    // a view of the wrong class instead fails with ClassCastException at its assignment.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnModify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayout llTotalAmount = rootView.findViewById(id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.rlCharges;
      RelativeLayout rlCharges = rootView.findViewById(id);
      if (rlCharges == null) {
        break missingId;
      }

      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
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

      id = R.id.txtCharges;
      TextView txtCharges = rootView.findViewById(id);
      if (txtCharges == null) {
        break missingId;
      }

      id = R.id.txtCustName;
      TextView txtCustName = rootView.findViewById(id);
      if (txtCustName == null) {
        break missingId;
      }

      id = R.id.txtFathName;
      TextView txtFathName = rootView.findViewById(id);
      if (txtFathName == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though all children
      // were found. Argument order must follow the constructor, because most parameters are
      // TextViews and a swap would still compile.
      return new ActivityReviewInstantCustomerBinding((RelativeLayout) rootView, appbar, btnModify,
          btnSubmit, llButton, llTotalAmount, rlCharges, rvCharges, toolbar, toolbarTitle,
          txtCharges, txtCustName, txtFathName, txtMobile, txtPlant, txtTotalAmount);
    }
    // Only reached through a break, so id names the failed lookup; if txtPlant were missing, the
    // message would end with the package name followed by :id/txtPlant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
