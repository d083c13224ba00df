/*
 * Gives typed, non-null access to the views of the add-mobile layout. inflate builds the layout
 * and passes its root to bind, which looks up each required id in order. bind builds the binding
 * only if all of them are present; otherwise it throws a NullPointerException naming the first
 * absent id. The root view is also returned as activityDashboard.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

/**
 * Only bind creates instances, so each of the nine public fields is set once and is never null.
 */
public final class ActivityAddMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox cbSetPrimary;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextInputLayout inputMobile;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtAdd;

  private ActivityAddMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull CheckBox cbSetPrimary, @NonNull EditText etMobile,
      @NonNull TextInputLayout inputMobile, @NonNull LinearLayout llButton,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtAdd) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.cbSetPrimary = cbSetPrimary;
    this.etMobile = etMobile;
    this.inputMobile = inputMobile;
    this.llButton = llButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAdd = txtAdd;
  }

  /**
   * Returns the same RelativeLayout held in activityDashboard.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent: the root gets no parent layout params and is left
   * detached.
   */
  @NonNull
  public static ActivityAddMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. Attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view is reported only once the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root itself must be a RelativeLayout; any other class throws ClassCastException here,
      // before any id is checked.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cbSetPrimary;
      CheckBox cbSetPrimary = rootView.findViewById(id);
      if (cbSetPrimary == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      // Looked up by the underscore id input_mobile, not by the field's camel-case name.
      id = R.id.input_mobile;
      TextInputLayout inputMobile = rootView.findViewById(id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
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

      // Reached only when all eight lookups returned a view.
      return new ActivityAddMobileBinding((RelativeLayout) rootView, activityDashboard, appbar,
          cbSetPrimary, etMobile, inputMobile, llButton, toolbar, toolbarTitle, txtAdd);
    }
    // Converts the id that broke out of the block into its resource name for the message, so the
    // exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
