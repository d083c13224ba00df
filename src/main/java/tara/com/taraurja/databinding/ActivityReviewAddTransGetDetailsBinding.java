/*
 * Holds direct references to the views of the activity_review_add_trans_get_details layout, so
 * callers read fields instead of repeating findViewById. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up every required child by id,
 * throws at the first one it cannot find, and otherwise passes all the views to the private
 * constructor. The object keeps no other state: its final fields all point into the one tree
 * returned by getRoot, whose root must be a RelativeLayout because bind casts it.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * Instances exist only through bind, because the constructor is private. A caller that already has
 * an inflated tree can call bind directly, while inflate both creates the tree and binds it.
 */
public final class ActivityReviewAddTransGetDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as activityDashboard, since
   * bind passes the root view in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final ImageView imgAddCharges;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCouponAmounts;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RelativeLayout rlOutstanding;

  /**
   * Only the view reference is held here. Nothing in this class sets an adapter or layout manager
   * on rvCharges or rvOutstanding, so the caller must supply them before either list shows rows.
   */
  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvOutstanding;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up with R.id.toolbar_title, the one looked-up field whose name differs from its layout
   * id; every other looked-up field uses its id name unchanged.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAct;

  @NonNull
  public final TextView txtCHG;

  @NonNull
  public final TextView txtCharges;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtCouponAmount;

  @NonNull
  public final TextView txtCurrentOutstanding;

  @NonNull
  public final TextView txtEED;

  @NonNull
  public final TextView txtMED;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalColLabel;

  @NonNull
  public final TextView txtTotalCollection;

  @NonNull
  public final TextView txtWater;

  /**
   * Arguments are matched by position, and most share the type TextView, so a reordered call in
   * bind would still compile and silently swap which widget a field names. This parameter list and
   * the call in bind must stay in the same order.
   */
  private ActivityReviewAddTransGetDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnModify, @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm,
      @NonNull CardView cv1, @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView cv4,
      @NonNull ImageView imgAddCharges, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llCouponAmounts, @NonNull RelativeLayout rlCharges,
      @NonNull RelativeLayout rlOutstanding, @NonNull RecyclerView rvCharges,
      @NonNull RecyclerView rvOutstanding, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtAct, @NonNull TextView txtCHG,
      @NonNull TextView txtCharges, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCoupon,
      @NonNull TextView txtCouponAmount, @NonNull TextView txtCurrentOutstanding,
      @NonNull TextView txtEED, @NonNull TextView txtMED, @NonNull TextView txtOthers,
      @NonNull TextView txtOutstanding, @NonNull TextView txtPackage, @NonNull TextView txtPay,
      @NonNull TextView txtPayAmount, @NonNull TextView txtPlant, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalColLabel,
      @NonNull TextView txtTotalCollection, @NonNull TextView txtWater) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnModify = btnModify;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.imgAddCharges = imgAddCharges;
    this.llButton = llButton;
    this.llCouponAmounts = llCouponAmounts;
    this.rlCharges = rlCharges;
    this.rlOutstanding = rlOutstanding;
    this.rvCharges = rvCharges;
    this.rvOutstanding = rvOutstanding;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAct = txtAct;
    this.txtCHG = txtCHG;
    this.txtCharges = txtCharges;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtCoupon = txtCoupon;
    this.txtCouponAmount = txtCouponAmount;
    this.txtCurrentOutstanding = txtCurrentOutstanding;
    this.txtEED = txtEED;
    this.txtMED = txtMED;
    this.txtOthers = txtOthers;
    this.txtOutstanding = txtOutstanding;
    this.txtPackage = txtPackage;
    this.txtPay = txtPay;
    this.txtPayAmount = txtPayAmount;
    this.txtPlant = txtPlant;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalColLabel = txtTotalColLabel;
    this.txtTotalCollection = txtTotalCollection;
    this.txtWater = txtWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that passes a null parent and no attach, so the inflated root takes no layout params
   * from any parent.
   */
  @NonNull
  public static ActivityReviewAddTransGetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewAddTransGetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the returned
    // view is the layout root itself rather than the parent. Passing parent still lets the
    // inflater build layout params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.activity_review_add_trans_get_details, parent, false);
    // Attaching is done here instead, after inflation. parent must be non-null when attachToParent
    // is true, otherwise the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing, the exception is thrown only after
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout. A root of another type fails at the
   * cast with ClassCastException before any lookup, and a missing child ends in the
   * NullPointerException thrown at the end.
   */
  @NonNull
  public static ActivityReviewAddTransGetDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    // At that point id still holds the last id assigned, which is the one whose lookup returned
    // null.
    missingId: {
      // The root is not searched for; it is cast and used both as activityDashboard and as the
      // stored root, so no id lookup can fail for it.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // findViewById checks the root and all of its descendants, so a required view may sit at any
      // depth of the layout. If an id repeats, whichever match the search reaches first is used.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest in the
      // sequence is named. For example, if both btnModify and txtWater are missing, the error
      // names btnModify.
      id = R.id.btnModify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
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

      id = R.id.cv1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = rootView.findViewById(id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = rootView.findViewById(id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.imgAddCharges;
      ImageView imgAddCharges = rootView.findViewById(id);
      if (imgAddCharges == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llCouponAmounts;
      LinearLayout llCouponAmounts = rootView.findViewById(id);
      if (llCouponAmounts == null) {
        break missingId;
      }

      id = R.id.rlCharges;
      RelativeLayout rlCharges = rootView.findViewById(id);
      if (rlCharges == null) {
        break missingId;
      }

      id = R.id.rlOutstanding;
      RelativeLayout rlOutstanding = rootView.findViewById(id);
      if (rlOutstanding == null) {
        break missingId;
      }

      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.rvOutstanding;
      RecyclerView rvOutstanding = rootView.findViewById(id);
      if (rvOutstanding == null) {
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

      id = R.id.txtAct;
      TextView txtAct = rootView.findViewById(id);
      if (txtAct == null) {
        break missingId;
      }

      id = R.id.txtCHG;
      TextView txtCHG = rootView.findViewById(id);
      if (txtCHG == null) {
        break missingId;
      }

      id = R.id.txtCharges;
      TextView txtCharges = rootView.findViewById(id);
      if (txtCharges == null) {
        break missingId;
      }

      id = R.id.txtConsumerId;
      TextView txtConsumerId = rootView.findViewById(id);
      if (txtConsumerId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCoupon;
      TextView txtCoupon = rootView.findViewById(id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txtCouponAmount;
      TextView txtCouponAmount = rootView.findViewById(id);
      if (txtCouponAmount == null) {
        break missingId;
      }

      id = R.id.txtCurrentOutstanding;
      TextView txtCurrentOutstanding = rootView.findViewById(id);
      if (txtCurrentOutstanding == null) {
        break missingId;
      }

      id = R.id.txtEED;
      TextView txtEED = rootView.findViewById(id);
      if (txtEED == null) {
        break missingId;
      }

      id = R.id.txtMED;
      TextView txtMED = rootView.findViewById(id);
      if (txtMED == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      TextView txtOthers = rootView.findViewById(id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtPay;
      TextView txtPay = rootView.findViewById(id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      TextView txtPayAmount = rootView.findViewById(id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalColLabel;
      TextView txtTotalColLabel = rootView.findViewById(id);
      if (txtTotalColLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalCollection;
      TextView txtTotalCollection = rootView.findViewById(id);
      if (txtTotalCollection == null) {
        break missingId;
      }

      id = R.id.txtWater;
      TextView txtWater = rootView.findViewById(id);
      if (txtWater == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all constructor arguments are
      // non-null, as the @NonNull fields require.
      return new ActivityReviewAddTransGetDetailsBinding((RelativeLayout) rootView,
          activityDashboard, appbar, btnModify, btnSubmit, cbConfirm, cv1, cv2, cv3, cv4,
          imgAddCharges, llButton, llCouponAmounts, rlCharges, rlOutstanding, rvCharges,
          rvOutstanding, toolbar, toolbarTitle, txtAct, txtCHG, txtCharges, txtConsumerId,
          txtConsumerName, txtCoupon, txtCouponAmount, txtCurrentOutstanding, txtEED, txtMED,
          txtOthers, txtOutstanding, txtPackage, txtPay, txtPayAmount, txtPlant, txtTotal,
          txtTotalAmount, txtTotalColLabel, txtTotalCollection, txtWater);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing txtWater
    // is reported by a name ending in id/txtWater rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of bind or inflate never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
