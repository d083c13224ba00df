/*
 * Wraps the inflated cash-ledger layout so its views can be reached as typed final fields instead
 * of repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes the result to bind, or calls bind directly on a tree that is already inflated. bind
 * resolves every required id beneath the root in a fixed order. It either returns a fully
 * populated instance or throws, naming the first id it could not find. After construction the
 * instance only holds references and changes nothing.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCashLedgerBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind stores the same object in
   * activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llCashLedgerDetails;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlCall;

  /**
   * bind only checks that this view exists, so any adapter or layout manager has to be attached by
   * the caller after binding.
   */
  @NonNull
  public final RecyclerView rvCashLedger;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Resolved from the snake_case id toolbar_title rather than a camelCase one, so renaming that
   * layout id means changing the lookup in bind, not this field name.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActivationDate;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtConsumerType;

  @NonNull
  public final TextView txtCr;

  @NonNull
  public final TextView txtCustomerId;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtDr;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtFathersName;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtOtpDue;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so an instance can only come from bind, which passes a non-null view for every
   * parameter; each argument is stored unchanged.
   */
  private ActivityCashLedgerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout llCashLedgerDetails, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlCall, @NonNull RecyclerView rvCashLedger, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtActivationDate,
      @NonNull TextView txtBalance, @NonNull TextView txtConsumerType, @NonNull TextView txtCr,
      @NonNull TextView txtCustomerId, @NonNull TextView txtCustomerName,
      @NonNull TextView txtDetails, @NonNull TextView txtDr, @NonNull TextView txtEmailId,
      @NonNull TextView txtFathersName, @NonNull TextView txtFeeder, @NonNull TextView txtMobile,
      @NonNull TextView txtOtpDue, @NonNull TextView txtOutstanding, @NonNull TextView txtPlant,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.llCashLedgerDetails = llCashLedgerDetails;
    this.llHeader = llHeader;
    this.rlCall = rlCall;
    this.rvCashLedger = rvCashLedger;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActivationDate = txtActivationDate;
    this.txtBalance = txtBalance;
    this.txtConsumerType = txtConsumerType;
    this.txtCr = txtCr;
    this.txtCustomerId = txtCustomerId;
    this.txtCustomerName = txtCustomerName;
    this.txtDetails = txtDetails;
    this.txtDr = txtDr;
    this.txtEmailId = txtEmailId;
    this.txtFathersName = txtFathersName;
    this.txtFeeder = txtFeeder;
    this.txtMobile = txtMobile;
    this.txtOtpDue = txtOtpDue;
    this.txtOutstanding = txtOutstanding;
    this.txtPlant = txtPlant;
    this.txtStatus = txtStatus;
  }

  /**
   * Satisfies ViewBinding by returning the root RelativeLayout, the view a caller shows or adds to
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a container: the layout is inflated with no parent layout parameters and is left
   * detached.
   */
  @NonNull
  public static ActivityCashLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout parameters
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_cash_ledger, parent, false);
    // A non-null parent is required whenever attachToParent is true; with a null parent the
    // addView call throws NullPointerException.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout whose subtree holds all 23 ids looked up below.
   */
  @NonNull
  public static ActivityCashLedgerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: a failed lookup breaks out of it, skipping the return and falling through to
    // the throw while id still holds the id that failed.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view message.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById searches rootView and its descendants and returns the first match; the
      // declared type fixes the cast, so a view of another class with this id raises
      // ClassCastException here.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.llCashLedgerDetails;
      LinearLayout llCashLedgerDetails = rootView.findViewById(id);
      if (llCashLedgerDetails == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlCall;
      RelativeLayout rlCall = rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rvCashLedger;
      RecyclerView rvCashLedger = rootView.findViewById(id);
      if (rvCashLedger == null) {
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

      id = R.id.txtActivationDate;
      TextView txtActivationDate = rootView.findViewById(id);
      if (txtActivationDate == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtConsumerType;
      TextView txtConsumerType = rootView.findViewById(id);
      if (txtConsumerType == null) {
        break missingId;
      }

      // Example: if every view up to txtConsumerType is found but txtCr is absent, ten lookups
      // succeed, id is set to R.id.txtCr, the break fires and the message ends with txtCr's
      // resource name.
      id = R.id.txtCr;
      TextView txtCr = rootView.findViewById(id);
      if (txtCr == null) {
        break missingId;
      }

      id = R.id.txtCustomerId;
      TextView txtCustomerId = rootView.findViewById(id);
      if (txtCustomerId == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = rootView.findViewById(id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtDr;
      TextView txtDr = rootView.findViewById(id);
      if (txtDr == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      TextView txtEmailId = rootView.findViewById(id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtFathersName;
      TextView txtFathersName = rootView.findViewById(id);
      if (txtFathersName == null) {
        break missingId;
      }

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtOtpDue;
      TextView txtOtpDue = rootView.findViewById(id);
      if (txtOtpDue == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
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

      // Reached only when all 23 lookups returned non-null views; the root is cast again for the
      // rootView parameter, so it and activityDashboard are the same object.
      return new ActivityCashLedgerBinding((RelativeLayout) rootView, activityDashboard, appbar,
          llCashLedgerDetails, llHeader, rlCall, rvCashLedger, toolbar, toolbarTitle,
          txtActivationDate, txtBalance, txtConsumerType, txtCr, txtCustomerId, txtCustomerName,
          txtDetails, txtDr, txtEmailId, txtFathersName, txtFeeder, txtMobile, txtOtpDue,
          txtOutstanding, txtPlant, txtStatus);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException, and callers of either inflate
    // method receive this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
