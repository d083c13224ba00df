/*
 * Binds the activity_add_bank_deposit form layout and exposes its views as typed fields: the
 * spinner, the three EditText fields with their TextInputLayout wrappers, the attachment image,
 * the checkbox, the submit button and several text views. Callers either use inflate, which builds
 * the tree and hands the root to bind, or call bind on an existing root. bind resolves nineteen
 * ids in a fixed order and builds the instance only after all of them are found. Any absent id
 * stops construction with a NullPointerException, so code holding a returned binding needs no null
 * checks on these fields.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityAddBankDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the object in activityDashboard, since bind passes the same
   * root for both.
   */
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
  public final EditText etAmountDeposit;

  @NonNull
  public final EditText etDepositBy;

  @NonNull
  public final EditText etDepositLocation;

  @NonNull
  public final ImageView imgAttachement;

  /**
   * Held apart from etAmountDeposit and looked up by its own id, so the layout must contain both
   * the wrapper and the EditText for bind to succeed. The same holds for the other two input
   * pairs.
   */
  @NonNull
  public final TextInputLayout inputAmountDeposit;

  @NonNull
  public final TextInputLayout inputDepositBy;

  @NonNull
  public final TextInputLayout inputDepositLocation;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout rlAttachement;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDepositDate;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtUnit;

  /**
   * Private, so every argument arrives from bind, after bind has confirmed that each one is
   * non-null.
   */
  private ActivityAddBankDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull EditText etAmountDeposit,
      @NonNull EditText etDepositBy, @NonNull EditText etDepositLocation,
      @NonNull ImageView imgAttachement, @NonNull TextInputLayout inputAmountDeposit,
      @NonNull TextInputLayout inputDepositBy, @NonNull TextInputLayout inputDepositLocation,
      @NonNull LinearLayout llFields, @NonNull RelativeLayout rlAttachement,
      @NonNull RelativeLayout rlPlant, @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtDepositDate, @NonNull TextView txtPlant,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.etAmountDeposit = etAmountDeposit;
    this.etDepositBy = etDepositBy;
    this.etDepositLocation = etDepositLocation;
    this.imgAttachement = imgAttachement;
    this.inputAmountDeposit = inputAmountDeposit;
    this.inputDepositBy = inputDepositBy;
    this.inputDepositLocation = inputDepositLocation;
    this.llFields = llFields;
    this.rlAttachement = rlAttachement;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDepositDate = txtDepositDate;
    this.txtPlant = txtPlant;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. Attaching by hand with addView keeps the
    // returned view as the layout root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_bank_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The top element must be a RelativeLayout, or this cast throws ClassCastException before
      // any missing-id check can report anything.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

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

      id = R.id.etAmountDeposit;
      EditText etAmountDeposit = rootView.findViewById(id);
      if (etAmountDeposit == null) {
        break missingId;
      }

      id = R.id.etDepositBy;
      EditText etDepositBy = rootView.findViewById(id);
      if (etDepositBy == null) {
        break missingId;
      }

      id = R.id.etDepositLocation;
      EditText etDepositLocation = rootView.findViewById(id);
      if (etDepositLocation == null) {
        break missingId;
      }

      id = R.id.imgAttachement;
      ImageView imgAttachement = rootView.findViewById(id);
      if (imgAttachement == null) {
        break missingId;
      }

      // These ids differ from the field names in form, as in input_deposit_By. They must match the
      // layout's ids exactly, case included.
      id = R.id.input_amount_deposit;
      TextInputLayout inputAmountDeposit = rootView.findViewById(id);
      if (inputAmountDeposit == null) {
        break missingId;
      }

      id = R.id.input_deposit_By;
      TextInputLayout inputDepositBy = rootView.findViewById(id);
      if (inputDepositBy == null) {
        break missingId;
      }

      id = R.id.input_deposit_location;
      TextInputLayout inputDepositLocation = rootView.findViewById(id);
      if (inputDepositLocation == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rlAttachement;
      RelativeLayout rlAttachement = rootView.findViewById(id);
      if (rlAttachement == null) {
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

      // toolbar and toolbar_title come late in the sequence. A layout missing both btnSubmit and
      // toolbar therefore reports btnSubmit, and only after that is restored does it report
      // toolbar.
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

      id = R.id.txtDepositDate;
      TextView txtDepositDate = rootView.findViewById(id);
      if (txtDepositDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adding a view means adding a lookup
      // above, a field, a parameter and an assignment, each in matching position.
      return new ActivityAddBankDepositBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnSubmit, cbConfirm, etAmountDeposit, etDepositBy, etDepositLocation, imgAttachement,
          inputAmountDeposit, inputDepositBy, inputDepositLocation, llFields, rlAttachement, rlPlant,
          spinnerPlant, toolbar, toolbarTitle, txtDepositDate, txtPlant, txtUnit);
    }
    // The message carries the full resource name, so a missing spinner gives text ending in
    // :id/spinnerPlant rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
