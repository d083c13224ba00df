/*
 * Binds the row_add_consumer_charges layout to an EditText and a label TextView under a
 * RelativeLayout root. The root is also exposed as activityDashboard, taken by casting in bind
 * rather than looked up. Both inflate overloads end in bind, which checks the two inner views and
 * throws, naming the first one missing.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowAddConsumerChargesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field refer to the same layout.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final EditText etCharge;

  @NonNull
  public final TextView txtLabel;

  private RowAddConsumerChargesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull EditText etCharge,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.etCharge = etCharge;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddConsumerChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddConsumerChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the RelativeLayout itself. addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_add_consumer_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddConsumerChargesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Checked before txtLabel, so if both are missing the error names etCharge.
      id = R.id.etCharge;
      EditText etCharge = rootView.findViewById(id);
      if (etCharge == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      return new RowAddConsumerChargesBinding((RelativeLayout) rootView, activityDashboard, etCharge,
          txtLabel);
    }
    // id is the ID whose lookup returned null, turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
