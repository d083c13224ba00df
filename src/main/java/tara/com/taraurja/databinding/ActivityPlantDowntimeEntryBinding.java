/*
 * Holds typed references to the sixteen child views of the activity_plant_downtime_entry layout,
 * among them a RadioGroup, two Spinners and several TextViews. inflate builds the layout and
 * passes its root to bind; bind may also be called directly on an existing tree. bind looks up
 * each view by id in a fixed order and builds the object only when all sixteen are present, so no
 * public field is null. The first view not found ends binding with a NullPointerException naming
 * its resource id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityPlantDowntimeEntryBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; its RelativeLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerRemark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Only bind reaches this constructor, and only after every argument has been checked against
   * null, which is what keeps the field annotations true.
   */
  private ActivityPlantDowntimeEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText edtComment,
      @NonNull LinearLayout llFields, @NonNull RadioGroup rgType, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlRemark, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerRemark, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtEndTime, @NonNull TextView txtPlant,
      @NonNull TextView txtRemark, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.llFields = llFields;
    this.rgType = rgType;
    this.rlPlant = rlPlant;
    this.rlRemark = rlRemark;
    this.spinnerPlant = spinnerPlant;
    this.spinnerRemark = spinnerRemark;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtPlant = txtPlant;
    this.txtRemark = txtRemark;
    this.txtStartTime = txtStartTime;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add the returned detached root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityPlantDowntimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantDowntimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, with attachToRoot false, so the returned
    // view is the layout root that bind searches from rather than the parent.
    View root = inflater.inflate(R.layout.activity_plant_downtime_entry, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantDowntimeEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the constructor with id still naming that view. If both rgType
    // and txtStartTime are missing, rgType is reported, since it comes earlier in this order.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlRemark;
      RelativeLayout rlRemark = rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerRemark;
      Spinner spinnerRemark = rootView.findViewById(id);
      if (spinnerRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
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

      // The root given to bind must be a RelativeLayout, otherwise this cast throws
      // ClassCastException, only after all sixteen lookups have passed.
      return new ActivityPlantDowntimeEntryBinding((RelativeLayout) rootView, appbar, btnSubmit,
          edtComment, llFields, rgType, rlPlant, rlRemark, spinnerPlant, spinnerRemark, toolbar,
          toolbarTitle, txtDate, txtEndTime, txtPlant, txtRemark, txtStartTime);
    }
    // Only a break leads here, so id is the first id that was not found; its resource name makes
    // the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
