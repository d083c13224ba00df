/*
 * Holds typed references to the views of R.layout.activity_transaction_receipt_office_copy. Either
 * inflate overload builds that layout and passes its root to bind. bind casts the root to
 * RelativeLayout, then looks up each required child by id in a fixed order. It stops at the first
 * id it cannot find and throws an exception naming it, so a binding is only ever built with every
 * view present. The root object fills two fields: the private root returned by getRoot and the
 * public activityDashboard.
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

/**
 * Created only through bind, since the constructor is private; all references are final and stay
 * fixed for the life of the binding.
 */
public final class ActivityTransactionReceiptOfficeCopyBinding implements ViewBinding {
  /**
   * Same object as activityDashboard, because bind passes the root for both; it is kept private so
   * getRoot is the typed accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by lookup: bind fills it with the root itself, so changes made through this field
   * act on getRoot().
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
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final TextView txtActAmount;

  @NonNull
  public final TextView txtAgentContactNo;

  @NonNull
  public final TextView txtAgentName;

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
  public final TextView txtMobile;

  @NonNull
  public final TextView txtOfficeCopy;

  @NonNull
  public final TextView txtPlantName;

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
   * view1 to view7 are typed as plain View, so any widget class carrying these ids passes bind's
   * checks; callers must cast before using subclass methods.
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

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, such as the
   * TextViews and the seven Views, so a swapped pair would still compile and silently bind the
   * wrong view.
   */
  private ActivityTransactionReceiptOfficeCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull Button btnPrint,
      @NonNull ImageView imgLoginLogo, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout llAgentDetails, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llConnectionId, @NonNull LinearLayout llCustomerDetails,
      @NonNull LinearLayout llHelpLine, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlQrCode, @NonNull TextView txtActAmount,
      @NonNull TextView txtAgentContactNo, @NonNull TextView txtAgentName,
      @NonNull TextView txtCongrats, @NonNull TextView txtConnId,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDate,
      @NonNull TextView txtEnergyAmount, @NonNull TextView txtFathersName,
      @NonNull TextView txtHelplineNumber, @NonNull TextView txtMobile,
      @NonNull TextView txtOfficeCopy, @NonNull TextView txtPlantName,
      @NonNull TextView txtSecurityDeposit, @NonNull TextView txtState,
      @NonNull TextView txtTaraUrja, @NonNull TextView txtThankyouMessage,
      @NonNull TextView txtTotalAmount, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7) {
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
    this.rlLogo = rlLogo;
    this.rlQrCode = rlQrCode;
    this.txtActAmount = txtActAmount;
    this.txtAgentContactNo = txtAgentContactNo;
    this.txtAgentName = txtAgentName;
    this.txtCongrats = txtCongrats;
    this.txtConnId = txtConnId;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtEnergyAmount = txtEnergyAmount;
    this.txtFathersName = txtFathersName;
    this.txtHelplineNumber = txtHelplineNumber;
    this.txtMobile = txtMobile;
    this.txtOfficeCopy = txtOfficeCopy;
    this.txtPlantName = txtPlantName;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionReceiptOfficeCopyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams until something
    // attaches it; pass a parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionReceiptOfficeCopyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. That keeps bind's RelativeLayout cast and lookups working on the right
    // view.
    View root = inflater.inflate(R.layout.activity_transaction_receipt_office_copy, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView in a fixed order. On the first absent id it
   * leaves the labelled block and throws. No partial binding is ever returned.
   */
  @NonNull
  public static ActivityTransactionReceiptOfficeCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id always holds the id of the most recent lookup, so a break carries the failing id out of
    // the block to the message below.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // at once, even if all children are present.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Lookups start with btnPrint; the root's own id is not looked up, because the root is used
      // directly for activityDashboard.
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

      id = R.id.rlLogo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rlQrCode;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      // If several ids are missing, only the first one in this sequence is named; fixing it and
      // rebinding may then surface the next.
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

      id = R.id.txtPlantName;
      TextView txtPlantName = rootView.findViewById(id);
      if (txtPlantName == null) {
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

      // findViewById returns the generic type, so assigning to View accepts whatever widget
      // carries this id.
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

      // The root is passed twice, once cast again and once as rootView1, so getRoot() and
      // activityDashboard return the very same object.
      return new ActivityTransactionReceiptOfficeCopyBinding((RelativeLayout) rootView, rootView1,
          btnPrint, imgLoginLogo, imgQrCode, llAgentDetails, llAmount, llConnectionId,
          llCustomerDetails, llHelpLine, rlLogo, rlQrCode, txtActAmount, txtAgentContactNo,
          txtAgentName, txtCongrats, txtConnId, txtCustomerName, txtDate, txtEnergyAmount,
          txtFathersName, txtHelplineNumber, txtMobile, txtOfficeCopy, txtPlantName,
          txtSecurityDeposit, txtState, txtTaraUrja, txtThankyouMessage, txtTotalAmount, view1,
          view2, view3, view4, view5, view6, view7);
    }
    // getResourceName maps the numeric id back to its package:type/name text, for example one
    // ending in id/txtDate, which makes the failure point readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the layout child that was missing, so the exception points at the XML
    // rather than at a later null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
