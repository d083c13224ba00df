/*
 * Binds the row_spark_temp_disconnect layout: a CardView root with a RelativeLayout, an ImageView
 * and a TextView as required children. inflate builds the view tree and delegates to bind. bind
 * finds the three children in order and stops at the first missing one with a NullPointerException
 * naming it; otherwise it constructs the binding.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowSparkTempDisconnectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView switchStatus;

  @NonNull
  public final TextView txtConsumerName;

  private RowSparkTempDisconnectBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlMain, @NonNull ImageView switchStatus,
      @NonNull TextView txtConsumerName) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.switchStatus = switchStatus;
    this.txtConsumerName = txtConsumerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSparkTempDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSparkTempDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; if attachToParent is true, the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_spark_temp_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CardView passes the three lookups and then fails with ClassCastException
   * at the constructor call.
   */
  @NonNull
  public static RowSparkTempDisconnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.switchStatus;
      ImageView switchStatus = rootView.findViewById(id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      return new RowSparkTempDisconnectBinding((CardView) rootView, rlMain, switchStatus,
          txtConsumerName);
    }
    // id holds the lookup that broke out of the block. Example: R.id.switchStatus when rlMain was
    // found but the ImageView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
