/*
 * Binds the receipt screen's layout to typed view references. A caller inflates or supplies the
 * layout root, bind looks up each required child by ID and casts it to its widget type, and the
 * private constructor stores the results in public final fields. Both inflate overloads end in
 * bind, so every instance comes from the same lookup path. Lookups run in a fixed order, and the
 * first absent ID stops with a NullPointerException naming that ID, so an instance exists only
 * when every child was found. The object holds no other state, and its fields never change after
 * construction.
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
 * Holds one reference per required view of the receipt layout, plus the root. Instances come only
 * from bind, because the constructor is private; the factory methods are the only way to obtain
 * one.
 */
public final class ActivityAddTransactionReceiptBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot. bind casts it to RelativeLayout,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor and is never null, because bind refuses
   * to construct the object if any lookup returned null.
   */
  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView imgAddCharges;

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
  public final LinearLayout llCouponAmounts;

  @NonNull
  public final LinearLayout llCustomerDetails;

  @NonNull
  public final LinearLayout llHelpLine;

  @NonNull
  public final LinearLayout llOutstanding;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlQrCode;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are not set by
   * this class and must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvCharges;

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
  public final TextView txtCouponAmount;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEEDAmount;

  @NonNull
  public final TextView txtFathersName;

  @NonNull
  public final TextView txtHelplineNumber;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtOfficeCopy;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPlantName;

  @NonNull
  public final TextView txtReceiptNo;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTaraUrja;

  @NonNull
  public final TextView txtThankyouMessage;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * The plain View fields are stored without any cast, so any widget type in the layout with these
   * IDs is accepted.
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

  /**
   * Bound from the resource ID view_new; the field uses the camel-case form of that ID.
   */
  @NonNull
  public final View viewNew;

  /**
   * Receives views already found and type-checked by bind, in the same order bind looks them up.
   * It stores them without further checks.
   */
  private ActivityAddTransactionReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrint, @NonNull ImageView imgAddCharges, @NonNull ImageView imgLoginLogo,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout llAgentDetails,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llConnectionId,
      @NonNull LinearLayout llCouponAmounts, @NonNull LinearLayout llCustomerDetails,
      @NonNull LinearLayout llHelpLine, @NonNull LinearLayout llOutstanding,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llTotalAmount,
      @NonNull RelativeLayout rlCharges, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlQrCode, @NonNull RecyclerView rvCharges,
      @NonNull TextView txtActAmount, @NonNull TextView txtAgentContactNo,
      @NonNull TextView txtAgentName, @NonNull TextView txtCharges, @NonNull TextView txtCongrats,
      @NonNull TextView txtConnId, @NonNull TextView txtCouponAmount,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDate, @NonNull TextView txtEEDAmount,
      @NonNull TextView txtFathersName, @NonNull TextView txtHelplineNumber,
      @NonNull TextView txtMobile, @NonNull TextView txtOfficeCopy, @NonNull TextView txtOutstanding,
      @NonNull TextView txtPackage, @NonNull TextView txtPayAmount, @NonNull TextView txtPlantName,
      @NonNull TextView txtReceiptNo, @NonNull TextView txtState, @NonNull TextView txtTaraUrja,
      @NonNull TextView txtThankyouMessage, @NonNull TextView txtTotalAmount, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View viewNew) {
    // Straight field assignment only; the binding keeps references to the views the caller's tree
    // owns and creates no new views.
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.imgAddCharges = imgAddCharges;
    this.imgLoginLogo = imgLoginLogo;
    this.imgQrCode = imgQrCode;
    this.llAgentDetails = llAgentDetails;
    this.llAmount = llAmount;
    this.llConnectionId = llConnectionId;
    this.llCouponAmounts = llCouponAmounts;
    this.llCustomerDetails = llCustomerDetails;
    this.llHelpLine = llHelpLine;
    this.llOutstanding = llOutstanding;
    this.llPackage = llPackage;
    this.llTotalAmount = llTotalAmount;
    this.rlCharges = rlCharges;
    this.rlLogo = rlLogo;
    this.rlQrCode = rlQrCode;
    this.rvCharges = rvCharges;
    this.txtActAmount = txtActAmount;
    this.txtAgentContactNo = txtAgentContactNo;
    this.txtAgentName = txtAgentName;
    this.txtCharges = txtCharges;
    this.txtCongrats = txtCongrats;
    this.txtConnId = txtConnId;
    this.txtCouponAmount = txtCouponAmount;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtEEDAmount = txtEEDAmount;
    this.txtFathersName = txtFathersName;
    this.txtHelplineNumber = txtHelplineNumber;
    this.txtMobile = txtMobile;
    this.txtOfficeCopy = txtOfficeCopy;
    this.txtOutstanding = txtOutstanding;
    this.txtPackage = txtPackage;
    this.txtPayAmount = txtPayAmount;
    this.txtPlantName = txtPlantName;
    this.txtReceiptNo = txtReceiptNo;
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
    this.viewNew = viewNew;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view to pass to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * Suited to activity content where the window supplies them.
   */
  @NonNull
  public static ActivityAddTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * a NullPointerException. When it is false, parent may be null and is used only for layout
   * params.
   */
  @NonNull
  public static ActivityAddTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent. bind
    // needs that root to cast it and search it. The parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_add_transaction_receipt, parent, false);
    // Attaching happens by hand after inflation, so the returned binding always wraps the layout
    // root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so a layout lacking a required ID fails here, at
    // inflation time, not later on first use.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every required ID, including one
   * inflated elsewhere. Each findViewById searches rootView and its descendants. A view found
   * under an ID but of another type throws ClassCastException at its cast.
   */
  @NonNull
  public static ActivityAddTransactionReceiptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Labeled block: each break jumps past the constructor call to the lookup of the missing ID's
    // name. Example: if imgQrCode is absent, btnPrint, imgAddCharges and imgLoginLogo resolve, id
    // becomes R.id.imgQrCode, and the break leaves it there. No later ID is searched.
    missingId: {
      id = R.id.btnPrint;
      // The cast runs before the null check, and casting null succeeds in Java, so a missing view
      // reaches the check rather than failing at the cast.
      Button btnPrint = (Button) rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.imgAddCharges;
      ImageView imgAddCharges = (ImageView) rootView.findViewById(id);
      if (imgAddCharges == null) {
        break missingId;
      }

      id = R.id.imgLoginLogo;
      ImageView imgLoginLogo = (ImageView) rootView.findViewById(id);
      if (imgLoginLogo == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = (ImageView) rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.llAgentDetails;
      LinearLayout llAgentDetails = (LinearLayout) rootView.findViewById(id);
      if (llAgentDetails == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = (LinearLayout) rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llConnectionId;
      LinearLayout llConnectionId = (LinearLayout) rootView.findViewById(id);
      if (llConnectionId == null) {
        break missingId;
      }

      id = R.id.llCouponAmounts;
      LinearLayout llCouponAmounts = (LinearLayout) rootView.findViewById(id);
      if (llCouponAmounts == null) {
        break missingId;
      }

      id = R.id.llCustomerDetails;
      LinearLayout llCustomerDetails = (LinearLayout) rootView.findViewById(id);
      if (llCustomerDetails == null) {
        break missingId;
      }

      id = R.id.llHelpLine;
      LinearLayout llHelpLine = (LinearLayout) rootView.findViewById(id);
      if (llHelpLine == null) {
        break missingId;
      }

      id = R.id.llOutstanding;
      LinearLayout llOutstanding = (LinearLayout) rootView.findViewById(id);
      if (llOutstanding == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayout llPackage = (LinearLayout) rootView.findViewById(id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayout llTotalAmount = (LinearLayout) rootView.findViewById(id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.rlCharges;
      RelativeLayout rlCharges = (RelativeLayout) rootView.findViewById(id);
      if (rlCharges == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = (RelativeLayout) rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rlQrCode;
      RelativeLayout rlQrCode = (RelativeLayout) rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      // Requires a RecyclerView under this ID; a plain ViewGroup with the same ID would fail the
      // cast.
      id = R.id.rvCharges;
      RecyclerView rvCharges = (RecyclerView) rootView.findViewById(id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.txtActAmount;
      TextView txtActAmount = (TextView) rootView.findViewById(id);
      if (txtActAmount == null) {
        break missingId;
      }

      id = R.id.txtAgentContactNo;
      TextView txtAgentContactNo = (TextView) rootView.findViewById(id);
      if (txtAgentContactNo == null) {
        break missingId;
      }

      id = R.id.txtAgentName;
      TextView txtAgentName = (TextView) rootView.findViewById(id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txtCharges;
      TextView txtCharges = (TextView) rootView.findViewById(id);
      if (txtCharges == null) {
        break missingId;
      }

      id = R.id.txtCongrats;
      TextView txtCongrats = (TextView) rootView.findViewById(id);
      if (txtCongrats == null) {
        break missingId;
      }

      id = R.id.txtConnId;
      TextView txtConnId = (TextView) rootView.findViewById(id);
      if (txtConnId == null) {
        break missingId;
      }

      id = R.id.txtCouponAmount;
      TextView txtCouponAmount = (TextView) rootView.findViewById(id);
      if (txtCouponAmount == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = (TextView) rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEEDAmount;
      TextView txtEEDAmount = (TextView) rootView.findViewById(id);
      if (txtEEDAmount == null) {
        break missingId;
      }

      id = R.id.txtFathersName;
      TextView txtFathersName = (TextView) rootView.findViewById(id);
      if (txtFathersName == null) {
        break missingId;
      }

      id = R.id.txtHelplineNumber;
      TextView txtHelplineNumber = (TextView) rootView.findViewById(id);
      if (txtHelplineNumber == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = (TextView) rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtOfficeCopy;
      TextView txtOfficeCopy = (TextView) rootView.findViewById(id);
      if (txtOfficeCopy == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = (TextView) rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = (TextView) rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      TextView txtPayAmount = (TextView) rootView.findViewById(id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txtPlantName;
      TextView txtPlantName = (TextView) rootView.findViewById(id);
      if (txtPlantName == null) {
        break missingId;
      }

      id = R.id.txtReceiptNo;
      TextView txtReceiptNo = (TextView) rootView.findViewById(id);
      if (txtReceiptNo == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = (TextView) rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTaraUrja;
      TextView txtTaraUrja = (TextView) rootView.findViewById(id);
      if (txtTaraUrja == null) {
        break missingId;
      }

      id = R.id.txtThankyouMessage;
      TextView txtThankyouMessage = (TextView) rootView.findViewById(id);
      if (txtThankyouMessage == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = (TextView) rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // From here on, results are kept as plain View, so only presence is checked and no cast can
      // fail.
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

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means every earlier null check passed.
      id = R.id.view_new;
      View viewNew = rootView.findViewById(id);
      if (viewNew == null) {
        break missingId;
      }

      // The root cast is the one unchecked type assumption left: a root that is not a
      // RelativeLayout throws ClassCastException here, after all child lookups succeeded.
      return new ActivityAddTransactionReceiptBinding((RelativeLayout) rootView, btnPrint,
          imgAddCharges, imgLoginLogo, imgQrCode, llAgentDetails, llAmount, llConnectionId,
          llCouponAmounts, llCustomerDetails, llHelpLine, llOutstanding, llPackage, llTotalAmount,
          rlCharges, rlLogo, rlQrCode, rvCharges, txtActAmount, txtAgentContactNo, txtAgentName,
          txtCharges, txtCongrats, txtConnId, txtCouponAmount, txtCustomerName, txtDate,
          txtEEDAmount, txtFathersName, txtHelplineNumber, txtMobile, txtOfficeCopy, txtOutstanding,
          txtPackage, txtPayAmount, txtPlantName, txtReceiptNo, txtState, txtTaraUrja,
          txtThankyouMessage, txtTotalAmount, view1, view2, view3, view4, view5, view6, view7,
          view8, viewNew);
    }
    // Only reached through a break, so id holds the first missing view's ID. getResourceName turns
    // it into the package-qualified name for the message. It would itself throw if the ID were not
    // in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a missing view fails the same way a null dereference
    // would. The message names only the first missing ID, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
