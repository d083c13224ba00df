/*
 * Binds the row_consumer_readings_approval layout to typed fields so callers can reach its two
 * LinearLayouts and eight TextViews without searching the tree again. inflate builds the tree with
 * a LayoutInflater and passes it to bind; bind can also be called on a tree the caller already
 * holds. bind checks each required child in a fixed order and creates the binding only if all ten
 * are present. If any one is absent it throws a NullPointerException naming that id, so no binding
 * is ever created with a null field. The root must be a CardView and is returned by getRoot.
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

public final class RowConsumerReadingsApprovalBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the root of the tree that was bound, not
   * one of the ten looked-up children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtConnId;

  @NonNull
  public final TextView txtCurrentDate;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtMeterChange;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtNewReading;

  @NonNull
  public final TextView txtNewUnitsConsumed;

  @NonNull
  public final TextView txtPrevUnitsConsumed;

  /**
   * Reachable only from bind, so every argument has already been checked for null before it is
   * stored.
   */
  private RowConsumerReadingsApprovalBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llMain, @NonNull TextView txtConnId,
      @NonNull TextView txtCurrentDate, @NonNull TextView txtCustomerName,
      @NonNull TextView txtMeterChange, @NonNull TextView txtMeterNumber,
      @NonNull TextView txtNewReading, @NonNull TextView txtNewUnitsConsumed,
      @NonNull TextView txtPrevUnitsConsumed) {
    this.rootView = rootView;
    this.llCustomer = llCustomer;
    this.llMain = llMain;
    this.txtConnId = txtConnId;
    this.txtCurrentDate = txtCurrentDate;
    this.txtCustomerName = txtCustomerName;
    this.txtMeterChange = txtMeterChange;
    this.txtMeterNumber = txtMeterNumber;
    this.txtNewReading = txtNewReading;
    this.txtNewUnitsConsumed = txtNewUnitsConsumed;
    this.txtPrevUnitsConsumed = txtPrevUnitsConsumed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsumerReadingsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsumerReadingsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root suitable layout params; adding it is done
    // separately below. With attachToParent true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.row_consumer_readings_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind applies the same id checks to the freshly built tree as it would to any tree a caller
    // passes in.
    return bind(root);
  }

  @NonNull
  public static RowConsumerReadingsApprovalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from any lookup jumps to the throw after this block with id still holding the failed
    // id; the return inside is reached only when nothing is missing.
    missingId: {
      // findViewById also searches the view itself, not only its descendants, and returns the
      // first match if the same id appears more than once.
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

      id = R.id.txtConnId;
      TextView txtConnId = rootView.findViewById(id);
      if (txtConnId == null) {
        break missingId;
      }

      id = R.id.txtCurrentDate;
      TextView txtCurrentDate = rootView.findViewById(id);
      if (txtCurrentDate == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtMeterChange;
      TextView txtMeterChange = rootView.findViewById(id);
      if (txtMeterChange == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtNewReading;
      TextView txtNewReading = rootView.findViewById(id);
      if (txtNewReading == null) {
        break missingId;
      }

      id = R.id.txtNewUnitsConsumed;
      TextView txtNewUnitsConsumed = rootView.findViewById(id);
      if (txtNewUnitsConsumed == null) {
        break missingId;
      }

      id = R.id.txtPrevUnitsConsumed;
      TextView txtPrevUnitsConsumed = rootView.findViewById(id);
      if (txtPrevUnitsConsumed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when all ten
      // children were found.
      return new RowConsumerReadingsApprovalBinding((CardView) rootView, llCustomer, llMain,
          txtConnId, txtCurrentDate, txtCustomerName, txtMeterChange, txtMeterNumber, txtNewReading,
          txtNewUnitsConsumed, txtPrevUnitsConsumed);
    }
    // The numeric id is mapped back to its full resource name so the message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
