/*
 * Binds layout row_edit_package, whose root is a CardView, to typed fields. inflate inflates the
 * layout and passes the root to bind. bind uses the root itself as cvPackage, then looks up one
 * ImageView, one LinearLayout, two RelativeLayouts and three TextViews by id, in order. The first
 * view not found stops binding with a NullPointerException naming its resource. After success,
 * getRoot, rootView and cvPackage are the same CardView, and callers use the public final fields
 * directly.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowEditPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtMeterReading;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtUnitRate;

  private RowEditPackageBinding(@NonNull CardView rootView, @NonNull CardView cvPackage,
      @NonNull ImageView imgEdit, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtMeterReading,
      @NonNull TextView txtPackageName, @NonNull TextView txtUnitRate) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.imgEdit = imgEdit;
    this.llMain = llMain;
    this.rlEdit = rlEdit;
    this.rlParent = rlParent;
    this.txtMeterReading = txtMeterReading;
    this.txtPackageName = txtPackageName;
    this.txtUnitRate = txtUnitRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below so bind gets the row root,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_edit_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditPackageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The root needs no lookup or null check, and id stays unset until the next line; every
      // break comes after an assignment, so the failure path always has an id.
      CardView cvPackage = (CardView) rootView;

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      // The resource id is rl_parent while the field is rlParent, so a missing-view message names
      // rl_parent.
      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtMeterReading;
      TextView txtMeterReading = rootView.findViewById(id);
      if (txtMeterReading == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtUnitRate;
      TextView txtUnitRate = rootView.findViewById(id);
      if (txtUnitRate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; the cast for cvPackage above would
      // already have raised ClassCastException otherwise.
      return new RowEditPackageBinding((CardView) rootView, cvPackage, imgEdit, llMain, rlEdit,
          rlParent, txtMeterReading, txtPackageName, txtUnitRate);
    }
    // If imgEdit and rlEdit were both missing, id would hold R.id.imgEdit, since the search breaks
    // before rlEdit is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
