/*
 * Binds the row_meter_reading layout, whose root is a RelativeLayout, to typed references. inflate
 * builds the tree and hands the root to bind, which finds llMain and five text views by id and
 * takes rlParent from the root itself. All of them go to the private constructor. A missing child
 * makes bind throw a NullPointerException naming it, so no partly bound instance is ever returned.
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

public final class RowMeterReadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same object as rootView, since bind assigns the root to it rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtClosingReading;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMeterReading;

  @NonNull
  public final TextView txtOpeningReading;

  @NonNull
  public final TextView txtPackage;

  private RowMeterReadingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtClosingReading,
      @NonNull TextView txtDate, @NonNull TextView txtMeterReading,
      @NonNull TextView txtOpeningReading, @NonNull TextView txtPackage) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rlParent = rlParent;
    this.txtClosingReading = txtClosingReading;
    this.txtDate = txtDate;
    this.txtMeterReading = txtMeterReading;
    this.txtOpeningReading = txtOpeningReading;
    this.txtPackage = txtPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only shapes the layout parameters. addView
   * attaches the view afterwards and needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static RowMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeterReadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it has no missing-id check. A root that is not a
      // RelativeLayout throws ClassCastException here, after llMain has already been found.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.txtClosingReading;
      TextView txtClosingReading = rootView.findViewById(id);
      if (txtClosingReading == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMeterReading;
      TextView txtMeterReading = rootView.findViewById(id);
      if (txtMeterReading == null) {
        break missingId;
      }

      id = R.id.txtOpeningReading;
      TextView txtOpeningReading = rootView.findViewById(id);
      if (txtOpeningReading == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      return new RowMeterReadingBinding((RelativeLayout) rootView, llMain, rlParent,
          txtClosingReading, txtDate, txtMeterReading, txtOpeningReading, txtPackage);
    }
    // id names the failing lookup. With txtDate absent, llMain and txtClosingReading are found,
    // the remaining lookups are skipped, and the message carries txtDate's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
