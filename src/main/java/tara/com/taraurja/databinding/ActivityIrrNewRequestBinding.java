/*
 * Gives typed access to the views of the activity_irr_new_request layout. inflate builds the view
 * tree from the layout resource, then bind looks up each required child by id and passes the found
 * views to the private constructor, which keeps them in public final fields. Callers use getRoot
 * as the content view and reach each child through its field. Binding either fully succeeds or
 * throws, so every field of a returned instance refers to a view inside the tree under the root.
 * Each inflate call makes a new, separate tree, and instances share no state.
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

import tara.com.taraurja.R;

/**
 * Holds references only; after construction it does no further lookups, so reading a field is a
 * plain field access.
 */
public final class ActivityIrrNewRequestBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one.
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
  public final EditText etBigha;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlPump;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerPump;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtPump;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Private so that instances come only from bind, which has already found every argument by id
   * and rejected any null.
   */
  private ActivityIrrNewRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText edtComment,
      @NonNull EditText etBigha, @NonNull LinearLayout llFields, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlPump, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerPump, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
      @NonNull TextView txtEndTime, @NonNull TextView txtPlant, @NonNull TextView txtPump,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.etBigha = etBigha;
    this.llFields = llFields;
    this.rlPlant = rlPlant;
    this.rlPump = rlPump;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerPlant = spinnerPlant;
    this.spinnerPump = spinnerPump;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtPlant = txtPlant;
    this.txtPump = txtPump;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: with a null parent the root element's layout attributes are not turned into
   * layout params, and the root is left unattached.
   */
  @NonNull
  public static ActivityIrrNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrrNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot stays
    // false so inflate returns the layout's own root rather than the parent, which is what bind
    // needs; when attachToParent is true the root is added by hand, so a non-null parent is
    // required then.
    View root = inflater.inflate(R.layout.activity_irr_new_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id with findViewById, which searches the root and all its descendants,
   * in the fixed order below; the first id not found decides the error, so if both txtDate and
   * txtPump were absent only txtDate is reported.
   */
  @NonNull
  public static ActivityIrrNewRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Labelled block that is left early only through break, so reaching the code after it means id
    // holds the first missing view's id.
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

      id = R.id.etBigha;
      EditText etBigha = rootView.findViewById(id);
      if (etBigha == null) {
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

      id = R.id.rlPump;
      RelativeLayout rlPump = rootView.findViewById(id);
      if (rlPump == null) {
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

      id = R.id.spinnerPump;
      Spinner spinnerPump = rootView.findViewById(id);
      if (spinnerPump == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The id toolbar_title maps to the field toolbarTitle; the other ids in this method already
      // match their field names.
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

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtPump;
      TextView txtPump = rootView.findViewById(id);
      if (txtPump == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The cast succeeds only when the view given to bind is a RelativeLayout; any other root
      // type throws ClassCastException here even after all children were found.
      return new ActivityIrrNewRequestBinding((RelativeLayout) rootView, appbar, btnSubmit,
          edtComment, etBigha, llFields, rlPlant, rlPump, rlSelectCustomer, spinnerPlant,
          spinnerPump, toolbar, toolbarTitle, txtConsumerName, txtDate, txtEndTime, txtPlant,
          txtPump, txtStartTime);
    }
    // getResourceName turns the numeric id back into its full resource name, so a missing
    // txtStartTime gives a message ending in id/txtStartTime rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
