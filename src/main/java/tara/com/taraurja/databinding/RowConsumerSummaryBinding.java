/*
 * Wraps a row_consumer_summary layout whose root is a CardView and gives callers typed references
 * to one LinearLayout and four TextViews, so they need no lookups of their own. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also be called directly on a
 * view that is already inflated, for example a recycled row. It resolves each child by id in a
 * fixed order and throws as soon as one is absent. The references are final and set once in the
 * private constructor.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowConsumerSummaryBinding implements ViewBinding {
  /**
   * Returned only through getRoot. bind casts the incoming view to CardView, so a root of any
   * other type throws ClassCastException after all child lookups have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  private RowConsumerSummaryBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsumerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, so parent only supplies layout parameters and
   * the view is attached here with addView. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static RowConsumerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_consumer_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsumerSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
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

      id = R.id.txt4;
      TextView txt4 = (TextView) rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      return new RowConsumerSummaryBinding((CardView) rootView, llMain, txt1, txt2, txt3, txt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
