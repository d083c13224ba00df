/*
 * Maps the activity_terms_reset_detail layout to typed fields: an app bar and toolbar, a card,
 * three image views, four LinearLayouts and a set of text views. Either inflate overload builds
 * the tree and delegates to bind, which looks up twenty-two ids under the root in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. When every lookup
 * succeeds, bind passes all views plus the root to the private constructor, so a returned instance
 * never holds a null field. The root RelativeLayout is held both as the private root behind
 * getRoot and as activityOrderProduct.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityTermsResetDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in activityOrderProduct.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityOrderProduct;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvBills;

  @NonNull
  public final ImageView imgAuto;

  @NonNull
  public final ImageView imgON;

  @NonNull
  public final ImageView imgOff;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llOFF;

  @NonNull
  public final LinearLayout llON;

  /**
   * Typed as LinearLayout, so the view under rlContainer in the layout must be a LinearLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCreditLimit;

  @NonNull
  public final TextView txtImei;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMeterStatus;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtNotionalBal;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtResetMeter;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only stores references; every null check has already happened in bind.
   */
  private ActivityTermsResetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderProduct, @NonNull AppBarLayout appbar,
      @NonNull CardView cvBills, @NonNull ImageView imgAuto, @NonNull ImageView imgON,
      @NonNull ImageView imgOff, @NonNull LinearLayout llAuto, @NonNull LinearLayout llOFF,
      @NonNull LinearLayout llON, @NonNull LinearLayout rlContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCreditLimit,
      @NonNull TextView txtImei, @NonNull TextView txtMeterNo, @NonNull TextView txtMeterStatus,
      @NonNull TextView txtMobileNo, @NonNull TextView txtNotionalBal,
      @NonNull TextView txtOutstanding, @NonNull TextView txtResetMeter,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.activityOrderProduct = activityOrderProduct;
    this.appbar = appbar;
    this.cvBills = cvBills;
    this.imgAuto = imgAuto;
    this.imgON = imgON;
    this.imgOff = imgOff;
    this.llAuto = llAuto;
    this.llOFF = llOFF;
    this.llON = llON;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCreditLimit = txtCreditLimit;
    this.txtImei = txtImei;
    this.txtMeterNo = txtMeterNo;
    this.txtMeterStatus = txtMeterStatus;
    this.txtMobileNo = txtMobileNo;
    this.txtNotionalBal = txtNotionalBal;
    this.txtOutstanding = txtOutstanding;
    this.txtResetMeter = txtResetMeter;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsResetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsResetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's root, not the parent;
    // addView then attaches it by hand, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_terms_reset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsResetDetailBinding bind(@NonNull View rootView) {
    // Records the latest id tried, so the code after the labeled block can name the view that was
    // not found.
    int id;
    // Any break skips the return at the end of this block and falls through to the exception.
    missingId: {
      // The root view itself is activityOrderProduct; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout activityOrderProduct = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvBills;
      // findViewById searches the root and everything below it; the assignment casts the result,
      // so a view of a different class under cvBills throws ClassCastException, while an absent
      // one returns null and triggers the break.
      CardView cvBills = rootView.findViewById(id);
      if (cvBills == null) {
        break missingId;
      }

      id = R.id.imgAuto;
      ImageView imgAuto = rootView.findViewById(id);
      if (imgAuto == null) {
        break missingId;
      }

      id = R.id.imgON;
      ImageView imgON = rootView.findViewById(id);
      if (imgON == null) {
        break missingId;
      }

      id = R.id.imgOff;
      ImageView imgOff = rootView.findViewById(id);
      if (imgOff == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = rootView.findViewById(id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.llOFF;
      LinearLayout llOFF = rootView.findViewById(id);
      if (llOFF == null) {
        break missingId;
      }

      id = R.id.llON;
      LinearLayout llON = rootView.findViewById(id);
      if (llON == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      // The result is cast to LinearLayout to match the field type, not to the RelativeLayout its
      // name might suggest.
      LinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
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

      // The text views are checked in this order, so if both txtConnectionId and txtStatus were
      // missing, the message would name txtConnectionId.
      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = rootView.findViewById(id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtImei;
      TextView txtImei = rootView.findViewById(id);
      if (txtImei == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(id);
      if (txtMeterStatus == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = rootView.findViewById(id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtNotionalBal;
      TextView txtNotionalBal = rootView.findViewById(id);
      if (txtNotionalBal == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtResetMeter;
      TextView txtResetMeter = rootView.findViewById(id);
      if (txtResetMeter == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root, so getRoot and activityOrderProduct
      // return the same object.
      return new ActivityTermsResetDetailBinding((RelativeLayout) rootView, activityOrderProduct,
          appbar, cvBills, imgAuto, imgON, imgOff, llAuto, llOFF, llON, rlContainer, toolbar,
          toolbarTitle, txtConnectionId, txtConsumerName, txtCreditLimit, txtImei, txtMeterNo,
          txtMeterStatus, txtMobileNo, txtNotionalBal, txtOutstanding, txtResetMeter, txtStatus);
    }
    // getResourceName resolves the failed id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout missing any required view fail at bind time rather than when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
