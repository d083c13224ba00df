/*
 * Binds one row of the row_feeder_data layout: a relative-layout root holding two linear sections,
 * eight text views and a view named viewDown, each exposed as a final field. The inflate overloads
 * create the row and send it through bind. bind resolves all eleven children in a fixed order and
 * either returns a binding with every field set or throws with the name of the first id it could
 * not find. Because the constructor is private and takes every view, a binding always points at
 * the same views for its whole life.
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

public final class RowFeederDataBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMeterName;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtReading;

  @NonNull
  public final TextView txtTotalReading;

  @NonNull
  public final TextView txtUnitsConsumed;

  @NonNull
  public final TextView txtUpdatedBy;

  /**
   * Typed as plain View, so any widget carrying the viewDown id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewDown;

  private RowFeederDataBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull TextView txtDate, @NonNull TextView txtMeterName,
      @NonNull TextView txtMeterNo, @NonNull TextView txtPlant, @NonNull TextView txtReading,
      @NonNull TextView txtTotalReading, @NonNull TextView txtUnitsConsumed,
      @NonNull TextView txtUpdatedBy, @NonNull View viewDown) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.txtDate = txtDate;
    this.txtMeterName = txtMeterName;
    this.txtMeterNo = txtMeterNo;
    this.txtPlant = txtPlant;
    this.txtReading = txtReading;
    this.txtTotalReading = txtTotalReading;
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
  public static RowFeederDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeederDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional attach happens on the next lines, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.row_feeder_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeederDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one jump to the error path. The order of
    // the checks below decides which id is reported when several views are missing; for example,
    // if both txtPlant and txtUpdatedBy are absent, only txtPlant is named.
    missingId: {
      id = R.id.llFirst;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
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

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtReading;
      TextView txtReading = rootView.findViewById(id);
      if (txtReading == null) {
        break missingId;
      }

      id = R.id.txtTotalReading;
      TextView txtTotalReading = rootView.findViewById(id);
      if (txtTotalReading == null) {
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RowFeederDataBinding((RelativeLayout) rootView, llFirst, llSecond, txtDate,
          txtMeterName, txtMeterNo, txtPlant, txtReading, txtTotalReading, txtUnitsConsumed,
          txtUpdatedBy, viewDown);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name,
    // so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
