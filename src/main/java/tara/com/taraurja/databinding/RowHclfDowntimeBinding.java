/*
 * Connects the row_hclf_downtime layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds thirteen child views by ID and hands them, with the root, to the
 * private constructor. The root must be a CardView and also serves as cvMain, so those two fields
 * hold the same object. Callers then read the public fields to fill in a downtime row without
 * further lookups.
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

public final class RowHclfDowntimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; bind takes it from the cast root rather than searching by ID.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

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
  public final TextView txtEntryDate;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTimeHeader;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so every instance comes from bind after all views have been checked for null.
   */
  private RowHclfDowntimeBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull RelativeLayout rlEndTime, @NonNull TextView txtComment, @NonNull TextView txtDate,
      @NonNull TextView txtDownTimeMins, @NonNull TextView txtDownTimeMinsHeader,
      @NonNull TextView txtEndTime, @NonNull TextView txtEndTimeHeader,
      @NonNull TextView txtEntryBy, @NonNull TextView txtEntryDate, @NonNull TextView txtRemark,
      @NonNull TextView txtStartTime, @NonNull TextView txtStartTimeHeader,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.rlEndTime = rlEndTime;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtDownTimeMins = txtDownTimeMins;
    this.txtDownTimeMinsHeader = txtDownTimeMinsHeader;
    this.txtEndTime = txtEndTime;
    this.txtEndTimeHeader = txtEndTimeHeader;
    this.txtEntryBy = txtEntryBy;
    this.txtEntryDate = txtEntryDate;
    this.txtRemark = txtRemark;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeHeader = txtStartTimeHeader;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfDowntimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row root rather than the
    // parent. When attachToParent is set, attaching is then done by hand below.
    View root = inflater.inflate(R.layout.row_hclf_downtime, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfDowntimeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; reaching the return
    // means every view was found.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView cvMain = (CardView) rootView;

      // Lookups run in a fixed order and stop at the first null, so if rlEndTime and txtType were
      // both absent only rlEndTime is reported.
      id = R.id.rlEndTime;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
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

      id = R.id.txtEntryDate;
      TextView txtEntryDate = rootView.findViewById(id);
      if (txtEntryDate == null) {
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

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      return new RowHclfDowntimeBinding((CardView) rootView, cvMain, rlEndTime, txtComment,
          txtDate, txtDownTimeMins, txtDownTimeMinsHeader, txtEndTime, txtEndTimeHeader,
          txtEntryBy, txtEntryDate, txtRemark, txtStartTime, txtStartTimeHeader, txtType);
    }
    // Turns the numeric ID into its resource name, in the package:id/name form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
