/*
 * Gives typed, non-null access to the views of the add-MPPTs-data layout, among them a spinner,
 * two EditText fields, a confirm CheckBox and a submit Button. Both inflate overloads end in bind,
 * which resolves each required id in a fixed order. bind builds the binding only when every id is
 * found; otherwise it throws a NullPointerException naming the first one missing. The root is cast
 * to RelativeLayout and stored twice, as the private root and as activityDashboard.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * Instances exist only through bind, so all thirteen public fields are set once and none is null.
 */
public final class ActivityAddMpptsDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etUnitCnt1;

  @NonNull
  public final EditText etUnitCnt2;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPlant;

  /**
   * Private and unchecked: it trusts bind to have passed only views it actually found.
   */
  private ActivityAddMpptsDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull EditText etUnitCnt1,
      @NonNull EditText etUnitCnt2, @NonNull LinearLayout llFields, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.etUnitCnt1 = etUnitCnt1;
    this.etUnitCnt2 = etUnitCnt2;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attaching; the returned root has no parent
   * layout params.
   */
  @NonNull
  public static ActivityAddMpptsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params while inflating. If attachToParent is true, the parent
   * must be non-null, since the root is then added to it by hand.
   */
  @NonNull
  public static ActivityAddMpptsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root itself, which is what bind casts
    // and searches.
    View root = inflater.inflate(R.layout.activity_add_mppts_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMpptsDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // No lookup for this field: the root is cast and reused, so a root of another class throws
      // ClassCastException first.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // If the view found under this id is not a Button, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      // etUnitCnt1 and etUnitCnt2 are separate required ids, so a layout lacking either one fails
      // bind.
      id = R.id.etUnitCnt1;
      EditText etUnitCnt1 = rootView.findViewById(id);
      if (etUnitCnt1 == null) {
        break missingId;
      }

      id = R.id.etUnitCnt2;
      EditText etUnitCnt2 = rootView.findViewById(id);
      if (etUnitCnt2 == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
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

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point, so every argument is non-null.
      return new ActivityAddMpptsDataBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnSubmit, cbConfirm, etUnitCnt1, etUnitCnt2, llFields, rlPlant, spinnerPlant, toolbar,
          toolbarTitle, txtDate, txtPlant);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
