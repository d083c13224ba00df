/*
 * Binds the row_hclf_tnd_que_response layout, a CardView with a label and two text views, to typed
 * references; inflate builds the row, and bind looks up all three by id and throws if any is
 * missing.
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

public final class RowHclfTndQueResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtLabel;

  private RowHclfTndQueResponseBinding(@NonNull CardView rootView, @NonNull TextView txt1,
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
  public static RowHclfTndQueResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; false leaves the root unattached, with
   * parent only giving layout parameters.
   */
  @NonNull
  public static RowHclfTndQueResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the card itself, since LayoutInflater with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.row_hclf_tnd_que_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfTndQueResponseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null: if txt2 and txtLabel are both absent, only txt2 is named in
    // the exception.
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

      // The CardView cast is the last check; a root of another type throws ClassCastException
      // here.
      return new RowHclfTndQueResponseBinding((CardView) rootView, txt1, txt2, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
