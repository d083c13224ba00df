/*
 * Holds typed references to the views of the activity_package_home layout: twenty-two public
 * fields besides the private root. inflate builds the layout and passes its root to bind, and bind
 * can also be called directly on an existing tree. activityDashboard is not looked up by id but
 * taken from the root view itself, so that one object is both the getRoot result and a public
 * field. The other twenty-one views are found by id in a fixed order, and the instance is built
 * only when all are present. The first missing one ends binding with a NullPointerException naming
 * its resource id.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPackageHomeBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; the same object is also stored in activityDashboard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root itself in bind rather than from a child lookup, so it can never be missing
   * and has no id check of its own.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etMeterReading;

  @NonNull
  public final EditText etUnitRate;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Looked up by the ids input_meter_reading and input_unit_rate, whose spelling differs from
   * these field names, so searching the layout for the field name will not find them. They are
   * separate objects from the EditText fields etMeterReading and etUnitRate.
   */
  @NonNull
  public final TextInputLayout inputMeterReading;

  @NonNull
  public final TextInputLayout inputUnitRate;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlConnectionID;

  @NonNull
  public final RelativeLayout rlScheme;

  @NonNull
  public final RelativeLayout rlSite;

  @NonNull
  public final Spinner spinnerConnectionID;

  @NonNull
  public final Spinner spinnerScheme;

  @NonNull
  public final Spinner spinnerSite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConnectionID;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtSite;

  /**
   * Reached only from bind once every lookup has returned non-null; the first two arguments are
   * the same root object, under two names.
   */
  private ActivityPackageHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbConfirm, @NonNull EditText etMeterReading, @NonNull EditText etUnitRate,
      @NonNull ImageView imgAdd, @NonNull TextInputLayout inputMeterReading,
      @NonNull TextInputLayout inputUnitRate, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout rlConnectionID, @NonNull RelativeLayout rlScheme,
      @NonNull RelativeLayout rlSite, @NonNull Spinner spinnerConnectionID,
      @NonNull Spinner spinnerScheme, @NonNull Spinner spinnerSite, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtAdd, @NonNull TextView txtCancel,
      @NonNull TextView txtConnectionID, @NonNull TextView txtScheme, @NonNull TextView txtSite) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.cbConfirm = cbConfirm;
    this.etMeterReading = etMeterReading;
    this.etUnitRate = etUnitRate;
    this.imgAdd = imgAdd;
    this.inputMeterReading = inputMeterReading;
    this.inputUnitRate = inputUnitRate;
    this.llButton = llButton;
    this.rlConnectionID = rlConnectionID;
    this.rlScheme = rlScheme;
    this.rlSite = rlSite;
    this.spinnerConnectionID = spinnerConnectionID;
    this.spinnerScheme = spinnerScheme;
    this.spinnerSite = spinnerSite;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAdd = txtAdd;
    this.txtCancel = txtCancel;
    this.txtConnectionID = txtConnectionID;
    this.txtScheme = txtScheme;
    this.txtSite = txtSite;
  }

  /**
   * Returns the root as RelativeLayout, the type bind cast it to, so callers need no further cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the returned root detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityPackageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout params; attachToRoot is false so inflate
    // returns the layout's own root, which bind needs as its search start.
    View root = inflater.inflate(R.layout.activity_package_home, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still naming that view. With both cbConfirm and txtSite
    // absent, the message names cbConfirm, because it comes earlier in this order.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any missing view can be reported.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etMeterReading;
      EditText etMeterReading = rootView.findViewById(id);
      if (etMeterReading == null) {
        break missingId;
      }

      id = R.id.etUnitRate;
      EditText etUnitRate = rootView.findViewById(id);
      if (etUnitRate == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.input_meter_reading;
      TextInputLayout inputMeterReading = rootView.findViewById(id);
      if (inputMeterReading == null) {
        break missingId;
      }

      id = R.id.input_unit_rate;
      TextInputLayout inputUnitRate = rootView.findViewById(id);
      if (inputUnitRate == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rlConnectionID;
      RelativeLayout rlConnectionID = rootView.findViewById(id);
      if (rlConnectionID == null) {
        break missingId;
      }

      id = R.id.rlScheme;
      RelativeLayout rlScheme = rootView.findViewById(id);
      if (rlScheme == null) {
        break missingId;
      }

      id = R.id.rlSite;
      RelativeLayout rlSite = rootView.findViewById(id);
      if (rlSite == null) {
        break missingId;
      }

      id = R.id.spinnerConnectionID;
      Spinner spinnerConnectionID = rootView.findViewById(id);
      if (spinnerConnectionID == null) {
        break missingId;
      }

      id = R.id.spinnerScheme;
      Spinner spinnerScheme = rootView.findViewById(id);
      if (spinnerScheme == null) {
        break missingId;
      }

      id = R.id.spinnerSite;
      Spinner spinnerSite = rootView.findViewById(id);
      if (spinnerSite == null) {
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

      id = R.id.txtAdd;
      TextView txtAdd = rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConnectionID;
      TextView txtConnectionID = rootView.findViewById(id);
      if (txtConnectionID == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txtSite;
      TextView txtSite = rootView.findViewById(id);
      if (txtSite == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and activityDashboard hold
      // the same reference.
      return new ActivityPackageHomeBinding((RelativeLayout) rootView, activityDashboard, appbar,
          cbConfirm, etMeterReading, etUnitRate, imgAdd, inputMeterReading, inputUnitRate, llButton,
          rlConnectionID, rlScheme, rlSite, spinnerConnectionID, spinnerScheme, spinnerSite,
          toolbar, toolbarTitle, txtAdd, txtCancel, txtConnectionID, txtScheme, txtSite);
    }
    // Only the break path reaches this, so id holds the failing id; its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
