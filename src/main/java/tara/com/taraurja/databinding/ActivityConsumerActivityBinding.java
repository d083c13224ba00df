/*
 * Binds the activity_consumer_activity layout: both inflate overloads inflate it and pass the root
 * to bind. bind casts the root to RelativeLayout, looks up twenty-one more views by id in a fixed
 * order, and builds the binding only if all of them are present. The root is held twice, privately
 * as rootView and publicly as activityDashboard, so that field and getRoot return the same object.
 * The first missing view ends the lookups with a NullPointerException naming its resource, so a
 * partial binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * The private constructor leaves bind as the only way to get an instance, and because every field
 * is final, a binding always points at one tree.
 */
public final class ActivityConsumerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBanFormFields;

  @NonNull
  public final LinearLayout llInstantChange;

  @NonNull
  public final RelativeLayout rlActivityType;

  @NonNull
  public final RelativeLayout rlInstantChange;

  @NonNull
  public final RelativeLayout rlPlants;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final Spinner spinnerActivityType;

  @NonNull
  public final Spinner spinnerInstantChange;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActivityType;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConnectionIdLabel;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInstantChange;

  @NonNull
  public final TextView txtPlants;

  /**
   * Copies every reference without checks; bind has already made sure that none is null and that
   * the root is a RelativeLayout.
   */
  private ActivityConsumerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull LinearLayout llBanFormFields,
      @NonNull LinearLayout llInstantChange, @NonNull RelativeLayout rlActivityType,
      @NonNull RelativeLayout rlInstantChange, @NonNull RelativeLayout rlPlants,
      @NonNull RelativeLayout rlSelectCustomer, @NonNull RecyclerView rvPackages,
      @NonNull Spinner spinnerActivityType, @NonNull Spinner spinnerInstantChange,
      @NonNull Spinner spinnerPlants, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtActivityType, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConnectionIdLabel, @NonNull TextView txtConsumerName,
      @NonNull TextView txtDate, @NonNull TextView txtInstantChange, @NonNull TextView txtPlants) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.llBanFormFields = llBanFormFields;
    this.llInstantChange = llInstantChange;
    this.rlActivityType = rlActivityType;
    this.rlInstantChange = rlInstantChange;
    this.rlPlants = rlPlants;
    this.rlSelectCustomer = rlSelectCustomer;
    this.rvPackages = rvPackages;
    this.spinnerActivityType = spinnerActivityType;
    this.spinnerInstantChange = spinnerInstantChange;
    this.spinnerPlants = spinnerPlants;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActivityType = txtActivityType;
    this.txtConnectionId = txtConnectionId;
    this.txtConnectionIdLabel = txtConnectionIdLabel;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtInstantChange = txtInstantChange;
    this.txtPlants = txtPlants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as activityDashboard, so getRoot().findViewById finds the same views
    // that the fields hold.
    return rootView;
  }

  @NonNull
  public static ActivityConsumerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no container LayoutParams and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can derive LayoutParams for the root; attaching is done
    // by hand below, so the value passed to bind is always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.activity_consumer_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, and the
    // return inside runs only when every lookup succeeds. For example, if txtDate is missing, the
    // eighteen lookups before it succeed, id ends at R.id.txtDate, the exception names that
    // resource, and txtInstantChange and txtPlants are never looked up.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once, before any id is checked, and id is never read.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      // findViewById takes its type from the variable, so a view with this id but an incompatible
      // class throws ClassCastException here instead of returning null.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llBanFormFields;
      LinearLayout llBanFormFields = rootView.findViewById(R.id.llBanFormFields);
      if (llBanFormFields == null) {
        break missingId;
      }

      id = R.id.llInstantChange;
      LinearLayout llInstantChange = rootView.findViewById(R.id.llInstantChange);
      if (llInstantChange == null) {
        break missingId;
      }

      id = R.id.rlActivityType;
      RelativeLayout rlActivityType = rootView.findViewById(R.id.rlActivityType);
      if (rlActivityType == null) {
        break missingId;
      }

      id = R.id.rlInstantChange;
      RelativeLayout rlInstantChange = rootView.findViewById(R.id.rlInstantChange);
      if (rlInstantChange == null) {
        break missingId;
      }

      id = R.id.rlPlants;
      RelativeLayout rlPlants = rootView.findViewById(R.id.rlPlants);
      if (rlPlants == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(R.id.rlSelectCustomer);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = rootView.findViewById(R.id.rvPackages);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.spinnerActivityType;
      Spinner spinnerActivityType = rootView.findViewById(R.id.spinnerActivityType);
      if (spinnerActivityType == null) {
        break missingId;
      }

      id = R.id.spinnerInstantChange;
      Spinner spinnerInstantChange = rootView.findViewById(R.id.spinnerInstantChange);
      if (spinnerInstantChange == null) {
        break missingId;
      }

      id = R.id.spinnerPlants;
      Spinner spinnerPlants = rootView.findViewById(R.id.spinnerPlants);
      if (spinnerPlants == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The id constant is toolbar_title while the field is toolbarTitle; renaming the field
      // leaves the lookup untouched, but the constant must match the id declared in the layout.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtActivityType;
      TextView txtActivityType = rootView.findViewById(R.id.txtActivityType);
      if (txtActivityType == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(R.id.txtConnectionId);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConnectionIdLabel;
      TextView txtConnectionIdLabel = rootView.findViewById(R.id.txtConnectionIdLabel);
      if (txtConnectionIdLabel == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(R.id.txtConsumerName);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInstantChange;
      TextView txtInstantChange = rootView.findViewById(R.id.txtInstantChange);
      if (txtInstantChange == null) {
        break missingId;
      }

      id = R.id.txtPlants;
      TextView txtPlants = rootView.findViewById(R.id.txtPlants);
      if (txtPlants == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and activityDashboard, both being the same
      // RelativeLayout.
      return new ActivityConsumerActivityBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, llBanFormFields, llInstantChange, rlActivityType, rlInstantChange,
          rlPlants, rlSelectCustomer, rvPackages, spinnerActivityType, spinnerInstantChange,
          spinnerPlants, toolbar, toolbarTitle, txtActivityType, txtConnectionId,
          txtConnectionIdLabel, txtConsumerName, txtDate, txtInstantChange, txtPlants);
    }
    // Resolves the failing id to its full resource name, so the message identifies the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
