/*
 * Binds the views of the activity_add_transaction_new layout to typed final fields, following the
 * same flow as ActivityAddTransactionGetDetailsBinding. inflate builds the tree, bind finds each
 * required child by ID, and the private constructor stores them. A missing ID stops bind with a
 * NullPointerException naming that resource, and a view of the wrong class fails its cast. Either
 * way, any binding that is returned has every field filled.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityAddTransactionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnGetDetails;

  @NonNull
  public final RelativeLayout rlConnection;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerConnection;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConnection;

  @NonNull
  public final AutoCompleteTextView txtConsumer;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtPlant;

  /**
   * Argument order must match the call at the end of bind. The three RelativeLayout parameters and
   * the two Spinner parameters sit next to each other, so a swap would compile and bind the wrong
   * views.
   */
  private ActivityAddTransactionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnGetDetails, @NonNull RelativeLayout rlConnection,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull Spinner spinnerConnection, @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConnection,
      @NonNull AutoCompleteTextView txtConsumer, @NonNull TextView txtConsumerName,
      @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnGetDetails = btnGetDetails;
    this.rlConnection = rlConnection;
    this.rlPlant = rlPlant;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerConnection = spinnerConnection;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConnection = txtConnection;
    this.txtConsumer = txtConsumer;
    this.txtConsumerName = txtConsumerName;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams are built for the root.
   */
  @NonNull
  public static ActivityAddTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root. Attaching is done by hand
    // next, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_transaction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransactionNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed check breaks out with id left at the ID just tried. The return inside the block is
    // reached only after all thirteen lookups pass.
    missingId: {
      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnGetDetails;
      Button btnGetDetails = rootView.findViewById(id);
      if (btnGetDetails == null) {
        break missingId;
      }

      id = R.id.rlConnection;
      RelativeLayout rlConnection = rootView.findViewById(id);
      if (rlConnection == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(id);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerConnection;
      Spinner spinnerConnection = rootView.findViewById(id);
      if (spinnerConnection == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtConnection;
      TextView txtConnection = rootView.findViewById(id);
      if (txtConnection == null) {
        break missingId;
      }

      id = R.id.txtConsumer;
      // The result is cast to AutoCompleteTextView, so a plain TextView under this ID throws
      // ClassCastException instead of being reported as missing.
      AutoCompleteTextView txtConsumer = rootView.findViewById(id);
      if (txtConsumer == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      return new ActivityAddTransactionNewBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnGetDetails, rlConnection, rlPlant, rlSelectCustomer, spinnerConnection,
          spinnerPlant, toolbar, toolbarTitle, txtConnection, txtConsumer, txtConsumerName,
          txtPlant);
    }
    // Turns the numeric ID into its full resource name for the message, for example one ending in
    // id/spinnerPlant if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
