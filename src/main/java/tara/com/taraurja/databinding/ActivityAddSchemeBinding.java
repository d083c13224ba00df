/*
 * Connects the views of the add-scheme screen layout to typed fields so callers can reach each
 * widget without looking it up by id. Callers get an instance either from an inflate method, which
 * builds the layout, or from bind, which works on a view tree that already exists; both end in
 * bind. bind looks up every required child by id in a fixed order and hands the results to the
 * private constructor, so every instance holds non-null references. If any id is absent, no
 * instance is made and an exception names the first missing id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * The object holds no state other than the view references captured once in bind, so it lives as
 * long as the views it points to; calling bind again on the same tree gives a new instance that
 * points to the same views.
 */
public final class ActivityAddSchemeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot so the ViewBinding contract stays the single way to
   * reach the top-level layout; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llPackageCont;

  @NonNull
  public final LinearLayout llSchemeCont;

  @NonNull
  public final LinearLayout llSchemeInfo;

  @NonNull
  public final RelativeLayout rlPackageContinue;

  @NonNull
  public final RelativeLayout rlScheme;

  @NonNull
  public final RelativeLayout rlSchemeContinue;

  @NonNull
  public final Spinner spinnerPackageContinue;

  @NonNull
  public final Spinner spinnerScheme;

  @NonNull
  public final Spinner spinnerSchemeContinue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAPFM;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContinuePackage;

  @NonNull
  public final TextView txtContinueScheme;

  @NonNull
  public final TextView txtDFM;

  @NonNull
  public final TextView txtDiscPer;

  @NonNull
  public final TextView txtDownPayment;

  @NonNull
  public final TextView txtEmiAmnt;

  @NonNull
  public final TextView txtEmiDuration;

  @NonNull
  public final TextView txtEquipment;

  @NonNull
  public final TextView txtFlatDisc;

  @NonNull
  public final TextView txtPackageContinue;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtSchemeContinue;

  @NonNull
  public final TextView txtValidity;

  /**
   * Private so that only bind can build an instance, which is what keeps every field non-null:
   * bind returns early by throwing before this is reached if any lookup fails.
   */
  private ActivityAddSchemeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbConfirm, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llPackageCont, @NonNull LinearLayout llSchemeCont,
      @NonNull LinearLayout llSchemeInfo, @NonNull RelativeLayout rlPackageContinue,
      @NonNull RelativeLayout rlScheme, @NonNull RelativeLayout rlSchemeContinue,
      @NonNull Spinner spinnerPackageContinue, @NonNull Spinner spinnerScheme,
      @NonNull Spinner spinnerSchemeContinue, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtAPFM, @NonNull TextView txtAdd,
      @NonNull TextView txtCancel, @NonNull TextView txtContinuePackage,
      @NonNull TextView txtContinueScheme, @NonNull TextView txtDFM, @NonNull TextView txtDiscPer,
      @NonNull TextView txtDownPayment, @NonNull TextView txtEmiAmnt,
      @NonNull TextView txtEmiDuration, @NonNull TextView txtEquipment,
      @NonNull TextView txtFlatDisc, @NonNull TextView txtPackageContinue,
      @NonNull TextView txtScheme, @NonNull TextView txtSchemeContinue,
      @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cbConfirm = cbConfirm;
    this.llButton = llButton;
    this.llPackageCont = llPackageCont;
    this.llSchemeCont = llSchemeCont;
    this.llSchemeInfo = llSchemeInfo;
    this.rlPackageContinue = rlPackageContinue;
    this.rlScheme = rlScheme;
    this.rlSchemeContinue = rlSchemeContinue;
    this.spinnerPackageContinue = spinnerPackageContinue;
    this.spinnerScheme = spinnerScheme;
    this.spinnerSchemeContinue = spinnerSchemeContinue;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAPFM = txtAPFM;
    this.txtAdd = txtAdd;
    this.txtCancel = txtCancel;
    this.txtContinuePackage = txtContinuePackage;
    this.txtContinueScheme = txtContinueScheme;
    this.txtDFM = txtDFM;
    this.txtDiscPer = txtDiscPer;
    this.txtDownPayment = txtDownPayment;
    this.txtEmiAmnt = txtEmiAmnt;
    this.txtEmiDuration = txtEmiDuration;
    this.txtEquipment = txtEquipment;
    this.txtFlatDisc = txtFlatDisc;
    this.txtPackageContinue = txtPackageContinue;
    this.txtScheme = txtScheme;
    this.txtSchemeContinue = txtSchemeContinue;
    this.txtValidity = txtValidity;
  }

  /**
   * Returns the same RelativeLayout passed to bind, typically handed to setContentView or returned
   * from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach. The layout's root then gets no parent
   * layout params.
   */
  @NonNull
  public static ActivityAddSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the null check only guards the attach
   * step, so a null parent with true fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAddSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the returned View
    // is always the layout's own root rather than the parent. Passing the parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.activity_add_scheme, parent, false);
    // Attaching here by hand keeps root pointing at the layout's RelativeLayout, which bind needs
    // for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // All creation paths go through bind, so the missing-view check runs the same way for inflated
    // and existing trees.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Lookups run in the order written, so if
   * both txtAdd and txtValidity are missing, the exception names txtAdd because it is checked
   * first.
   */
  @NonNull
  public static ActivityAddSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below without
    // nested ifs; falling through to the end of the block cannot happen, because the last
    // statement inside returns.
    missingId: {
      // Set before each lookup so that, on a break, id still holds the id that just failed and the
      // message can name it.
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

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llPackageCont;
      LinearLayout llPackageCont = rootView.findViewById(id);
      if (llPackageCont == null) {
        break missingId;
      }

      id = R.id.llSchemeCont;
      LinearLayout llSchemeCont = rootView.findViewById(id);
      if (llSchemeCont == null) {
        break missingId;
      }

      id = R.id.llSchemeInfo;
      LinearLayout llSchemeInfo = rootView.findViewById(id);
      if (llSchemeInfo == null) {
        break missingId;
      }

      id = R.id.rlPackageContinue;
      RelativeLayout rlPackageContinue = rootView.findViewById(id);
      if (rlPackageContinue == null) {
        break missingId;
      }

      id = R.id.rlScheme;
      RelativeLayout rlScheme = rootView.findViewById(id);
      if (rlScheme == null) {
        break missingId;
      }

      id = R.id.rlSchemeContinue;
      RelativeLayout rlSchemeContinue = rootView.findViewById(id);
      if (rlSchemeContinue == null) {
        break missingId;
      }

      id = R.id.spinnerPackageContinue;
      Spinner spinnerPackageContinue = rootView.findViewById(id);
      if (spinnerPackageContinue == null) {
        break missingId;
      }

      id = R.id.spinnerScheme;
      Spinner spinnerScheme = rootView.findViewById(id);
      if (spinnerScheme == null) {
        break missingId;
      }

      id = R.id.spinnerSchemeContinue;
      Spinner spinnerSchemeContinue = rootView.findViewById(id);
      if (spinnerSchemeContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This field's resource id is toolbar_title while the Java field is toolbarTitle; renaming
      // the id in the layout needs this line and the field to change together.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtAPFM;
      TextView txtAPFM = rootView.findViewById(id);
      if (txtAPFM == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtContinuePackage;
      TextView txtContinuePackage = rootView.findViewById(id);
      if (txtContinuePackage == null) {
        break missingId;
      }

      id = R.id.txtContinueScheme;
      TextView txtContinueScheme = rootView.findViewById(id);
      if (txtContinueScheme == null) {
        break missingId;
      }

      id = R.id.txtDFM;
      TextView txtDFM = rootView.findViewById(id);
      if (txtDFM == null) {
        break missingId;
      }

      id = R.id.txtDiscPer;
      TextView txtDiscPer = rootView.findViewById(id);
      if (txtDiscPer == null) {
        break missingId;
      }

      id = R.id.txtDownPayment;
      TextView txtDownPayment = rootView.findViewById(id);
      if (txtDownPayment == null) {
        break missingId;
      }

      id = R.id.txtEmiAmnt;
      TextView txtEmiAmnt = rootView.findViewById(id);
      if (txtEmiAmnt == null) {
        break missingId;
      }

      id = R.id.txtEmiDuration;
      TextView txtEmiDuration = rootView.findViewById(id);
      if (txtEmiDuration == null) {
        break missingId;
      }

      id = R.id.txtEquipment;
      TextView txtEquipment = rootView.findViewById(id);
      if (txtEquipment == null) {
        break missingId;
      }

      id = R.id.txtFlatDisc;
      TextView txtFlatDisc = rootView.findViewById(id);
      if (txtFlatDisc == null) {
        break missingId;
      }

      id = R.id.txtPackageContinue;
      TextView txtPackageContinue = rootView.findViewById(id);
      if (txtPackageContinue == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txtSchemeContinue;
      TextView txtSchemeContinue = rootView.findViewById(id);
      if (txtSchemeContinue == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = rootView.findViewById(id);
      if (txtValidity == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout's root element is a
      // RelativeLayout; passing another root type throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityAddSchemeBinding((RelativeLayout) rootView, appbar, cbConfirm, llButton,
          llPackageCont, llSchemeCont, llSchemeInfo, rlPackageContinue, rlScheme, rlSchemeContinue,
          spinnerPackageContinue, spinnerScheme, spinnerSchemeContinue, toolbar, toolbarTitle,
          txtAPFM, txtAdd, txtCancel, txtContinuePackage, txtContinueScheme, txtDFM, txtDiscPer,
          txtDownPayment, txtEmiAmnt, txtEmiDuration, txtEquipment, txtFlatDisc, txtPackageContinue,
          txtScheme, txtSchemeContinue, txtValidity);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns the
    // numeric id into its full resource name for the message, and throws if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see the same type they would get
    // from using a missing view, but the message names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
