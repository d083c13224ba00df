/*
 * Exposes the six required views of the fragment_meter_reading layout as public final fields.
 * inflate builds the layout and passes its root to bind. bind resolves progressbar, rlMeter,
 * rvMeterReading, spinnerMeter, txtMessage and txtMeter in that order. It returns a binding only
 * when each was found; otherwise it throws a NullPointerException naming the first absent id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentMeterReadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlMeter;

  @NonNull
  public final RecyclerView rvMeterReading;

  @NonNull
  public final Spinner spinnerMeter;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMeter;

  /**
   * Private, with bind as its sole caller, and bind has already null-checked each argument, so the
   * fields are set once and never hold null.
   */
  private FragmentMeterReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlMeter,
      @NonNull RecyclerView rvMeterReading, @NonNull Spinner spinnerMeter,
      @NonNull TextView txtMessage, @NonNull TextView txtMeter) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rlMeter = rlMeter;
    this.rvMeterReading = rvMeterReading;
    this.spinnerMeter = spinnerMeter;
    this.txtMessage = txtMessage;
    this.txtMeter = txtMeter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached; the caller is responsible for adding getRoot to a container.
   */
  @NonNull
  public static FragmentMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params suited to that
    // parent, while the returned view is still this layout's root and can go straight to bind.
    View root = inflater.inflate(R.layout.fragment_meter_reading, parent, false);
    // The adding is done here rather than by the inflater; with attachToParent true, a null parent
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterReadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If, say, spinnerMeter is absent, the first three lookups succeed and id is left as
      // R.id.spinnerMeter, while txtMessage and txtMeter are never searched.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlMeter;
      RelativeLayout rlMeter = rootView.findViewById(id);
      if (rlMeter == null) {
        break missingId;
      }

      id = R.id.rvMeterReading;
      RecyclerView rvMeterReading = rootView.findViewById(id);
      if (rvMeterReading == null) {
        break missingId;
      }

      id = R.id.spinnerMeter;
      Spinner spinnerMeter = rootView.findViewById(id);
      if (spinnerMeter == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMeter;
      TextView txtMeter = rootView.findViewById(id);
      if (txtMeter == null) {
        break missingId;
      }

      // The cast to RelativeLayout holds only when the layout's top view is a RelativeLayout;
      // getRoot's return type relies on it.
      return new FragmentMeterReadingBinding((RelativeLayout) rootView, progressbar, rlMeter,
          rvMeterReading, spinnerMeter, txtMessage, txtMeter);
    }
    // getResourceName gives the full name of the id left by the break, which is then appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
