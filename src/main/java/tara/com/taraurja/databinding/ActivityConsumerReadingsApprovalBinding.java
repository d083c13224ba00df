/*
 * Wraps the inflated R.layout.activity_consumer_readings_approval tree and exposes its approve and
 * reject buttons, its meter text fields and its readings list as typed final fields. Both inflate
 * overloads end in bind, and bind is also the entry point for a tree that already exists. bind
 * checks each required ID in turn, then builds the binding or throws naming the first absent view.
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
 * Unlike a binding whose root doubles as a named view, here the root is reachable only through
 * getRoot(); every public field comes from an ID lookup below the root.
 */
public final class ActivityConsumerReadingsApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMeter;

  @NonNull
  public final RecyclerView rvMeterReadings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtNewReading;

  @NonNull
  public final TextView txtNewUnitsConsumed;

  @NonNull
  public final TextView txtPrevUnitsConsumed;

  private ActivityConsumerReadingsApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnApprove, @NonNull Button btnReject,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llMain, @NonNull LinearLayout llMeter,
      @NonNull RecyclerView rvMeterReadings, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtCustomerName,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtNewReading,
      @NonNull TextView txtNewUnitsConsumed, @NonNull TextView txtPrevUnitsConsumed) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.llButton = llButton;
    this.llMain = llMain;
    this.llMeter = llMeter;
    this.rvMeterReadings = rvMeterReadings;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCustomerName = txtCustomerName;
    this.txtMeterNumber = txtMeterNumber;
    this.txtNewReading = txtNewReading;
    this.txtNewUnitsConsumed = txtNewUnitsConsumed;
    this.txtPrevUnitsConsumed = txtPrevUnitsConsumed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumerReadingsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumerReadingsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false even when a parent is given; the parent only shapes the root's
    // layout parameters, and attaching happens below so that bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_consumer_readings_approval, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumerReadingsApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves through this label; the code after the block runs only on failure.
    missingId: {
      // Recorded before the lookup so that, on a break, id identifies exactly which view was
      // missing.
      id = R.id.appbar;
      // A match of the wrong widget class fails with ClassCastException on this assignment rather
      // than with the missing-ID error.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      // Checks run in declaration order and end at the first null; if both btnReject and
      // txtMeterNumber were absent, only btnReject would appear in the message.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      Button btnApprove = rootView.findViewById(R.id.btnApprove);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(R.id.btnReject);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(R.id.llButton);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMeter;
      LinearLayout llMeter = rootView.findViewById(R.id.llMeter);
      if (llMeter == null) {
        break missingId;
      }

      id = R.id.rvMeterReadings;
      RecyclerView rvMeterReadings = rootView.findViewById(R.id.rvMeterReadings);
      if (rvMeterReadings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(R.id.txtCustomerName);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(R.id.txtMeterNumber);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtNewReading;
      TextView txtNewReading = rootView.findViewById(R.id.txtNewReading);
      if (txtNewReading == null) {
        break missingId;
      }

      id = R.id.txtNewUnitsConsumed;
      TextView txtNewUnitsConsumed = rootView.findViewById(R.id.txtNewUnitsConsumed);
      if (txtNewUnitsConsumed == null) {
        break missingId;
      }

      id = R.id.txtPrevUnitsConsumed;
      TextView txtPrevUnitsConsumed = rootView.findViewById(R.id.txtPrevUnitsConsumed);
      if (txtPrevUnitsConsumed == null) {
        break missingId;
      }

      // Reached only after all 14 lookups return non-null; the cast of rootView succeeds here only
      // for a RelativeLayout root, otherwise it throws ClassCastException.
      return new ActivityConsumerReadingsApprovalBinding((RelativeLayout) rootView, appbar,
          btnApprove, btnReject, llButton, llMain, llMeter, rvMeterReadings, toolbar, toolbarTitle,
          txtCustomerName, txtMeterNumber, txtNewReading, txtNewUnitsConsumed, txtPrevUnitsConsumed);
    }
    // Resolves the ID held when the block was left into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps every @NonNull field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
