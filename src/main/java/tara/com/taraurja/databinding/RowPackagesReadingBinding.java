/*
 * Gives typed access to the five required children of the row_packages_reading layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind. bind checks each id in turn and either
 * builds the binding or throws for the first child that is missing.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowPackagesReadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etUnitCount;

  @NonNull
  public final RelativeLayout rlReadingData;

  @NonNull
  public final TextView txtLastReading;

  @NonNull
  public final TextView txtLastUpdatedOn;

  @NonNull
  public final TextView txtPackageName;

  /**
   * The arguments are positional and three of them are TextView, so the call in bind must keep
   * this exact order.
   */
  private RowPackagesReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUnitCount, @NonNull RelativeLayout rlReadingData,
      @NonNull TextView txtLastReading, @NonNull TextView txtLastUpdatedOn,
      @NonNull TextView txtPackageName) {
    this.rootView = rootView;
    // The only editable view in this binding; the other children are layouts or TextViews.
    this.etUnitCount = etUnitCount;
    // A child RelativeLayout found by id, separate from the root layout returned by getRoot.
    this.rlReadingData = rlReadingData;
    this.txtLastReading = txtLastReading;
    this.txtLastUpdatedOn = txtLastUpdatedOn;
    this.txtPackageName = txtPackageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackagesReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackagesReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens below, and a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.row_packages_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackagesReadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etUnitCount;
      EditText etUnitCount = rootView.findViewById(R.id.etUnitCount);
      if (etUnitCount == null) {
        break missingId;
      }

      id = R.id.rlReadingData;
      RelativeLayout rlReadingData = rootView.findViewById(R.id.rlReadingData);
      if (rlReadingData == null) {
        break missingId;
      }

      id = R.id.txtLastReading;
      TextView txtLastReading = rootView.findViewById(R.id.txtLastReading);
      if (txtLastReading == null) {
        break missingId;
      }

      id = R.id.txtLastUpdatedOn;
      TextView txtLastUpdatedOn = rootView.findViewById(R.id.txtLastUpdatedOn);
      if (txtLastUpdatedOn == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = rootView.findViewById(R.id.txtPackageName);
      if (txtPackageName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout root is
      // some other type. Unlike the CardView rows, the root is not also stored as a public field.
      return new RowPackagesReadingBinding((RelativeLayout) rootView, etUnitCount, rlReadingData,
          txtLastReading, txtLastUpdatedOn, txtPackageName);
    }
    // At this point id holds the first missing child in lookup order. For example, if etUnitCount
    // is present but rlReadingData is not, the message names rlReadingData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
