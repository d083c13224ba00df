/*
 * Wraps a row_coupon_customer card layout and exposes its coupon button, three images, two
 * LinearLayouts, four RelativeLayouts and a long set of TextViews as final typed fields. The
 * inflate overloads inflate the layout, attach it only when asked, and delegate to bind. bind
 * looks up every child by id in field order, except cvMain, which is the root itself. It throws
 * NullPointerException naming the first id it cannot find, so a half-filled binding is never
 * returned. All fields are set once in the private constructor and never change.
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

import com.google.android.material.button.MaterialButton;

import tara.com.taraurja.R;

public final class RowCouponCustomerBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the same object as cvMain, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCoupon;

  /**
   * Not looked up by id: bind assigns the root cast to CardView. A CardView nested inside the row
   * with its own id would therefore not be what this field holds.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Distinct from img1 and img2. Each of the three images has its own id and its own lookup.
   */
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout llActivityBy;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlGenerated;

  /**
   * Found by the id rlParent. This layout uses that spelling, while the contact row uses
   * rl_parent.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlRedeem;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCouponAmount;

  @NonNull
  public final TextView txtCouponHeader;

  @NonNull
  public final TextView txtCouponNo;

  @NonNull
  public final TextView txtCurrentOutstanding;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtGeneratedBy;

  @NonNull
  public final TextView txtGeneratedByLabel;

  @NonNull
  public final TextView txtGeneratedDate;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPreviousOutstanding;

  @NonNull
  public final TextView txtRedeemedBy;

  @NonNull
  public final TextView txtRedeemedByDate;

  @NonNull
  public final TextView txtRedeemedByHeader;

  @NonNull
  public final TextView txtSMSCount;

  @NonNull
  public final TextView txtSMSCountLabel;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusLabel;

  /**
   * Takes the root and every child in the same order that bind resolves them. The first two
   * CardView parameters receive the same object from bind.
   */
  private RowCouponCustomerBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCoupon,
      @NonNull CardView cvMain, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgProfile, @NonNull LinearLayout llActivityBy,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlGenerated, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlRedeem, @NonNull TextView txt1, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCouponAmount,
      @NonNull TextView txtCouponHeader, @NonNull TextView txtCouponNo,
      @NonNull TextView txtCurrentOutstanding, @NonNull TextView txtExpireDate,
      @NonNull TextView txtGeneratedBy, @NonNull TextView txtGeneratedByLabel,
      @NonNull TextView txtGeneratedDate, @NonNull TextView txtMobileNo,
      @NonNull TextView txtPackage, @NonNull TextView txtPreviousOutstanding,
      @NonNull TextView txtRedeemedBy, @NonNull TextView txtRedeemedByDate,
      @NonNull TextView txtRedeemedByHeader, @NonNull TextView txtSMSCount,
      @NonNull TextView txtSMSCountLabel, @NonNull TextView txtStatus,
      @NonNull TextView txtStatusLabel) {
    this.rootView = rootView;
    this.btnCoupon = btnCoupon;
    this.cvMain = cvMain;
    this.img1 = img1;
    this.img2 = img2;
    this.imgProfile = imgProfile;
    this.llActivityBy = llActivityBy;
    this.llData = llData;
    this.rlCoupon = rlCoupon;
    this.rlGenerated = rlGenerated;
    this.rlParent = rlParent;
    this.rlRedeem = rlRedeem;
    this.txt1 = txt1;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCouponAmount = txtCouponAmount;
    this.txtCouponHeader = txtCouponHeader;
    this.txtCouponNo = txtCouponNo;
    this.txtCurrentOutstanding = txtCurrentOutstanding;
    this.txtExpireDate = txtExpireDate;
    this.txtGeneratedBy = txtGeneratedBy;
    this.txtGeneratedByLabel = txtGeneratedByLabel;
    this.txtGeneratedDate = txtGeneratedDate;
    this.txtMobileNo = txtMobileNo;
    this.txtPackage = txtPackage;
    this.txtPreviousOutstanding = txtPreviousOutstanding;
    this.txtRedeemedBy = txtRedeemedBy;
    this.txtRedeemedByDate = txtRedeemedByDate;
    this.txtRedeemedByHeader = txtRedeemedByHeader;
    this.txtSMSCount = txtSMSCount;
    this.txtSMSCountLabel = txtSMSCountLabel;
    this.txtStatus = txtStatus;
    this.txtStatusLabel = txtStatusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent. The returned root therefore has no
   * layout parameters from a parent until it is added to one.
   */
  @NonNull
  public static RowCouponCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes layout parameters. When
   * attachToParent is true, addView attaches the root, which throws NullPointerException if parent
   * is null. bind then runs on the detached or attached root alike.
   */
  @NonNull
  public static RowCouponCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_coupon_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // One labelled block covers all lookups. Any break jumps straight to the throw below, skipping
    // the constructor, so the caller either gets a fully populated binding or an exception.
    missingId: {
      // btnCoupon is checked before the root cast. A layout missing this button reports its id
      // even if the root is also the wrong type.
      id = R.id.btnCoupon;
      MaterialButton btnCoupon = (MaterialButton) rootView.findViewById(id);
      if (btnCoupon == null) {
        break missingId;
      }

      // The cast happens here, after btnCoupon. A root that is not a CardView throws
      // ClassCastException before img1 or any later child is checked. If findViewById returns a
      // view of another class for an id, its own cast throws ClassCastException in the same way.
      CardView cvMain = (CardView) rootView;

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = (ImageView) rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llActivityBy;
      LinearLayout llActivityBy = (LinearLayout) rootView.findViewById(id);
      if (llActivityBy == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = (RelativeLayout) rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlGenerated;
      RelativeLayout rlGenerated = (RelativeLayout) rootView.findViewById(id);
      if (rlGenerated == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlRedeem;
      RelativeLayout rlRedeem = (RelativeLayout) rootView.findViewById(id);
      if (rlRedeem == null) {
        break missingId;
      }

      // From here on, the TextViews are looked up in the same order as the fields, which also
      // decides which id is reported when several are absent.
      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = (TextView) rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = (TextView) rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCouponAmount;
      TextView txtCouponAmount = (TextView) rootView.findViewById(id);
      if (txtCouponAmount == null) {
        break missingId;
      }

      id = R.id.txtCouponHeader;
      TextView txtCouponHeader = (TextView) rootView.findViewById(id);
      if (txtCouponHeader == null) {
        break missingId;
      }

      id = R.id.txtCouponNo;
      TextView txtCouponNo = (TextView) rootView.findViewById(id);
      if (txtCouponNo == null) {
        break missingId;
      }

      id = R.id.txtCurrentOutstanding;
      TextView txtCurrentOutstanding = (TextView) rootView.findViewById(id);
      if (txtCurrentOutstanding == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      TextView txtExpireDate = (TextView) rootView.findViewById(id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtGeneratedBy;
      TextView txtGeneratedBy = (TextView) rootView.findViewById(id);
      if (txtGeneratedBy == null) {
        break missingId;
      }

      id = R.id.txtGeneratedByLabel;
      TextView txtGeneratedByLabel = (TextView) rootView.findViewById(id);
      if (txtGeneratedByLabel == null) {
        break missingId;
      }

      id = R.id.txtGeneratedDate;
      TextView txtGeneratedDate = (TextView) rootView.findViewById(id);
      if (txtGeneratedDate == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = (TextView) rootView.findViewById(id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = (TextView) rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtPreviousOutstanding;
      TextView txtPreviousOutstanding = (TextView) rootView.findViewById(id);
      if (txtPreviousOutstanding == null) {
        break missingId;
      }

      id = R.id.txtRedeemedBy;
      TextView txtRedeemedBy = (TextView) rootView.findViewById(id);
      if (txtRedeemedBy == null) {
        break missingId;
      }

      id = R.id.txtRedeemedByDate;
      TextView txtRedeemedByDate = (TextView) rootView.findViewById(id);
      if (txtRedeemedByDate == null) {
        break missingId;
      }

      id = R.id.txtRedeemedByHeader;
      TextView txtRedeemedByHeader = (TextView) rootView.findViewById(id);
      if (txtRedeemedByHeader == null) {
        break missingId;
      }

      id = R.id.txtSMSCount;
      TextView txtSMSCount = (TextView) rootView.findViewById(id);
      if (txtSMSCount == null) {
        break missingId;
      }

      id = R.id.txtSMSCountLabel;
      TextView txtSMSCountLabel = (TextView) rootView.findViewById(id);
      if (txtSMSCountLabel == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every field except cvMain has come from
      // findViewById and is non-null.
      id = R.id.txtStatusLabel;
      TextView txtStatusLabel = (TextView) rootView.findViewById(id);
      if (txtStatusLabel == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as cvMain.
      return new RowCouponCustomerBinding((CardView) rootView, btnCoupon, cvMain, img1, img2,
          imgProfile, llActivityBy, llData, rlCoupon, rlGenerated, rlParent, rlRedeem, txt1,
          txtConnectionId, txtConsumerName, txtCouponAmount, txtCouponHeader, txtCouponNo,
          txtCurrentOutstanding, txtExpireDate, txtGeneratedBy, txtGeneratedByLabel,
          txtGeneratedDate, txtMobileNo, txtPackage, txtPreviousOutstanding, txtRedeemedBy,
          txtRedeemedByDate, txtRedeemedByHeader, txtSMSCount, txtSMSCountLabel, txtStatus,
          txtStatusLabel);
    }
    // Example: if txtCouponNo and txtStatus are both absent, the block breaks at txtCouponNo with
    // id still holding R.id.txtCouponNo. txtStatus is never searched, and the message names only
    // txtCouponNo, as a resource name of the form package:id/txtCouponNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
