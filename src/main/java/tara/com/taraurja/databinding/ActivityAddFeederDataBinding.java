/*
 * Gives typed references to the views of the activity_add_feeder_data layout, so callers use final
 * fields instead of repeated lookups. inflate builds the view tree and passes its root to bind.
 * bind looks each view up once and stops at the first one that is absent; it then either
 * constructs the holder or throws, naming that id. The constructor is private and only bind calls
 * it, so every instance has all its fields set exactly once. getRoot returns the top
 * RelativeLayout, for setContentView or for attaching elsewhere.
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
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityAddFeederDataBinding implements ViewBinding {
  /**
   * Top of the inflated tree; activityDashboard refers to the same object, because bind passes
   * rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is not looked up by id: bind casts the root itself into this field, so it is
   * identical to getRoot().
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
  public final EditText etFeederTime;

  @NonNull
  public final EditText etLastReading;

  @NonNull
  public final EditText etLastUpdated;

  @NonNull
  public final EditText etMeterReading1;

  @NonNull
  public final EditText etMeterReading2;

  @NonNull
  public final TextInputLayout inputFeederTime;

  @NonNull
  public final TextInputLayout inputLastReading;

  @NonNull
  public final TextInputLayout inputLastUpdated;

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
   * Parameters arrive in the order bind finds the views. Many share a type, so a swapped argument
   * would still compile but wire the wrong view; keep this order matched to the fields when a view
   * is added.
   */
  private ActivityAddFeederDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull EditText etFeederTime,
      @NonNull EditText etLastReading, @NonNull EditText etLastUpdated,
      @NonNull EditText etMeterReading1, @NonNull EditText etMeterReading2,
      @NonNull TextInputLayout inputFeederTime, @NonNull TextInputLayout inputLastReading,
      @NonNull TextInputLayout inputLastUpdated, @NonNull LinearLayout llFields,
      @NonNull RelativeLayout rlPlant, @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtDate, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.etFeederTime = etFeederTime;
    this.etLastReading = etLastReading;
    this.etLastUpdated = etLastUpdated;
    this.etMeterReading1 = etMeterReading1;
    this.etMeterReading2 = etMeterReading2;
    this.inputFeederTime = inputFeederTime;
    this.inputLastReading = inputLastReading;
    this.inputLastUpdated = inputLastUpdated;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtPlant = txtPlant;
  }

  /**
   * Required by ViewBinding; returns the stored root, which is never null, since bind calls
   * findViewById on it before any instance is built.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no LayoutParams from a container and stays
   * unattached; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAddFeederDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFeederDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the call returns the layout's own root, not
    // parent; parent, when given, still supplies LayoutParams that match its type.
    View root = inflater.inflate(R.layout.activity_add_feeder_data, parent, false);
    // Attaching is done here instead of during inflation. A true flag with a null parent throws
    // NullPointerException at addView, and if bind then throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as the root returned by inflate;
   * findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static ActivityAddFeederDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id first, so when a check breaks out of this block, id still names
    // the view that was not found. The checks run in a fixed order, so with several views absent
    // only the first in that order is reported.
    missingId: {
      // Unchecked cast: a root that is not a RelativeLayout fails here with ClassCastException
      // before any lookup.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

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

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etFeederTime;
      EditText etFeederTime = rootView.findViewById(id);
      if (etFeederTime == null) {
        break missingId;
      }

      id = R.id.etLastReading;
      EditText etLastReading = rootView.findViewById(id);
      if (etLastReading == null) {
        break missingId;
      }

      id = R.id.etLastUpdated;
      EditText etLastUpdated = rootView.findViewById(id);
      if (etLastUpdated == null) {
        break missingId;
      }

      id = R.id.etMeterReading1;
      EditText etMeterReading1 = rootView.findViewById(id);
      if (etMeterReading1 == null) {
        break missingId;
      }

      id = R.id.etMeterReading2;
      EditText etMeterReading2 = rootView.findViewById(id);
      if (etMeterReading2 == null) {
        break missingId;
      }

      id = R.id.input_feeder_time;
      TextInputLayout inputFeederTime = rootView.findViewById(id);
      if (inputFeederTime == null) {
        break missingId;
      }

      id = R.id.input_last_reading;
      TextInputLayout inputLastReading = rootView.findViewById(id);
      if (inputLastReading == null) {
        break missingId;
      }

      id = R.id.input_last_updated;
      TextInputLayout inputLastUpdated = rootView.findViewById(id);
      if (inputLastUpdated == null) {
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

      // Reached only when every lookup above returned a view.
      return new ActivityAddFeederDataBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnSubmit, cbConfirm, etFeederTime, etLastReading, etLastUpdated, etMeterReading1,
          etMeterReading2, inputFeederTime, inputLastReading, inputLastUpdated, llFields, rlPlant,
          spinnerPlant, toolbar, toolbarTitle, txtDate, txtPlant);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing btnSubmit
    // yields a message ending in ":id/btnSubmit". An id with no resource name would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
