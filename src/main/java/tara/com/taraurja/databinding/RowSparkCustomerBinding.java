/*
 * Binds the row_spark_customer layout, a RelativeLayout root holding one LinearLayout and three
 * TextViews. The inflate overloads inflate the layout and delegate to bind. bind requires each
 * child in turn and throws with the resource name of the first one it cannot find.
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

/**
 * The root can be reached only through getRoot; no public field refers to it.
 */
public final class RowSparkCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtLSD;

  @NonNull
  public final TextView txtMeterStatus;

  private RowSparkCustomerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtConsumerName, @NonNull TextView txtLSD,
      @NonNull TextView txtMeterStatus) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtConsumerName = txtConsumerName;
    this.txtLSD = txtLSD;
    this.txtMeterStatus = txtMeterStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSparkCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSparkCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the row root;
    // attaching is done by hand when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spark_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView in the order llMain, txtConsumerName, txtLSD, txtMeterStatus; the root
   * is cast to RelativeLayout only at the constructor call.
   */
  @NonNull
  public static RowSparkCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtLSD;
      TextView txtLSD = rootView.findViewById(id);
      if (txtLSD == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(id);
      if (txtMeterStatus == null) {
        break missingId;
      }

      return new RowSparkCustomerBinding((RelativeLayout) rootView, llMain, txtConsumerName, txtLSD,
          txtMeterStatus);
    }
    // Example: if llMain and txtConsumerName exist but txtLSD does not, id is R.id.txtLSD,
    // txtMeterStatus is never looked up, and the message names txtLSD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
