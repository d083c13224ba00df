/*
 * Binds the views of the activity_hclf_profile_update layout, including edit fields, radio buttons
 * and groups, spinners and a button, to typed final fields. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up each of the thirty-six required views in a
 * fixed order and builds the instance only when all are present. The first absent view ends the
 * lookups with a NullPointerException naming its id, so no instance with missing views is
 * returned. getRoot returns the layout root that bind cast to RelativeLayout.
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

/**
 * Only bind can create an instance, so each public field is set once from a successful lookup and
 * never reassigned.
 */
public final class ActivityHclfProfileUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the RelativeLayout type that bind casts the root
   * to.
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
  public final EditText etPackage;

  @NonNull
  public final EditText etPoleNumber;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNonProspective;

  /**
   * The radio buttons are held as separate fields next to the three RadioGroup fields. bind finds
   * each button by its own id, not through any group, so code needing a group's checked state must
   * query the group itself.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb17;

  @NonNull
  public final RadioButton rb18;

  @NonNull
  public final RadioButton rb19;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgGroundStatus;

  @NonNull
  public final RadioGroup rgStatus;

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
   * The thirty-seven parameters are positional, and eight are EditText and nine are RadioButton.
   * Swapping two of the same type in the call from bind compiles silently but binds the wrong
   * views, so the order must stay in step with the call below.
   */
  private ActivityHclfProfileUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnUpdate, @NonNull EditText etConnId,
      @NonNull EditText etConsumerName, @NonNull EditText etEmailId, @NonNull EditText etFatherName,
      @NonNull EditText etMeterNumber, @NonNull EditText etMobile, @NonNull EditText etPackage,
      @NonNull EditText etPoleNumber, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llNonProspective, @NonNull RadioButton rb1, @NonNull RadioButton rb17,
      @NonNull RadioButton rb18, @NonNull RadioButton rb19, @NonNull RadioButton rb2,
      @NonNull RadioButton rb20, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioGroup rgGender, @NonNull RadioGroup rgGroundStatus,
      @NonNull RadioGroup rgStatus, @NonNull RelativeLayout rlConsumerCategory,
      @NonNull RelativeLayout rlConsumerType, @NonNull RelativeLayout rlPackage,
      @NonNull Spinner spinnerConsumerCat, @NonNull Spinner spinnerConsumerType,
      @NonNull Spinner spinnerPackage, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtConsumerCat, @NonNull TextView txtConsumerType, @NonNull TextView txtDOB,
      @NonNull TextView txtPackage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.etConnId = etConnId;
    this.etConsumerName = etConsumerName;
    this.etEmailId = etEmailId;
    this.etFatherName = etFatherName;
    this.etMeterNumber = etMeterNumber;
    this.etMobile = etMobile;
    this.etPackage = etPackage;
    this.etPoleNumber = etPoleNumber;
    this.llDate = llDate;
    this.llNonProspective = llNonProspective;
    this.rb1 = rb1;
    this.rb17 = rb17;
    this.rb18 = rb18;
    this.rb19 = rb19;
    this.rb2 = rb2;
    this.rb20 = rb20;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgGender = rgGender;
    this.rgGroundStatus = rgGroundStatus;
    this.rgStatus = rgStatus;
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

  @NonNull
  public static ActivityHclfProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout attributes are not turned into LayoutParams,
    // which suits passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are generated for it. attachToRoot is false so inflate
    // returns the layout root itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_hclf_profile_update, parent, false);
    // Attaching happens only after inflation, and a caller passing true must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path into a binding goes through bind, so the missing-view check below applies to
    // inflated and pre-existing views alike.
    return bind(root);
  }

  @NonNull
  public static ActivityHclfProfileUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside this labeled block so that, after any break, it still holds the failing id
    // for the message built after the block.
    missingId: {
      // Each lookup searches the root and all its descendants. A null result breaks out at once,
      // so later views are not checked.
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

      id = R.id.etPackage;
      EditText etPackage = rootView.findViewById(id);
      if (etPackage == null) {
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

      // Lookups follow the field names in string order, not numeric order. rb1 is followed by
      // rb17, rb18 and rb19 before rb2, so if both rb2 and rb18 are absent, rb18 is the one
      // reported.
      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb17;
      RadioButton rb17 = rootView.findViewById(id);
      if (rb17 == null) {
        break missingId;
      }

      id = R.id.rb18;
      RadioButton rb18 = rootView.findViewById(id);
      if (rb18 == null) {
        break missingId;
      }

      id = R.id.rb19;
      RadioButton rb19 = rootView.findViewById(id);
      if (rb19 == null) {
        break missingId;
      }

      // rb2 comes only after rb19 because the order compares the names as text, where "rb2" sorts
      // after "rb19".
      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb20;
      RadioButton rb20 = rootView.findViewById(id);
      if (rb20 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      // The groups are looked up after all the buttons. A layout missing both rb5 and rgGender
      // therefore reports rb5.
      id = R.id.rgGender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rgGroundStatus;
      RadioGroup rgGroundStatus = rootView.findViewById(id);
      if (rgGroundStatus == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = rootView.findViewById(id);
      if (rgStatus == null) {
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

      // The resource id uses an underscore while the field is camel-case. Renaming the id in the
      // layout requires changing R.id.toolbar_title here.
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

      // This is reached only when all thirty-six lookups returned non-null. The cast then fails
      // with a ClassCastException, not the missing-view message, if the root is not a
      // RelativeLayout.
      return new ActivityHclfProfileUpdateBinding((RelativeLayout) rootView, appbar, btnUpdate,
          etConnId, etConsumerName, etEmailId, etFatherName, etMeterNumber, etMobile, etPackage,
          etPoleNumber, llDate, llNonProspective, rb1, rb17, rb18, rb19, rb2, rb20, rb3, rb4, rb5,
          rgGender, rgGroundStatus, rgStatus, rlConsumerCategory, rlConsumerType, rlPackage,
          spinnerConsumerCat, spinnerConsumerType, spinnerPackage, toolbar, toolbarTitle,
          txtConsumerCat, txtConsumerType, txtDOB, txtPackage);
    }
    // This is reached only through a break. For example, with etMobile absent, id equals
    // R.id.etMobile, and getResourceName supplies its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
