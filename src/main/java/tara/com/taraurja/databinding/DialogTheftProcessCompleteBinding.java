/*
 * Wraps the dialog_theft_process_complete layout in an object holding its root LinearLayout and
 * twenty-one views found by ID: two buttons, an edit text, eight radio buttons, four radio groups
 * and six text views. Callers either call one of the two inflate methods or pass an already
 * inflated root to bind. Both inflate methods end in bind, and bind is the only code that calls
 * the private constructor. Because bind throws before construction when any view is absent, every
 * field of a returned instance is non-null and, being final, never changes.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogTheftProcessCompleteBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose LinearLayout return type narrows the
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtComment;

  /**
   * The eight radio buttons are bound as their own fields, apart from the four groups below, so a
   * single button's checked state can be read without going through its group.
   */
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
  public final RadioButton rbPS1;

  @NonNull
  public final RadioButton rbPS2;

  @NonNull
  public final RadioGroup rgCadera;

  @NonNull
  public final RadioGroup rgDamage;

  @NonNull
  public final RadioGroup rgInform;

  @NonNull
  public final RadioGroup rgPS;

  @NonNull
  public final TextView txtCadera;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDamage;

  @NonNull
  public final TextView txtInform;

  @NonNull
  public final TextView txtPS;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only assigns references; all lookup and checking happen in bind before this runs.
   */
  private DialogTheftProcessCompleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText edtComment, @NonNull RadioButton rbCadera1,
      @NonNull RadioButton rbCadera2, @NonNull RadioButton rbDamage1,
      @NonNull RadioButton rbDamage2, @NonNull RadioButton rbInform1,
      @NonNull RadioButton rbInform2, @NonNull RadioButton rbPS1, @NonNull RadioButton rbPS2,
      @NonNull RadioGroup rgCadera, @NonNull RadioGroup rgDamage, @NonNull RadioGroup rgInform,
      @NonNull RadioGroup rgPS, @NonNull TextView txtCadera, @NonNull TextView txtConsumerName,
      @NonNull TextView txtDamage, @NonNull TextView txtInform, @NonNull TextView txtPS,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.rbCadera1 = rbCadera1;
    this.rbCadera2 = rbCadera2;
    this.rbDamage1 = rbDamage1;
    this.rbDamage2 = rbDamage2;
    this.rbInform1 = rbInform1;
    this.rbInform2 = rbInform2;
    this.rbPS1 = rbPS1;
    this.rbPS2 = rbPS2;
    this.rgCadera = rgCadera;
    this.rgDamage = rgDamage;
    this.rgInform = rgInform;
    this.rgPS = rgPS;
    this.txtCadera = txtCadera;
    this.txtConsumerName = txtConsumerName;
    this.txtDamage = txtDamage;
    this.txtInform = txtInform;
    this.txtPS = txtPS;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTheftProcessCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static DialogTheftProcessCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is the view bind must search and cast. A non-null parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_theft_process_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root makes a layout that lacks a required ID fail here rather
    // than at first use of the view.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the views may sit at any depth. The
   * checks run in a fixed order and stop at the first ID that is not found.
   */
  @NonNull
  public static DialogTheftProcessCompleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it still holds the ID that failed. For
      // example, if rbDamage2 is absent, the block is left with id equal to R.id.rbDamage2, and
      // the lookups from rbInform1 onward never run.
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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

      id = R.id.rgPS;
      RadioGroup rgPS = rootView.findViewById(id);
      if (rgPS == null) {
        break missingId;
      }

      id = R.id.txtCadera;
      TextView txtCadera = rootView.findViewById(id);
      if (txtCadera == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtDamage;
      TextView txtDamage = rootView.findViewById(id);
      if (txtDamage == null) {
        break missingId;
      }

      id = R.id.txtInform;
      TextView txtInform = rootView.findViewById(id);
      if (txtInform == null) {
        break missingId;
      }

      id = R.id.txtPS;
      TextView txtPS = rootView.findViewById(id);
      if (txtPS == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type makes this line throw
      // ClassCastException even though every child lookup succeeded.
      return new DialogTheftProcessCompleteBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          edtComment, rbCadera1, rbCadera2, rbDamage1, rbDamage2, rbInform1, rbInform2, rbPS1, rbPS2,
          rgCadera, rgDamage, rgInform, rgPS, txtCadera, txtConsumerName, txtDamage, txtInform,
          txtPS, txtStatus);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, so a mismatched layout fails at bind time
    // with the offending ID in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
