/*
 * Binds the row_add_mobile layout. inflate builds the view tree and hands its root to bind, which
 * looks up six required children by id and passes them to the private constructor. The root must
 * be a CardView, and it is kept both as the private root and as the public cvScheme field, so the
 * two are one object. The first missing child ends binding with a NullPointerException naming its
 * resource id.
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

public final class RowAddMobileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final CardView cvScheme;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPrimaryStatus;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private RowAddMobileBinding(@NonNull CardView rootView, @NonNull CardView cvScheme,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtMobile,
      @NonNull TextView txtPrimaryStatus) {
    this.rootView = rootView;
    this.cvScheme = cvScheme;
    this.imgDelete = imgDelete;
    this.llMain = llMain;
    this.rlDelete = rlDelete;
    this.rlParent = rlParent;
    this.txtMobile = txtMobile;
    this.txtPrimaryStatus = txtPrimaryStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the root is added to it on the next lines only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.row_add_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting here, before any lookup, means a root that is not a CardView fails with
      // ClassCastException instead of the missing-view message.
      CardView cvScheme = (CardView) rootView;

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      // The id is rl_parent, with an underscore, while the field is rlParent; the layout must use
      // that exact id.
      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtPrimaryStatus;
      TextView txtPrimaryStatus = rootView.findViewById(id);
      if (txtPrimaryStatus == null) {
        break missingId;
      }

      return new RowAddMobileBinding((CardView) rootView, cvScheme, imgDelete, llMain, rlDelete,
          rlParent, txtMobile, txtPrimaryStatus);
    }
    // Checks run in field order, so if both llMain and txtMobile are missing, only llMain is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
