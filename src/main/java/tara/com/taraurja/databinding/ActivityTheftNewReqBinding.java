/*
 * Wraps the view tree of the activity_theft_new_req layout and hands out typed references to its
 * views, so callers need not look each one up. Both inflate overloads build the tree and pass its
 * root to bind. bind finds every required view by resource ID in a fixed order and stops at the
 * first one that is absent. The object it returns holds only final references, set once in the
 * private constructor, so it reflects the tree as it stood when bound. getRoot returns the
 * RelativeLayout at the top of that tree for the caller to show or attach.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Can only be built through the static factories, because the constructor is private; it keeps
 * references to views that stay part of the layout tree.
 */
public final class ActivityTheftNewReqBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it is given to RelativeLayout, so the layout's
   * top element must be one.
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
  public final ImageView imgAttachment;

  @NonNull
  public final RadioButton rbCadera1;

  @NonNull
  public final RadioButton rbCadera2;

  @NonNull
  public final RadioButton rbDamage1;

  @NonNull
  public final RadioButton rbDamage2;

  @NonNull
  public final RadioButton rbInform1;

  @NonNull
  public final RadioButton rbInform2;

  @NonNull
  public final RadioButton rbMisbehave1;

  @NonNull
  public final RadioButton rbMisbehave2;

  @NonNull
  public final RadioButton rbPS1;

  @NonNull
  public final RadioButton rbPS2;

  /**
   * The five RadioGroup fields are looked up separately from the radio buttons; bind checks only
   * that each ID exists somewhere under the root, not which button sits in which group.
   */
  @NonNull
  public final RadioGroup rgCadera;

  @NonNull
  public final RadioGroup rgDamage;

  @NonNull
  public final RadioGroup rgInform;

  @NonNull
  public final RadioGroup rgMisbehave;

  @NonNull
  public final RadioGroup rgPS;

  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtPlant;

  private ActivityTheftNewReqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText edtComment,
      @NonNull ImageView imgAttachment, @NonNull RadioButton rbCadera1,
      @NonNull RadioButton rbCadera2, @NonNull RadioButton rbDamage1, @NonNull RadioButton rbDamage2,
      @NonNull RadioButton rbInform1, @NonNull RadioButton rbInform2,
      @NonNull RadioButton rbMisbehave1, @NonNull RadioButton rbMisbehave2,
      @NonNull RadioButton rbPS1, @NonNull RadioButton rbPS2, @NonNull RadioGroup rgCadera,
      @NonNull RadioGroup rgDamage, @NonNull RadioGroup rgInform, @NonNull RadioGroup rgMisbehave,
      @NonNull RadioGroup rgPS, @NonNull RelativeLayout rlAttachment,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtConsumerName, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.imgAttachment = imgAttachment;
    this.rbCadera1 = rbCadera1;
    this.rbCadera2 = rbCadera2;
    this.rbDamage1 = rbDamage1;
    this.rbDamage2 = rbDamage2;
    this.rbInform1 = rbInform1;
    this.rbInform2 = rbInform2;
    this.rbMisbehave1 = rbMisbehave1;
    this.rbMisbehave2 = rbMisbehave2;
    this.rbPS1 = rbPS1;
    this.rbPS2 = rbPS2;
    this.rgCadera = rgCadera;
    this.rgDamage = rgDamage;
    this.rgInform = rgInform;
    this.rgMisbehave = rgMisbehave;
    this.rgPS = rgPS;
    this.rlAttachment = rlAttachment;
    this.rlPlant = rlPlant;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityTheftNewReqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container and the caller has to place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheftNewReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params suited to
    // the parent without adding the view. The add is done by hand below, so bind still receives
    // the layout's own root; with attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_theft_new_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing any required view fails here
    // with the same exception.
    return bind(root);
  }

  @NonNull
  public static ActivityTheftNewReqBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error path below turns into a name.
    int id;
    // Each step sets id first, then searches the root and its descendants. A null result breaks
    // out of the block and skips every later lookup, so only the first missing view in this order
    // is reported. For example, if both btnSubmit and txtPlant were absent, the message would name
    // btnSubmit.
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

      id = R.id.imgAttachment;
      ImageView imgAttachment = rootView.findViewById(id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.rbCadera1;
      RadioButton rbCadera1 = rootView.findViewById(id);
      if (rbCadera1 == null) {
        break missingId;
      }

      id = R.id.rbCadera2;
      RadioButton rbCadera2 = rootView.findViewById(id);
      if (rbCadera2 == null) {
        break missingId;
      }

      id = R.id.rbDamage1;
      RadioButton rbDamage1 = rootView.findViewById(id);
      if (rbDamage1 == null) {
        break missingId;
      }

      id = R.id.rbDamage2;
      RadioButton rbDamage2 = rootView.findViewById(id);
      if (rbDamage2 == null) {
        break missingId;
      }

      id = R.id.rbInform1;
      RadioButton rbInform1 = rootView.findViewById(id);
      if (rbInform1 == null) {
        break missingId;
      }

      id = R.id.rbInform2;
      RadioButton rbInform2 = rootView.findViewById(id);
      if (rbInform2 == null) {
        break missingId;
      }

      id = R.id.rbMisbehave1;
      RadioButton rbMisbehave1 = rootView.findViewById(id);
      if (rbMisbehave1 == null) {
        break missingId;
      }

      id = R.id.rbMisbehave2;
      RadioButton rbMisbehave2 = rootView.findViewById(id);
      if (rbMisbehave2 == null) {
        break missingId;
      }

      id = R.id.rbPS1;
      RadioButton rbPS1 = rootView.findViewById(id);
      if (rbPS1 == null) {
        break missingId;
      }

      id = R.id.rbPS2;
      RadioButton rbPS2 = rootView.findViewById(id);
      if (rbPS2 == null) {
        break missingId;
      }

      id = R.id.rgCadera;
      RadioGroup rgCadera = rootView.findViewById(id);
      if (rgCadera == null) {
        break missingId;
      }

      id = R.id.rgDamage;
      RadioGroup rgDamage = rootView.findViewById(id);
      if (rgDamage == null) {
        break missingId;
      }

      id = R.id.rgInform;
      RadioGroup rgInform = rootView.findViewById(id);
      if (rgInform == null) {
        break missingId;
      }

      id = R.id.rgMisbehave;
      RadioGroup rgMisbehave = rootView.findViewById(id);
      if (rgMisbehave == null) {
        break missingId;
      }

      id = R.id.rgPS;
      RadioGroup rgPS = rootView.findViewById(id);
      if (rgPS == null) {
        break missingId;
      }

      id = R.id.rlAttachment;
      RelativeLayout rlAttachment = rootView.findViewById(id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID here is toolbar_title while the field is toolbarTitle, so renaming the ID
      // in the layout means changing this line as well.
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

      // Reached only when all 27 lookups found a view. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityTheftNewReqBinding((RelativeLayout) rootView, appbar, btnSubmit,
          edtComment, imgAttachment, rbCadera1, rbCadera2, rbDamage1, rbDamage2, rbInform1,
          rbInform2, rbMisbehave1, rbMisbehave2, rbPS1, rbPS2, rgCadera, rgDamage, rgInform,
          rgMisbehave, rgPS, rlAttachment, rlPlant, rlSelectCustomer, spinnerPlant, toolbar,
          toolbarTitle, txtConsumerName, txtPlant);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the layout's ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null lets callers rely on the non-null result of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
