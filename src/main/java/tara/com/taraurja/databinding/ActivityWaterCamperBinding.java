/*
 * Binds the activity_water_camper layout: a RelativeLayout root with an app bar, two spinners each
 * in its own RelativeLayout row, three edit texts, a check box, a submit button, a LinearLayout
 * and four text views. inflate builds the tree from the layout and passes its root to bind, and
 * bind can also be used on a tree inflated elsewhere. bind finds all sixteen child views by id in
 * a fixed order and only then constructs the binding, so a caller holding an instance can use
 * every field without null checks.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityWaterCamperBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText edtBulkQty;

  @NonNull
  public final EditText edtRetailQty;

  @NonNull
  public final EditText etBulkQtyRemark;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout rlConsumer;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerConsumer;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPlant;

  /**
   * Takes the root plus one argument per field, in the same order that bind looks them up. A view
   * added to the layout needs a field, a parameter here and a lookup in bind.
   */
  private ActivityWaterCamperBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm,
      @NonNull EditText edtBulkQty, @NonNull EditText edtRetailQty,
      @NonNull EditText etBulkQtyRemark, @NonNull LinearLayout llFields,
      @NonNull RelativeLayout rlConsumer, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerConsumer, @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConsumer, @NonNull TextView txtDate,
      @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.edtBulkQty = edtBulkQty;
    this.edtRetailQty = edtRetailQty;
    this.etBulkQtyRemark = etBulkQtyRemark;
    this.llFields = llFields;
    this.rlConsumer = rlConsumer;
    this.rlPlant = rlPlant;
    this.spinnerConsumer = spinnerConsumer;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumer = txtConsumer;
    this.txtDate = txtDate;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterCamperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterCamperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by hand below, because attaching inside inflate would return
    // the parent rather than the layout root that bind needs. Passing the parent still lets the
    // inflater size the root for it. Callers that attach must pass a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_water_camper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterCamperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // order is reported.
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

      id = R.id.edtBulkQty;
      EditText edtBulkQty = rootView.findViewById(id);
      if (edtBulkQty == null) {
        break missingId;
      }

      id = R.id.edtRetailQty;
      EditText edtRetailQty = rootView.findViewById(id);
      if (edtRetailQty == null) {
        break missingId;
      }

      id = R.id.etBulkQtyRemark;
      EditText etBulkQtyRemark = rootView.findViewById(id);
      if (etBulkQtyRemark == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rlConsumer;
      RelativeLayout rlConsumer = rootView.findViewById(id);
      if (rlConsumer == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerConsumer;
      Spinner spinnerConsumer = rootView.findViewById(id);
      if (spinnerConsumer == null) {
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

      // The id is toolbar_title while the field is toolbarTitle, so a failure here reports the
      // snake_case name in the message.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtConsumer;
      TextView txtConsumer = rootView.findViewById(id);
      if (txtConsumer == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ActivityWaterCamperBinding((RelativeLayout) rootView, appbar, btnSubmit, cbConfirm,
          edtBulkQty, edtRetailQty, etBulkQtyRemark, llFields, rlConsumer, rlPlant, spinnerConsumer,
          spinnerPlant, toolbar, toolbarTitle, txtConsumer, txtDate, txtPlant);
    }
    // Example: if the layout has appbar and btnSubmit but no cbConfirm, the block is left at the
    // cbConfirm check with id set to R.id.cbConfirm. The message then ends with that id's full
    // resource name, of the form package:id/cbConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
