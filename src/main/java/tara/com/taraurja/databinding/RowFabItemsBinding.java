/*
 * Holds direct references to the card-shaped row of the row_fab_items layout, its inner linear
 * layout and its two text views, so callers can fill a row without searching for views each time.
 * Both inflate overloads build the view tree and pass it to bind. bind can also wrap a row
 * inflated elsewhere. It finds each child by id and, if any child is absent, throws at once
 * instead of returning a partly filled binding.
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

public final class RowFabItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTitle;

  private RowFabItemsBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtNumber, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtNumber = txtNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFabItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFabItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters and
    // attaching happens on the next lines. Calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.row_fab_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFabItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first absent
    // view. For example, if txtNumber is missing, the llMain check passes first and txtNumber is
    // the one reported.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must really be a CardView, or this cast throws ClassCastException even when every
      // child was found.
      return new RowFabItemsBinding((CardView) rootView, llMain, txtNumber, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
