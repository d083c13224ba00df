/*
 * Binds the change-feeder-meter layout so its inputs, spinners, confirm checkbox and submit text
 * can be reached as typed fields. inflate inflates the layout detached and passes it to bind,
 * which checks each required id in order beneath the root. Each text input appears twice: the
 * TextInputLayout wrapper and its EditText are looked up separately, and both are required. bind
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * missing id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityChangeFeederMeterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and also held in activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * Looked up by its own id, separately from the TextInputLayout inputNewMeterNo that wraps the
   * field; the same split applies to both meter readings.
   */
  @NonNull
  public final EditText edtNewMeterNo;

  @NonNull
  public final EditText edtNewMeterReading;

  @NonNull
  public final EditText edtOldMeterReading;

  /**
   * Found by the snake_case id input_new_meter_no; the field name does not match the id spelling,
   * so the lookup in bind is where a renamed id must be updated.
   */
  @NonNull
  public final TextInputLayout inputNewMeterNo;

  @NonNull
  public final TextInputLayout inputNewMeterReading;

  @NonNull
  public final TextInputLayout inputOldMeterReading;

  @NonNull
  public final RelativeLayout rlFeeder;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerFeeder;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtFeederLabel;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Typed as a plain View, so any widget class with id viewFeeder is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View viewFeeder;

  /**
   * Private, so an instance only comes from bind with every view already found; the arguments are
   * kept as given.
   */
  private ActivityChangeFeederMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbConfirm, @NonNull EditText edtNewMeterNo,
      @NonNull EditText edtNewMeterReading, @NonNull EditText edtOldMeterReading,
      @NonNull TextInputLayout inputNewMeterNo, @NonNull TextInputLayout inputNewMeterReading,
      @NonNull TextInputLayout inputOldMeterReading, @NonNull RelativeLayout rlFeeder,
      @NonNull RelativeLayout rlPlant, @NonNull Spinner spinnerFeeder, @NonNull Spinner spinnerPlant,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtFeeder,
      @NonNull TextView txtFeederLabel, @NonNull TextView txtPlant, @NonNull TextView txtSubmit,
      @NonNull View viewFeeder) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.cbConfirm = cbConfirm;
    this.edtNewMeterNo = edtNewMeterNo;
    this.edtNewMeterReading = edtNewMeterReading;
    this.edtOldMeterReading = edtOldMeterReading;
    this.inputNewMeterNo = inputNewMeterNo;
    this.inputNewMeterReading = inputNewMeterReading;
    this.inputOldMeterReading = inputOldMeterReading;
    this.rlFeeder = rlFeeder;
    this.rlPlant = rlPlant;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFeeder = txtFeeder;
    this.txtFeederLabel = txtFeederLabel;
    this.txtPlant = txtPlant;
    this.txtSubmit = txtSubmit;
    this.viewFeeder = viewFeeder;
  }

  /**
   * Returns the root RelativeLayout for the caller to display or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the layout is inflated without container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityChangeFeederMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFeederMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout parameters; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_change_feeder_meter, parent, false);
    // A non-null parent is needed when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if bind throws, root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding the 20 ids looked up below.
   */
  @NonNull
  public static ActivityChangeFeederMeterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks to the throw after the block, with id still holding the id that was
    // not found.
    missingId: {
      // A root of another class fails here with ClassCastException before any id is looked up.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById searches rootView and its subtree for the first view with this id and casts
      // it to the declared type.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.edtNewMeterNo;
      EditText edtNewMeterNo = rootView.findViewById(id);
      if (edtNewMeterNo == null) {
        break missingId;
      }

      id = R.id.edtNewMeterReading;
      EditText edtNewMeterReading = rootView.findViewById(id);
      if (edtNewMeterReading == null) {
        break missingId;
      }

      id = R.id.edtOldMeterReading;
      EditText edtOldMeterReading = rootView.findViewById(id);
      if (edtOldMeterReading == null) {
        break missingId;
      }

      // Example: if the three EditTexts are present but input_new_meter_no is not, five lookups
      // succeed, id becomes R.id.input_new_meter_no and the message names that id.
      id = R.id.input_new_meter_no;
      TextInputLayout inputNewMeterNo = rootView.findViewById(id);
      if (inputNewMeterNo == null) {
        break missingId;
      }

      id = R.id.input_new_meter_reading;
      TextInputLayout inputNewMeterReading = rootView.findViewById(id);
      if (inputNewMeterReading == null) {
        break missingId;
      }

      id = R.id.input_old_meter_reading;
      TextInputLayout inputOldMeterReading = rootView.findViewById(id);
      if (inputOldMeterReading == null) {
        break missingId;
      }

      id = R.id.rlFeeder;
      RelativeLayout rlFeeder = rootView.findViewById(id);
      if (rlFeeder == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerFeeder;
      Spinner spinnerFeeder = rootView.findViewById(id);
      if (spinnerFeeder == null) {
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

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtFeederLabel;
      TextView txtFeederLabel = rootView.findViewById(id);
      if (txtFeederLabel == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.viewFeeder;
      // The last lookup; because the type is View, only absence of the id can fail here.
      View viewFeeder = rootView.findViewById(id);
      if (viewFeeder == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the root is passed both as rootView and as
      // activityDashboard.
      return new ActivityChangeFeederMeterBinding((RelativeLayout) rootView, activityDashboard,
          appbar, cbConfirm, edtNewMeterNo, edtNewMeterReading, edtOldMeterReading,
          inputNewMeterNo, inputNewMeterReading, inputOldMeterReading, rlFeeder, rlPlant,
          spinnerFeeder, spinnerPlant, toolbar, toolbarTitle, txtFeeder, txtFeederLabel, txtPlant,
          txtSubmit, viewFeeder);
    }
    // getResourceName gives the readable name of the failed id, and it throws
    // Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, which callers of both inflate
    // methods also receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
