/*
 * Gives typed access to the views of the activity_add_feeder_data_new layout, including a
 * MaterialCalendarView from the prolificinteractive calendar library. inflate creates the tree and
 * passes its root to bind. bind resolves every view by id and either builds the holder or throws
 * for the first one it cannot find. Only bind reaches the private constructor, so each instance
 * has all its fields filled, and getRoot returns the top RelativeLayout.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import tara.com.taraurja.R;

public final class ActivityAddFeederDataNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root into this field, so it and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  /**
   * Its type comes from the external calendar library, not the platform, but bind finds and checks
   * it by id like every other view.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CardView cvTransactions;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RecyclerView rvFeederData;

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
   * The order matches the arguments bind passes. Several parameters share a type (three TextViews,
   * two RelativeLayouts), so a swap would compile silently.
   */
  private ActivityAddFeederDataNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull MaterialCalendarView calendarView,
      @NonNull CheckBox cbConfirm, @NonNull CardView cvTransactions, @NonNull LinearLayout llFields,
      @NonNull RelativeLayout rlPlant, @NonNull RecyclerView rvFeederData,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.calendarView = calendarView;
    this.cbConfirm = cbConfirm;
    this.cvTransactions = cvTransactions;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.rvFeederData = rvFeederData;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtPlant = txtPlant;
  }

  /**
   * Returns the root that bind received; it cannot be null, because bind called findViewById on it
   * first.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given container LayoutParams; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static ActivityAddFeederDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFeederDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent; parent is used only
    // to derive LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_feeder_data_new, parent, false);
    // Attaches after inflation. A true flag with a null parent throws NullPointerException here,
    // and the view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFeederDataNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup records its id before the null check, so breaking out leaves id naming the
    // absent view. The first missing view in this order is the one reported.
    missingId: {
      // Unchecked cast: a root of any other type throws ClassCastException before any lookup.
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

      id = R.id.calendarView;
      MaterialCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cvTransactions;
      CardView cvTransactions = rootView.findViewById(id);
      if (cvTransactions == null) {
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

      id = R.id.rvFeederData;
      RecyclerView rvFeederData = rootView.findViewById(id);
      if (rvFeederData == null) {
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

      // Reached only when every required view was found.
      return new ActivityAddFeederDataNewBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, calendarView, cbConfirm, cvTransactions, llFields, rlPlant,
          rvFeederData, spinnerPlant, toolbar, toolbarTitle, txtDate, txtPlant);
    }
    // getResourceName returns the package:id/name form; for example, an absent calendarView
    // produces a message ending in ":id/calendarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
