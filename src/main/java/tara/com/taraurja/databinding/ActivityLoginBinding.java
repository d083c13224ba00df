/*
 * Gives typed access to the views of the activity_login layout. inflate builds the tree from the
 * layout resource, bind finds each required child by id, and the private constructor keeps them in
 * public final fields. getRoot returns the top RelativeLayout for use as the content view. A
 * missing view stops binding with an exception naming it, so a returned instance never has a null
 * field.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts its argument to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPass;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlSPI;

  @NonNull
  public final TextView txtPowerBy;

  /**
   * Private so the only way to get an instance is through bind, which checks every view before
   * calling here.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUserName, @NonNull ImageView imgLogo,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputPass,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlMainLayout,
      @NonNull RelativeLayout rlSPI, @NonNull TextView txtPowerBy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.imgLogo = imgLogo;
    this.inputEmail = inputEmail;
    this.inputPass = inputPass;
    this.progressbar = progressbar;
    this.rlMainLayout = rlMainLayout;
    this.rlSPI = rlSPI;
    this.txtPowerBy = txtPowerBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent; attaching
    // then happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten required views in order with findViewById, which searches rootView and its
   * descendants; the first one not found ends the lookups and is the one reported.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The ids input_email, input_pass and rl_main_layout use snake case and map to the fields
      // inputEmail, inputPass and rlMainLayout.
      id = R.id.input_email;
      TextInputLayout inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_pass;
      TextInputLayout inputPass = rootView.findViewById(id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = rootView.findViewById(id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rlSPI;
      RelativeLayout rlSPI = rootView.findViewById(id);
      if (rlSPI == null) {
        break missingId;
      }

      id = R.id.txtPowerBy;
      TextView txtPowerBy = rootView.findViewById(id);
      if (txtPowerBy == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; otherwise it throws
      // ClassCastException after all lookups succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etPassword, etUserName,
          imgLogo, inputEmail, inputPass, progressbar, rlMainLayout, rlSPI, txtPowerBy);
    }
    // Reached only through a break, so id holds the first missing view; its resource name, such as
    // one ending in id/txtPowerBy, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
