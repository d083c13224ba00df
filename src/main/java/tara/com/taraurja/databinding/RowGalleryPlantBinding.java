/*
 * Binds a row of the row_gallery_plant layout: a relative-layout root with a linear layout and a
 * text view for the plant name. The inflate overloads create the row and call bind. bind resolves
 * both children in order and throws, naming the first absent id, when either is missing.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowGalleryPlantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtPlantName;

  /**
   * Private; bind calls it only after both lookups succeed, so neither field is ever null.
   */
  private RowGalleryPlantBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtPlantName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtPlantName = txtPlantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is separate and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.row_gallery_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryPlantBinding bind(@NonNull View rootView) {
    int id;
    // llMain is checked first, so if both children are missing the message names llMain, not
    // txtPlantName.
    missingId: {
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

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new RowGalleryPlantBinding((RelativeLayout) rootView, llMain, txtPlantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
