/*
 * Gives typed access to the views of the row_schemes layout, whose root is a CardView. inflate
 * builds that layout and passes its root to bind. bind uses the root itself as cvMain, looks up
 * nine more views by ID in a fixed order, and throws on the first one it cannot find. The private
 * constructor only stores the references, so each public field of a returned binding is non-null.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowSchemesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtOutLabel;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtSchemeName;

  @NonNull
  public final TextView txtSchemeStatus;

  @NonNull
  public final TextView txtValidity;

  private RowSchemesBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtOutLabel,
      @NonNull TextView txtOutstanding, @NonNull TextView txtProduct,
      @NonNull TextView txtSchemeName, @NonNull TextView txtSchemeStatus,
      @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.rlParent = rlParent;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtOutLabel = txtOutLabel;
    this.txtOutstanding = txtOutstanding;
    this.txtProduct = txtProduct;
    this.txtSchemeName = txtSchemeName;
    this.txtSchemeStatus = txtSchemeStatus;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without a parent to resolve its XML layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value returned is the card itself and not the
    // parent; attaching happens below when asked.
    View root = inflater.inflate(R.layout.row_schemes, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchemesBinding bind(@NonNull View rootView) {
    // After a failed lookup, this names the view that was missing. For example, a missing
    // txtProduct leaves id set to R.id.txtProduct.
    int id;
    missingId: {
      // Cast rather than looked up, since the card is the layout's root. A root of another type
      // throws ClassCastException here, before any child lookup.
      CardView cvMain = (CardView) rootView;

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtOutLabel;
      TextView txtOutLabel = rootView.findViewById(id);
      if (txtOutLabel == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = rootView.findViewById(id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      id = R.id.txtSchemeStatus;
      TextView txtSchemeStatus = rootView.findViewById(id);
      if (txtSchemeStatus == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = rootView.findViewById(id);
      if (txtValidity == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once that one has
      // passed.
      return new RowSchemesBinding((CardView) rootView, cvMain, rlParent, txtConnectionId,
          txtConsumerName, txtOutLabel, txtOutstanding, txtProduct, txtSchemeName, txtSchemeStatus,
          txtValidity);
    }
    // Converts the ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
