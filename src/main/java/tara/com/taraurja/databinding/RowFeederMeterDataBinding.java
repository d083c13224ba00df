/*
 * Wraps one row of the row_feeder_meter_data layout: a relative-layout root holding a linear
 * layout, five text views and a view named viewDown. Inflating goes through the inflate overloads
 * into bind, which looks up the seven children in order. bind returns a binding only when every
 * lookup succeeds. Otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowFeederMeterDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtMeterName;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtReading;

  @NonNull
  public final TextView txtUnitsConsumed;

  @NonNull
  public final TextView txtUpdatedBy;

  @NonNull
  public final View viewDown;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every view
   * was found non-null.
   */
  private RowFeederMeterDataBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtMeterName, @NonNull TextView txtMeterNo, @NonNull TextView txtReading,
      @NonNull TextView txtUnitsConsumed, @NonNull TextView txtUpdatedBy, @NonNull View viewDown) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtMeterName = txtMeterName;
    this.txtMeterNo = txtMeterNo;
    this.txtReading = txtReading;
    this.txtUnitsConsumed = txtUnitsConsumed;
    this.txtUpdatedBy = txtUpdatedBy;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeederMeterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the root then receives no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeederMeterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout parameters, and attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_feeder_meter_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeederMeterDataBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the id that returned null.
    // For example, a layout lacking txtReading passes the llMain, txtMeterName and txtMeterNo
    // checks and then breaks with id set to txtReading.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtMeterName;
      TextView txtMeterName = rootView.findViewById(id);
      if (txtMeterName == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtReading;
      TextView txtReading = rootView.findViewById(id);
      if (txtReading == null) {
        break missingId;
      }

      id = R.id.txtUnitsConsumed;
      TextView txtUnitsConsumed = rootView.findViewById(id);
      if (txtUnitsConsumed == null) {
        break missingId;
      }

      id = R.id.txtUpdatedBy;
      TextView txtUpdatedBy = rootView.findViewById(id);
      if (txtUpdatedBy == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new RowFeederMeterDataBinding((RelativeLayout) rootView, llMain, txtMeterName,
          txtMeterNo, txtReading, txtUnitsConsumed, txtUpdatedBy, viewDown);
    }
    // Converts the remembered integer id into its full resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
