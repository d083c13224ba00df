/*
 * Gives typed, direct access to the widgets of the activity_hclf_complete_plant_maintenance
 * layout. Either inflate builds the tree and passes it to bind. bind looks up each required id in
 * turn and either builds an instance through the private constructor or throws, naming the first
 * id that was missing. A returned instance therefore has every field set, and getRoot hands back
 * the root RelativeLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityHclfCompletePlantMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final EditText etSupervisedBy;

  /**
   * Bound from the id imgAttachement as spelled there. Renaming the id in the layout without
   * changing bind would make every bind call throw.
   */
  @NonNull
  public final ImageView imgAttachement;

  /**
   * Filled from the snake-case ids input_act_by, while the next field comes from
   * input_supervised_by, both converted to camel case.
   */
  @NonNull
  public final TextInputLayout inputActBy;

  @NonNull
  public final TextInputLayout inputSupervisedBy;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout rlAttachement;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtActivityDate;

  @NonNull
  public final TextView txtInformDate;

  @NonNull
  public final TextView txtPlant;

  /**
   * Only bind calls this private constructor, after every argument has been found non-null. It
   * stores the references and does nothing else.
   */
  private ActivityHclfCompletePlantMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm,
      @NonNull EditText edtComment, @NonNull EditText etActivityBy, @NonNull EditText etSupervisedBy,
      @NonNull ImageView imgAttachement, @NonNull TextInputLayout inputActBy,
      @NonNull TextInputLayout inputSupervisedBy, @NonNull LinearLayout llFields,
      @NonNull RelativeLayout rlAttachement, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtActivity, @NonNull TextView txtActivityDate,
      @NonNull TextView txtInformDate, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.edtComment = edtComment;
    this.etActivityBy = etActivityBy;
    this.etSupervisedBy = etSupervisedBy;
    this.imgAttachement = imgAttachement;
    this.inputActBy = inputActBy;
    this.inputSupervisedBy = inputSupervisedBy;
    this.llFields = llFields;
    this.rlAttachement = rlAttachement;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActivity = txtActivity;
    this.txtActivityDate = txtActivityDate;
    this.txtInformDate = txtInformDate;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left unattached and the caller must place
   * getRoot() somewhere.
   */
  @NonNull
  public static ActivityHclfCompletePlantMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfCompletePlantMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. Passing parent still gives the root layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_hclf_complete_plant_maintenance, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHclfCompletePlantMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view. For
    // example, if btnSubmit and cbConfirm are found but edtComment is not, the message names
    // edtComment.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // Assigning the generic findViewById result to a typed local casts it, so a view of another
      // class under this id throws ClassCastException instead.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.etActivityBy;
      EditText etActivityBy = rootView.findViewById(id);
      if (etActivityBy == null) {
        break missingId;
      }

      id = R.id.etSupervisedBy;
      EditText etSupervisedBy = rootView.findViewById(id);
      if (etSupervisedBy == null) {
        break missingId;
      }

      id = R.id.imgAttachement;
      ImageView imgAttachement = rootView.findViewById(id);
      if (imgAttachement == null) {
        break missingId;
      }

      id = R.id.input_act_by;
      TextInputLayout inputActBy = rootView.findViewById(id);
      if (inputActBy == null) {
        break missingId;
      }

      id = R.id.input_supervised_by;
      TextInputLayout inputSupervisedBy = rootView.findViewById(id);
      if (inputSupervisedBy == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rlAttachement;
      RelativeLayout rlAttachement = rootView.findViewById(id);
      if (rlAttachement == null) {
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

      id = R.id.txtActivity;
      TextView txtActivity = rootView.findViewById(id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txtActivityDate;
      TextView txtActivityDate = rootView.findViewById(id);
      if (txtActivityDate == null) {
        break missingId;
      }

      id = R.id.txtInformDate;
      TextView txtInformDate = rootView.findViewById(id);
      if (txtInformDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The cast fails with ClassCastException when rootView
      // is not a RelativeLayout, and same-typed arguments such as the TextViews must stay in
      // constructor order.
      return new ActivityHclfCompletePlantMaintenanceBinding((RelativeLayout) rootView, appbar,
          btnSubmit, cbConfirm, edtComment, etActivityBy, etSupervisedBy, imgAttachement,
          inputActBy, inputSupervisedBy, llFields, rlAttachement, toolbar, toolbarTitle, txtActivity,
          txtActivityDate, txtInformDate, txtPlant);
    }
    // Turns the numeric id into its package:id/entry name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
