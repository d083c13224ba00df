/*
 * Holds typed references to the row_widget_group layout, a RelativeLayout root with two required
 * children. Inflating through either overload, or calling bind on an existing root, yields a
 * binding only if both children are found. Otherwise bind throws naming the missing one.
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

public final class RowWidgetGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtGroupName;

  /**
   * The constructor is private, so instances come only from bind once both lookups have returned
   * views.
   */
  private RowWidgetGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWidgetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWidgetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that bind receives the row rather than the parent.
    // Adding to the parent is done separately below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_widget_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWidgetGroupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // llMain is found first; if it is missing, txtGroupName is never searched.
      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = (TextView) rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // as ClassCastException at this point.
      return new RowWidgetGroupBinding((RelativeLayout) rootView, llMain, txtGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
