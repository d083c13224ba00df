/*
 * Gives typed, ready-resolved access to the views of the edit-profile layout, so callers never
 * repeat findViewById. Both inflate overloads create the view tree and pass its root to bind, and
 * code that already holds an inflated root can call bind directly. bind resolves all eighteen
 * required ids, or throws, before the private constructor runs. The result only holds final
 * references, so it mirrors the tree as it stood when bind ran, and getRoot hands back the
 * top-level RelativeLayout for the caller to install.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

/**
 * Instances come only from bind, because the constructor is private, so each field is set once and
 * is non-null for the object's whole life.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to RelativeLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etConsumerName;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etPoleNumber;

  /**
   * Backed by the layout id input_pole_number, so this field's name differs in form from its id;
   * bind requires it just as strictly as the EditText etPoleNumber.
   */
  @NonNull
  public final TextInputLayout inputPoleNumber;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlConsumerCategory;

  @NonNull
  public final RelativeLayout rlConsumerType;

  @NonNull
  public final Spinner spinnerConsumerCat;

  @NonNull
  public final Spinner spinnerConsumerType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerCat;

  @NonNull
  public final TextView txtConsumerType;

  @NonNull
  public final TextView txtCustomerId;

  @NonNull
  public final TextView txtDOB;

  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnUpdate, @NonNull EditText etConsumerName, @NonNull EditText etEmailId,
      @NonNull EditText etFatherName, @NonNull EditText etPoleNumber,
      @NonNull TextInputLayout inputPoleNumber, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout rlConsumerCategory, @NonNull RelativeLayout rlConsumerType,
      @NonNull Spinner spinnerConsumerCat, @NonNull Spinner spinnerConsumerType,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtConsumerCat,
      @NonNull TextView txtConsumerType, @NonNull TextView txtCustomerId, @NonNull TextView txtDOB) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.etConsumerName = etConsumerName;
    this.etEmailId = etEmailId;
    this.etFatherName = etFatherName;
    this.etPoleNumber = etPoleNumber;
    this.inputPoleNumber = inputPoleNumber;
    this.llDate = llDate;
    this.rlConsumerCategory = rlConsumerCategory;
    this.rlConsumerType = rlConsumerType;
    this.spinnerConsumerCat = spinnerConsumerCat;
    this.spinnerConsumerType = spinnerConsumerType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerCat = txtConsumerCat;
    this.txtConsumerType = txtConsumerType;
    this.txtCustomerId = txtCustomerId;
    this.txtDOB = txtDOB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach false, so the root receives no layout parameters from any
   * container and stays detached.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root gets that parent's layout parameters, but
   * attaching is always refused there and done by addView only when asked. Passing attachToParent
   * as true with a null parent therefore fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each id in a fixed order and stops at the first null, leaving id holding that id. The
   * exception therefore names the first missing view only, and later ones are not checked. A root
   * that is not a RelativeLayout passes every lookup and then fails the cast in the return with
   * ClassCastException.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next, and the return at the end is the only
    // normal exit, so any code after this block runs only when a view was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etConsumerName;
      EditText etConsumerName = rootView.findViewById(id);
      if (etConsumerName == null) {
        break missingId;
      }

      // Example: if etEmailId is absent, the three earlier lookups succeed, id is left as
      // R.id.etEmailId, and etFatherName and the rest are never looked up.
      id = R.id.etEmailId;
      EditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etFatherName;
      EditText etFatherName = rootView.findViewById(id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etPoleNumber;
      EditText etPoleNumber = rootView.findViewById(id);
      if (etPoleNumber == null) {
        break missingId;
      }

      id = R.id.input_pole_number;
      TextInputLayout inputPoleNumber = rootView.findViewById(id);
      if (inputPoleNumber == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rlConsumerCategory;
      RelativeLayout rlConsumerCategory = rootView.findViewById(id);
      if (rlConsumerCategory == null) {
        break missingId;
      }

      id = R.id.rlConsumerType;
      RelativeLayout rlConsumerType = rootView.findViewById(id);
      if (rlConsumerType == null) {
        break missingId;
      }

      id = R.id.spinnerConsumerCat;
      Spinner spinnerConsumerCat = rootView.findViewById(id);
      if (spinnerConsumerCat == null) {
        break missingId;
      }

      id = R.id.spinnerConsumerType;
      Spinner spinnerConsumerType = rootView.findViewById(id);
      if (spinnerConsumerType == null) {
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

      id = R.id.txtConsumerCat;
      TextView txtConsumerCat = rootView.findViewById(id);
      if (txtConsumerCat == null) {
        break missingId;
      }

      id = R.id.txtConsumerType;
      TextView txtConsumerType = rootView.findViewById(id);
      if (txtConsumerType == null) {
        break missingId;
      }

      id = R.id.txtCustomerId;
      TextView txtCustomerId = rootView.findViewById(id);
      if (txtCustomerId == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = rootView.findViewById(id);
      if (txtDOB == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((RelativeLayout) rootView, appbar, btnUpdate,
          etConsumerName, etEmailId, etFatherName, etPoleNumber, inputPoleNumber, llDate,
          rlConsumerCategory, rlConsumerType, spinnerConsumerCat, spinnerConsumerType, toolbar,
          toolbarTitle, txtConsumerCat, txtConsumerType, txtCustomerId, txtDOB);
    }
    // getResourceName turns the int id into its package:type/entry form, such as
    // tara.com.taraurja:id/etEmailId, which makes the failure readable; it throws
    // Resources.NotFoundException instead if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
