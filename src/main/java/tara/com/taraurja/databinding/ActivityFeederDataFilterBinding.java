/*
 * Gives typed access to the views of the feeder data filter layout. Either inflate overload
 * creates the tree and calls bind, which checks ten required ids before the private constructor
 * stores them. activityDashboard is the root view itself rather than a looked-up child, so it
 * always equals what getRoot returns.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityFeederDataFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken straight from the root in bind.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * As with every field, bind requires this id, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Button btnSubmit;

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
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtToDate;

  private ActivityFeederDataFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull LinearLayout llFields, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtFromDate, @NonNull TextView txtPlant, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtFromDate = txtFromDate;
    this.txtPlant = txtPlant;
    this.txtToDate = txtToDate;
  }

  /**
   * Narrowed to RelativeLayout, which is the same instance held in activityDashboard.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeederDataFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without a container's layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is told about the parent only so the root gets the right layout parameters;
   * attaching happens through addView, and only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityFeederDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feeder_data_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id whose lookup returns null and reports that id; views after it are not
   * checked. For example, if only spinnerPlant is missing, four lookups succeed and the message
   * names spinnerPlant.
   */
  @NonNull
  public static ActivityFeederDataFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every break, so it is always set when the code after this block reads
    // it.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any id is checked.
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

      id = R.id.txtFromDate;
      TextView txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      return new ActivityFeederDataFilterBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, llFields, rlPlant, spinnerPlant, toolbar, toolbarTitle, txtFromDate,
          txtPlant, txtToDate);
    }
    // Converts the failing id into its package:type/entry name for the message; the exception type
    // is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
