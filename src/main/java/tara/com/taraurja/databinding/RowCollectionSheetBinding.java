/*
 * Gives typed access to the row_collection_sheet layout: a CardView root, two LinearLayouts, six
 * TextViews and a plain View named viewDown. Both inflate overloads end in bind, which searches
 * the root for each of the nine children by ID and passes them to the private constructor. The
 * first child not found stops the search and produces a NullPointerException carrying its resource
 * name, so a returned binding has every field set. getRoot gives the CardView for placement in a
 * parent.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowCollectionSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtBill;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtConnId;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtOpeningBal;

  @NonNull
  public final TextView txtOutstanding;

  /**
   * Typed as View, so bind accepts any view class for this ID and does not cast it to a narrower
   * type.
   */
  @NonNull
  public final View viewDown;

  private RowCollectionSheetBinding(@NonNull CardView rootView, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llMain, @NonNull TextView txtBill, @NonNull TextView txtCollection,
      @NonNull TextView txtConnId, @NonNull TextView txtCustomerName,
      @NonNull TextView txtOpeningBal, @NonNull TextView txtOutstanding, @NonNull View viewDown) {
    this.rootView = rootView;
    this.llCustomer = llCustomer;
    this.llMain = llMain;
    this.txtBill = txtBill;
    this.txtCollection = txtCollection;
    this.txtConnId = txtConnId;
    this.txtCustomerName = txtCustomerName;
    this.txtOpeningBal = txtOpeningBal;
    this.txtOutstanding = txtOutstanding;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCollectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCollectionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; addView below attaches the row, so bind
    // still gets the row root.
    View root = inflater.inflate(R.layout.row_collection_sheet, parent, false);
    // A true flag needs a non-null parent, as parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCollectionSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each search; if llCustomer were absent, the break would happen at
      // once with id as R.id.llCustomer, and none of the other eight views would be searched.
      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtBill;
      TextView txtBill = rootView.findViewById(id);
      if (txtBill == null) {
        break missingId;
      }

      id = R.id.txtCollection;
      TextView txtCollection = rootView.findViewById(id);
      if (txtCollection == null) {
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

      id = R.id.txtOpeningBal;
      TextView txtOpeningBal = rootView.findViewById(id);
      if (txtOpeningBal == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      return new RowCollectionSheetBinding((CardView) rootView, llCustomer, llMain, txtBill,
          txtCollection, txtConnId, txtCustomerName, txtOpeningBal, txtOutstanding, viewDown);
    }
    // Only a break reaches here; getResourceName gives the package:type/entry form of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
