/*
 * Gives typed, non-null access to every child view of the activity_plant_maintenance layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up 23 child ids in a
 * fixed order and either builds the binding or throws with the name of the first id it could not
 * find. The instance is immutable once built. Callers read views through its public fields, and
 * getRoot returns the same root that bind received, which is also what activityDashboard holds.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityPlantMaintenanceBinding implements ViewBinding {
  /**
   * Same object as activityDashboard; getRoot hands it out so the caller can pass it to
   * setContentView or to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText etActivityBy;

  @NonNull
  public final EditText etDGReading;

  @NonNull
  public final EditText etSupervisedBy;

  @NonNull
  public final ImageView imgAttachement;

  @NonNull
  public final TextInputLayout inputActBy;

  @NonNull
  public final TextInputLayout inputDgReading;

  @NonNull
  public final TextInputLayout inputSupervisedBy;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout rlActivityType;

  @NonNull
  public final RelativeLayout rlAttachement;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerActivityType;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActivityDate;

  @NonNull
  public final TextView txtActivityType;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtScheduleDate;

  private ActivityPlantMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull EditText edtComment,
      @NonNull EditText etActivityBy, @NonNull EditText etDGReading, @NonNull EditText etSupervisedBy,
      @NonNull ImageView imgAttachement, @NonNull TextInputLayout inputActBy,
      @NonNull TextInputLayout inputDgReading, @NonNull TextInputLayout inputSupervisedBy,
      @NonNull LinearLayout llFields, @NonNull RelativeLayout rlActivityType,
      @NonNull RelativeLayout rlAttachement, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerActivityType, @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtActivityDate,
      @NonNull TextView txtActivityType, @NonNull TextView txtPlant,
      @NonNull TextView txtScheduleDate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.edtComment = edtComment;
    this.etActivityBy = etActivityBy;
    this.etDGReading = etDGReading;
    this.etSupervisedBy = etSupervisedBy;
    this.imgAttachement = imgAttachement;
    this.inputActBy = inputActBy;
    this.inputDgReading = inputDgReading;
    this.inputSupervisedBy = inputSupervisedBy;
    this.llFields = llFields;
    this.rlActivityType = rlActivityType;
    this.rlAttachement = rlAttachement;
    this.rlPlant = rlPlant;
    this.spinnerActivityType = spinnerActivityType;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActivityDate = txtActivityDate;
    this.txtActivityType = txtActivityType;
    this.txtPlant = txtPlant;
    this.txtScheduleDate = txtScheduleDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout params are therefore not built
   * from any container, and the caller must add getRoot() to the view tree.
   */
  @NonNull
  public static ActivityPlantMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With a null parent, parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityPlantMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // without attaching yet; attaching, if asked, happens on the next lines by hand.
    View root = inflater.inflate(R.layout.activity_plant_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root either way, so a layout missing any required id fails
    // here rather than later at first field use.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only ones produced by inflate. The root must be a
   * RelativeLayout, or the cast below throws a ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityPlantMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // id is written before each lookup, so a break leaves it on the failing id. Example: appbar
      // found, btnSubmit absent, so id is R.id.btnSubmit and later ids are never searched.
      id = R.id.appbar;
      // findViewById is generic, so the assignment casts; a view with this id but a different
      // class throws ClassCastException instead of breaking out.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(R.id.cbConfirm);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(R.id.edtComment);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.etActivityBy;
      EditText etActivityBy = rootView.findViewById(R.id.etActivityBy);
      if (etActivityBy == null) {
        break missingId;
      }

      id = R.id.etDGReading;
      EditText etDGReading = rootView.findViewById(R.id.etDGReading);
      if (etDGReading == null) {
        break missingId;
      }

      id = R.id.etSupervisedBy;
      EditText etSupervisedBy = rootView.findViewById(R.id.etSupervisedBy);
      if (etSupervisedBy == null) {
        break missingId;
      }

      id = R.id.imgAttachement;
      ImageView imgAttachement = rootView.findViewById(R.id.imgAttachement);
      if (imgAttachement == null) {
        break missingId;
      }

      // Resource ids here are snake_case while the fields are camelCase; the mapping is fixed only
      // by these pairs, so renaming an id in the layout means editing both the constant and the
      // message it produces.
      id = R.id.input_act_by;
      TextInputLayout inputActBy = rootView.findViewById(R.id.input_act_by);
      if (inputActBy == null) {
        break missingId;
      }

      id = R.id.input_dg_reading;
      TextInputLayout inputDgReading = rootView.findViewById(R.id.input_dg_reading);
      if (inputDgReading == null) {
        break missingId;
      }

      id = R.id.input_supervised_by;
      TextInputLayout inputSupervisedBy = rootView.findViewById(R.id.input_supervised_by);
      if (inputSupervisedBy == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(R.id.llFields);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rlActivityType;
      RelativeLayout rlActivityType = rootView.findViewById(R.id.rlActivityType);
      if (rlActivityType == null) {
        break missingId;
      }

      id = R.id.rlAttachement;
      RelativeLayout rlAttachement = rootView.findViewById(R.id.rlAttachement);
      if (rlAttachement == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(R.id.rlPlant);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerActivityType;
      Spinner spinnerActivityType = rootView.findViewById(R.id.spinnerActivityType);
      if (spinnerActivityType == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(R.id.spinnerPlant);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtActivityDate;
      TextView txtActivityDate = rootView.findViewById(R.id.txtActivityDate);
      if (txtActivityDate == null) {
        break missingId;
      }

      id = R.id.txtActivityType;
      TextView txtActivityType = rootView.findViewById(R.id.txtActivityType);
      if (txtActivityType == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtScheduleDate;
      TextView txtScheduleDate = rootView.findViewById(R.id.txtScheduleDate);
      if (txtScheduleDate == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is passed twice, once as rootView and
      // once as activityDashboard.
      return new ActivityPlantMaintenanceBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, cbConfirm, edtComment, etActivityBy, etDGReading, etSupervisedBy,
          imgAttachement, inputActBy, inputDgReading, inputSupervisedBy, llFields, rlActivityType,
          rlAttachement, rlPlant, spinnerActivityType, spinnerPlant, toolbar, toolbarTitle,
          txtActivityDate, txtActivityType, txtPlant, txtScheduleDate);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, e.g.
    // "tara.com.taraurja:id/btnSubmit", so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
