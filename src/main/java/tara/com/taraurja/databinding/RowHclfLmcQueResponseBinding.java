/*
 * Binds the row_hclf_lmc_que_response layout to three TextViews, txt1, txt2 and txtLabel, held
 * alongside a CardView root. inflate creates the tree and calls bind, which fails with a named
 * NullPointerException if any of the three is missing.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfLmcQueResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtLabel;

  private RowHclfLmcQueResponseBinding(@NonNull CardView rootView, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfLmcQueResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfLmcQueResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the value handed to bind is always
    // the row root.
    View root = inflater.inflate(R.layout.row_hclf_lmc_que_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfLmcQueResponseBinding bind(@NonNull View rootView) {
    int id;
    // With only three lookups, a break from any of them exits with id set to the ID of txt1, txt2
    // or txtLabel.
    missingId: {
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

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      // The CardView cast runs only after all three views were found.
      return new RowHclfLmcQueResponseBinding((CardView) rootView, txt1, txt2, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
