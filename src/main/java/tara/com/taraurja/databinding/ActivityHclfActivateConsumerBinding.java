/*
 * Binds the activity_hclf_activate_consumer layout, a form of text inputs, spinners, radio buttons
 * and text fields under a toolbar, to typed public fields. Callers get an instance through
 * inflate, which builds the tree from that layout, or through bind on an existing tree. bind looks
 * up all twenty-six child views by ID in declaration order and throws NullPointerException naming
 * the first one it cannot find. The binding holds references into that tree and no state of its
 * own, so reading or changing a field reads or changes the live view.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public final class ActivityHclfActivateConsumerBinding implements ViewBinding {
  /**
   * Not searched for by ID; it is the view bind receives, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etConnId;

  @NonNull
  public final EditText etConsumerName;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPoleNumber;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNonProspective;

  /**
   * rb1 and rb2 are looked up from the root independently of rgGender, so each needs its own ID in
   * the layout and is required on its own.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * The three RelativeLayout containers are as mandatory as every other field: bind fails if any
   * is absent, even when the matching spinner is present.
   */
  @NonNull
  public final RelativeLayout rlConsumerCategory;

  @NonNull
  public final RelativeLayout rlConsumerType;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final Spinner spinnerConsumerCat;

  @NonNull
  public final Spinner spinnerConsumerType;

  @NonNull
  public final Spinner spinnerPackage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerCat;

  @NonNull
  public final TextView txtConsumerType;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtPackage;

  /**
   * Takes all twenty-seven views in field order; only bind calls it, after checking each of the
   * twenty-six children for null.
   */
  private ActivityHclfActivateConsumerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnUpdate, @NonNull EditText etConnId,
      @NonNull EditText etConsumerName, @NonNull EditText etEmailId, @NonNull EditText etFatherName,
      @NonNull EditText etMeterNumber, @NonNull EditText etMobile, @NonNull EditText etPoleNumber,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llNonProspective, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rgGender,
      @NonNull RelativeLayout rlConsumerCategory, @NonNull RelativeLayout rlConsumerType,
      @NonNull RelativeLayout rlPackage, @NonNull Spinner spinnerConsumerCat,
      @NonNull Spinner spinnerConsumerType, @NonNull Spinner spinnerPackage,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtConsumerCat,
      @NonNull TextView txtConsumerType, @NonNull TextView txtDOB, @NonNull TextView txtPackage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.etConnId = etConnId;
    this.etConsumerName = etConsumerName;
    this.etEmailId = etEmailId;
    this.etFatherName = etFatherName;
    this.etMeterNumber = etMeterNumber;
    this.etMobile = etMobile;
    this.etPoleNumber = etPoleNumber;
    this.llDate = llDate;
    this.llNonProspective = llNonProspective;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgGender = rgGender;
    this.rlConsumerCategory = rlConsumerCategory;
    this.rlConsumerType = rlConsumerType;
    this.rlPackage = rlPackage;
    this.spinnerConsumerCat = spinnerConsumerCat;
    this.spinnerConsumerType = spinnerConsumerType;
    this.spinnerPackage = spinnerPackage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerCat = txtConsumerCat;
    this.txtConsumerType = txtConsumerType;
    this.txtDOB = txtDOB;
    this.txtPackage = txtPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityHclfActivateConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfActivateConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; passing false
    // keeps the returned view the layout root, so bind gets the form itself.
    View root = inflater.inflate(R.layout.activity_hclf_activate_consumer, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHclfActivateConsumerBinding bind(@NonNull View rootView) {
    // Tracks the ID most recently searched for; its value at the break identifies the missing
    // view.
    int id;
    // The block is left either by the return at its end or by a break at the first failed lookup;
    // the code after the block runs only in the second case.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etConnId;
      EditText etConnId = rootView.findViewById(id);
      if (etConnId == null) {
        break missingId;
      }

      id = R.id.etConsumerName;
      EditText etConsumerName = rootView.findViewById(id);
      if (etConsumerName == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      EditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etFatherName;
      EditText etFatherName = rootView.findViewById(id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etMeterNumber;
      EditText etMeterNumber = rootView.findViewById(id);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPoleNumber;
      EditText etPoleNumber = rootView.findViewById(id);
      if (etPoleNumber == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llNonProspective;
      LinearLayout llNonProspective = rootView.findViewById(id);
      if (llNonProspective == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rlConsumerCategory;
      RelativeLayout rlConsumerCategory = rootView.findViewById(id);
      if (rlConsumerCategory == null) {
        break missingId;
      }

      id = R.id.rlConsumerType;
      RelativeLayout rlConsumerType = rootView.findViewById(id);
      if (rlConsumerType == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = rootView.findViewById(id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.spinnerConsumerCat;
      Spinner spinnerConsumerCat = rootView.findViewById(id);
      if (spinnerConsumerCat == null) {
        break missingId;
      }

      id = R.id.spinnerConsumerType;
      Spinner spinnerConsumerType = rootView.findViewById(id);
      if (spinnerConsumerType == null) {
        break missingId;
      }

      id = R.id.spinnerPackage;
      Spinner spinnerPackage = rootView.findViewById(id);
      if (spinnerPackage == null) {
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

      id = R.id.txtConsumerCat;
      TextView txtConsumerCat = rootView.findViewById(id);
      if (txtConsumerCat == null) {
        break missingId;
      }

      id = R.id.txtConsumerType;
      TextView txtConsumerType = rootView.findViewById(id);
      if (txtConsumerType == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = rootView.findViewById(id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      // Reaching this return means all twenty-six lookups succeeded; a rootView that is not a
      // RelativeLayout still throws ClassCastException here.
      return new ActivityHclfActivateConsumerBinding((RelativeLayout) rootView, appbar, btnUpdate,
          etConnId, etConsumerName, etEmailId, etFatherName, etMeterNumber, etMobile, etPoleNumber,
          llDate, llNonProspective, rb1, rb2, rgGender, rlConsumerCategory, rlConsumerType,
          rlPackage, spinnerConsumerCat, spinnerConsumerType, spinnerPackage, toolbar, toolbarTitle,
          txtConsumerCat, txtConsumerType, txtDOB, txtPackage);
    }
    // For example, if the layout lacked txtDOB, every earlier lookup succeeds, the break leaves id
    // as R.id.txtDOB, and the message ends with that ID's full resource name in package:id/txtDOB
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
