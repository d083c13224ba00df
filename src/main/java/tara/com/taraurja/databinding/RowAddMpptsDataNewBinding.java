/*
 * Binds the row_add_mppts_data_new layout. inflate creates the view tree and passes its root to
 * bind, which finds seven required children by id and gives them to the private constructor. The
 * root is not exposed as a public field; getRoot returns it, and it must be a CardView for the
 * final cast. A missing child ends binding with a NullPointerException naming the first absent id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowAddMpptsDataNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etUnitCount;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlReadingData;

  @NonNull
  public final TextView txtLastReading;

  @NonNull
  public final TextView txtLastUpdatedOn;

  @NonNull
  public final TextView txtMpptsName;

  /**
   * Reachable only through bind, which guarantees that each argument is non-null.
   */
  private RowAddMpptsDataNewBinding(@NonNull CardView rootView, @NonNull EditText etUnitCount,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout rlReadingData, @NonNull TextView txtLastReading,
      @NonNull TextView txtLastUpdatedOn, @NonNull TextView txtMpptsName) {
    this.rootView = rootView;
    this.etUnitCount = etUnitCount;
    this.imgCheck = imgCheck;
    this.llCheck = llCheck;
    this.rlReadingData = rlReadingData;
    this.txtLastReading = txtLastReading;
    this.txtLastUpdatedOn = txtLastUpdatedOn;
    this.txtMpptsName = txtMpptsName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddMpptsDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddMpptsDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; it is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_add_mppts_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even when the row was already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static RowAddMpptsDataNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search, so when a break jumps out, id holds the view that
      // failed.
      id = R.id.etUnitCount;
      EditText etUnitCount = rootView.findViewById(id);
      if (etUnitCount == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rlReadingData;
      RelativeLayout rlReadingData = rootView.findViewById(id);
      if (rlReadingData == null) {
        break missingId;
      }

      id = R.id.txtLastReading;
      TextView txtLastReading = rootView.findViewById(id);
      if (txtLastReading == null) {
        break missingId;
      }

      id = R.id.txtLastUpdatedOn;
      TextView txtLastUpdatedOn = rootView.findViewById(id);
      if (txtLastUpdatedOn == null) {
        break missingId;
      }

      id = R.id.txtMpptsName;
      TextView txtMpptsName = rootView.findViewById(id);
      if (txtMpptsName == null) {
        break missingId;
      }

      // The cast runs only once all seven views are found, so a non-CardView root raises
      // ClassCastException rather than the missing-view error.
      return new RowAddMpptsDataNewBinding((CardView) rootView, etUnitCount, imgCheck, llCheck,
          rlReadingData, txtLastReading, txtLastUpdatedOn, txtMpptsName);
    }
    // Lookup order decides the message: if etUnitCount and txtMpptsName are both missing, only
    // etUnitCount is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
