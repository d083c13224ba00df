/*
 * Binds the row_select_plant layout, which has a RelativeLayout root with an image, a LinearLayout
 * and a plant name text. Either inflate overload builds that tree and sends its root to bind. bind
 * looks the three children up by ID in turn and stops at the first missing one with an exception
 * naming it. Otherwise it returns a binding whose public fields hold the found views.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowSelectPlantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxicon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtPlantName;

  private RowSelectPlantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxicon, @NonNull LinearLayout llMain,
      @NonNull TextView txtPlantName) {
    this.rootView = rootView;
    this.checkboxicon = checkboxicon;
    this.llMain = llMain;
    this.txtPlantName = txtPlantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind gets the row and not the parent;
    // attaching is handled just below.
    View root = inflater.inflate(R.layout.row_select_plant, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectPlantBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a result is null it still names the view being sought.
    int id;
    missingId: {
      id = R.id.checkboxicon;
      ImageView checkboxicon = rootView.findViewById(id);
      if (checkboxicon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtPlantName;
      TextView txtPlantName = rootView.findViewById(id);
      if (txtPlantName == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or the cast throws ClassCastException.
      return new RowSelectPlantBinding((RelativeLayout) rootView, checkboxicon, llMain,
          txtPlantName);
    }
    // Looks up the resource name so the message shows which ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
