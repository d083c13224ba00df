/*
 * Binds the views of the layout activity_hclf_battery_maint_form to public final fields so callers
 * can use them with their real types. Calling inflate builds the tree from the layout and then
 * calls bind. bind looks up thirty-one children one after another: a button, eleven EditTexts,
 * eight RadioButtons, four RadioGroups, a spinner, a toolbar, text views and containers. It
 * returns an instance only when all of them exist. The first child that cannot be found ends
 * binding with a NullPointerException carrying that view's resource name. Because no setters exist
 * and the constructor is private, every reference stays fixed for the life of the binding.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityHclfBatteryMaintFormBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it, so a caller that wants
   * the whole screen as the content view uses this rather than any field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etBatteryCurrent;

  @NonNull
  public final EditText etBatteryEnd;

  @NonNull
  public final EditText etBr;

  @NonNull
  public final EditText etCellVoltage;

  @NonNull
  public final EditText etDss;

  @NonNull
  public final EditText etFcbc;

  @NonNull
  public final EditText etFcbcCurrent;

  @NonNull
  public final EditText etLoad;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRy;

  @NonNull
  public final EditText etYb;

  /**
   * rb1 to rb8 each get a field and an ID lookup of their own; bind never checks which of the four
   * RadioGroups holds a given button, so that nesting is decided by the layout alone.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  /**
   * The four RadioGroups are bound as plain views; which child is checked is not read here and
   * must be queried on the group by the caller.
   */
  @NonNull
  public final RadioGroup rgAnnuciation;

  @NonNull
  public final RadioGroup rgCellCleaning;

  @NonNull
  public final RadioGroup rgChargerCleaning;

  @NonNull
  public final RadioGroup rgTightness;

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

  private ActivityHclfBatteryMaintFormBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnUpdate,
      @NonNull EditText etBatteryCurrent, @NonNull EditText etBatteryEnd, @NonNull EditText etBr,
      @NonNull EditText etCellVoltage, @NonNull EditText etDss, @NonNull EditText etFcbc,
      @NonNull EditText etFcbcCurrent, @NonNull EditText etLoad, @NonNull EditText etRemark,
      @NonNull EditText etRy, @NonNull EditText etYb, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioButton rb6, @NonNull RadioButton rb7,
      @NonNull RadioButton rb8, @NonNull RadioGroup rgAnnuciation,
      @NonNull RadioGroup rgCellCleaning, @NonNull RadioGroup rgChargerCleaning,
      @NonNull RadioGroup rgTightness, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.etBatteryCurrent = etBatteryCurrent;
    this.etBatteryEnd = etBatteryEnd;
    this.etBr = etBr;
    this.etCellVoltage = etCellVoltage;
    this.etDss = etDss;
    this.etFcbc = etFcbc;
    this.etFcbcCurrent = etFcbcCurrent;
    this.etLoad = etLoad;
    this.etRemark = etRemark;
    this.etRy = etRy;
    this.etYb = etYb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rgAnnuciation = rgAnnuciation;
    this.rgCellCleaning = rgCellCleaning;
    this.rgChargerCleaning = rgChargerCleaning;
    this.rgTightness = rgTightness;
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
   * Inflates with a null parent and no attaching, so any layout parameters declared on the root in
   * XML are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityHclfBatteryMaintFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfBatteryMaintFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout parameters suited to parent
    // without adding it; adding happens in the step below, so it cannot be done twice.
    View root = inflater.inflate(R.layout.activity_hclf_battery_maint_form, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHclfBatteryMaintFormBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a break leaves the block it holds exactly the ID
    // that was not found, ready for the error message after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView itself and its whole subtree; the first lookup to return
      // null skips all the remaining ones.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etBatteryCurrent;
      EditText etBatteryCurrent = rootView.findViewById(id);
      if (etBatteryCurrent == null) {
        break missingId;
      }

      id = R.id.etBatteryEnd;
      EditText etBatteryEnd = rootView.findViewById(id);
      if (etBatteryEnd == null) {
        break missingId;
      }

      id = R.id.etBr;
      EditText etBr = rootView.findViewById(id);
      if (etBr == null) {
        break missingId;
      }

      id = R.id.etCellVoltage;
      EditText etCellVoltage = rootView.findViewById(id);
      if (etCellVoltage == null) {
        break missingId;
      }

      id = R.id.etDss;
      EditText etDss = rootView.findViewById(id);
      if (etDss == null) {
        break missingId;
      }

      id = R.id.etFcbc;
      EditText etFcbc = rootView.findViewById(id);
      if (etFcbc == null) {
        break missingId;
      }

      id = R.id.etFcbcCurrent;
      EditText etFcbcCurrent = rootView.findViewById(id);
      if (etFcbcCurrent == null) {
        break missingId;
      }

      id = R.id.etLoad;
      EditText etLoad = rootView.findViewById(id);
      if (etLoad == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etRy;
      EditText etRy = rootView.findViewById(id);
      if (etRy == null) {
        break missingId;
      }

      id = R.id.etYb;
      EditText etYb = rootView.findViewById(id);
      if (etYb == null) {
        break missingId;
      }

      // The RadioButtons are looked up after the EditTexts, so a layout missing both an EditText
      // and a button reports only the EditText.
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

      id = R.id.rb6;
      RadioButton rb6 = rootView.findViewById(id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb7;
      RadioButton rb7 = rootView.findViewById(id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb8;
      RadioButton rb8 = rootView.findViewById(id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rgAnnuciation;
      RadioGroup rgAnnuciation = rootView.findViewById(id);
      if (rgAnnuciation == null) {
        break missingId;
      }

      id = R.id.rgCellCleaning;
      RadioGroup rgCellCleaning = rootView.findViewById(id);
      if (rgCellCleaning == null) {
        break missingId;
      }

      id = R.id.rgChargerCleaning;
      RadioGroup rgChargerCleaning = rootView.findViewById(id);
      if (rgChargerCleaning == null) {
        break missingId;
      }

      id = R.id.rgTightness;
      RadioGroup rgTightness = rootView.findViewById(id);
      if (rgTightness == null) {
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

      // The resource ID is toolbar_title while the field is toolbarTitle; if this view is absent,
      // the exception names toolbar_title, not the field.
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

      // Reached only when all thirty-one lookups succeeded; the cast throws ClassCastException if
      // the root of the tree is not a RelativeLayout.
      return new ActivityHclfBatteryMaintFormBinding((RelativeLayout) rootView, appbar, btnUpdate,
          etBatteryCurrent, etBatteryEnd, etBr, etCellVoltage, etDss, etFcbc, etFcbcCurrent, etLoad,
          etRemark, etRy, etYb, rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rgAnnuciation,
          rgCellCleaning, rgChargerCleaning, rgTightness, rlPlant, spinnerPlant, toolbar,
          toolbarTitle, txtDate, txtPlant);
    }
    // getResourceName gives the full name, of the form package:id/entry, so a layout without etDss
    // produces a message ending in id/etDss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
