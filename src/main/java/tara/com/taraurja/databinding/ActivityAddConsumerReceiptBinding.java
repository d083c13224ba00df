/*
 * Holds typed references to the views of the activity_add_consumer_receipt layout, so callers can
 * use them without their own findViewById calls. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root they
 * already have. bind looks up each referenced view in a fixed order inside a labeled block. It
 * either builds the binding through the private constructor or, at the first missing id, throws a
 * NullPointerException naming that id. Every field is checked non-null before construction, and
 * all fields are final, so a binding never changes after it is built.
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

public final class ActivityAddConsumerReceiptBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, returned by getRoot. It is private, while the child views
   * below are public final fields that callers read directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, not a child, because bind assigns it by casting the root
   * itself. Changing it through either reference affects the same layout.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView imgLoginLogo;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout llAgentDetails;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llConnectionId;

  @NonNull
  public final LinearLayout llCustomerDetails;

  @NonNull
  public final LinearLayout llHelpLine;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlPackages;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlSchemes;

  /**
   * Only the RecyclerView instance is held here; no adapter or layout manager is set in this
   * class, so the caller must set them before any rows appear. rvPackages and rvSchemes follow the
   * same rule.
   */
  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final RecyclerView rvSchemes;

  @NonNull
  public final TextView txtActAmount;

  @NonNull
  public final TextView txtAgentContactNo;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtCharges;

  @NonNull
  public final TextView txtCongrats;

  @NonNull
  public final TextView txtConnId;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEnergyAmount;

  @NonNull
  public final TextView txtFathersName;

  @NonNull
  public final TextView txtHelplineNumber;

  @NonNull
  public final TextView txtLineManagerNo;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtOfficeCopy;

  @NonNull
  public final TextView txtPackages;

  @NonNull
  public final TextView txtPlantName;

  @NonNull
  public final TextView txtReceiptNo;

  @NonNull
  public final TextView txtSchemes;

  @NonNull
  public final TextView txtSecurityDeposit;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTaraUrja;

  @NonNull
  public final TextView txtThankyouMessage;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * view1 through view8 are typed as plain View, so only base View methods are reachable without a
   * cast. bind still requires each of them to exist in the inflated layout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  private ActivityAddConsumerReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull Button btnPrint,
      @NonNull ImageView imgLoginLogo, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout llAgentDetails, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llConnectionId, @NonNull LinearLayout llCustomerDetails,
      @NonNull LinearLayout llHelpLine, @NonNull LinearLayout llTotalAmount,
      @NonNull RelativeLayout rlCharges, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlPackages, @NonNull RelativeLayout rlQrCode,
      @NonNull RelativeLayout rlSchemes, @NonNull RecyclerView rvCharges,
      @NonNull RecyclerView rvPackages, @NonNull RecyclerView rvSchemes,
      @NonNull TextView txtActAmount, @NonNull TextView txtAgentContactNo,
      @NonNull TextView txtAgentName, @NonNull TextView txtCharges, @NonNull TextView txtCongrats,
      @NonNull TextView txtConnId, @NonNull TextView txtCustomerName, @NonNull TextView txtDate,
      @NonNull TextView txtEnergyAmount, @NonNull TextView txtFathersName,
      @NonNull TextView txtHelplineNumber, @NonNull TextView txtLineManagerNo,
      @NonNull TextView txtMobile, @NonNull TextView txtOfficeCopy, @NonNull TextView txtPackages,
      @NonNull TextView txtPlantName, @NonNull TextView txtReceiptNo, @NonNull TextView txtSchemes,
      @NonNull TextView txtSecurityDeposit, @NonNull TextView txtState,
      @NonNull TextView txtTaraUrja, @NonNull TextView txtThankyouMessage,
      @NonNull TextView txtTotalAmount, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8) {
    // Assignment is a plain reference copy. The binding holds the live views, so it should not be
    // kept after the hosting screen discards its views.
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.btnPrint = btnPrint;
    this.imgLoginLogo = imgLoginLogo;
    this.imgQrCode = imgQrCode;
    this.llAgentDetails = llAgentDetails;
    this.llAmount = llAmount;
    this.llConnectionId = llConnectionId;
    this.llCustomerDetails = llCustomerDetails;
    this.llHelpLine = llHelpLine;
    this.llTotalAmount = llTotalAmount;
    this.rlCharges = rlCharges;
    this.rlLogo = rlLogo;
    this.rlPackages = rlPackages;
    this.rlQrCode = rlQrCode;
    this.rlSchemes = rlSchemes;
    this.rvCharges = rvCharges;
    this.rvPackages = rvPackages;
    this.rvSchemes = rvSchemes;
    this.txtActAmount = txtActAmount;
    this.txtAgentContactNo = txtAgentContactNo;
    this.txtAgentName = txtAgentName;
    this.txtCharges = txtCharges;
    this.txtCongrats = txtCongrats;
    this.txtConnId = txtConnId;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtEnergyAmount = txtEnergyAmount;
    this.txtFathersName = txtFathersName;
    this.txtHelplineNumber = txtHelplineNumber;
    this.txtLineManagerNo = txtLineManagerNo;
    this.txtMobile = txtMobile;
    this.txtOfficeCopy = txtOfficeCopy;
    this.txtPackages = txtPackages;
    this.txtPlantName = txtPlantName;
    this.txtReceiptNo = txtReceiptNo;
    this.txtSchemes = txtSchemes;
    this.txtSecurityDeposit = txtSecurityDeposit;
    this.txtState = txtState;
    this.txtTaraUrja = txtTaraUrja;
    this.txtThankyouMessage = txtThankyouMessage;
    this.txtTotalAmount = txtTotalAmount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the root as RelativeLayout rather than View, so callers can use RelativeLayout methods
   * directly, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the root as its whole content: there is no parent to
   * inherit layout parameters from, and nothing is attached.
   */
  @NonNull
  public static ActivityAddConsumerReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates to bind, so a layout missing any referenced id fails here with the same
   * NullPointerException. When attachToParent is true, parent must be non-null, because
   * parent.addView is called on it.
   */
  @NonNull
  public static ActivityAddConsumerReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as the attach flag to the inflater. Passing parent still lets
    // LayoutInflater build layout parameters suited to that parent, while attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_consumer_receipt, parent, false);
    // Attaching manually after inflating keeps root as the returned view. LayoutInflater would
    // otherwise return the parent when it attaches the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the view stays added to parent even though
    // no binding is returned.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast below throws ClassCastException before any id
   * is checked. findViewById searches the whole subtree, so nested views are found at any depth.
   */
  @NonNull
  public static ActivityAddConsumerReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return, so control reaches the exception code with id
    // still holding the failed lookup's id.
    missingId: {
      // The root itself needs no lookup, which is why activityDashboard has no null check. It can
      // only fail through the cast if the root has another type.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Lookups run in the same order as the constructor's parameters. If, for example, llAmount
      // were absent, the lookups for btnPrint through llAgentDetails would succeed, id would be
      // set to R.id.llAmount, and the break would skip every later lookup. The exception then
      // names llAmount only, and fixing it may reveal the next missing view.
      id = R.id.btnPrint;
      // findViewById is generic, so a view that exists under this id but has a different class
      // throws ClassCastException here rather than returning null.
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.imgLoginLogo;
      ImageView imgLoginLogo = rootView.findViewById(id);
      if (imgLoginLogo == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.llAgentDetails;
      LinearLayout llAgentDetails = rootView.findViewById(id);
      if (llAgentDetails == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llConnectionId;
      LinearLayout llConnectionId = rootView.findViewById(id);
      if (llConnectionId == null) {
        break missingId;
      }

      id = R.id.llCustomerDetails;
      LinearLayout llCustomerDetails = rootView.findViewById(id);
      if (llCustomerDetails == null) {
        break missingId;
      }

      id = R.id.llHelpLine;
      LinearLayout llHelpLine = rootView.findViewById(id);
      if (llHelpLine == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayout llTotalAmount = rootView.findViewById(id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.rlCharges;
      RelativeLayout rlCharges = rootView.findViewById(id);
      if (rlCharges == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rlPackages;
      RelativeLayout rlPackages = rootView.findViewById(id);
      if (rlPackages == null) {
        break missingId;
      }

      id = R.id.rlQrCode;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.rlSchemes;
      RelativeLayout rlSchemes = rootView.findViewById(id);
      if (rlSchemes == null) {
        break missingId;
      }

      // A view found under this id must be an androidx RecyclerView, or the assignment's implicit
      // cast fails. rvPackages and rvSchemes below are checked the same way.
      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = rootView.findViewById(id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.rvSchemes;
      RecyclerView rvSchemes = rootView.findViewById(id);
      if (rvSchemes == null) {
        break missingId;
      }

      id = R.id.txtActAmount;
      TextView txtActAmount = rootView.findViewById(id);
      if (txtActAmount == null) {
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

      id = R.id.txtCongrats;
      TextView txtCongrats = rootView.findViewById(id);
      if (txtCongrats == null) {
        break missingId;
      }

      id = R.id.txtConnId;
      TextView txtConnId = rootView.findViewById(id);
      if (txtConnId == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEnergyAmount;
      TextView txtEnergyAmount = rootView.findViewById(id);
      if (txtEnergyAmount == null) {
        break missingId;
      }

      id = R.id.txtFathersName;
      TextView txtFathersName = rootView.findViewById(id);
      if (txtFathersName == null) {
        break missingId;
      }

      id = R.id.txtHelplineNumber;
      TextView txtHelplineNumber = rootView.findViewById(id);
      if (txtHelplineNumber == null) {
        break missingId;
      }

      id = R.id.txtLineManagerNo;
      TextView txtLineManagerNo = rootView.findViewById(id);
      if (txtLineManagerNo == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtOfficeCopy;
      TextView txtOfficeCopy = rootView.findViewById(id);
      if (txtOfficeCopy == null) {
        break missingId;
      }

      id = R.id.txtPackages;
      TextView txtPackages = rootView.findViewById(id);
      if (txtPackages == null) {
        break missingId;
      }

      id = R.id.txtPlantName;
      TextView txtPlantName = rootView.findViewById(id);
      if (txtPlantName == null) {
        break missingId;
      }

      id = R.id.txtReceiptNo;
      TextView txtReceiptNo = rootView.findViewById(id);
      if (txtReceiptNo == null) {
        break missingId;
      }

      id = R.id.txtSchemes;
      TextView txtSchemes = rootView.findViewById(id);
      if (txtSchemes == null) {
        break missingId;
      }

      id = R.id.txtSecurityDeposit;
      TextView txtSecurityDeposit = rootView.findViewById(id);
      if (txtSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTaraUrja;
      TextView txtTaraUrja = rootView.findViewById(id);
      if (txtTaraUrja == null) {
        break missingId;
      }

      id = R.id.txtThankyouMessage;
      TextView txtThankyouMessage = rootView.findViewById(id);
      if (txtThankyouMessage == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // A view found under this id can be of any View subclass, because the target type is plain
      // View. Only its absence fails, which ends the chain before the binding is built.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every referenced view exists, so the
      // return below always builds a complete binding.
      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the rootView and
      // activityDashboard fields end up pointing to the same RelativeLayout.
      return new ActivityAddConsumerReceiptBinding((RelativeLayout) rootView, activityDashboard,
          btnPrint, imgLoginLogo, imgQrCode, llAgentDetails, llAmount, llConnectionId,
          llCustomerDetails, llHelpLine, llTotalAmount, rlCharges, rlLogo, rlPackages, rlQrCode,
          rlSchemes, rvCharges, rvPackages, rvSchemes, txtActAmount, txtAgentContactNo,
          txtAgentName, txtCharges, txtCongrats, txtConnId, txtCustomerName, txtDate,
          txtEnergyAmount, txtFathersName, txtHelplineNumber, txtLineManagerNo, txtMobile,
          txtOfficeCopy, txtPackages, txtPlantName, txtReceiptNo, txtSchemes, txtSecurityDeposit,
          txtState, txtTaraUrja, txtThankyouMessage, txtTotalAmount, view1, view2, view3, view4,
          view5, view6, view7, view8);
    }
    // Reached only through a break, so id is always the id that just failed. getResourceName gives
    // the full resource name, in package:type/entry form, which makes the message searchable in
    // the layout XML. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // half-built binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
