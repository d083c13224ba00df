/*
 * Binds the row_add_transaction_display_charges layout, whose root is a RelativeLayout, to typed
 * fields: four plain View children, a nested RelativeLayout and two TextViews. Both inflate
 * overloads produce a detached root, add it to a parent only on request, and delegate to bind.
 * bind requires every id to be present before it builds the instance.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowAddTransactionDisplayChargesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These four are held only as View, so callers get no type-specific methods on them; bind looks
   * them up by the ids View_Bottom, View_Left, View_Right and View_Top.
   */
  @NonNull
  public final View ViewBottom;

  @NonNull
  public final View ViewLeft;

  @NonNull
  public final View ViewRight;

  @NonNull
  public final View ViewTop;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtOutstanding;

  private RowAddTransactionDisplayChargesBinding(@NonNull RelativeLayout rootView,
      @NonNull View ViewBottom, @NonNull View ViewLeft, @NonNull View ViewRight,
      @NonNull View ViewTop, @NonNull RelativeLayout rlMain, @NonNull TextView txtAmount,
      @NonNull TextView txtOutstanding) {
    this.rootView = rootView;
    this.ViewBottom = ViewBottom;
    this.ViewLeft = ViewLeft;
    this.ViewRight = ViewRight;
    this.ViewTop = ViewTop;
    this.rlMain = rlMain;
    this.txtAmount = txtAmount;
    this.txtOutstanding = txtOutstanding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddTransactionDisplayChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddTransactionDisplayChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root rather than the
    // parent; if attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.row_add_transaction_display_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddTransactionDisplayChargesBinding bind(@NonNull View rootView) {
    // No child doubles as the root here: all seven fields other than rootView come from id
    // lookups. id is set before each lookup, so a break leaves the failing id behind.
    int id;
    missingId: {
      id = R.id.View_Bottom;
      View ViewBottom = rootView.findViewById(id);
      if (ViewBottom == null) {
        break missingId;
      }

      id = R.id.View_Left;
      View ViewLeft = rootView.findViewById(id);
      if (ViewLeft == null) {
        break missingId;
      }

      id = R.id.View_Right;
      View ViewRight = rootView.findViewById(id);
      if (ViewRight == null) {
        break missingId;
      }

      id = R.id.View_Top;
      View ViewTop = rootView.findViewById(id);
      if (ViewTop == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded, so a root
      // of another type passes all the checks and then throws ClassCastException.
      return new RowAddTransactionDisplayChargesBinding((RelativeLayout) rootView, ViewBottom,
          ViewLeft, ViewRight, ViewTop, rlMain, txtAmount, txtOutstanding);
    }
    // Resolves the leftover id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
