/*
 * Holds typed references to the views of the activity_add_gen_data layout, so callers read fields
 * instead of calling findViewById themselves. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each id in a fixed order, stops at the first one not found and
 * throws with that id's resource name; otherwise it hands every view to the private constructor.
 * The root must be a RelativeLayout, and it is stored both as the root and as activityDashboard,
 * so getRoot and that field return the same object.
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

public final class ActivityAddGenDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same RelativeLayout for this field and for
   * activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Has no lookup of its own in bind: it is the root view itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etInvoiceNo;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final EditText etRunHr;

  @NonNull
  public final EditText etUnits;

  @NonNull
  public final ImageView imgAttachement;

  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextInputLayout inputInvoice;

  @NonNull
  public final TextInputLayout inputRate;

  @NonNull
  public final TextInputLayout inputRunHr;

  @NonNull
  public final TextInputLayout inputUnits;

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
  public final TextView txtPlant;

  @NonNull
  public final TextView txtPurchaseDate;

  @NonNull
  public final TextView txtUnit;

  /**
   * Private, so bind is the only way to build an instance; each argument is stored unchanged. The
   * parameter order must match the call at the end of bind, because many parameters share a type
   * (five EditText, five TextInputLayout, four TextView) and a swapped pair would still compile.
   */
  private ActivityAddGenDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull EditText etAmount,
      @NonNull EditText etInvoiceNo, @NonNull EditText etRate, @NonNull EditText etRunHr,
      @NonNull EditText etUnits, @NonNull ImageView imgAttachement,
      @NonNull TextInputLayout inputAmount, @NonNull TextInputLayout inputInvoice,
      @NonNull TextInputLayout inputRate, @NonNull TextInputLayout inputRunHr,
      @NonNull TextInputLayout inputUnits, @NonNull LinearLayout llFields,
      @NonNull RelativeLayout rlAttachement, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtPlant, @NonNull TextView txtPurchaseDate, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.etAmount = etAmount;
    this.etInvoiceNo = etInvoiceNo;
    this.etRate = etRate;
    this.etRunHr = etRunHr;
    this.etUnits = etUnits;
    this.imgAttachement = imgAttachement;
    this.inputAmount = inputAmount;
    this.inputInvoice = inputInvoice;
    this.inputRate = inputRate;
    this.inputRunHr = inputRunHr;
    this.inputUnits = inputUnits;
    this.llFields = llFields;
    this.rlAttachement = rlAttachement;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtPlant = txtPlant;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; for callers that attach the root themselves, for example through
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityAddGenDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
    // parent's type without adding the view; the add is done below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_gen_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's RelativeLayout, whether inflated here or
   * elsewhere; a root of another type fails at the cast with ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityAddGenDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block can only be left by a break on a null lookup, since the success path
    // returns; after the break, id still holds the id that was not found.
    missingId: {
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of being reported as missing.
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

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etInvoiceNo;
      EditText etInvoiceNo = rootView.findViewById(id);
      if (etInvoiceNo == null) {
        break missingId;
      }

      id = R.id.etRate;
      EditText etRate = rootView.findViewById(id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.etRunHr;
      EditText etRunHr = rootView.findViewById(id);
      if (etRunHr == null) {
        break missingId;
      }

      id = R.id.etUnits;
      EditText etUnits = rootView.findViewById(id);
      if (etUnits == null) {
        break missingId;
      }

      id = R.id.imgAttachement;
      ImageView imgAttachement = rootView.findViewById(id);
      if (imgAttachement == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputLayout inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_invoice;
      TextInputLayout inputInvoice = rootView.findViewById(id);
      if (inputInvoice == null) {
        break missingId;
      }

      id = R.id.input_rate;
      TextInputLayout inputRate = rootView.findViewById(id);
      if (inputRate == null) {
        break missingId;
      }

      id = R.id.input_run_hr;
      TextInputLayout inputRunHr = rootView.findViewById(id);
      if (inputRunHr == null) {
        break missingId;
      }

      id = R.id.input_units;
      TextInputLayout inputUnits = rootView.findViewById(id);
      if (inputUnits == null) {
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

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDate;
      TextView txtPurchaseDate = rootView.findViewById(id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both rootView and activityDashboard.
      return new ActivityAddGenDataBinding(rootView_, rootView_, appbar, btnSubmit, cbConfirm,
          etAmount, etInvoiceNo, etRate, etRunHr, etUnits, imgAttachement, inputAmount, inputInvoice,
          inputRate, inputRunHr, inputUnits, llFields, rlAttachement, rlPlant, spinnerPlant, toolbar,
          toolbarTitle, txtPlant, txtPurchaseDate, txtUnit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so if txtUnit
    // was the first lookup to fail the message ends in id/txtUnit.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent;
    // callers catching this should expect a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
