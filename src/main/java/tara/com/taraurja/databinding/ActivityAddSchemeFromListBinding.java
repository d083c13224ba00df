/*
 * Binds the views of the activity_add_scheme_from_list layout to typed, non-null fields so callers
 * can use them without their own lookups. An instance comes from inflate, which inflates the
 * layout and then delegates to bind, or from bind called on a view already inflated from that
 * layout. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The private constructor therefore
 * never receives a null view. The root must be a RelativeLayout, and it is stored both as
 * getRoot() and as activityDashboard.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * Holds one public final reference per required view, set once by the private constructor and
 * never reassigned. A binding therefore reflects only the view tree it was built from, and each
 * newly inflated copy of the layout needs its own binding.
 */
public final class ActivityAddSchemeFromListBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same cast root here and to activityDashboard, so the
   * two are one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llSchemeInfo;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlInitiator;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlQuantity;

  @NonNull
  public final RelativeLayout rlScheme;

  @NonNull
  public final RelativeLayout rlSite;

  /**
   * Only located here; this class attaches no adapter, so the RecyclerView shows nothing until the
   * owning code gives it one.
   */
  @NonNull
  public final RecyclerView rvSerialNo;

  /**
   * The seven spinners are bound without adapters or listeners; this class does not fill them or
   * react to selections.
   */
  @NonNull
  public final Spinner spinnerBrand;

  @NonNull
  public final Spinner spinnerInitiator;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final Spinner spinnerProduct;

  @NonNull
  public final Spinner spinnerQuantity;

  @NonNull
  public final Spinner spinnerScheme;

  @NonNull
  public final Spinner spinnerSite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAPFM;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConsumer;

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
  public final TextView txtInitiator;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtPlantLabel;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtSchemeLabel;

  @NonNull
  public final TextView txtSite;

  @NonNull
  public final TextView txtValidity;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored as given, in the same order as the fields.
   */
  private ActivityAddSchemeFromListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbConfirm, @NonNull LinearLayout llBottom, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llSchemeInfo, @NonNull RelativeLayout rlBrand,
      @NonNull RelativeLayout rlInitiator, @NonNull RelativeLayout rlModel,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlQuantity,
      @NonNull RelativeLayout rlScheme, @NonNull RelativeLayout rlSite,
      @NonNull RecyclerView rvSerialNo, @NonNull Spinner spinnerBrand,
      @NonNull Spinner spinnerInitiator, @NonNull Spinner spinnerModel,
      @NonNull Spinner spinnerProduct, @NonNull Spinner spinnerQuantity,
      @NonNull Spinner spinnerScheme, @NonNull Spinner spinnerSite, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtAPFM, @NonNull TextView txtAdd,
      @NonNull TextView txtBrand, @NonNull TextView txtCancel, @NonNull TextView txtConsumer,
      @NonNull TextView txtDFM, @NonNull TextView txtDiscPer, @NonNull TextView txtDownPayment,
      @NonNull TextView txtEmiAmnt, @NonNull TextView txtEmiDuration, @NonNull TextView txtEquipment,
      @NonNull TextView txtFlatDisc, @NonNull TextView txtInitiator, @NonNull TextView txtModel,
      @NonNull TextView txtPlantLabel, @NonNull TextView txtProduct, @NonNull TextView txtQuantity,
      @NonNull TextView txtScheme, @NonNull TextView txtSchemeLabel, @NonNull TextView txtSite,
      @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.cbConfirm = cbConfirm;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.llSchemeInfo = llSchemeInfo;
    this.rlBrand = rlBrand;
    this.rlInitiator = rlInitiator;
    this.rlModel = rlModel;
    this.rlProduct = rlProduct;
    this.rlQuantity = rlQuantity;
    this.rlScheme = rlScheme;
    this.rlSite = rlSite;
    this.rvSerialNo = rvSerialNo;
    this.spinnerBrand = spinnerBrand;
    this.spinnerInitiator = spinnerInitiator;
    this.spinnerModel = spinnerModel;
    this.spinnerProduct = spinnerProduct;
    this.spinnerQuantity = spinnerQuantity;
    this.spinnerScheme = spinnerScheme;
    this.spinnerSite = spinnerSite;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAPFM = txtAPFM;
    this.txtAdd = txtAdd;
    this.txtBrand = txtBrand;
    this.txtCancel = txtCancel;
    this.txtConsumer = txtConsumer;
    this.txtDFM = txtDFM;
    this.txtDiscPer = txtDiscPer;
    this.txtDownPayment = txtDownPayment;
    this.txtEmiAmnt = txtEmiAmnt;
    this.txtEmiDuration = txtEmiDuration;
    this.txtEquipment = txtEquipment;
    this.txtFlatDisc = txtFlatDisc;
    this.txtInitiator = txtInitiator;
    this.txtModel = txtModel;
    this.txtPlantLabel = txtPlantLabel;
    this.txtProduct = txtProduct;
    this.txtQuantity = txtQuantity;
    this.txtScheme = txtScheme;
    this.txtSchemeLabel = txtSchemeLabel;
    this.txtSite = txtSite;
    this.txtValidity = txtValidity;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view to place on screen and the
   * same object as activityDashboard.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ActivityAddSchemeFromListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityAddSchemeFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. Passing parent still
    // lets the inflater build layout parameters of the parent's type for the root, and the call
    // returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_add_scheme_from_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate, and findViewById
   * searches the root and all of its descendants. All 43 lookups must succeed; rootView must also
   * be a RelativeLayout, or the cast below throws ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityAddSchemeFromListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after the block.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below, and only a
    // full pass reaches the return inside it. The checks run in field order, so when several views
    // are absent only the first is reported. For example, with both llBottom and txtSite missing,
    // the error names llBottom.
    missingId: {
      // The root becomes activityDashboard without a lookup; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but a different class throws ClassCastException instead of reaching the null
      // check.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(R.id.cbConfirm);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(R.id.llButton);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llSchemeInfo;
      LinearLayout llSchemeInfo = rootView.findViewById(R.id.llSchemeInfo);
      if (llSchemeInfo == null) {
        break missingId;
      }

      id = R.id.rlBrand;
      RelativeLayout rlBrand = rootView.findViewById(R.id.rlBrand);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rlInitiator;
      RelativeLayout rlInitiator = rootView.findViewById(R.id.rlInitiator);
      if (rlInitiator == null) {
        break missingId;
      }

      id = R.id.rlModel;
      RelativeLayout rlModel = rootView.findViewById(R.id.rlModel);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = rootView.findViewById(R.id.rlProduct);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rlQuantity;
      RelativeLayout rlQuantity = rootView.findViewById(R.id.rlQuantity);
      if (rlQuantity == null) {
        break missingId;
      }

      id = R.id.rlScheme;
      RelativeLayout rlScheme = rootView.findViewById(R.id.rlScheme);
      if (rlScheme == null) {
        break missingId;
      }

      id = R.id.rlSite;
      RelativeLayout rlSite = rootView.findViewById(R.id.rlSite);
      if (rlSite == null) {
        break missingId;
      }

      id = R.id.rvSerialNo;
      RecyclerView rvSerialNo = rootView.findViewById(R.id.rvSerialNo);
      if (rvSerialNo == null) {
        break missingId;
      }

      id = R.id.spinnerBrand;
      Spinner spinnerBrand = rootView.findViewById(R.id.spinnerBrand);
      if (spinnerBrand == null) {
        break missingId;
      }

      id = R.id.spinnerInitiator;
      Spinner spinnerInitiator = rootView.findViewById(R.id.spinnerInitiator);
      if (spinnerInitiator == null) {
        break missingId;
      }

      id = R.id.spinnerModel;
      Spinner spinnerModel = rootView.findViewById(R.id.spinnerModel);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinnerProduct;
      Spinner spinnerProduct = rootView.findViewById(R.id.spinnerProduct);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.spinnerQuantity;
      Spinner spinnerQuantity = rootView.findViewById(R.id.spinnerQuantity);
      if (spinnerQuantity == null) {
        break missingId;
      }

      id = R.id.spinnerScheme;
      Spinner spinnerScheme = rootView.findViewById(R.id.spinnerScheme);
      if (spinnerScheme == null) {
        break missingId;
      }

      id = R.id.spinnerSite;
      Spinner spinnerSite = rootView.findViewById(R.id.spinnerSite);
      if (spinnerSite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is toolbar_title with an underscore; only the field is camel case, so the
      // XML must keep the underscored id.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtAPFM;
      TextView txtAPFM = rootView.findViewById(R.id.txtAPFM);
      if (txtAPFM == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = rootView.findViewById(R.id.txtAdd);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(R.id.txtBrand);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConsumer;
      TextView txtConsumer = rootView.findViewById(R.id.txtConsumer);
      if (txtConsumer == null) {
        break missingId;
      }

      id = R.id.txtDFM;
      TextView txtDFM = rootView.findViewById(R.id.txtDFM);
      if (txtDFM == null) {
        break missingId;
      }

      id = R.id.txtDiscPer;
      TextView txtDiscPer = rootView.findViewById(R.id.txtDiscPer);
      if (txtDiscPer == null) {
        break missingId;
      }

      id = R.id.txtDownPayment;
      TextView txtDownPayment = rootView.findViewById(R.id.txtDownPayment);
      if (txtDownPayment == null) {
        break missingId;
      }

      id = R.id.txtEmiAmnt;
      TextView txtEmiAmnt = rootView.findViewById(R.id.txtEmiAmnt);
      if (txtEmiAmnt == null) {
        break missingId;
      }

      id = R.id.txtEmiDuration;
      TextView txtEmiDuration = rootView.findViewById(R.id.txtEmiDuration);
      if (txtEmiDuration == null) {
        break missingId;
      }

      id = R.id.txtEquipment;
      TextView txtEquipment = rootView.findViewById(R.id.txtEquipment);
      if (txtEquipment == null) {
        break missingId;
      }

      id = R.id.txtFlatDisc;
      TextView txtFlatDisc = rootView.findViewById(R.id.txtFlatDisc);
      if (txtFlatDisc == null) {
        break missingId;
      }

      id = R.id.txtInitiator;
      TextView txtInitiator = rootView.findViewById(R.id.txtInitiator);
      if (txtInitiator == null) {
        break missingId;
      }

      id = R.id.txtModel;
      TextView txtModel = rootView.findViewById(R.id.txtModel);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtPlantLabel;
      TextView txtPlantLabel = rootView.findViewById(R.id.txtPlantLabel);
      if (txtPlantLabel == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = rootView.findViewById(R.id.txtProduct);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(R.id.txtQuantity);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = rootView.findViewById(R.id.txtScheme);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txtSchemeLabel;
      TextView txtSchemeLabel = rootView.findViewById(R.id.txtSchemeLabel);
      if (txtSchemeLabel == null) {
        break missingId;
      }

      id = R.id.txtSite;
      TextView txtSite = rootView.findViewById(R.id.txtSite);
      if (txtSite == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = rootView.findViewById(R.id.txtValidity);
      if (txtValidity == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; the first two arguments are the
      // same object.
      return new ActivityAddSchemeFromListBinding((RelativeLayout) rootView, activityDashboard,
          appbar, cbConfirm, llBottom, llButton, llSchemeInfo, rlBrand, rlInitiator, rlModel,
          rlProduct, rlQuantity, rlScheme, rlSite, rvSerialNo, spinnerBrand, spinnerInitiator,
          spinnerModel, spinnerProduct, spinnerQuantity, spinnerScheme, spinnerSite, toolbar,
          toolbarTitle, txtAPFM, txtAdd, txtBrand, txtCancel, txtConsumer, txtDFM, txtDiscPer,
          txtDownPayment, txtEmiAmnt, txtEmiDuration, txtEquipment, txtFlatDisc, txtInitiator,
          txtModel, txtPlantLabel, txtProduct, txtQuantity, txtScheme, txtSchemeLabel, txtSite,
          txtValidity);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the full package:type/entry name, e.g. a name ending in id/txtValidity when
    // txtValidity is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result, and the message names the
    // first missing id in check order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
