/*
 * Gives the row_bd_review layout typed access: a CardView root, one LinearLayout and five
 * TextViews held in final fields. The one-argument inflate passes a null parent and false to the
 * three-argument one, which inflates the layout, optionally adds it to parent, and calls bind.
 * bind searches the root for each child by ID and builds the instance through the private
 * constructor, or throws if any child is absent.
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

public final class RowBdReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtCredited;

  @NonNull
  public final TextView txtNonCredited;

  @NonNull
  public final TextView txtOpening;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTotalDeposit;

  private RowBdReviewBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtCredited, @NonNull TextView txtNonCredited,
      @NonNull TextView txtOpening, @NonNull TextView txtPlant, @NonNull TextView txtTotalDeposit) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtCredited = txtCredited;
    this.txtNonCredited = txtNonCredited;
    this.txtOpening = txtOpening;
    this.txtPlant = txtPlant;
    this.txtTotalDeposit = txtTotalDeposit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBdReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBdReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_bd_review, parent, false);
    // addView is called on parent without a check, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBdReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // Searches run in a fixed order: if llMain is found but txtCredited is not, id is
      // R.id.txtCredited at the break and the message names that ID.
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

      id = R.id.txtOpening;
      TextView txtOpening = rootView.findViewById(id);
      if (txtOpening == null) {
        break missingId;
      }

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

      return new RowBdReviewBinding((CardView) rootView, llMain, txtCredited, txtNonCredited,
          txtOpening, txtPlant, txtTotalDeposit);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
