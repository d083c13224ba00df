/*
 * Binds layout row_customer_list, whose root is a RelativeLayout, to typed fields. The inflate
 * overloads inflate the layout and delegate to bind. bind searches for nine child views by id in a
 * fixed order, stops at the first one missing and throws with that id's resource name.
 * rlRowCustomerList is not looked up at all: it is the root itself, so it and getRoot return the
 * same object. Once bound, callers use the public final fields directly instead of searching the
 * view tree again.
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
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout rlRow;

  @NonNull
  public final RelativeLayout rlRowCustomerList;

  @NonNull
  public final TextView txtActivatioanDate;

  @NonNull
  public final TextView txtConnId;

  @NonNull
  public final TextView txtCustName;

  @NonNull
  public final TextView txtOutstandingAmount;

  @NonNull
  public final TextView txtPackages;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtfatherName;

  private RowCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRightArrow, @NonNull LinearLayout rlRow,
      @NonNull RelativeLayout rlRowCustomerList, @NonNull TextView txtActivatioanDate,
      @NonNull TextView txtConnId, @NonNull TextView txtCustName,
      @NonNull TextView txtOutstandingAmount, @NonNull TextView txtPackages,
      @NonNull TextView txtPhone, @NonNull TextView txtStatus, @NonNull TextView txtfatherName) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.rlRow = rlRow;
    this.rlRowCustomerList = rlRowCustomerList;
    this.txtActivatioanDate = txtActivatioanDate;
    this.txtConnId = txtConnId;
    this.txtCustName = txtCustName;
    this.txtOutstandingAmount = txtOutstandingAmount;
    this.txtPackages = txtPackages;
    this.txtPhone = txtPhone;
    this.txtStatus = txtStatus;
    this.txtfatherName = txtfatherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached; the caller
    // adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params; attaching is done
    // separately so bind still receives the row's own root, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.row_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and each one sets id first so the failure path can name
      // exactly the view that was not found.
      id = R.id.imgRightArrow;
      ImageView imgRightArrow = rootView.findViewById(id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.rlRow;
      LinearLayout rlRow = rootView.findViewById(id);
      if (rlRow == null) {
        break missingId;
      }

      // The root stands in for rlRowCustomerList, so it needs no lookup or null check; this cast
      // and the one in the return below both raise ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout rlRowCustomerList = (RelativeLayout) rootView;

      id = R.id.txtActivatioanDate;
      TextView txtActivatioanDate = rootView.findViewById(id);
      if (txtActivatioanDate == null) {
        break missingId;
      }

      id = R.id.txtConnId;
      TextView txtConnId = rootView.findViewById(id);
      if (txtConnId == null) {
        break missingId;
      }

      id = R.id.txtCustName;
      TextView txtCustName = rootView.findViewById(id);
      if (txtCustName == null) {
        break missingId;
      }

      id = R.id.txtOutstandingAmount;
      TextView txtOutstandingAmount = rootView.findViewById(id);
      if (txtOutstandingAmount == null) {
        break missingId;
      }

      id = R.id.txtPackages;
      TextView txtPackages = rootView.findViewById(id);
      if (txtPackages == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtfatherName;
      TextView txtfatherName = rootView.findViewById(id);
      if (txtfatherName == null) {
        break missingId;
      }

      return new RowCustomerListBinding((RelativeLayout) rootView, imgRightArrow, rlRow,
          rlRowCustomerList, txtActivatioanDate, txtConnId, txtCustName, txtOutstandingAmount,
          txtPackages, txtPhone, txtStatus, txtfatherName);
    }
    // Only the first absent view is named; if txtPhone and txtStatus were both missing, id would
    // hold R.id.txtPhone because the break happens before txtStatus is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
