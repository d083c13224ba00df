/*
 * Gives typed access to the ten child views of the row_consumer_meter_readings layout, whose root
 * must be a CardView. A binding comes from inflate, which builds the tree and hands it to bind, or
 * from bind applied to a tree that already exists. bind looks up each child by id in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * whose message names the first id that is absent. The root itself is kept privately and returned
 * by getRoot, while every child is exposed as a public final field.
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

public final class RowConsumerMeterReadingsBinding implements ViewBinding {
  /**
   * Set once in the constructor and never reassigned; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMeter;

  @NonNull
  public final TextView txtClosingReading;

  @NonNull
  public final TextView txtConnId;

  @NonNull
  public final TextView txtConsumption;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtMeterNumber;

  /**
   * Held as a plain View rather than a subclass, so callers that need any behaviour of a specific
   * widget must cast it themselves.
   */
  @NonNull
  public final View viewDown;

  /**
   * Private, so instances can only come from bind, which checks every argument for null before
   * calling this constructor.
   */
  private RowConsumerMeterReadingsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llMain, @NonNull LinearLayout llMeter,
      @NonNull TextView txtClosingReading, @NonNull TextView txtConnId,
      @NonNull TextView txtConsumption, @NonNull TextView txtCustomerName,
      @NonNull TextView txtLastUpdateDate, @NonNull TextView txtMeterNumber, @NonNull View viewDown) {
    this.rootView = rootView;
    this.llCustomer = llCustomer;
    this.llMain = llMain;
    this.llMeter = llMeter;
    this.txtClosingReading = txtClosingReading;
    this.txtConnId = txtConnId;
    this.txtConsumption = txtConsumption;
    this.txtCustomerName = txtCustomerName;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtMeterNumber = txtMeterNumber;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsumerMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the caller to attach the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsumerMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // without adding it. If attachToParent is true, parent must not be null, because addView is
    // then called on it directly.
    View root = inflater.inflate(R.layout.row_consumer_meter_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as any other tree, so a layout that lacks one
    // of the ids fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static RowConsumerMeterReadingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return, so control falls through to the throw
    // with id still set to the lookup that failed.
    missingId: {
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

      id = R.id.llMeter;
      LinearLayout llMeter = rootView.findViewById(id);
      if (llMeter == null) {
        break missingId;
      }

      id = R.id.txtClosingReading;
      TextView txtClosingReading = rootView.findViewById(id);
      if (txtClosingReading == null) {
        break missingId;
      }

      id = R.id.txtConnId;
      TextView txtConnId = rootView.findViewById(id);
      if (txtConnId == null) {
        break missingId;
      }

      id = R.id.txtConsumption;
      TextView txtConsumption = rootView.findViewById(id);
      if (txtConsumption == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = rootView.findViewById(id);
      if (txtLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast throws ClassCastException if
      // the root is not a CardView, even though every child was found.
      return new RowConsumerMeterReadingsBinding((CardView) rootView, llCustomer, llMain, llMeter,
          txtClosingReading, txtConnId, txtConsumption, txtCustomerName, txtLastUpdateDate,
          txtMeterNumber, viewDown);
    }
    // The numeric id is turned back into its full resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
