/*
 * Binds the row_new_mppts_data layout, rooted at a RelativeLayout, to typed references. inflate
 * builds the tree and passes its root to bind, which looks up two LinearLayouts, six text views
 * and viewDown by id in declaration order. bind passes them to the private constructor. A missing
 * child ends bind with a NullPointerException naming it, so every returned binding holds all nine
 * child views.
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

public final class RowNewMpptsDataBinding implements ViewBinding {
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
  public final TextView txtPlant;

  @NonNull
  public final TextView txtReading;

  @NonNull
  public final TextView txtReadingTime;

  @NonNull
  public final TextView txtTotalReading;

  /**
   * Typed only as View, so the lookup accepts any widget carrying this id.
   */
  @NonNull
  public final View viewDown;

  private RowNewMpptsDataBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull TextView txtDate, @NonNull TextView txtMeterName,
      @NonNull TextView txtPlant, @NonNull TextView txtReading, @NonNull TextView txtReadingTime,
      @NonNull TextView txtTotalReading, @NonNull View viewDown) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.txtDate = txtDate;
    this.txtMeterName = txtMeterName;
    this.txtPlant = txtPlant;
    this.txtReading = txtReading;
    this.txtReadingTime = txtReadingTime;
    this.txtTotalReading = txtTotalReading;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewMpptsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent only supplies layout parameters. addView
   * then attaches it when attachToParent is true, and needs a non-null parent to do so.
   */
  @NonNull
  public static RowNewMpptsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_new_mppts_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewMpptsDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup records its id first, so a break leaves id on the one that failed. With txtPlant
    // absent, llFirst, llSecond, txtDate and txtMeterName are found and dropped, the last four
    // lookups are skipped, and the message names txtPlant.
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

      id = R.id.txtReadingTime;
      TextView txtReadingTime = rootView.findViewById(id);
      if (txtReadingTime == null) {
        break missingId;
      }

      id = R.id.txtTotalReading;
      TextView txtTotalReading = rootView.findViewById(id);
      if (txtTotalReading == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all nine lookups have succeeded.
      return new RowNewMpptsDataBinding((RelativeLayout) rootView, llFirst, llSecond, txtDate,
          txtMeterName, txtPlant, txtReading, txtReadingTime, txtTotalReading, viewDown);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
