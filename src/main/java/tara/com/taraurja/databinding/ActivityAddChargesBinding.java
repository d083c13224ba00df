/*
 * Collects typed references to every view the add-charges screen uses and checks that they all
 * exist before any caller gets them. Callers either use one of the two inflate overloads, which
 * end in bind, or call bind on a view that is already inflated. bind looks up each child by id
 * under the root and passes the results to the private constructor. The first absent view stops
 * the lookups and raises a NullPointerException naming its resource id, so any instance that is
 * returned has every field non-null.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAddChargesBinding implements ViewBinding {
  /**
   * Holds the same object as activityDashboard: the layout root, cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout rlChargeType;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final Spinner spinnerChargeType;

  @NonNull
  public final Spinner spinnerPackage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtChargeType;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityAddChargesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbConfirm, @NonNull EditText edtAmount,
      @NonNull TextInputLayout inputAmount, @NonNull RelativeLayout rlChargeType,
      @NonNull RelativeLayout rlPackage, @NonNull Spinner spinnerChargeType,
      @NonNull Spinner spinnerPackage, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtChargeType, @NonNull TextView txtPackage, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.cbConfirm = cbConfirm;
    this.edtAmount = edtAmount;
    this.inputAmount = inputAmount;
    this.rlChargeType = rlChargeType;
    this.rlPackage = rlPackage;
    this.spinnerChargeType = spinnerChargeType;
    this.spinnerPackage = spinnerPackage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtChargeType = txtChargeType;
    this.txtPackage = txtPackage;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent only supplies layout params. Attaching is
    // done by hand below so that bind always receives the layout's own root, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_add_charges, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChargesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself serves as the dashboard layout. A root of any other type fails this cast
      // with a ClassCastException before any lookup runs.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss, so only the earliest absent
      // view is reported. For example, with appbar present and cbConfirm absent, id ends as
      // R.id.cbConfirm and no later view is searched.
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

      // This constant must match the id in the layout, which uses an underscore rather than the
      // field's camel case; renaming one means changing the other.
      id = R.id.input_amount;
      TextInputLayout inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.rlChargeType;
      RelativeLayout rlChargeType = rootView.findViewById(id);
      if (rlChargeType == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = rootView.findViewById(id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.spinnerChargeType;
      Spinner spinnerChargeType = rootView.findViewById(id);
      if (spinnerChargeType == null) {
        break missingId;
      }

      id = R.id.spinnerPackage;
      Spinner spinnerPackage = rootView.findViewById(id);
      if (spinnerPackage == null) {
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

      id = R.id.txtChargeType;
      TextView txtChargeType = rootView.findViewById(id);
      if (txtChargeType == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new ActivityAddChargesBinding((RelativeLayout) rootView, activityDashboard, appbar,
          cbConfirm, edtAmount, inputAmount, rlChargeType, rlPackage, spinnerChargeType,
          spinnerPackage, toolbar, toolbarTitle, txtChargeType, txtPackage, txtSubmit);
    }
    // Uses the id kept from the failed lookup; getResourceName renders it in package:type/entry
    // form, such as one ending in id/cbConfirm, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
