/*
 * Binds the heading row of the row_feeder_meter_heading layout, whose linear-layout root holds
 * three text views and a view named viewDown. The inflate overloads create the row and call bind.
 * bind checks the four children in order and returns a binding with every field set, or throws
 * naming the first absent id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowFeederMeterHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMeterName;

  @NonNull
  public final TextView txtReading;

  @NonNull
  public final TextView txtReadingTime;

  @NonNull
  public final View viewDown;

  /**
   * Only bind calls this constructor, and only once every argument has been found, so no field is
   * ever null.
   */
  private RowFeederMeterHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMeterName, @NonNull TextView txtReading,
      @NonNull TextView txtReadingTime, @NonNull View viewDown) {
    this.rootView = rootView;
    this.txtMeterName = txtMeterName;
    this.txtReading = txtReading;
    this.txtReadingTime = txtReadingTime;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeederMeterHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and its root gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeederMeterHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on this call and done separately below; asking to attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.row_feeder_meter_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeederMeterHeadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id still set to the view just searched. For
    // example, a missing txtReadingTime is reported even though txtMeterName and txtReading were
    // found.
    missingId: {
      id = R.id.txtMeterName;
      TextView txtMeterName = rootView.findViewById(id);
      if (txtMeterName == null) {
        break missingId;
      }

      id = R.id.txtReading;
      TextView txtReading = rootView.findViewById(id);
      if (txtReading == null) {
        break missingId;
      }

      id = R.id.txtReadingTime;
      TextView txtReadingTime = rootView.findViewById(id);
      if (txtReadingTime == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowFeederMeterHeadingBinding((LinearLayout) rootView, txtMeterName, txtReading,
          txtReadingTime, viewDown);
    }
    // Resolves the failing integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
