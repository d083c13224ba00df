/*
 * Gives typed access to thirty id-bearing views the fragment_customer layout must contain, fifteen
 * held as LinearLayout and fifteen as plain View. Either inflate overload inflates that layout and
 * passes its root to bind. bind searches the tree once per id, in field order, and stops with a
 * NullPointerException naming the first id it cannot find. Only when all thirty are found does
 * bind call the private constructor, so an instance always has every field set and non-null.
 * Callers keep the instance and read the public final fields instead of calling findViewById
 * again.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentCustomerBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which is typed RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The LinearLayout fields are assigned from generic findViewById calls, so a view with one of
   * these ids that is some other type fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  public final LinearLayout llAddInstantConsumer;

  @NonNull
  public final LinearLayout llAddMeterReading;

  @NonNull
  public final LinearLayout llAddNewCustomer;

  @NonNull
  public final LinearLayout llAddTransaction;

  @NonNull
  public final LinearLayout llCashLedger;

  @NonNull
  public final LinearLayout llChangeMeterNo;

  @NonNull
  public final LinearLayout llCollectionSheet;

  @NonNull
  public final LinearLayout llConsumerAct;

  @NonNull
  public final LinearLayout llCustomerList;

  @NonNull
  public final LinearLayout llFeederMeterReset;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final LinearLayout llSchemes;

  @NonNull
  public final LinearLayout llSparkMeterReset;

  @NonNull
  public final LinearLayout llTemporaryDisconnect;

  @NonNull
  public final LinearLayout llUnreleasedMeter;

  /**
   * Fields from here to the end are typed View, so the view bearing each of these ids may be any
   * widget class; bind checks only that it exists.
   */
  @NonNull
  public final View viewAddMeterReading;

  @NonNull
  public final View viewAddNewCustomer;

  @NonNull
  public final View viewAddTransaction;

  @NonNull
  public final View viewCashLedger;

  @NonNull
  public final View viewChangeMeterNo;

  @NonNull
  public final View viewCollSheet;

  @NonNull
  public final View viewConAct;

  @NonNull
  public final View viewCustomerList;

  @NonNull
  public final View viewFeederSparkMeter;

  @NonNull
  public final View viewInstantCustomers;

  @NonNull
  public final View viewPackages;

  @NonNull
  public final View viewSchemes;

  @NonNull
  public final View viewSparkMeterStatus;

  @NonNull
  public final View viewTempDisconnect;

  @NonNull
  public final View viewUnreleasedMeter;

  /**
   * All thirty-one parameters are positional and most share a type, so swapping two arguments in
   * the call from bind still compiles but leaves fields pointing at the wrong views; keep this
   * order and bind's call in step.
   */
  private FragmentCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddInstantConsumer, @NonNull LinearLayout llAddMeterReading,
      @NonNull LinearLayout llAddNewCustomer, @NonNull LinearLayout llAddTransaction,
      @NonNull LinearLayout llCashLedger, @NonNull LinearLayout llChangeMeterNo,
      @NonNull LinearLayout llCollectionSheet, @NonNull LinearLayout llConsumerAct,
      @NonNull LinearLayout llCustomerList, @NonNull LinearLayout llFeederMeterReset,
      @NonNull LinearLayout llPackages, @NonNull LinearLayout llSchemes,
      @NonNull LinearLayout llSparkMeterReset, @NonNull LinearLayout llTemporaryDisconnect,
      @NonNull LinearLayout llUnreleasedMeter, @NonNull View viewAddMeterReading,
      @NonNull View viewAddNewCustomer, @NonNull View viewAddTransaction,
      @NonNull View viewCashLedger, @NonNull View viewChangeMeterNo, @NonNull View viewCollSheet,
      @NonNull View viewConAct, @NonNull View viewCustomerList, @NonNull View viewFeederSparkMeter,
      @NonNull View viewInstantCustomers, @NonNull View viewPackages, @NonNull View viewSchemes,
      @NonNull View viewSparkMeterStatus, @NonNull View viewTempDisconnect,
      @NonNull View viewUnreleasedMeter) {
    this.rootView = rootView;
    this.llAddInstantConsumer = llAddInstantConsumer;
    this.llAddMeterReading = llAddMeterReading;
    this.llAddNewCustomer = llAddNewCustomer;
    this.llAddTransaction = llAddTransaction;
    this.llCashLedger = llCashLedger;
    this.llChangeMeterNo = llChangeMeterNo;
    this.llCollectionSheet = llCollectionSheet;
    this.llConsumerAct = llConsumerAct;
    this.llCustomerList = llCustomerList;
    this.llFeederMeterReset = llFeederMeterReset;
    this.llPackages = llPackages;
    this.llSchemes = llSchemes;
    this.llSparkMeterReset = llSparkMeterReset;
    this.llTemporaryDisconnect = llTemporaryDisconnect;
    this.llUnreleasedMeter = llUnreleasedMeter;
    this.viewAddMeterReading = viewAddMeterReading;
    this.viewAddNewCustomer = viewAddNewCustomer;
    this.viewAddTransaction = viewAddTransaction;
    this.viewCashLedger = viewCashLedger;
    this.viewChangeMeterNo = viewChangeMeterNo;
    this.viewCollSheet = viewCollSheet;
    this.viewConAct = viewConAct;
    this.viewCustomerList = viewCustomerList;
    this.viewFeederSparkMeter = viewFeederSparkMeter;
    this.viewInstantCustomers = viewInstantCustomers;
    this.viewPackages = viewPackages;
    this.viewSchemes = viewSchemes;
    this.viewSparkMeterStatus = viewSparkMeterStatus;
    this.viewTempDisconnect = viewTempDisconnect;
    this.viewUnreleasedMeter = viewUnreleasedMeter;
  }

  /**
   * Returns the same root that bind received, so it is already attached to parent when inflate was
   * called with attachToParent true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created detached and with no parent
   * to build its layout parameters.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only lets the
    // inflater create layout parameters for the root, and the attach step below is done by hand so
    // bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    // With attachToParent true the parent must be non-null; the root is added as its last child,
    // after inflation and before any view lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so lookups see the same tree either way; findViewById
    // searches only under root, never the parent's other children.
    return bind(root);
  }

  /**
   * Accepts any already-inflated instance of the layout, not only one from inflate; it performs
   * every search once here so later field reads need no lookup.
   */
  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // A labeled block stands in for thirty nested checks: any failed lookup breaks straight to the
    // code after the block, skipping the constructor call.
    missingId: {
      // Lookups run in the same order as the fields, so if several ids are missing the error names
      // only the earliest one, e.g. llAddNewCustomer before viewSchemes.
      id = R.id.llAddInstantConsumer;
      LinearLayout llAddInstantConsumer = rootView.findViewById(id);
      if (llAddInstantConsumer == null) {
        break missingId;
      }

      id = R.id.llAddMeterReading;
      LinearLayout llAddMeterReading = rootView.findViewById(id);
      if (llAddMeterReading == null) {
        break missingId;
      }

      id = R.id.llAddNewCustomer;
      LinearLayout llAddNewCustomer = rootView.findViewById(id);
      if (llAddNewCustomer == null) {
        break missingId;
      }

      id = R.id.llAddTransaction;
      LinearLayout llAddTransaction = rootView.findViewById(id);
      if (llAddTransaction == null) {
        break missingId;
      }

      id = R.id.llCashLedger;
      LinearLayout llCashLedger = rootView.findViewById(id);
      if (llCashLedger == null) {
        break missingId;
      }

      id = R.id.llChangeMeterNo;
      LinearLayout llChangeMeterNo = rootView.findViewById(id);
      if (llChangeMeterNo == null) {
        break missingId;
      }

      id = R.id.llCollectionSheet;
      LinearLayout llCollectionSheet = rootView.findViewById(id);
      if (llCollectionSheet == null) {
        break missingId;
      }

      id = R.id.llConsumerAct;
      LinearLayout llConsumerAct = rootView.findViewById(id);
      if (llConsumerAct == null) {
        break missingId;
      }

      id = R.id.llCustomerList;
      LinearLayout llCustomerList = rootView.findViewById(id);
      if (llCustomerList == null) {
        break missingId;
      }

      id = R.id.llFeederMeterReset;
      LinearLayout llFeederMeterReset = rootView.findViewById(id);
      if (llFeederMeterReset == null) {
        break missingId;
      }

      id = R.id.llPackages;
      LinearLayout llPackages = rootView.findViewById(id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.llSchemes;
      LinearLayout llSchemes = rootView.findViewById(id);
      if (llSchemes == null) {
        break missingId;
      }

      id = R.id.llSparkMeterReset;
      LinearLayout llSparkMeterReset = rootView.findViewById(id);
      if (llSparkMeterReset == null) {
        break missingId;
      }

      id = R.id.llTemporaryDisconnect;
      LinearLayout llTemporaryDisconnect = rootView.findViewById(id);
      if (llTemporaryDisconnect == null) {
        break missingId;
      }

      id = R.id.llUnreleasedMeter;
      LinearLayout llUnreleasedMeter = rootView.findViewById(id);
      if (llUnreleasedMeter == null) {
        break missingId;
      }

      // From this lookup on no cast is involved, since the target type is View itself.
      id = R.id.viewAddMeterReading;
      View viewAddMeterReading = rootView.findViewById(id);
      if (viewAddMeterReading == null) {
        break missingId;
      }

      id = R.id.viewAddNewCustomer;
      View viewAddNewCustomer = rootView.findViewById(id);
      if (viewAddNewCustomer == null) {
        break missingId;
      }

      id = R.id.viewAddTransaction;
      View viewAddTransaction = rootView.findViewById(id);
      if (viewAddTransaction == null) {
        break missingId;
      }

      id = R.id.viewCashLedger;
      View viewCashLedger = rootView.findViewById(id);
      if (viewCashLedger == null) {
        break missingId;
      }

      id = R.id.viewChangeMeterNo;
      View viewChangeMeterNo = rootView.findViewById(id);
      if (viewChangeMeterNo == null) {
        break missingId;
      }

      id = R.id.viewCollSheet;
      View viewCollSheet = rootView.findViewById(id);
      if (viewCollSheet == null) {
        break missingId;
      }

      id = R.id.viewConAct;
      View viewConAct = rootView.findViewById(id);
      if (viewConAct == null) {
        break missingId;
      }

      id = R.id.viewCustomerList;
      View viewCustomerList = rootView.findViewById(id);
      if (viewCustomerList == null) {
        break missingId;
      }

      id = R.id.viewFeederSparkMeter;
      View viewFeederSparkMeter = rootView.findViewById(id);
      if (viewFeederSparkMeter == null) {
        break missingId;
      }

      id = R.id.viewInstantCustomers;
      View viewInstantCustomers = rootView.findViewById(id);
      if (viewInstantCustomers == null) {
        break missingId;
      }

      id = R.id.viewPackages;
      View viewPackages = rootView.findViewById(id);
      if (viewPackages == null) {
        break missingId;
      }

      id = R.id.viewSchemes;
      View viewSchemes = rootView.findViewById(id);
      if (viewSchemes == null) {
        break missingId;
      }

      id = R.id.viewSparkMeterStatus;
      View viewSparkMeterStatus = rootView.findViewById(id);
      if (viewSparkMeterStatus == null) {
        break missingId;
      }

      id = R.id.viewTempDisconnect;
      View viewTempDisconnect = rootView.findViewById(id);
      if (viewTempDisconnect == null) {
        break missingId;
      }

      // Last of the thirty checks; reaching the return below means every id was found under
      // rootView.
      id = R.id.viewUnreleasedMeter;
      View viewUnreleasedMeter = rootView.findViewById(id);
      if (viewUnreleasedMeter == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; a root of another type passes every lookup but
      // fails here with ClassCastException.
      return new FragmentCustomerBinding((RelativeLayout) rootView, llAddInstantConsumer,
          llAddMeterReading, llAddNewCustomer, llAddTransaction, llCashLedger, llChangeMeterNo,
          llCollectionSheet, llConsumerAct, llCustomerList, llFeederMeterReset, llPackages,
          llSchemes, llSparkMeterReset, llTemporaryDisconnect, llUnreleasedMeter,
          viewAddMeterReading, viewAddNewCustomer, viewAddTransaction, viewCashLedger,
          viewChangeMeterNo, viewCollSheet, viewConAct, viewCustomerList, viewFeederSparkMeter,
          viewInstantCustomers, viewPackages, viewSchemes, viewSparkMeterStatus, viewTempDisconnect,
          viewUnreleasedMeter);
    }
    // Only reached through a break, so id is the missing resource id. getResourceName turns it
    // into a name of the form package:id/entry, e.g. ending in id/llCashLedger when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
