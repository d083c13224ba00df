/*
 * Binds the row_unreleased_meter layout, whose root is a CardView, to typed final fields for a
 * relative layout and six text views. The inflate overloads build the tree and call bind, which
 * looks up each child by ID, throws at the first one that is absent, and otherwise stores them all
 * through the private constructor.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowUnreleasedMeterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Comes from the root itself in bind rather than from an ID lookup, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtBannedDate;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtMeterReading;

  @NonNull
  public final TextView txtRelease;

  private RowUnreleasedMeterBinding(@NonNull CardView rootView, @NonNull CardView cvPackage,
      @NonNull RelativeLayout rlMain, @NonNull TextView txtBannedDate,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtMeterReading,
      @NonNull TextView txtRelease) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.rlMain = rlMain;
    this.txtBannedDate = txtBannedDate;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtMeterNumber = txtMeterNumber;
    this.txtMeterReading = txtMeterReading;
    this.txtRelease = txtRelease;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnreleasedMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnreleasedMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root is returned. A non-null parent still supplies
    // layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.row_unreleased_meter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnreleasedMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child lookup.
      CardView cvPackage = (CardView) rootView;

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txtBannedDate;
      TextView txtBannedDate = rootView.findViewById(id);
      if (txtBannedDate == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = rootView.findViewById(id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtMeterReading;
      TextView txtMeterReading = rootView.findViewById(id);
      if (txtMeterReading == null) {
        break missingId;
      }

      id = R.id.txtRelease;
      TextView txtRelease = rootView.findViewById(id);
      if (txtRelease == null) {
        break missingId;
      }

      // Reached only when all six text views and rlMain were found. Example: a layout lacking
      // txtRelease breaks out at the final check and never gets here.
      return new RowUnreleasedMeterBinding((CardView) rootView, cvPackage, rlMain, txtBannedDate,
          txtConnectionId, txtConsumerName, txtMeterNumber, txtMeterReading, txtRelease);
    }
    // id still holds the ID of the first view that was not found, and its resource name becomes
    // the message of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
