/*
 * Binds the views of the activity_add_transaction layout to typed, non-null fields. inflate
 * inflates the layout and delegates to bind, and bind can also be called on a view already
 * inflated from that layout. bind checks each required child by id in a fixed order and throws a
 * NullPointerException naming the first one not found, so the private constructor only ever
 * receives non-null views. The root must be a RelativeLayout and is stored both as getRoot() and
 * as activityDashboard.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Fields are set once by the private constructor, so each inflated copy of the layout needs its
 * own binding.
 */
public final class ActivityAddTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RelativeLayout rlConnection;

  @NonNull
  public final RelativeLayout rlPlant;

  /**
   * Only located here; this class attaches no adapter to the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final Spinner spinnerConnection;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCharges;

  @NonNull
  public final TextView txtConnection;

  /**
   * Unlike the other txt fields, this is an AutoCompleteTextView, so its suggestions need an
   * adapter supplied by the owning code, and bind requires that exact type under the txtConsumer
   * id.
   */
  @NonNull
  public final AutoCompleteTextView txtConsumer;

  @NonNull
  public final TextView txtPlant;

  private ActivityAddTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull RelativeLayout rlCharges,
      @NonNull RelativeLayout rlConnection, @NonNull RelativeLayout rlPlant,
      @NonNull RecyclerView rvCharges, @NonNull Spinner spinnerConnection,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtCharges, @NonNull TextView txtConnection,
      @NonNull AutoCompleteTextView txtConsumer, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.rlCharges = rlCharges;
    this.rlConnection = rlConnection;
    this.rlPlant = rlPlant;
    this.rvCharges = rvCharges;
    this.spinnerConnection = spinnerConnection;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCharges = txtCharges;
    this.txtConnection = txtConnection;
    this.txtConsumer = txtConsumer;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root that bind expects. The parent, if given, only supplies layout parameters, and it must
    // be non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_add_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after the block.
    int id;
    // Any null lookup breaks to the throw after this block. The checks run in field order, so with
    // both btnSubmit and txtPlant missing, the error names btnSubmit.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any id is
      // checked.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(R.id.cbConfirm);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.rlCharges;
      RelativeLayout rlCharges = rootView.findViewById(R.id.rlCharges);
      if (rlCharges == null) {
        break missingId;
      }

      id = R.id.rlConnection;
      RelativeLayout rlConnection = rootView.findViewById(R.id.rlConnection);
      if (rlConnection == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(R.id.rlPlant);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(R.id.rvCharges);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.spinnerConnection;
      Spinner spinnerConnection = rootView.findViewById(R.id.spinnerConnection);
      if (spinnerConnection == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(R.id.spinnerPlant);
      if (spinnerPlant == null) {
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

      id = R.id.txtCharges;
      TextView txtCharges = rootView.findViewById(R.id.txtCharges);
      if (txtCharges == null) {
        break missingId;
      }

      id = R.id.txtConnection;
      TextView txtConnection = rootView.findViewById(R.id.txtConnection);
      if (txtConnection == null) {
        break missingId;
      }

      id = R.id.txtConsumer;
      // The generic findViewById casts on assignment, so a plain TextView under this id throws
      // ClassCastException instead of reaching the null check.
      AutoCompleteTextView txtConsumer = rootView.findViewById(R.id.txtConsumer);
      if (txtConsumer == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      return new ActivityAddTransactionBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnSubmit, cbConfirm, rlCharges, rlConnection, rlPlant, rvCharges, spinnerConnection,
          spinnerPlant, toolbar, toolbarTitle, txtCharges, txtConnection, txtConsumer, txtPlant);
    }
    // id still holds the id of the lookup that failed; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
