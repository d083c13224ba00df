/*
 * Holds direct references to the views of the activity_hclf_trans_receipt_duplicate layout, so
 * callers reach them without their own lookups. Both inflate methods build the view tree and hand
 * it to bind. bind looks up 23 views by id under the root and throws on the first one it cannot
 * find. Only when every lookup succeeds does bind call the private constructor, so each public
 * field of a returned instance is non-null. getRoot hands back the same RelativeLayout root that
 * bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

/**
 * The class is final and its constructor private, so bind, called directly or through inflate, is
 * the only way to get an instance; implementing ViewBinding lets code that knows only that
 * interface still call getRoot.
 */
public final class ActivityHclfTransReceiptDuplicateBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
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
  public final RecyclerView rvCharges;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAgentContactNo;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtCharges;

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

  @NonNull
  public final View viewNew;

  private ActivityHclfTransReceiptDuplicateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrint, @NonNull ImageView imgLoginLogo,
      @NonNull LinearLayout llAgentDetails, @NonNull LinearLayout llOutstanding,
      @NonNull LinearLayout llTotalAmount, @NonNull RelativeLayout rlLogo,
      @NonNull RecyclerView rvCharges, @NonNull TextView txtAddress,
      @NonNull TextView txtAgentContactNo, @NonNull TextView txtAgentName,
      @NonNull TextView txtCharges, @NonNull TextView txtCollAmount, @NonNull TextView txtCongrats,
      @NonNull TextView txtConsumerId, @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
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
    this.rvCharges = rvCharges;
    this.txtAddress = txtAddress;
    this.txtAgentContactNo = txtAgentContactNo;
    this.txtAgentName = txtAgentName;
    this.txtCharges = txtCharges;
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

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater cannot build layout
   * parameters for the root, so its layout_ attributes are dropped until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityHclfTransReceiptDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfTransReceiptDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so the parent only supplies layout
    // parameters and the inflater returns the inflated root itself rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_hclf_trans_receipt_duplicate, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout, for example one already inflated by other
   * means; findViewById searches the root and all its descendants, so the views may sit at any
   * depth.
   */
  @NonNull
  public static ActivityHclfTransReceiptDuplicateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // set to the lookup that failed; finishing all lookups returns from inside the block instead.
    missingId: {
      // Lookups run in this fixed order, so if both txtDate and txtReceiptNo were absent, only
      // txtDate, checked earlier, would be reported.
      id = R.id.btnPrint;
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

      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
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

      id = R.id.txtCharges;
      TextView txtCharges = rootView.findViewById(id);
      if (txtCharges == null) {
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

      // The layout id is view_new while the field and local are viewNew; every other id here
      // matches its field name.
      id = R.id.view_new;
      View viewNew = rootView.findViewById(id);
      if (viewNew == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all 23 children were found.
      return new ActivityHclfTransReceiptDuplicateBinding((RelativeLayout) rootView, btnPrint,
          imgLoginLogo, llAgentDetails, llOutstanding, llTotalAmount, rlLogo, rvCharges, txtAddress,
          txtAgentContactNo, txtAgentName, txtCharges, txtCollAmount, txtCongrats, txtConsumerId,
          txtConsumerName, txtDate, txtMeterNumber, txtMonthlyBill, txtOutstanding, txtReceiptNo,
          txtSamitiName, view5, viewNew);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing txtDate gives a message ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
