/*
 * Binds the row_mppts_meter_data layout, rooted at a RelativeLayout, to typed references. inflate
 * builds the tree and passes its root to bind, which finds llMain, three text views and viewDown
 * by id and builds the binding from them. The first missing one ends bind with a
 * NullPointerException naming it.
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

public final class RowMpptsMeterDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtMpptsName;

  @NonNull
  public final TextView txtReading;

  @NonNull
  public final TextView txtReadingTime;

  /**
   * Held as a plain View, so any widget type with this id is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View viewDown;

  private RowMpptsMeterDataBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtMpptsName, @NonNull TextView txtReading,
      @NonNull TextView txtReadingTime, @NonNull View viewDown) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtMpptsName = txtMpptsName;
    this.txtReading = txtReading;
    this.txtReadingTime = txtReadingTime;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMpptsMeterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout parameters. addView attaches the
   * view afterwards when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static RowMpptsMeterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mppts_meter_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMpptsMeterDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtMpptsName;
      TextView txtMpptsName = rootView.findViewById(id);
      if (txtMpptsName == null) {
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

      // Searched last, so a layout missing both txtReading and viewDown reports txtReading, the
      // earlier lookup.
      id = R.id.viewDown;
      View viewDown = rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new RowMpptsMeterDataBinding((RelativeLayout) rootView, llMain, txtMpptsName,
          txtReading, txtReadingTime, viewDown);
    }
    // getResourceName converts the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
