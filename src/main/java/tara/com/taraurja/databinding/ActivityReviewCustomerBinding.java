/*
 * Wraps the views of the activity_review_customer layout so callers get typed references without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. The object holds only final references into the same
 * tree that getRoot returns. A layout missing any listed id, or whose root is not a
 * RelativeLayout, fails in bind instead of yielding a partly filled binding.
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

/**
 * Implements ViewBinding, so getRoot is the view placed on screen; the public fields are children
 * found inside that root.
 */
public final class ActivityReviewCustomerBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot; bind fills it by casting the given
   * view to RelativeLayout.
   */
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
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlPackages;

  @NonNull
  public final RelativeLayout rlSchemes;

  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvMobile;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final RecyclerView rvSchemes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the id toolbar_title; this field name is the camel-case form of that id, while
   * every other field matches its id exactly.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCharges;

  @NonNull
  public final TextView txtConsumerCat;

  @NonNull
  public final TextView txtConsumerInitiator;

  @NonNull
  public final TextView txtConsumerType;

  @NonNull
  public final TextView txtCustName;

  @NonNull
  public final TextView txtCustomerPole;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFathName;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtMAC;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtOTPCollected;

  @NonNull
  public final TextView txtOTPDue;

  @NonNull
  public final TextView txtPackages;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtSchemes;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityReviewCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnModify, @NonNull Button btnSubmit,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llTotalAmount,
      @NonNull RelativeLayout rlCharges, @NonNull RelativeLayout rlMobile,
      @NonNull RelativeLayout rlPackages, @NonNull RelativeLayout rlSchemes,
      @NonNull RecyclerView rvCharges, @NonNull RecyclerView rvMobile,
      @NonNull RecyclerView rvPackages, @NonNull RecyclerView rvSchemes, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtCharges, @NonNull TextView txtConsumerCat,
      @NonNull TextView txtConsumerInitiator, @NonNull TextView txtConsumerType,
      @NonNull TextView txtCustName, @NonNull TextView txtCustomerPole, @NonNull TextView txtDOB,
      @NonNull TextView txtEmail, @NonNull TextView txtFathName, @NonNull TextView txtFeeder,
      @NonNull TextView txtMAC, @NonNull TextView txtMobile, @NonNull TextView txtMobileNo,
      @NonNull TextView txtOTPCollected, @NonNull TextView txtOTPDue,
      @NonNull TextView txtPackages, @NonNull TextView txtPlant, @NonNull TextView txtSchemes,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnModify = btnModify;
    this.btnSubmit = btnSubmit;
    this.llButton = llButton;
    this.llTotalAmount = llTotalAmount;
    this.rlCharges = rlCharges;
    this.rlMobile = rlMobile;
    this.rlPackages = rlPackages;
    this.rlSchemes = rlSchemes;
    this.rvCharges = rvCharges;
    this.rvMobile = rvMobile;
    this.rvPackages = rvPackages;
    this.rvSchemes = rvSchemes;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCharges = txtCharges;
    this.txtConsumerCat = txtConsumerCat;
    this.txtConsumerInitiator = txtConsumerInitiator;
    this.txtConsumerType = txtConsumerType;
    this.txtCustName = txtCustName;
    this.txtCustomerPole = txtCustomerPole;
    this.txtDOB = txtDOB;
    this.txtEmail = txtEmail;
    this.txtFathName = txtFathName;
    this.txtFeeder = txtFeeder;
    this.txtMAC = txtMAC;
    this.txtMobile = txtMobile;
    this.txtMobileNo = txtMobileNo;
    this.txtOTPCollected = txtOTPCollected;
    this.txtOTPDue = txtOTPDue;
    this.txtPackages = txtPackages;
    this.txtPlant = txtPlant;
    this.txtSchemes = txtSchemes;
    this.txtTotalAmount = txtTotalAmount;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityReviewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the root, so it must be non-null in
   * that case; with false, parent may be null.
   */
  @NonNull
  public static ActivityReviewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so inflation returns the layout's own root; with
    // a non-null parent the root still gets layout params built by that parent.
    View root = inflater.inflate(R.layout.activity_review_customer, parent, false);
    // Attaching after inflation keeps root pointing at the layout root whichever way the flag is
    // set; the add happens before bind, so a missing view throws after the root is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all listed ids, not only one produced
   * by inflate. findViewById searches the root and all its descendants, so the ids may sit at any
   * depth.
   */
  @NonNull
  public static ActivityReviewCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and each null check leaves the block at once, so only the first
    // missing id is reported even when several are absent. A view found under an id but of a
    // different class fails at its assignment with ClassCastException, not at the null check.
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

      id = R.id.rlMobile;
      RelativeLayout rlMobile = rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rlPackages;
      RelativeLayout rlPackages = rootView.findViewById(id);
      if (rlPackages == null) {
        break missingId;
      }

      id = R.id.rlSchemes;
      RelativeLayout rlSchemes = rootView.findViewById(id);
      if (rlSchemes == null) {
        break missingId;
      }

      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.rvMobile;
      RecyclerView rvMobile = rootView.findViewById(id);
      if (rvMobile == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = rootView.findViewById(id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.rvSchemes;
      RecyclerView rvSchemes = rootView.findViewById(id);
      if (rvSchemes == null) {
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

      id = R.id.txtConsumerCat;
      TextView txtConsumerCat = rootView.findViewById(id);
      if (txtConsumerCat == null) {
        break missingId;
      }

      id = R.id.txtConsumerInitiator;
      TextView txtConsumerInitiator = rootView.findViewById(id);
      if (txtConsumerInitiator == null) {
        break missingId;
      }

      id = R.id.txtConsumerType;
      TextView txtConsumerType = rootView.findViewById(id);
      if (txtConsumerType == null) {
        break missingId;
      }

      id = R.id.txtCustName;
      TextView txtCustName = rootView.findViewById(id);
      if (txtCustName == null) {
        break missingId;
      }

      id = R.id.txtCustomerPole;
      TextView txtCustomerPole = rootView.findViewById(id);
      if (txtCustomerPole == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = rootView.findViewById(id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFathName;
      TextView txtFathName = rootView.findViewById(id);
      if (txtFathName == null) {
        break missingId;
      }

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtMAC;
      TextView txtMAC = rootView.findViewById(id);
      if (txtMAC == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = rootView.findViewById(id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtOTPCollected;
      TextView txtOTPCollected = rootView.findViewById(id);
      if (txtOTPCollected == null) {
        break missingId;
      }

      id = R.id.txtOTPDue;
      TextView txtOTPDue = rootView.findViewById(id);
      if (txtOTPDue == null) {
        break missingId;
      }

      id = R.id.txtPackages;
      TextView txtPackages = rootView.findViewById(id);
      if (txtPackages == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtSchemes;
      TextView txtSchemes = rootView.findViewById(id);
      if (txtSchemes == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all thirty-four children were found.
      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after every child lookup has
      // already succeeded. Argument order must match the constructor's parameter list exactly,
      // since most parameters are TextViews and a swap would still compile.
      return new ActivityReviewCustomerBinding((RelativeLayout) rootView, appbar, btnModify,
          btnSubmit, llButton, llTotalAmount, rlCharges, rlMobile, rlPackages, rlSchemes,
          rvCharges, rvMobile, rvPackages, rvSchemes, toolbar, toolbarTitle, txtCharges,
          txtConsumerCat, txtConsumerInitiator, txtConsumerType, txtCustName, txtCustomerPole,
          txtDOB, txtEmail, txtFathName, txtFeeder, txtMAC, txtMobile, txtMobileNo, txtOTPCollected,
          txtOTPDue, txtPackages, txtPlant, txtSchemes, txtTotalAmount);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName gives the
    // full name in package:type/entry form; for example, if txtEmail is absent, the lookups
    // through txtDOB succeed, id is R.id.txtEmail, and the message ends with the package name
    // followed by :id/txtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully bound object or an
    // exception; a missing view is never silently skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
