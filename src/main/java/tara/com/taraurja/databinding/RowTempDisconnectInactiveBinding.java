/*
 * Binds a row layout with a RelativeLayout root to three required children: an ImageView, a
 * LinearLayout and a TextView. Either inflate overload hands the new view to bind, which looks up
 * the children in a fixed order. bind returns a binding holding direct references, or throws
 * NullPointerException naming the first absent id. Callers then read the public fields instead of
 * searching the tree again.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowTempDisconnectInactiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxicon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtConsumerName;

  /**
   * Private, so bind is the only way in and every field is non-null once an instance exists.
   */
  private RowTempDisconnectInactiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxicon, @NonNull LinearLayout llMain,
      @NonNull TextView txtConsumerName) {
    this.rootView = rootView;
    this.checkboxicon = checkboxicon;
    this.llMain = llMain;
    this.txtConsumerName = txtConsumerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTempDisconnectInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTempDisconnectInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens on the next line by hand, so the
    // value passed to bind is the row root in both cases.
    View root = inflater.inflate(R.layout.row_temp_disconnect_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTempDisconnectInactiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run checkboxicon, llMain, txtConsumerName; if llMain and txtConsumerName were both
    // absent, only llMain would be reported.
    missingId: {
      id = R.id.checkboxicon;
      ImageView checkboxicon = rootView.findViewById(id);
      if (checkboxicon == null) {
        break missingId;
      }

      id = R.id.llMain;
      // A view with this id whose type is not LinearLayout fails the typed assignment with
      // ClassCastException instead of reaching the null check.
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      return new RowTempDisconnectInactiveBinding((RelativeLayout) rootView, checkboxicon, llMain,
          txtConsumerName);
    }
    // getResourceName turns the numeric id into text of the form package:id/llMain for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
