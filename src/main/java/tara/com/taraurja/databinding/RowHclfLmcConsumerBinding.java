/*
 * Binds the row_hclf_lmc_consumer layout, which holds eight looked-up child views: imgCheck,
 * rlMain, txt1 to txt4, txtConnectionId and txtMeter. inflate builds the tree and calls bind. bind
 * checks each view in turn and only then constructs the binding around the CardView root, so every
 * public field of a returned binding is non-null.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfLmcConsumerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtMeter;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the lookups.
   */
  private RowHclfLmcConsumerBinding(@NonNull CardView rootView, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout rlMain, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txtConnectionId,
      @NonNull TextView txtMeter) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.rlMain = rlMain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtConnectionId = txtConnectionId;
    this.txtMeter = txtMeter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfLmcConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfLmcConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, still lets it build
    // layout params for the root CardView.
    View root = inflater.inflate(R.layout.row_hclf_lmc_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfLmcConsumerBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups assigns id before searching. When a break lands here, id is the ID
    // of the first missing view, e.g. R.id.txtMeter if only that view is absent.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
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

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtMeter;
      TextView txtMeter = rootView.findViewById(id);
      if (txtMeter == null) {
        break missingId;
      }

      return new RowHclfLmcConsumerBinding((CardView) rootView, imgCheck, rlMain, txt1, txt2, txt3,
          txt4, txtConnectionId, txtMeter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, naming the single view that
    // stopped the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
