/*
 * Wraps one inflated row_add_scheme layout, whose root is a CardView, and exposes typed references
 * to its child views so callers need not look them up themselves. Callers get an instance from
 * either inflate overload or from bind on a view that is already inflated. Both inflate paths end
 * in bind, which resolves every required child by id and hands the results to the private
 * constructor. The instance holds only final references, so each field points at the same view
 * object for the life of the binding.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowAddSchemeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same CardView here and as cvScheme, so the two fields
   * refer to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvScheme;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtAPFM;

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
  public final TextView txtModel;

  @NonNull
  public final TextView txtPackageContinue;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSchemeContinue;

  @NonNull
  public final TextView txtSchemeInitiator;

  @NonNull
  public final TextView txtSchemeName;

  @NonNull
  public final TextView txtSerialNo;

  @NonNull
  public final TextView txtValidity;

  /**
   * Only bind calls this constructor, after it has confirmed that every argument is non-null; the
   * constructor stores the references without further checks.
   */
  private RowAddSchemeBinding(@NonNull CardView rootView, @NonNull CardView cvScheme,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtAPFM, @NonNull TextView txtDFM,
      @NonNull TextView txtDiscPer, @NonNull TextView txtDownPayment, @NonNull TextView txtEmiAmnt,
      @NonNull TextView txtEmiDuration, @NonNull TextView txtEquipment, @NonNull TextView txtFlatDisc,
      @NonNull TextView txtModel, @NonNull TextView txtPackageContinue,
      @NonNull TextView txtProductName, @NonNull TextView txtQuantity,
      @NonNull TextView txtSchemeContinue, @NonNull TextView txtSchemeInitiator,
      @NonNull TextView txtSchemeName, @NonNull TextView txtSerialNo,
      @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.cvScheme = cvScheme;
    this.imgDelete = imgDelete;
    this.llMain = llMain;
    this.rlDelete = rlDelete;
    this.rlParent = rlParent;
    this.txtAPFM = txtAPFM;
    this.txtDFM = txtDFM;
    this.txtDiscPer = txtDiscPer;
    this.txtDownPayment = txtDownPayment;
    this.txtEmiAmnt = txtEmiAmnt;
    this.txtEmiDuration = txtEmiDuration;
    this.txtEquipment = txtEquipment;
    this.txtFlatDisc = txtFlatDisc;
    this.txtModel = txtModel;
    this.txtPackageContinue = txtPackageContinue;
    this.txtProductName = txtProductName;
    this.txtQuantity = txtQuantity;
    this.txtSchemeContinue = txtSchemeContinue;
    this.txtSchemeInitiator = txtSchemeInitiator;
    this.txtSchemeName = txtSchemeName;
    this.txtSerialNo = txtSerialNo;
    this.txtValidity = txtValidity;
  }

  /**
   * Satisfies ViewBinding by returning the top-level CardView of the row, which is the view a
   * parent or adapter would attach.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached row: a null parent and false mean no parent layout params are applied and
   * nothing is attached.
   */
  @NonNull
  public static RowAddSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static RowAddSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the layout's
    // own root rather than the parent, and that root is what bind needs; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.row_add_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView from this layout, because the cast below throws
   * ClassCastException for any other root before any child lookup runs.
   */
  @NonNull
  public static RowAddSchemeBinding bind(@NonNull View rootView) {
    // The root itself serves as cvScheme, so no id lookup is made for it.
    CardView cvScheme = (CardView) rootView;

    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if llMain is
    // absent, imgDelete has already been found, id equals R.id.llMain, and only that name appears
    // in the exception.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      // The field rlParent is bound from the resource id rl_parent.
      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtAPFM;
      TextView txtAPFM = rootView.findViewById(id);
      if (txtAPFM == null) {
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

      id = R.id.txtModel;
      TextView txtModel = rootView.findViewById(id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtPackageContinue;
      TextView txtPackageContinue = rootView.findViewById(id);
      if (txtPackageContinue == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtSchemeContinue;
      TextView txtSchemeContinue = rootView.findViewById(id);
      if (txtSchemeContinue == null) {
        break missingId;
      }

      id = R.id.txtSchemeInitiator;
      TextView txtSchemeInitiator = rootView.findViewById(id);
      if (txtSchemeInitiator == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      id = R.id.txtSerialNo;
      TextView txtSerialNo = rootView.findViewById(id);
      if (txtSerialNo == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = rootView.findViewById(id);
      if (txtValidity == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again here for the
      // constructor's root parameter.
      return new RowAddSchemeBinding((CardView) rootView, cvScheme, imgDelete, llMain, rlDelete,
          rlParent, txtAPFM, txtDFM, txtDiscPer, txtDownPayment, txtEmiAmnt, txtEmiDuration,
          txtEquipment, txtFlatDisc, txtModel, txtPackageContinue, txtProductName, txtQuantity,
          txtSchemeContinue, txtSchemeInitiator, txtSchemeName, txtSerialNo, txtValidity);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name, in
    // package:type/entry form, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException at bind time, rather than
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
