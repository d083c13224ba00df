/*
 * Holds typed references to the views of the row_view_mobile layout, whose root is a CardView.
 * Callers get an instance either by inflating the layout through an inflate overload or by handing
 * an already-inflated root to bind. Both paths end in bind, which looks up each required child by
 * ID and throws with the resource name of the first one it cannot find. Once built, the binding
 * only hands out the views it found and keeps no other state.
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

public final class RowViewMobileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvScheme;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPrimaryStatus;

  /**
   * The constructor is private, so an instance exists only after bind has found every child; every
   * field is final and non-null from then on.
   */
  private RowViewMobileBinding(@NonNull CardView rootView, @NonNull CardView cvScheme,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlCall,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtMobile, @NonNull TextView txtPrimaryStatus) {
    this.rootView = rootView;
    this.cvScheme = cvScheme;
    this.imgDelete = imgDelete;
    this.llMain = llMain;
    this.rlCall = rlCall;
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
  public static RowViewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because an attaching
    // inflate returns the parent rather than the row, and bind needs the row. The parent is still
    // passed so the row's layout params are built for that container.
    View root = inflater.inflate(R.layout.row_view_mobile, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewMobileBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException, not with the missing-ID message.
      CardView cvScheme = (CardView) rootView;

      id = R.id.imgDelete;
      // Lookups run in field order, and the first null breaks out with id still naming that view;
      // views after it are never searched.
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlCall;
      RelativeLayout rlCall = (RelativeLayout) rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = (TextView) rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtPrimaryStatus;
      TextView txtPrimaryStatus = (TextView) rootView.findViewById(id);
      if (txtPrimaryStatus == null) {
        break missingId;
      }

      return new RowViewMobileBinding((CardView) rootView, cvScheme, imgDelete, llMain, rlCall,
          rlDelete, rlParent, txtMobile, txtPrimaryStatus);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, so a row lacking txtMobile reports that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
