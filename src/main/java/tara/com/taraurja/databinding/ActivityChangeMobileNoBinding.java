/*
 * Gives typed, non-null access to the views with ids in the activity_change_mobile_no layout.
 * inflate loads the layout and passes its root to bind, which looks up each id in turn, stops with
 * an exception at the first one missing, and otherwise builds the binding through the private
 * constructor. Unlike the meter-number binding, the root gets no named field of its own here; it
 * is reached only through getRoot.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityChangeMobileNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextInputLayout inputMobile;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMobileNo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerMobile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtMobile;

  /**
   * Private, so bind is the only caller; it receives references already checked for null and
   * stores them unchanged.
   */
  private ActivityChangeMobileNoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText etMobile,
      @NonNull TextInputLayout inputMobile, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMobileNo, @NonNull ScrollView scrollView,
      @NonNull Spinner spinnerMobile, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.inputMobile = inputMobile;
    this.rlMain = rlMain;
    this.rlMobileNo = rlMobileNo;
    this.scrollView = scrollView;
    this.spinnerMobile = spinnerMobile;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; attaching
    // happens only through addView below when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly the view that was not found.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(R.id.etMobile);
      if (etMobile == null) {
        break missingId;
      }

      // The underscored resource id input_mobile maps to the camelCase field inputMobile.
      id = R.id.input_mobile;
      TextInputLayout inputMobile = rootView.findViewById(R.id.input_mobile);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(R.id.rlMain);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlMobileNo;
      RelativeLayout rlMobileNo = rootView.findViewById(R.id.rlMobileNo);
      if (rlMobileNo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerMobile;
      Spinner spinnerMobile = rootView.findViewById(R.id.spinnerMobile);
      if (spinnerMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(R.id.txtMobile);
      if (txtMobile == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      return new ActivityChangeMobileNoBinding((RelativeLayout) rootView, appbar, btnSubmit,
          etMobile, inputMobile, rlMain, rlMobileNo, scrollView, spinnerMobile, toolbar,
          toolbarTitle, txtMobile);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which the
    // exception message below includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
