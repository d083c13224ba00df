/*
 * Exposes the card root, a person image, a detail LinearLayout, a parent RelativeLayout and six
 * text views of the row_hclf_sug_member layout as final fields. inflate builds the tree and
 * delegates to bind, and bind can also wrap an existing tree. Lookups run in a fixed order, and
 * the first missing view raises NullPointerException, so a returned binding always has every field
 * set.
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

public final class RowHclfSugMemberBinding implements ViewBinding {
  /**
   * Same object as cvMain, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  private RowHclfSugMemberBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgPerson, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlParent, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtDesignation, @NonNull TextView txtMobileNo,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgPerson = imgPerson;
    this.llDetail = llDetail;
    this.rlParent = rlParent;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtDesignation = txtDesignation;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfSugMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfSugMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind requires; a
    // requested attach is done manually next.
    View root = inflater.inflate(R.layout.row_hclf_sug_member, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfSugMemberBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a CardView; any other type fails with ClassCastException before the
      // lookups.
      CardView cvMain = (CardView) rootView;

      id = R.id.imgPerson;
      ImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      // The field rlParent is bound from the id rl_parent, not rlParent, so the layout must
      // declare rl_parent for this lookup to succeed.
      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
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

      id = R.id.txtDesignation;
      TextView txtDesignation = rootView.findViewById(id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = rootView.findViewById(id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root serves as both rootView and
      // cvMain.
      return new RowHclfSugMemberBinding((CardView) rootView, cvMain, imgPerson, llDetail,
          rlParent, txt1, txt2, txt3, txtDesignation, txtMobileNo, txtName);
    }
    // If imgPerson is the only absent view, the first check breaks out with id equal to
    // R.id.imgPerson, and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
