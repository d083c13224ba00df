/*
 * Ties the row_transaction layout to typed references for its arrow image, its main container and
 * nine text views. bind walks the children in a fixed order, recording each ID before searching
 * for it, and either builds the binding with all views or throws a NullPointerException naming the
 * first ID it could not find; both inflate overloads end in bind.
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

public final class RowTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlMain, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCustId;

  @NonNull
  public final TextView txtCustName;

  @NonNull
  public final TextView txtReceiptNo;

  @NonNull
  public final TextView txtTotalCol;

  @NonNull
  public final TextView txtTranDate;

  @NonNull
  public final TextView txtTransType;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVerDate;

  private RowTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRightArrow, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtAmount, @NonNull TextView txtCustId, @NonNull TextView txtCustName,
      @NonNull TextView txtReceiptNo, @NonNull TextView txtTotalCol, @NonNull TextView txtTranDate,
      @NonNull TextView txtTransType, @NonNull TextView txtType, @NonNull TextView txtVerDate) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.rlMain = rlMain;
    this.txtAmount = txtAmount;
    this.txtCustId = txtCustId;
    this.txtCustName = txtCustName;
    this.txtReceiptNo = txtReceiptNo;
    this.txtTotalCol = txtTotalCol;
    this.txtTranDate = txtTranDate;
    this.txtTransType = txtTransType;
    this.txtType = txtType;
    this.txtVerDate = txtVerDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent, so nothing is added and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_transaction, parent, false);
    // The add is done here rather than by the inflater so the same bind call serves both cases; a
    // true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgRightArrow;
      // findViewById searches rootView and its descendants; a view with this ID whose class is not
      // ImageView throws ClassCastException on assignment, not the missing-view error.
      ImageView imgRightArrow = rootView.findViewById(id);
      if (imgRightArrow == null) {
        break missingId;
      }

      // The root is taken directly as rlMain with no ID check, so id is untouched here and a
      // failed cast is not reported as a missing ID.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCustId;
      TextView txtCustId = rootView.findViewById(id);
      if (txtCustId == null) {
        break missingId;
      }

      id = R.id.txtCustName;
      TextView txtCustName = rootView.findViewById(id);
      if (txtCustName == null) {
        break missingId;
      }

      id = R.id.txtReceiptNo;
      TextView txtReceiptNo = rootView.findViewById(id);
      if (txtReceiptNo == null) {
        break missingId;
      }

      id = R.id.txtTotalCol;
      TextView txtTotalCol = rootView.findViewById(id);
      if (txtTotalCol == null) {
        break missingId;
      }

      id = R.id.txtTranDate;
      TextView txtTranDate = rootView.findViewById(id);
      if (txtTranDate == null) {
        break missingId;
      }

      id = R.id.txtTransType;
      TextView txtTransType = rootView.findViewById(id);
      if (txtTransType == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtVerDate;
      TextView txtVerDate = rootView.findViewById(id);
      if (txtVerDate == null) {
        break missingId;
      }

      return new RowTransactionBinding((RelativeLayout) rootView, imgRightArrow, rlMain, txtAmount,
          txtCustId, txtCustName, txtReceiptNo, txtTotalCol, txtTranDate, txtTransType, txtType,
          txtVerDate);
    }
    // Reached only through a break, with id set to the first absent view in lookup order, e.g.
    // R.id.txtReceiptNo when imgRightArrow through txtCustName were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
