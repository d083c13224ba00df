/*
 * Holds typed references to the four child views of the row_cons_act_summary layout, whose root is
 * a CardView. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * each child and throws, naming the ID, if one is missing. Only a complete set reaches the private
 * constructor.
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

public final class RowConsActSummaryBinding implements ViewBinding {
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

  /**
   * The constructor is private, so instances come only from bind. The three TextViews are
   * positional, and swapping them would compile but fill the wrong fields.
   */
  private RowConsActSummaryBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.llMain = llMain;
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
  public static RowConsActSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsActSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. addView below does that when asked, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.row_cons_act_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsActSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here id is set only inside each null branch, so at a break it still names the view that
      // was not found.
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        id = R.id.llMain;
        break missingId;
      }

      TextView txt1 = rootView.findViewById(R.id.txt1);
      if (txt1 == null) {
        id = R.id.txt1;
        break missingId;
      }

      TextView txt2 = rootView.findViewById(R.id.txt2);
      if (txt2 == null) {
        id = R.id.txt2;
        break missingId;
      }

      TextView txt3 = rootView.findViewById(R.id.txt3);
      if (txt3 == null) {
        id = R.id.txt3;
        break missingId;
      }

      // The root is cast only here, after all four lookups. If the root is not a CardView,
      // ClassCastException is thrown even when every child was found.
      return new RowConsActSummaryBinding((CardView) rootView, llMain, txt1, txt2, txt3);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
