/*
 * Binds the activity_add_cash_legder layout. Its views include a spinner, an AutoCompleteTextView,
 * an EditText inside a TextInputLayout, a checkbox and a TextView with id txtSubmit. inflate
 * builds the layout and delegates to bind, which resolves fifteen ids one after another and
 * constructs the binding only when all are present. getRoot and activityDashboard both expose the
 * same top RelativeLayout.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityAddCashLegderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets both from the single root view.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final RelativeLayout rlConsumerId;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as AutoCompleteTextView rather than TextView, so callers can set an adapter on it
   * without a cast.
   */
  @NonNull
  public final AutoCompleteTextView txtAutoConsumer;

  @NonNull
  public final TextView txtConsumer;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtPlants;

  /**
   * The layout element for txtSubmit must be a TextView or a subclass. If it is some other widget
   * type, the assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView txtSubmit;

  private ActivityAddCashLegderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbConfirm, @NonNull EditText edtAmount,
      @NonNull TextInputLayout inputAmount, @NonNull RelativeLayout rlConsumerId,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull Spinner spinnerPlants, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull AutoCompleteTextView txtAutoConsumer, @NonNull TextView txtConsumer,
      @NonNull TextView txtConsumerName, @NonNull TextView txtPlants, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.cbConfirm = cbConfirm;
    this.edtAmount = edtAmount;
    this.inputAmount = inputAmount;
    this.rlConsumerId = rlConsumerId;
    this.rlPlant = rlPlant;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerPlants = spinnerPlants;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAutoConsumer = txtAutoConsumer;
    this.txtConsumer = txtConsumer;
    this.txtConsumerName = txtConsumerName;
    this.txtPlants = txtPlants;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCashLegderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCashLegderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. With attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_add_cash_legder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCashLegderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Requires a RelativeLayout as the layout's root. Any other type fails this cast before the
      // first id is checked.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = rootView.findViewById(id);
      if (edtAmount == null) {
        break missingId;
      }

      // input_amount and edtAmount are separate ids and both are required, so keeping only the
      // wrapper or only the EditText in the layout makes bind throw.
      id = R.id.input_amount;
      TextInputLayout inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.rlConsumerId;
      RelativeLayout rlConsumerId = rootView.findViewById(id);
      if (rlConsumerId == null) {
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

      id = R.id.spinnerPlants;
      Spinner spinnerPlants = rootView.findViewById(id);
      if (spinnerPlants == null) {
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

      // A layout that lacks only txtAutoConsumer passes the ten checks above and fails here,
      // reporting a name ending in :id/txtAutoConsumer.
      id = R.id.txtAutoConsumer;
      AutoCompleteTextView txtAutoConsumer = rootView.findViewById(id);
      if (txtAutoConsumer == null) {
        break missingId;
      }

      id = R.id.txtConsumer;
      TextView txtConsumer = rootView.findViewById(id);
      if (txtConsumer == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtPlants;
      TextView txtPlants = rootView.findViewById(id);
      if (txtPlants == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. Several of them share the
      // types RelativeLayout and TextView, so a swap would still compile but bind the wrong views.
      return new ActivityAddCashLegderBinding((RelativeLayout) rootView, activityDashboard, appbar,
          cbConfirm, edtAmount, inputAmount, rlConsumerId, rlPlant, rlSelectCustomer, spinnerPlants,
          toolbar, toolbarTitle, txtAutoConsumer, txtConsumer, txtConsumerName, txtPlants,
          txtSubmit);
    }
    // id here is the first required id whose lookup returned null, and getResourceName expands it
    // to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
