/*
 * Wraps a row_contact_list layout for one contact card and exposes its image, detail container,
 * parent RelativeLayout and four TextViews as final typed fields. The inflate overloads inflate
 * the layout, optionally attach it to a parent, and delegate to bind. bind resolves each child by
 * id in field order and throws NullPointerException naming the first id it cannot find. The root
 * itself is both the private rootView and the public cvMain, so callers reach the card either way.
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

public final class RowContactListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView. bind takes it from a cast of the root instead of
   * looking it up by id, so it cannot be reported as missing.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  private RowContactListBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgPerson, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtDesignation,
      @NonNull TextView txtEmailId, @NonNull TextView txtMobileNo, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgPerson = imgPerson;
    this.llDetail = llDetail;
    this.rlParent = rlParent;
    this.txtDesignation = txtDesignation;
    this.txtEmailId = txtEmailId;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout parameters, because the inflater is always
   * told not to attach. Attaching happens through addView when attachToParent is true, which
   * throws NullPointerException if parent is null.
   */
  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-id check runs.
      CardView cvMain = (CardView) rootView;

      id = R.id.imgPerson;
      ImageView imgPerson = (ImageView) rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = (LinearLayout) rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      // The layout id here is rl_parent, not rlParent. The field name and the id differ, so
      // renaming one does not rename the other.
      id = R.id.rl_parent;
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtDesignation;
      TextView txtDesignation = (TextView) rootView.findViewById(id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      TextView txtEmailId = (TextView) rootView.findViewById(id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = (TextView) rootView.findViewById(id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new RowContactListBinding((CardView) rootView, cvMain, imgPerson, llDetail, rlParent,
          txtDesignation, txtEmailId, txtMobileNo, txtName);
    }
    // Example: if txtEmailId and txtName are both absent, the break happens at txtEmailId, so id
    // still holds R.id.txtEmailId and the message names only that view, as a resource name of the
    // form package:id/txtEmailId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
