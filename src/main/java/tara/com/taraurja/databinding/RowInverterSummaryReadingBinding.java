/*
 * Binds the row_inverter_summary_reading layout: a CardView root with a LinearLayout, a
 * RelativeLayout and three TextViews. It has the same shape as the summary-info row without its
 * header, date and site-name views. inflate creates the tree and bind turns it into typed fields.
 * bind throws a NullPointerException carrying the resource name of the first id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowInverterSummaryReadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  private RowInverterSummaryReadingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlParent, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llInfo = llInfo;
    this.rlParent = rlParent;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInverterSummaryReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInverterSummaryReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with parent null and attachToParent false, so no
    // addView happens and the row stays detached.
    View root = inflater.inflate(R.layout.row_inverter_summary_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInverterSummaryReadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before the missing-id checks run.
      CardView cvMain = (CardView) rootView;

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      return new RowInverterSummaryReadingBinding((CardView) rootView, cvMain, llInfo, rlParent,
          txt1, txt2, txt3);
    }
    // This runs only after a break, with id holding the lookup that failed. For example, a missing
    // txt3 gives a message ending in id/txt3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
