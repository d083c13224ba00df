/*
 * Wraps the views of the activity_cons_act_new layout in one object whose public final fields give
 * typed access to each view. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which looks up every
 * required view once and fails fast if any is absent. After construction the fields never change,
 * so every reader of the binding shares the same view references. getRoot returns the view to
 * install as content.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityConsActNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, so a layout whose root is
   * another type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the root itself for this field, so it is the root layout
   * and is not found by id.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final RelativeLayout rlActivityType;

  @NonNull
  public final RelativeLayout rlPlants;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerActivityType;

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
  public final TextView txtPlants;

  /**
   * Private, so instances only come out of bind after every view has been found; each argument is
   * stored unchanged in the field of the same name.
   */
  private ActivityConsActNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull EditText edtComment, @NonNull RelativeLayout rlActivityType,
      @NonNull RelativeLayout rlPlants, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull Spinner spinnerActivityType, @NonNull Spinner spinnerPlants,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtActivityType,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConnectionIdLabel,
      @NonNull TextView txtConsumerName, @NonNull TextView txtPlants) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.rlActivityType = rlActivityType;
    this.rlPlants = rlPlants;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerActivityType = spinnerActivityType;
    this.spinnerPlants = spinnerPlants;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActivityType = txtActivityType;
    this.txtConnectionId = txtConnectionId;
    this.txtConnectionIdLabel = txtConnectionIdLabel;
    this.txtConsumerName = txtConsumerName;
    this.txtPlants = txtPlants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityConsActNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsActNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately below, so the binding always wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cons_act_new, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsActNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error below.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Lookups run in field order and stop at the first null; if both btnSubmit and txtPlants are
      // absent, only btnSubmit is reported.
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

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.rlActivityType;
      RelativeLayout rlActivityType = rootView.findViewById(id);
      if (rlActivityType == null) {
        break missingId;
      }

      id = R.id.rlPlants;
      RelativeLayout rlPlants = rootView.findViewById(id);
      if (rlPlants == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(id);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerActivityType;
      Spinner spinnerActivityType = rootView.findViewById(id);
      if (spinnerActivityType == null) {
        break missingId;
      }

      id = R.id.spinnerPlants;
      Spinner spinnerPlants = rootView.findViewById(id);
      if (spinnerPlants == null) {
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

      id = R.id.txtActivityType;
      TextView txtActivityType = rootView.findViewById(id);
      if (txtActivityType == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConnectionIdLabel;
      TextView txtConnectionIdLabel = rootView.findViewById(id);
      if (txtConnectionIdLabel == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtPlants;
      TextView txtPlants = rootView.findViewById(id);
      if (txtPlants == null) {
        break missingId;
      }

      // Reached only when all fifteen looked-up views were found; the root is passed twice, once
      // as rootView and once as activityDashboard.
      return new ActivityConsActNewBinding((RelativeLayout) rootView, activityDashboard, appbar,
          btnSubmit, edtComment, rlActivityType, rlPlants, rlSelectCustomer, spinnerActivityType,
          spinnerPlants, toolbar, toolbarTitle, txtActivityType, txtConnectionId,
          txtConnectionIdLabel, txtConsumerName, txtPlants);
    }
    // id still holds the failing lookup's id, and getResourceName gives it in package:type/entry
    // form; for example, a missing edtComment yields tara.com.taraurja:id/edtComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
