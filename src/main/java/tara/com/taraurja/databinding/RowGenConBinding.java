/*
 * Binds a row of the row_gen_con layout: a card root holding a linear layout and six numbered text
 * views. The inflate overloads create the row and call bind. bind finds llMain, then txt1 through
 * txt6 in numeric order. It returns a binding only when all seven are present; otherwise it
 * throws, naming the first absent id.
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

public final class RowGenConBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The six text views carry only numbers in their ids, so the layout, not this class, decides
   * what each one shows.
   */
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

  /**
   * Private and called only from bind after all seven lookups succeed, so every field holds a
   * non-null view.
   */
  private RowGenConBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGenConBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attach and no container-derived layout parameters for the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGenConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on this call; the optional attach below throws if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.row_gen_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGenConBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order llMain, txt1 to txt6, so the first gap wins. For example, if txt3
    // and txt5 are both missing, id is txt3 when the break happens, and only txt3 is named.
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

      // Throws ClassCastException if the root is not a CardView, even after every child was found.
      return new RowGenConBinding((CardView) rootView, llMain, txt1, txt2, txt3, txt4, txt5, txt6);
    }
    // Converts the stored integer id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
