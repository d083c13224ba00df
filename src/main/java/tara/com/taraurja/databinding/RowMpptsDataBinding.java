/*
 * Binds the row_mppts_data layout, a LinearLayout root with txtDate, txtMppts1, txtMppts2 and
 * txtTotal, to typed references. inflate builds the view tree and passes its root to bind, which
 * looks up the four text views in that order. bind returns them through the private constructor,
 * or throws a NullPointerException naming the first id not found.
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

public final class RowMpptsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMppts1;

  @NonNull
  public final TextView txtMppts2;

  @NonNull
  public final TextView txtTotal;

  private RowMpptsDataBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtMppts1, @NonNull TextView txtMppts2, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMppts1 = txtMppts1;
    this.txtMppts2 = txtMppts2;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMpptsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false uses parent only for layout parameters. addView then attaches the
   * view once on request, which requires a non-null parent.
   */
  @NonNull
  public static RowMpptsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mppts_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMpptsDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to it and skips the rest. If txtMppts2
    // is missing, the error names txtMppts2 and txtTotal is never searched.
    missingId: {
      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMppts1;
      TextView txtMppts1 = rootView.findViewById(id);
      if (txtMppts1 == null) {
        break missingId;
      }

      id = R.id.txtMppts2;
      TextView txtMppts2 = rootView.findViewById(id);
      if (txtMppts2 == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowMpptsDataBinding((LinearLayout) rootView, txtDate, txtMppts1, txtMppts2,
          txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
