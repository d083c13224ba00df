package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * A view binding for the activity_consumer_meter_readings.xml layout.
 */
public final class ActivityConsumerMeterReadingsBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  private final RelativeLayout rootView;

  /**
   * The AppBarLayout inside of this layout file.
   */
  public final AppBarLayout appbar;

  /**
   * The LinearLayout inside of this layout file.
   */
  public final LinearLayout llMain;

  /**
   * The LinearLayout inside of this layout file.
   */
  public final LinearLayout llMeter;

  /**
   * The RecyclerView inside of this layout file.
   */
  public final RecyclerView rvMeterReadings;

  /**
   * The Toolbar inside of this layout file.
   */
  public final Toolbar toolbar;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView toolbarTitle;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtClosingReading;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtConsumption;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtCustomerName;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtLastUpdateDate;

  /**
   * The TextView inside of this layout file.
   */
  public final TextView txtMeterNumber;

  /**
   * Unlike the other bindings, there is no field for the root besides rootView. Only getRoot
   * exposes it.
   */
  private ActivityConsumerMeterReadingsBinding(RelativeLayout rootView, AppBarLayout appbar,
      LinearLayout llMain, LinearLayout llMeter, RecyclerView rvMeterReadings, Toolbar toolbar,
      TextView toolbarTitle, TextView txtClosingReading, TextView txtConsumption,
      TextView txtCustomerName, TextView txtLastUpdateDate, TextView txtMeterNumber) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llMain = llMain;
    this.llMeter = llMeter;
    this.rvMeterReadings = rvMeterReadings;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtClosingReading = txtClosingReading;
    this.txtConsumption = txtConsumption;
    this.txtCustomerName = txtCustomerName;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtMeterNumber = txtMeterNumber;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ActivityConsumerMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ActivityConsumerMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, and the view is added by hand below. This way root stays the inflated
    // layout rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_consumer_meter_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs. If a view is missing, the exception leaves it
    // in parent.
    return bind(root);
  }

  /**
   * Binds the provided {@link View} to a new {@link ActivityConsumerMeterReadingsBinding}
   * instance. Throws {@link NullPointerException} if {@code rootView} is null, or if any views used
   * in the binding are missing.
   */
  @NonNull
  public static ActivityConsumerMeterReadingsBinding bind(@NonNull View rootView) {
    // There is no cast before the lookups here. A root of the wrong type is caught only by the
    // cast at construction, after all eleven lookups succeed, and it fails as ClassCastException,
    // not as the missing-view error. A null root fails at the first findViewById.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first absent view is
      // named.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      id = R.id.rvMeterReadings;
      // rvMeterReadings is only located here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rvMeterReadings = rootView.findViewById(id);
      if (rvMeterReadings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is toolbar_title, while the field is toolbarTitle. Renaming the id in the
      // layout changes the constant used here.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtClosingReading;
      TextView txtClosingReading = rootView.findViewById(id);
      if (txtClosingReading == null) {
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

      // The root's RelativeLayout type is checked only by this cast.
      return new ActivityConsumerMeterReadingsBinding((RelativeLayout) rootView, appbar, llMain,
          llMeter, rvMeterReadings, toolbar, toolbarTitle, txtClosingReading, txtConsumption,
          txtCustomerName, txtLastUpdateDate, txtMeterNumber);
    }
    // id holds the first lookup that returned null. getResourceName gives its "package:type/name"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
