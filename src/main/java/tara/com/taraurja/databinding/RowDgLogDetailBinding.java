/*
 * Binds layout row_dg_log_detail, whose root is a CardView, to typed fields. The inflate overloads
 * inflate the layout and delegate to bind. bind uses the root itself as cvMain and then looks up
 * one RelativeLayout and ten TextViews by id, in declaration order. The first one not found ends
 * the search, and its resource name goes into a NullPointerException. When binding succeeds, each
 * public final field holds the view found for its id, and getRoot, rootView and cvMain are one
 * object.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowDgLogDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final TextView txtDownTimeMins;

  @NonNull
  public final TextView txtDownTimeMinsHeader;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEndTimeHeader;

  @NonNull
  public final TextView txtEntryBy;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTimeHeader;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtUnitHeader;

  private RowDgLogDetailBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull RelativeLayout rlEndTime, @NonNull TextView txtDownTimeMins,
      @NonNull TextView txtDownTimeMinsHeader, @NonNull TextView txtEndTime,
      @NonNull TextView txtEndTimeHeader, @NonNull TextView txtEntryBy, @NonNull TextView txtRemark,
      @NonNull TextView txtStartTime, @NonNull TextView txtStartTimeHeader,
      @NonNull TextView txtUnit, @NonNull TextView txtUnitHeader) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.rlEndTime = rlEndTime;
    this.txtDownTimeMins = txtDownTimeMins;
    this.txtDownTimeMinsHeader = txtDownTimeMinsHeader;
    this.txtEndTime = txtEndTime;
    this.txtEndTimeHeader = txtEndTimeHeader;
    this.txtEntryBy = txtEntryBy;
    this.txtRemark = txtRemark;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeHeader = txtStartTimeHeader;
    this.txtUnit = txtUnit;
    this.txtUnitHeader = txtUnitHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDgLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDgLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached by hand below so bind receives
    // the row root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_dg_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDgLogDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Taking the root directly means no null check or id assignment here; id is first set at the
      // next lookup, before any break can read it.
      CardView cvMain = (CardView) rootView;

      // Eleven lookups follow, each setting id before searching, so the failure path reports
      // exactly the view that was absent.
      id = R.id.rlEndTime;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.txtDownTimeMins;
      TextView txtDownTimeMins = rootView.findViewById(id);
      if (txtDownTimeMins == null) {
        break missingId;
      }

      id = R.id.txtDownTimeMinsHeader;
      TextView txtDownTimeMinsHeader = rootView.findViewById(id);
      if (txtDownTimeMinsHeader == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtEndTimeHeader;
      TextView txtEndTimeHeader = rootView.findViewById(id);
      if (txtEndTimeHeader == null) {
        break missingId;
      }

      id = R.id.txtEntryBy;
      TextView txtEntryBy = rootView.findViewById(id);
      if (txtEntryBy == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartTimeHeader;
      TextView txtStartTimeHeader = rootView.findViewById(id);
      if (txtStartTimeHeader == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtUnitHeader;
      TextView txtUnitHeader = rootView.findViewById(id);
      if (txtUnitHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; the earlier cast for cvMain would
      // already have thrown ClassCastException otherwise.
      return new RowDgLogDetailBinding((CardView) rootView, cvMain, rlEndTime, txtDownTimeMins,
          txtDownTimeMinsHeader, txtEndTime, txtEndTimeHeader, txtEntryBy, txtRemark, txtStartTime,
          txtStartTimeHeader, txtUnit, txtUnitHeader);
    }
    // If, say, txtRemark and txtUnit were both absent, id would hold R.id.txtRemark, because the
    // break comes before txtUnit is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
