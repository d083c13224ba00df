/*
 * Holds references to the card, two RelativeLayouts, a LinearLayout and five text views of the
 * row_hclf_sug_detail layout. inflate creates the tree from that layout and passes it to bind.
 * bind casts the root to CardView, resolves each child by id in a fixed order, and throws
 * NullPointerException naming the first id it cannot find. A binding object is therefore created
 * only when every child is present, and its fields never change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfSugDetailBinding implements ViewBinding {
  /**
   * Same object as cvMain; returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSite;

  private RowHclfSugDetailBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlMember,
      @NonNull RelativeLayout rlParent, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtName, @NonNull TextView txtSite) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llData = llData;
    this.rlMember = rlMember;
    this.rlParent = rlParent;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtName = txtName;
    this.txtSite = txtSite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfSugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfSugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, which keeps the return value the layout
    // root; otherwise bind would receive the parent.
    View root = inflater.inflate(R.layout.row_hclf_sug_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or the call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfSugDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // A non-CardView root throws ClassCastException here, ahead of all id checks.
      CardView cvMain = (CardView) rootView;

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rlMember;
      // rlMember and rlParent are separate ids, each looked up across the whole subtree of the
      // root.
      RelativeLayout rlMember = rootView.findViewById(id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.rlParent;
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

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSite;
      TextView txtSite = rootView.findViewById(id);
      if (txtSite == null) {
        break missingId;
      }

      return new RowHclfSugDetailBinding((CardView) rootView, cvMain, llData, rlMember, rlParent,
          txt1, txt2, txt3, txtName, txtSite);
    }
    // With rlMember missing, only the llData check has passed, so id is R.id.rlMember and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
