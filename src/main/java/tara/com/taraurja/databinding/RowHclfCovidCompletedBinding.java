/*
 * Wraps one inflated row_hclf_covid_completed layout, whose root must be a CardView, and exposes
 * the root plus fifteen child views as final fields. Callers either go through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated row straight to bind.
 * bind looks up every required child by id in a fixed order and builds an instance only when all
 * are found. Otherwise it throws with the resource name of the first missing id, so a built
 * instance never holds a null view.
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

public final class RowHclfCovidCompletedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here as it does for cvMain.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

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
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtStatus;

  private RowHclfCovidCompletedBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgProfile, @NonNull LinearLayout llData, @NonNull LinearLayout llVisit,
      @NonNull RelativeLayout rlParent, @NonNull TextView txt1, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txtCC, @NonNull TextView txtCallCount, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtMobileNo,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgProfile = imgProfile;
    this.llData = llData;
    this.llVisit = llVisit;
    this.rlParent = rlParent;
    this.txt1 = txt1;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txtCC = txtCC;
    this.txtCallCount = txtCallCount;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtMobileNo = txtMobileNo;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container-derived layout params and is not attached
   * anywhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static RowHclfCovidCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfCovidCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params that suit it, while the fixed false
    // makes inflate return the row root rather than the parent; attaching, if wanted, happens just
    // below.
    View root = inflater.inflate(R.layout.row_hclf_covid_completed, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a CardView: the cast on the first line of the block throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static RowHclfCovidCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and reaches the throw below, with id still holding the lookup
    // that failed. Because the checks run in this order, only the first missing view is reported.
    missingId: {
      CardView cvMain = (CardView) rootView;

      id = R.id.imgProfile;
      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the row passes the check.
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llVisit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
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

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = rootView.findViewById(id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = rootView.findViewById(id);
      if (txt6 == null) {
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

      id = R.id.txtMobileNo;
      TextView txtMobileNo = rootView.findViewById(id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; rootView is cast again for the private
      // root field.
      return new RowHclfCovidCompletedBinding((CardView) rootView, cvMain, imgProfile, llData,
          llVisit, rlParent, txt1, txt4, txt5, txt6, txt7, txtCC, txtCallCount, txtConnectionId,
          txtConsumerName, txtMobileNo, txtStatus);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing txt4
    // yields "Missing required view with ID: tara.com.taraurja:id/txt4".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of every field on a built
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
