/*
 * Holds direct references to the views of the recharge receipt layout, so callers can fill in the
 * receipt without repeated lookups. Either inflate overload loads the layout and passes its root
 * to bind. bind finds all twenty-one child views by id in a fixed order and hands them to the
 * private constructor. If any one is absent, the whole bind fails with an exception naming the
 * first missing id, so an instance exists only when every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class ActivityHclfRechargeReceiptBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts it to RelativeLayout, so a layout whose root is
   * another type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView imgLoginLogo;

  @NonNull
  public final LinearLayout llAgentDetails;

  @NonNull
  public final LinearLayout llOutstanding;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAgentContactNo;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtCollAmount;

  @NonNull
  public final TextView txtCongrats;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtMonthlyBill;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtReceiptNo;

  @NonNull
  public final TextView txtSamitiName;

  @NonNull
  public final View view5;

  /**
   * Held as plain View, like view5, so only its presence is checked and widget-specific calls need
   * a cast.
   */
  @NonNull
  public final View viewNew;

  /**
   * Private, so bind is the only route to an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityHclfRechargeReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrint, @NonNull ImageView imgLoginLogo,
      @NonNull LinearLayout llAgentDetails, @NonNull LinearLayout llOutstanding,
      @NonNull LinearLayout llTotalAmount, @NonNull RelativeLayout rlLogo,
      @NonNull TextView txtAddress, @NonNull TextView txtAgentContactNo,
      @NonNull TextView txtAgentName, @NonNull TextView txtCollAmount,
      @NonNull TextView txtCongrats, @NonNull TextView txtConsumerId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtMonthlyBill,
      @NonNull TextView txtOutstanding, @NonNull TextView txtReceiptNo,
      @NonNull TextView txtSamitiName, @NonNull View view5, @NonNull View viewNew) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.imgLoginLogo = imgLoginLogo;
    this.llAgentDetails = llAgentDetails;
    this.llOutstanding = llOutstanding;
    this.llTotalAmount = llTotalAmount;
    this.rlLogo = rlLogo;
    this.txtAddress = txtAddress;
    this.txtAgentContactNo = txtAgentContactNo;
    this.txtAgentName = txtAgentName;
    this.txtCollAmount = txtCollAmount;
    this.txtCongrats = txtCongrats;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtMeterNumber = txtMeterNumber;
    this.txtMonthlyBill = txtMonthlyBill;
    this.txtOutstanding = txtOutstanding;
    this.txtReceiptNo = txtReceiptNo;
    this.txtSamitiName = txtSamitiName;
    this.view5 = view5;
    this.viewNew = viewNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, the same object bind was given, so it and the fields belong
    // to one view tree.
    return rootView;
  }

  @NonNull
  public static ActivityHclfRechargeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container to build layout parameters from and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfRechargeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters suited to that
    // parent while leaving attachment to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_hclf_recharge_receipt, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHclfRechargeReceiptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnPrint;
      // findViewById is generic, so if the view with this id is not a Button, the assignment
      // throws ClassCastException rather than counting as missing. Lookups after a failed one are
      // never tried, so only the first absent view is reported.
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.imgLoginLogo;
      ImageView imgLoginLogo = rootView.findViewById(id);
      if (imgLoginLogo == null) {
        break missingId;
      }

      id = R.id.llAgentDetails;
      LinearLayout llAgentDetails = rootView.findViewById(id);
      if (llAgentDetails == null) {
        break missingId;
      }

      id = R.id.llOutstanding;
      LinearLayout llOutstanding = rootView.findViewById(id);
      if (llOutstanding == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayout llTotalAmount = rootView.findViewById(id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAgentContactNo;
      TextView txtAgentContactNo = rootView.findViewById(id);
      if (txtAgentContactNo == null) {
        break missingId;
      }

      id = R.id.txtAgentName;
      TextView txtAgentName = rootView.findViewById(id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txtCollAmount;
      TextView txtCollAmount = rootView.findViewById(id);
      if (txtCollAmount == null) {
        break missingId;
      }

      id = R.id.txtCongrats;
      TextView txtCongrats = rootView.findViewById(id);
      if (txtCongrats == null) {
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

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtMonthlyBill;
      TextView txtMonthlyBill = rootView.findViewById(id);
      if (txtMonthlyBill == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtReceiptNo;
      TextView txtReceiptNo = rootView.findViewById(id);
      if (txtReceiptNo == null) {
        break missingId;
      }

      id = R.id.txtSamitiName;
      TextView txtSamitiName = rootView.findViewById(id);
      if (txtSamitiName == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Looked up under the resource id view_new, though the field is named viewNew.
      id = R.id.view_new;
      View viewNew = rootView.findViewById(id);
      if (viewNew == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityHclfRechargeReceiptBinding((RelativeLayout) rootView, btnPrint,
          imgLoginLogo, llAgentDetails, llOutstanding, llTotalAmount, rlLogo, txtAddress,
          txtAgentContactNo, txtAgentName, txtCollAmount, txtCongrats, txtConsumerId,
          txtConsumerName, txtDate, txtMeterNumber, txtMonthlyBill, txtOutstanding, txtReceiptNo,
          txtSamitiName, view5, viewNew);
    }
    // getResourceName turns the numeric id into a readable name. For example, a layout lacking
    // txtDate leaves id at R.id.txtDate, and the message ends with a name ending in id/txtDate
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result true. A caller must catch
    // this to recover from a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
