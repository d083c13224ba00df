/*
 * Gives typed access to the views of the activity_add_transaction_get_details layout, so callers
 * don't have to look them up again. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by ID, casts it to its declared type and hands them
 * all to the private constructor. bind stops at the first ID it cannot find and throws a
 * NullPointerException naming that resource, so a returned binding has every field filled. All
 * fields are final, so the references are fixed once bind returns and the binding keeps no other
 * state.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityAddTransactionGetDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of searching for
   * it, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final CardView cv5;

  @NonNull
  public final ImageView imgAddCharges;

  @NonNull
  public final LinearLayout llCouponAmounts;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RelativeLayout rlOutstanding;

  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvOutstanding;

  @NonNull
  public final TextInputLayout tilCoupon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActiveCouponMsg;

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

  /**
   * Only stores references that bind has already checked and does no lookups of its own, so bind
   * is the only way to get an instance. The argument order must match the call in bind: many
   * parameters share a type, so a swap would compile but wire the wrong views.
   */
  private ActivityAddTransactionGetDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btnApply, @NonNull Button btnReview, @NonNull CardView cv1,
      @NonNull CardView cv3, @NonNull CardView cv4, @NonNull CardView cv5,
      @NonNull ImageView imgAddCharges, @NonNull LinearLayout llCouponAmounts,
      @NonNull RelativeLayout rlCharges, @NonNull RelativeLayout rlOutstanding,
      @NonNull RecyclerView rvCharges, @NonNull RecyclerView rvOutstanding,
      @NonNull TextInputLayout tilCoupon, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtActiveCouponMsg,
      @NonNull TextView txtCharges, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCoupon,
      @NonNull TextView txtCouponAmount, @NonNull TextView txtCurrentOutstanding,
      @NonNull TextView txtOutstanding, @NonNull TextView txtPackage, @NonNull TextView txtPay,
      @NonNull TextView txtPayAmount, @NonNull TextView txtPlant, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalColLabel,
      @NonNull TextView txtTotalCollection) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.btnReview = btnReview;
    this.cv1 = cv1;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.imgAddCharges = imgAddCharges;
    this.llCouponAmounts = llCouponAmounts;
    this.rlCharges = rlCharges;
    this.rlOutstanding = rlOutstanding;
    this.rvCharges = rvCharges;
    this.rvOutstanding = rvOutstanding;
    this.tilCoupon = tilCoupon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActiveCouponMsg = txtActiveCouponMsg;
    this.txtCharges = txtCharges;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtCoupon = txtCoupon;
    this.txtCouponAmount = txtCouponAmount;
    this.txtCurrentOutstanding = txtCurrentOutstanding;
    this.txtOutstanding = txtOutstanding;
    this.txtPackage = txtPackage;
    this.txtPay = txtPay;
    this.txtPayAmount = txtPayAmount;
    this.txtPlant = txtPlant;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalColLabel = txtTotalColLabel;
    this.txtTotalCollection = txtTotalCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams from a container;
   * the three-argument form with a parent supplies them.
   */
  @NonNull
  public static ActivityAddTransactionGetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When it is false, a non-null parent is still used to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityAddTransactionGetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view given to bind is the layout's own root and not
    // the parent, which inflate returns when it attaches. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_transaction_get_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, not only on one produced by inflate.
   */
  @NonNull
  public static ActivityAddTransactionGetDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this block with id still holding the ID just tried. Only a
    // full pass reaches the return inside the block, so falling out of it always means a view was
    // missing.
    missingId: {
      // The root is cast, not searched for; if the root is not a RelativeLayout, this throws
      // ClassCastException before any lookup runs.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById checks the root and its descendants and returns the first match. The
      // assignment casts the result to AppBarLayout, so a view with this ID but a different class
      // throws ClassCastException instead of counting as missing.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = rootView.findViewById(id);
      if (btnReview == null) {
        break missingId;
      }

      // Checks run in this fixed order, which decides which ID is reported. If both cv3 and
      // txtPlant are absent, cv3 fails first and txtPlant is never looked up.
      id = R.id.cv1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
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

      id = R.id.cv5;
      CardView cv5 = rootView.findViewById(id);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.imgAddCharges;
      ImageView imgAddCharges = rootView.findViewById(id);
      if (imgAddCharges == null) {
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

      id = R.id.tilCoupon;
      TextInputLayout tilCoupon = rootView.findViewById(id);
      if (tilCoupon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID is toolbar_title while the field is toolbarTitle; the error message shows
      // the resource name, not the field name.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtActiveCouponMsg;
      TextView txtActiveCouponMsg = rootView.findViewById(id);
      if (txtActiveCouponMsg == null) {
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

      // Reached only when all lookups succeeded. The root is passed twice, once as rootView and
      // once as activityDashboard.
      return new ActivityAddTransactionGetDetailsBinding((RelativeLayout) rootView,
          activityDashboard, appbar, btnApply, btnReview, cv1, cv3, cv4, cv5, imgAddCharges,
          llCouponAmounts, rlCharges, rlOutstanding, rvCharges, rvOutstanding, tilCoupon, toolbar,
          toolbarTitle, txtActiveCouponMsg, txtCharges, txtConsumerId, txtConsumerName, txtCoupon,
          txtCouponAmount, txtCurrentOutstanding, txtOutstanding, txtPackage, txtPay, txtPayAmount,
          txtPlant, txtTotal, txtTotalAmount, txtTotalColLabel, txtTotalCollection);
    }
    // getResourceName turns the last ID tried into its full package:type/entry name, so the
    // message points at the exact layout ID, for example one ending in id/txtTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
