/*
 * Binds the activity_otp layout: a LinearLayout root with a toolbar, an EditText for the code and
 * text views for the message, modify, resend and submit. inflate produces the tree, and bind
 * checks each required ID before returning a binding. The binding then holds fixed references that
 * callers use in place of repeated findViewById calls.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout root of the sibling bindings; getRoot returns
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtModify;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtSubmit;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull EditText etOtp, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtMessage, @NonNull TextView txtModify, @NonNull TextView txtResend,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etOtp = etOtp;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtMessage = txtMessage;
    this.txtModify = txtModify;
    this.txtResend = txtResend;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still provides layout params, and
    // the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // The first failed lookup breaks here with id still naming it, so later views are not
    // searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The field toolbarTitle maps to the layout ID toolbar_title.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtModify;
      TextView txtModify = rootView.findViewById(id);
      if (txtModify == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = rootView.findViewById(id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityOtpBinding((LinearLayout) rootView, appbar, etOtp, toolbar, toolbarTitle,
          txtMessage, txtModify, txtResend, txtSubmit);
    }
    // The message gives the full resource name of the absent ID, for example
    // tara.com.taraurja:id/etOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
