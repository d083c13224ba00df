/*
 * Binds the views of the activity_add_instant_consumer layout to final, typed fields: text fields
 * for the consumer's details and amounts, their TextInputLayout wrappers, a plant spinner, a
 * charges RecyclerView, total and OTP text views, a confirm checkbox and a review button. The
 * inflate overloads produce the view tree and delegate to bind, which resolves every id in a fixed
 * sequence and either throws on the first one not found or builds the binding in one constructor
 * call. The root RelativeLayout doubles as activityDashboard. Nothing is mutable after
 * construction.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityAddInstantConsumerBinding implements ViewBinding {
  /**
   * The root of the bound tree, handed out by getRoot; it is the very object also stored in
   * activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id in bind; it is filled from the cast root, so it and rootView are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etConsumerName;

  @NonNull
  public final EditText etEnergyCharges;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOthers;

  @NonNull
  public final EditText etOtpCollected;

  @NonNull
  public final EditText etSecurityDeposit;

  @NonNull
  public final TextInputLayout inputCustomerName;

  @NonNull
  public final TextInputLayout inputEnergyCharges;

  @NonNull
  public final TextInputLayout inputFatherName;

  @NonNull
  public final TextInputLayout inputMobile;

  @NonNull
  public final TextInputLayout inputOthers;

  @NonNull
  public final TextInputLayout inputOtpCollected;

  @NonNull
  public final TextInputLayout inputSecurityDeposit;

  @NonNull
  public final RelativeLayout rlPlants;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtOtpDue;

  @NonNull
  public final TextView txtPlants;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private; bind is the only caller. It takes 27 views and assigns each to the field of the same
   * name. Seven EditText and seven TextInputLayout parameters sit side by side, so a reordering
   * here or in bind's call swaps fields silently instead of failing to compile.
   */
  private ActivityAddInstantConsumerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnReview, @NonNull CheckBox cbConfirm, @NonNull EditText etConsumerName,
      @NonNull EditText etEnergyCharges, @NonNull EditText etFatherName, @NonNull EditText etMobile,
      @NonNull EditText etOthers, @NonNull EditText etOtpCollected,
      @NonNull EditText etSecurityDeposit, @NonNull TextInputLayout inputCustomerName,
      @NonNull TextInputLayout inputEnergyCharges, @NonNull TextInputLayout inputFatherName,
      @NonNull TextInputLayout inputMobile, @NonNull TextInputLayout inputOthers,
      @NonNull TextInputLayout inputOtpCollected, @NonNull TextInputLayout inputSecurityDeposit,
      @NonNull RelativeLayout rlPlants, @NonNull RecyclerView rvCharges,
      @NonNull Spinner spinnerPlants, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtOtpDue, @NonNull TextView txtPlants, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.cbConfirm = cbConfirm;
    this.etConsumerName = etConsumerName;
    this.etEnergyCharges = etEnergyCharges;
    this.etFatherName = etFatherName;
    this.etMobile = etMobile;
    this.etOthers = etOthers;
    this.etOtpCollected = etOtpCollected;
    this.etSecurityDeposit = etSecurityDeposit;
    this.inputCustomerName = inputCustomerName;
    this.inputEnergyCharges = inputEnergyCharges;
    this.inputFatherName = inputFatherName;
    this.inputMobile = inputMobile;
    this.inputOthers = inputOthers;
    this.inputOtpCollected = inputOtpCollected;
    this.inputSecurityDeposit = inputSecurityDeposit;
    this.rlPlants = rlPlants;
    this.rvCharges = rvCharges;
    this.spinnerPlants = spinnerPlants;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtOtpDue = txtOtpDue;
    this.txtPlants = txtPlants;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached;
   * the caller installs getRoot() itself.
   */
  @NonNull
  public static ActivityAddInstantConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInstantConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so it can create matching layout params;
    // attachToRoot stays false and attaching is done by hand below, which is why a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_instant_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a layout missing one of the ids still leaves
    // the root inside parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any root view but requires it to be the RelativeLayout of this layout: the cast comes
   * first and throws ClassCastException for another type before any id is looked up.
   */
  @NonNull
  public static ActivityAddInstantConsumerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this label with id set to the id just tried; the only other
    // exit is the return, so code after the block runs only on a missing view.
    missingId: {
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById searches the root and all its descendants; the assignment casts to
      // AppBarLayout, so a view that has this id but is of a different class raises
      // ClassCastException rather than the missing-view error.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = rootView.findViewById(id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etConsumerName;
      EditText etConsumerName = rootView.findViewById(id);
      if (etConsumerName == null) {
        break missingId;
      }

      id = R.id.etEnergyCharges;
      EditText etEnergyCharges = rootView.findViewById(id);
      if (etEnergyCharges == null) {
        break missingId;
      }

      id = R.id.etFatherName;
      EditText etFatherName = rootView.findViewById(id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etOthers;
      EditText etOthers = rootView.findViewById(id);
      if (etOthers == null) {
        break missingId;
      }

      id = R.id.etOtpCollected;
      EditText etOtpCollected = rootView.findViewById(id);
      if (etOtpCollected == null) {
        break missingId;
      }

      id = R.id.etSecurityDeposit;
      EditText etSecurityDeposit = rootView.findViewById(id);
      if (etSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.input_customer_name;
      TextInputLayout inputCustomerName = rootView.findViewById(id);
      if (inputCustomerName == null) {
        break missingId;
      }

      id = R.id.input_energy_charges;
      TextInputLayout inputEnergyCharges = rootView.findViewById(id);
      if (inputEnergyCharges == null) {
        break missingId;
      }

      id = R.id.input_father_name;
      TextInputLayout inputFatherName = rootView.findViewById(id);
      if (inputFatherName == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      TextInputLayout inputMobile = rootView.findViewById(id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_others;
      TextInputLayout inputOthers = rootView.findViewById(id);
      if (inputOthers == null) {
        break missingId;
      }

      id = R.id.input_otp_collected;
      TextInputLayout inputOtpCollected = rootView.findViewById(id);
      if (inputOtpCollected == null) {
        break missingId;
      }

      id = R.id.input_security_deposit;
      TextInputLayout inputSecurityDeposit = rootView.findViewById(id);
      if (inputSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.rlPlants;
      RelativeLayout rlPlants = rootView.findViewById(id);
      if (rlPlants == null) {
        break missingId;
      }

      id = R.id.rvCharges;
      // RecyclerView comes from the androidx library, so the layout must declare this class or a
      // subclass under this id.
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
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

      id = R.id.txtOtpDue;
      TextView txtOtpDue = rootView.findViewById(id);
      if (txtOtpDue == null) {
        break missingId;
      }

      id = R.id.txtPlants;
      TextView txtPlants = rootView.findViewById(id);
      if (txtPlants == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // rootView_ fills both the rootView and activityDashboard parameters, which is how those two
      // fields end up identical.
      return new ActivityAddInstantConsumerBinding(rootView_, rootView_, appbar, btnReview, cbConfirm,
          etConsumerName, etEnergyCharges, etFatherName, etMobile, etOthers, etOtpCollected,
          etSecurityDeposit, inputCustomerName, inputEnergyCharges, inputFatherName, inputMobile,
          inputOthers, inputOtpCollected, inputSecurityDeposit, rlPlants, rvCharges, spinnerPlants,
          toolbar, toolbarTitle, txtOtpDue, txtPlants, txtTotal);
    }
    // The numeric id is resolved to its full package:type/entry name so the message is readable;
    // for example, if etOtpCollected is absent, the text ends in id/etOtpCollected.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order reaches the message, so fixing one missing view can
    // reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
