/*
 * Binds the row_hclf_covid_pending layout, whose root must be a CardView, to the root plus
 * thirteen child views held as final fields. It follows the same inflate-then-bind path as
 * RowHclfCovidCompletedBinding. Its view set differs, though: it has txtInvalid and
 * txtNotReachableType, and lacks llVisit and txt4 to txt6. Both inflate overloads hand the fresh
 * root to bind. bind checks each child in turn and either returns a fully populated instance or
 * throws, naming the first id it could not find.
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

public final class RowHclfCovidPendingBinding implements ViewBinding {
  /**
   * The object getRoot returns; it is also assigned to cvMain, so the two fields alias one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txtCC;

  @NonNull
  public final TextView txtCallCount;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtInvalid;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtNotReachableType;

  @NonNull
  public final TextView txtStatus;

  private RowHclfCovidPendingBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgProfile, @NonNull LinearLayout llData, @NonNull RelativeLayout rlParent,
      @NonNull TextView txt1, @NonNull TextView txt7, @NonNull TextView txtCC,
      @NonNull TextView txtCallCount, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtInvalid, @NonNull TextView txtMobileNo,
      @NonNull TextView txtNotReachableType, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgProfile = imgProfile;
    this.llData = llData;
    this.rlParent = rlParent;
    this.txt1 = txt1;
    this.txt7 = txt7;
    this.txtCC = txtCC;
    this.txtCallCount = txtCallCount;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtInvalid = txtInvalid;
    this.txtMobileNo = txtMobileNo;
    this.txtNotReachableType = txtNotReachableType;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given container layout params; the
   * caller adds getRoot() where it belongs.
   */
  @NonNull
  public static RowHclfCovidPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfCovidPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the returned view as the row root,
    // and the optional attach follows.
    View root = inflater.inflate(R.layout.row_hclf_covid_pending, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the cast at the start of the block throws ClassCastException
   * before any child is looked up.
   */
  @NonNull
  public static RowHclfCovidPendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block early and falls through to the throw, carrying in id the first
    // lookup that returned null; later ids are never checked.
    missingId: {
      CardView cvMain = (CardView) rootView;

      id = R.id.imgProfile;
      // The search covers the root and its whole subtree, so the view may sit at any depth in the
      // row.
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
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

      id = R.id.txt7;
      TextView txt7 = rootView.findViewById(id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txtCC;
      TextView txtCC = rootView.findViewById(id);
      if (txtCC == null) {
        break missingId;
      }

      id = R.id.txtCallCount;
      TextView txtCallCount = rootView.findViewById(id);
      if (txtCallCount == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtInvalid;
      TextView txtInvalid = rootView.findViewById(id);
      if (txtInvalid == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = rootView.findViewById(id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtNotReachableType;
      TextView txtNotReachableType = rootView.findViewById(id);
      if (txtNotReachableType == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed, so every argument is a real view.
      return new RowHclfCovidPendingBinding((CardView) rootView, cvMain, imgProfile, llData,
          rlParent, txt1, txt7, txtCC, txtCallCount, txtConnectionId, txtConsumerName, txtInvalid,
          txtMobileNo, txtNotReachableType, txtStatus);
    }
    // For instance, if txtInvalid were absent, getResourceName would give
    // tara.com.taraurja:id/txtInvalid for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
