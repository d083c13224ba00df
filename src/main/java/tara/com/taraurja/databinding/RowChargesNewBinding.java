/*
 * Binds the row_charges_new layout: its RelativeLayout root, exposed both as the private rootView
 * and as rlMain, plus two TextViews. inflate passes the new root to bind, which looks up the two
 * TextViews by ID and builds the binding, or throws naming the first one not found.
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

public final class RowChargesNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChargeLabel;

  private RowChargesNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtAmount, @NonNull TextView txtChargeLabel) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.txtAmount = txtAmount;
    this.txtChargeLabel = txtChargeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChargesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChargesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_charges_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChargesNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout rlMain = (RelativeLayout) rootView;

    // rlMain needs no check because it is the root, so only txtAmount and txtChargeLabel can break
    // out; for example, a missing txtChargeLabel leaves id as R.id.txtChargeLabel.
    int id;
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtChargeLabel;
      TextView txtChargeLabel = rootView.findViewById(id);
      if (txtChargeLabel == null) {
        break missingId;
      }

      return new RowChargesNewBinding((RelativeLayout) rootView, rlMain, txtAmount, txtChargeLabel);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
