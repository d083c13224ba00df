/*
 * Holds direct references to the views of the activity_new_service_req layout, whose root is a
 * RelativeLayout holding a toolbar, two spinners, a comment field, a remark list and a submit
 * button. inflate builds the view tree and hands it to bind. bind looks up each required ID once,
 * then either returns a binding with every view filled in or throws. Callers then reach views
 * through the public final fields and getRoot, with no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityNewServiceReqBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; bind stores the very view it was given,
   * cast to RelativeLayout.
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
  public final RecyclerView rvRemark;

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
   * Private, so instances come only from bind, which passes views already checked non-null; each
   * field is set once and is never null.
   */
  private ActivityNewServiceReqBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull EditText edtComment, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlRequestFor, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull RecyclerView rvRemark, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerRequestFor, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtConsumerName, @NonNull TextView txtPlant,
      @NonNull TextView txtRequestFor) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.rlPlant = rlPlant;
    this.rlRequestFor = rlRequestFor;
    this.rlSelectCustomer = rlSelectCustomer;
    this.rvRemark = rvRemark;
    this.spinnerPlant = spinnerPlant;
    this.spinnerRequestFor = spinnerRequestFor;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
    this.txtPlant = txtPlant;
    this.txtRequestFor = txtRequestFor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityNewServiceReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because the view is added through
   * parent.addView.
   */
  @NonNull
  public static ActivityNewServiceReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent only supplies layout params here, and the
    // add happens explicitly below, before bind runs.
    View root = inflater.inflate(R.layout.activity_new_service_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewServiceReqBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // A break skips the return and lands on the error path, with id still holding the ID that
    // failed. If both btnSubmit and txtPlant are absent, the btnSubmit check breaks first and only
    // that name is reported.
    missingId: {
      // findViewById searches rootView and its descendants, and its result is cast on assignment.
      // A view of another class under this ID therefore throws ClassCastException here instead of
      // breaking.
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

      id = R.id.rvRemark;
      RecyclerView rvRemark = rootView.findViewById(id);
      if (rvRemark == null) {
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

      // The layout ID toolbar_title fills the field toolbarTitle.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // given to bind is not a RelativeLayout.
      return new ActivityNewServiceReqBinding((RelativeLayout) rootView, appbar, btnSubmit,
          edtComment, rlPlant, rlRequestFor, rlSelectCustomer, rvRemark, spinnerPlant,
          spinnerRequestFor, toolbar, toolbarTitle, txtConsumerName, txtPlant, txtRequestFor);
    }
    // getResourceName turns the int ID into its full name, for example
    // tara.com.taraurja:id/btnSubmit, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
