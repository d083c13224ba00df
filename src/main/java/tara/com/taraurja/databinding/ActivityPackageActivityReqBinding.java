/*
 * Holds typed references to the views of the activity_package_activity_req layout, so callers
 * reach them as fields instead of repeating id lookups. Callers get an instance from inflate,
 * which builds the layout and hands its root to bind, or from bind directly on a view tree that
 * already exists. bind looks up the thirteen child views by id in a fixed order and builds the
 * object only when every one is found, so no public field is null once an instance exists. The
 * first view that is not found ends binding with a NullPointerException naming its resource id.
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

public final class ActivityPackageActivityReqBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts
   * whatever root it receives to RelativeLayout when it builds the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlRequestFor;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerRequestFor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtRequestFor;

  /**
   * Only bind calls this, after each argument has been checked against null, which is what makes
   * the non-null annotations on the fields hold.
   */
  private ActivityPackageActivityReqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText edtComment,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlRequestFor,
      @NonNull RelativeLayout rlSelectCustomer, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerRequestFor, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtConsumerName, @NonNull TextView txtPlant, @NonNull TextView txtRequestFor) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.rlPlant = rlPlant;
    this.rlRequestFor = rlRequestFor;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerPlant = spinnerPlant;
    this.spinnerRequestFor = spinnerRequestFor;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
    this.txtPlant = txtPlant;
    this.txtRequestFor = txtRequestFor;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers get the concrete layout type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root is detached and the caller must add
   * it to a hierarchy.
   */
  @NonNull
  public static ActivityPackageActivityReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageActivityReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while
    // attachToRoot stays false; with true, inflate would return the parent and bind would search
    // from the wrong view.
    View root = inflater.inflate(R.layout.activity_package_activity_req, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageActivityReqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the constructor with id still set to the failing id; if both
    // btnSubmit and txtPlant are absent, only btnSubmit is reported because it is checked first.
    missingId: {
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

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlRequestFor;
      RelativeLayout rlRequestFor = rootView.findViewById(id);
      if (rlRequestFor == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(id);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerRequestFor;
      Spinner spinnerRequestFor = rootView.findViewById(id);
      if (spinnerRequestFor == null) {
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

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtRequestFor;
      TextView txtRequestFor = rootView.findViewById(id);
      if (txtRequestFor == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, otherwise this cast throws
      // ClassCastException, and only after all thirteen lookups have succeeded.
      return new ActivityPackageActivityReqBinding((RelativeLayout) rootView, appbar, btnSubmit,
          edtComment, rlPlant, rlRequestFor, rlSelectCustomer, spinnerPlant, spinnerRequestFor,
          toolbar, toolbarTitle, txtConsumerName, txtPlant, txtRequestFor);
    }
    // Reached only through a break, so id is the first id whose lookup returned null; turning it
    // into a resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
