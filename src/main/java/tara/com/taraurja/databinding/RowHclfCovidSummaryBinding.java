/*
 * Binds the row_hclf_covid_summary layout, whose root is cast to CardView, to one LinearLayout and
 * seven TextViews, txt1 to txt7. Rows come from either inflate overload, both of which delegate to
 * bind, or from a direct bind on an existing view. bind looks up all eight children in a fixed
 * order. It returns an instance only when every one exists, and otherwise throws with the first
 * missing id's resource name.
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

public final class RowHclfCovidSummaryBinding implements ViewBinding {
  /**
   * No child field aliases the root here; getRoot is the only way to reach the CardView.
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

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  private RowHclfCovidSummaryBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfCovidSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is not attached and gets no container layout params; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfCovidSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; the false argument keeps the row root as the result,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.row_hclf_covid_summary, parent, false);
    // Requesting attachment with a null parent fails at addView, so a parent must accompany a true
    // flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The CardView cast is made only at the return, after all eight lookups pass, so a root of
   * another type raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static RowHclfCovidSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break exits here with id set to the failing lookup. Lookups run from llMain through
    // txt7, so with both txt3 and txt6 missing only txt3 is reported.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = rootView.findViewById(id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = rootView.findViewById(id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = rootView.findViewById(id);
      if (txt7 == null) {
        break missingId;
      }

      // Reached only when llMain and all seven text views were found.
      return new RowHclfCovidSummaryBinding((CardView) rootView, llMain, txt1, txt2, txt3, txt4,
          txt5, txt6, txt7);
    }
    // For example, a missing llMain is reported as "Missing required view with ID:
    // tara.com.taraurja:id/llMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
