/*
 * Wraps one inflated row_hclf_product layout with a RelativeLayout root, exposing a check
 * ImageView, an inner RelativeLayout and a name TextView as final fields. The inflate overloads
 * pass the new tree to bind, which finds the three children and builds the binding, or throws
 * naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtName;

  private RowHclfProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.rlParent = rlParent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_hclf_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // Here id is assigned only on the failure path, just before each break. That still meets
      // Java's definite-assignment rule, because every way out of the block that reaches the error
      // code sets id first.
      ImageView imgCheck = rootView.findViewById(R.id.imgCheck);
      if (imgCheck == null) {
        id = R.id.imgCheck;
        break missingId;
      }

      RelativeLayout rlParent = rootView.findViewById(R.id.rlParent);
      if (rlParent == null) {
        id = R.id.rlParent;
        break missingId;
      }

      TextView txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would throw ClassCastException, which is the
      // reverse of the order in the card-rooted bindings.
      return new RowHclfProductBinding((RelativeLayout) rootView, imgCheck, rlParent, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
