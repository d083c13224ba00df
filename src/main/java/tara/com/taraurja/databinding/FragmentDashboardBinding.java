/*
 * Collects the twenty-one id-bearing views of the fragment_dashboard layout into public final
 * fields: four CardViews, four LinearLayouts and thirteen TextViews. The inflate overloads create
 * the layout and route its root through bind; bind can also be called on a root inflated
 * elsewhere. bind looks each id up under the root in field order and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it builds the instance through the private
 * constructor, so every field of an existing binding is non-null and never reassigned.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root to that class before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field order here is the order bind checks ids in, and the order of the constructor's
   * parameters.
   */
  @NonNull
  public final CardView cvBills;

  @NonNull
  public final CardView cvCollection;

  @NonNull
  public final CardView cvOutstanding;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llBills;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llOutstanding;

  @NonNull
  public final LinearLayout llPlants;

  /**
   * The TextView fields are filled from generic findViewById results, so a view with one of these
   * ids that is not a TextView fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView txtCollType;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtMyCol;

  @NonNull
  public final TextView txtOthersCol;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtOverallCol;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtPostpaid;

  @NonNull
  public final TextView txtPostpaidOutstanding;

  @NonNull
  public final TextView txtPrepaid;

  @NonNull
  public final TextView txtPrepaidOutstanding;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotalBill;

  /**
   * Twenty-two positional parameters, thirteen of them TextView; two TextViews swapped in bind's
   * call would compile and silently cross the fields.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBills,
      @NonNull CardView cvCollection, @NonNull CardView cvOutstanding, @NonNull CardView cvSites,
      @NonNull LinearLayout llBills, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llOutstanding, @NonNull LinearLayout llPlants,
      @NonNull TextView txtCollType, @NonNull TextView txtFrom, @NonNull TextView txtMyCol,
      @NonNull TextView txtOthersCol, @NonNull TextView txtOutstanding,
      @NonNull TextView txtOverallCol, @NonNull TextView txtPlant, @NonNull TextView txtPostpaid,
      @NonNull TextView txtPostpaidOutstanding, @NonNull TextView txtPrepaid,
      @NonNull TextView txtPrepaidOutstanding, @NonNull TextView txtTo,
      @NonNull TextView txtTotalBill) {
    this.rootView = rootView;
    this.cvBills = cvBills;
    this.cvCollection = cvCollection;
    this.cvOutstanding = cvOutstanding;
    this.cvSites = cvSites;
    this.llBills = llBills;
    this.llCollection = llCollection;
    this.llOutstanding = llOutstanding;
    this.llPlants = llPlants;
    this.txtCollType = txtCollType;
    this.txtFrom = txtFrom;
    this.txtMyCol = txtMyCol;
    this.txtOthersCol = txtOthersCol;
    this.txtOutstanding = txtOutstanding;
    this.txtOverallCol = txtOverallCol;
    this.txtPlant = txtPlant;
    this.txtPostpaid = txtPostpaid;
    this.txtPostpaidOutstanding = txtPostpaidOutstanding;
    this.txtPrepaid = txtPrepaid;
    this.txtPrepaidOutstanding = txtPrepaidOutstanding;
    this.txtTo = txtTo;
    this.txtTotalBill = txtTotalBill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself, which bind needs; a
    // non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Requires a non-null parent when true; the root is added after inflation as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Every lookup sets id first, so a break leaves the block with id naming the earliest missing
    // view; for example, a layout lacking both txtFrom and txtTo reports txtFrom.
    missingId: {
      id = R.id.cvBills;
      CardView cvBills = rootView.findViewById(id);
      if (cvBills == null) {
        break missingId;
      }

      id = R.id.cvCollection;
      CardView cvCollection = rootView.findViewById(id);
      if (cvCollection == null) {
        break missingId;
      }

      id = R.id.cvOutstanding;
      CardView cvOutstanding = rootView.findViewById(id);
      if (cvOutstanding == null) {
        break missingId;
      }

      // cvSites and txtPlant reuse ids also checked by the covid recycler binding; R.id values are
      // shared across layouts, and each binding searches only under its own root.
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llBills;
      LinearLayout llBills = rootView.findViewById(id);
      if (llBills == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llOutstanding;
      LinearLayout llOutstanding = rootView.findViewById(id);
      if (llOutstanding == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.txtCollType;
      TextView txtCollType = rootView.findViewById(id);
      if (txtCollType == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtMyCol;
      TextView txtMyCol = rootView.findViewById(id);
      if (txtMyCol == null) {
        break missingId;
      }

      id = R.id.txtOthersCol;
      TextView txtOthersCol = rootView.findViewById(id);
      if (txtOthersCol == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtOverallCol;
      TextView txtOverallCol = rootView.findViewById(id);
      if (txtOverallCol == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtPostpaid;
      TextView txtPostpaid = rootView.findViewById(id);
      if (txtPostpaid == null) {
        break missingId;
      }

      id = R.id.txtPostpaidOutstanding;
      TextView txtPostpaidOutstanding = rootView.findViewById(id);
      if (txtPostpaidOutstanding == null) {
        break missingId;
      }

      id = R.id.txtPrepaid;
      TextView txtPrepaid = rootView.findViewById(id);
      if (txtPrepaid == null) {
        break missingId;
      }

      id = R.id.txtPrepaidOutstanding;
      TextView txtPrepaidOutstanding = rootView.findViewById(id);
      if (txtPrepaidOutstanding == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      // Last of twenty-one checks; passing it means the constructor gets only non-null views.
      id = R.id.txtTotalBill;
      TextView txtTotalBill = rootView.findViewById(id);
      if (txtTotalBill == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all lookups yet fails this cast with
      // ClassCastException.
      return new FragmentDashboardBinding((RelativeLayout) rootView, cvBills, cvCollection,
          cvOutstanding, cvSites, llBills, llCollection, llOutstanding, llPlants, txtCollType,
          txtFrom, txtMyCol, txtOthersCol, txtOutstanding, txtOverallCol, txtPlant, txtPostpaid,
          txtPostpaidOutstanding, txtPrepaid, txtPrepaidOutstanding, txtTo, txtTotalBill);
    }
    // Reached only via a break; getResourceName gives the id's full name of the form
    // package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
