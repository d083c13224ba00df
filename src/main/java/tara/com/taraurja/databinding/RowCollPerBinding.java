/*
 * Holds typed references to the row_coll_per layout: a CardView root, a LinearLayout and four
 * TextViews. The three-argument inflate inflates the layout without letting the inflater attach
 * it, optionally adds it to parent, then calls bind. bind resolves each child by ID in turn and
 * either constructs the binding or throws for the first missing one. All fields are final and set
 * once.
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

public final class RowCollPerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtCredited;

  @NonNull
  public final TextView txtNonCredited;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTotalDeposit;

  private RowCollPerBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtCredited, @NonNull TextView txtNonCredited, @NonNull TextView txtPlant,
      @NonNull TextView txtTotalDeposit) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtCredited = txtCredited;
    this.txtNonCredited = txtNonCredited;
    this.txtPlant = txtPlant;
    this.txtTotalDeposit = txtTotalDeposit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCollPerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from one, and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCollPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_coll_per, parent, false);
    // Needs a non-null parent when true, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCollPerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtCredited;
      TextView txtCredited = rootView.findViewById(id);
      if (txtCredited == null) {
        break missingId;
      }

      id = R.id.txtNonCredited;
      TextView txtNonCredited = rootView.findViewById(id);
      if (txtNonCredited == null) {
        break missingId;
      }

      // For example, if txtPlant is absent, id is R.id.txtPlant at this break, txtTotalDeposit is
      // never searched, and the exception names txtPlant.
      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTotalDeposit;
      TextView txtTotalDeposit = rootView.findViewById(id);
      if (txtTotalDeposit == null) {
        break missingId;
      }

      // Reached only when all five lookups return a view. The root cast to CardView comes last and
      // throws ClassCastException for another root type.
      return new RowCollPerBinding((CardView) rootView, llMain, txtCredited, txtNonCredited,
          txtPlant, txtTotalDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
