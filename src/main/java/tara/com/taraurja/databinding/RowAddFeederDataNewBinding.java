/*
 * Binds the row_add_feeder_data_new layout. inflate creates the view tree and passes its root to
 * bind, which finds each of the seven required children by id and hands them to the private
 * constructor. No public field refers to the root, so callers reach it only through getRoot. The
 * root must be a CardView for the final cast. The first missing child stops binding with a
 * NullPointerException that names its id.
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

public final class RowAddFeederDataNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etNewReading;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlReadingData;

  @NonNull
  public final TextView txtFeederTime;

  @NonNull
  public final TextView txtLastReading;

  @NonNull
  public final TextView txtLastUpdatedOn;

  /**
   * Only bind calls this, after confirming that every view argument is non-null.
   */
  private RowAddFeederDataNewBinding(@NonNull CardView rootView, @NonNull EditText etNewReading,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout rlReadingData, @NonNull TextView txtFeederTime,
      @NonNull TextView txtLastReading, @NonNull TextView txtLastUpdatedOn) {
    this.rootView = rootView;
    this.etNewReading = etNewReading;
    this.imgCheck = imgCheck;
    this.llCheck = llCheck;
    this.rlReadingData = rlReadingData;
    this.txtFeederTime = txtFeederTime;
    this.txtLastReading = txtLastReading;
    this.txtLastUpdatedOn = txtLastUpdatedOn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddFeederDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddFeederDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params here. Adding the root to it happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_add_feeder_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened when bind runs, so a failed lookup can leave an unbound row
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static RowAddFeederDataNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it in step with the view being searched, so a break
      // reports the right one.
      id = R.id.etNewReading;
      EditText etNewReading = rootView.findViewById(id);
      if (etNewReading == null) {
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

      id = R.id.txtFeederTime;
      TextView txtFeederTime = rootView.findViewById(id);
      if (txtFeederTime == null) {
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

      // The cast comes only after all seven lookups succeed, so a root that is not a CardView
      // fails with ClassCastException rather than the missing-view message.
      return new RowAddFeederDataNewBinding((CardView) rootView, etNewReading, imgCheck, llCheck,
          rlReadingData, txtFeederTime, txtLastReading, txtLastUpdatedOn);
    }
    // Lookups follow field order: with both imgCheck and txtLastReading absent, only imgCheck is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
