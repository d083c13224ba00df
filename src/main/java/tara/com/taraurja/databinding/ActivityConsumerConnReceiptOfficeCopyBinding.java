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
 * A view binding for the activity_consumer_conn_receipt_office_copy.xml layout.
 */
public final class ActivityConsumerConnReceiptOfficeCopyBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  private final RelativeLayout rootView;

  /**
   * The RelativeLayout inside of this layout file.
   */
  public final RelativeLayout activityDashboard;

  /**
   * The Button inside of this layout file.
   */
  public final Button btnPrint;

  /**
   * The ImageView inside of this layout file.
   */
  public final ImageView imgAddCharges;

  /**
   * The ImageView inside of this layout file.
   */
  public final ImageView imgLoginLogo;

  /**
   * The ImageView inside of this layout file.
   */
  public final ImageView imgQrCode;

  /**
   * The LinearLayout inside of this layout file.
   */
  public final LinearLayout llAgentDetails;

  /**
   * The LinearLayout inside of this layout file.
   */
  public final LinearLayout llAmount;

  /**
   * The LinearLayout inside of this layout file.
   */
  public final LinearLayout llConnectionId;

  /**
   * The LinearLayout inside of this layout file.
   */
  public final LinearLayout llCustomerDetails;

  /**
   * The LinearLayout inside of this layout file.
   */
  public final LinearLayout llHelpLine;

  /**
   * The LinearLayout inside of this layout file.
   */
  public final LinearLayout llLineManagerNo;

  /**
   * The RelativeLayout inside of this layout file.
   */
  public final RelativeLayout rlCharges;

  /**
   * The RelativeLayout inside of this layout file.
   */
  public final RelativeLayout rlLogo;

  /**
   * The RelativeLayout inside of this layout file.
   */
  public final RelativeLayout rlQrCode;

  /**
   * The RecyclerView inside of this layout file.
   */
  public final RecyclerView rvCharges;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtActAmount;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtAgentContactNo;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtAgentName;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtAmntLabel;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtAmount;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtCharges;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtCongrats;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtConnId;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtCustomerName;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtDate;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtEnergyAmount;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtFathersName;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtHelplineNumber;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtLineManagNo;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtMobile;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtOfficeCopy;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtPlantName;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtReceiptNo;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtState;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtTaraUrja;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtThankyouMessage;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtTotalAmount;

  /**
   * The View inside of this layout file.
   */
  public final View view1;

  /**
   * The View inside of this layout file.
   */
  public final View view2;

  /**
   * The View inside of this layout file.
   */
  public final View view3;

  /**
   * The View inside of this layout file.
   */
  public final View view4;

  /**
   * The View inside of this layout file.
   */
  public final View view5;

  /**
   * The View inside of this layout file.
   */
  public final View view6;

  /**
   * The View inside of this layout file.
   */
  public final View view7;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument is non-null. The root is passed twice, as rootView and as
   * activityDashboard, so both fields refer to the same RelativeLayout.
   */
  private ActivityConsumerConnReceiptOfficeCopyBinding(RelativeLayout rootView,
      RelativeLayout activityDashboard, Button btnPrint, ImageView imgAddCharges,
      ImageView imgLoginLogo, ImageView imgQrCode, LinearLayout llAgentDetails,
      LinearLayout llAmount, LinearLayout llConnectionId, LinearLayout llCustomerDetails,
      LinearLayout llHelpLine, LinearLayout llLineManagerNo, RelativeLayout rlCharges,
      RelativeLayout rlLogo, RelativeLayout rlQrCode, RecyclerView rvCharges, TextView txtActAmount,
      TextView txtAgentContactNo, TextView txtAgentName, TextView txtAmntLabel, TextView txtAmount,
      TextView txtCharges, TextView txtCongrats, TextView txtConnId, TextView txtCustomerName,
      TextView txtDate, TextView txtEnergyAmount, TextView txtFathersName,
      TextView txtHelplineNumber, TextView txtLineManagNo, TextView txtMobile,
      TextView txtOfficeCopy, TextView txtPlantName, TextView txtReceiptNo, TextView txtState,
      TextView txtTaraUrja, TextView txtThankyouMessage, TextView txtTotalAmount, View view1,
      View view2, View view3, View view4, View view5, View view6, View view7) {
    // Every field is final and set once here. The binding keeps these references and never looks
    // the views up again, so a view later removed from the hierarchy stays referenced by this
    // binding.
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.btnPrint = btnPrint;
    this.imgAddCharges = imgAddCharges;
    this.imgLoginLogo = imgLoginLogo;
    this.imgQrCode = imgQrCode;
    this.llAgentDetails = llAgentDetails;
    this.llAmount = llAmount;
    this.llConnectionId = llConnectionId;
    this.llCustomerDetails = llCustomerDetails;
    this.llHelpLine = llHelpLine;
    this.llLineManagerNo = llLineManagerNo;
    this.rlCharges = rlCharges;
    this.rlLogo = rlLogo;
    this.rlQrCode = rlQrCode;
    this.rvCharges = rvCharges;
    this.txtActAmount = txtActAmount;
    this.txtAgentContactNo = txtAgentContactNo;
    this.txtAgentName = txtAgentName;
    this.txtAmntLabel = txtAmntLabel;
    this.txtAmount = txtAmount;
    this.txtCharges = txtCharges;
    this.txtCongrats = txtCongrats;
    this.txtConnId = txtConnId;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtEnergyAmount = txtEnergyAmount;
    this.txtFathersName = txtFathersName;
    this.txtHelplineNumber = txtHelplineNumber;
    this.txtLineManagNo = txtLineManagNo;
    this.txtMobile = txtMobile;
    this.txtOfficeCopy = txtOfficeCopy;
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
  }

  @Override
  public RelativeLayout getRoot() {
    // This is the same object as activityDashboard, because bind passes the root for both.
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ActivityConsumerConnReceiptOfficeCopyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from its layout_*
    // attributes. They take effect only when a caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ActivityConsumerConnReceiptOfficeCopyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned view as
    // the layout root. With attach set to true, inflate would return parent instead, and bind
    // would then cast and search the wrong view. Passing parent still lets the inflater build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_consumer_conn_receipt_office_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing and bind throws, the
    // inflated root is still attached to parent.
    return bind(root);
  }

  /**
   * Binds the provided {@link View} to a new {@link ActivityConsumerConnReceiptOfficeCopyBinding}
   * instance. Throws {@link NullPointerException} if {@code rootView} is null, or if any views used
   * in the binding are missing.
   */
  @NonNull
  public static ActivityConsumerConnReceiptOfficeCopyBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException at once. A null root passes the cast and fails at the first findViewById.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    // id always holds the resource id of the latest lookup. When a lookup returns null, the break
    // leaves id pointing at the missing view for the message below.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw. A
    // binding is returned only when every lookup succeeds.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only the first absent view is
      // reported, even if several are missing. findViewById matches the root itself or any
      // descendant at any depth.
      id = R.id.btnPrint;
      // A view that has this id but a different type makes the assignment throw
      // ClassCastException, not the missing-view exception.
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.imgAddCharges;
      ImageView imgAddCharges = rootView.findViewById(id);
      if (imgAddCharges == null) {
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

      id = R.id.llLineManagerNo;
      LinearLayout llLineManagerNo = rootView.findViewById(id);
      if (llLineManagerNo == null) {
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

      id = R.id.rlQrCode;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      // rvCharges is only located here. Its adapter and layout manager are left for the caller to
      // set.
      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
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

      id = R.id.txtAmntLabel;
      TextView txtAmntLabel = rootView.findViewById(id);
      if (txtAmntLabel == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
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

      id = R.id.txtLineManagNo;
      TextView txtLineManagNo = rootView.findViewById(id);
      if (txtLineManagNo == null) {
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

      id = R.id.txtReceiptNo;
      TextView txtReceiptNo = rootView.findViewById(id);
      if (txtReceiptNo == null) {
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

      // view1 to view7 are typed as plain View, so a widget of any type with these ids binds
      // without a cast failure.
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

      // The first argument is the same root already cast into rootView_. activityDashboard has no
      // lookup of its own.
      return new ActivityConsumerConnReceiptOfficeCopyBinding((RelativeLayout) rootView,
          rootView_, btnPrint, imgAddCharges, imgLoginLogo, imgQrCode, llAgentDetails, llAmount,
          llConnectionId, llCustomerDetails, llHelpLine, llLineManagerNo, rlCharges, rlLogo,
          rlQrCode, rvCharges, txtActAmount, txtAgentContactNo, txtAgentName, txtAmntLabel,
          txtAmount, txtCharges, txtCongrats, txtConnId, txtCustomerName, txtDate, txtEnergyAmount,
          txtFathersName, txtHelplineNumber, txtLineManagNo, txtMobile, txtOfficeCopy, txtPlantName,
          txtReceiptNo, txtState, txtTaraUrja, txtThankyouMessage, txtTotalAmount, view1, view2,
          view3, view4, view5, view6, view7);
    }
    // This line is reached only through a break, so id is the first view that was not found.
    // getResourceName turns it into the "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
