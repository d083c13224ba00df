/*
 * Binds the activity_theft_pending_completion layout: it gathers typed references to its toolbar,
 * comment field, confirm check box, radio groups and buttons, containers and attachment row.
 * Callers go through inflate, which builds the tree and calls bind, or call bind directly on a
 * tree they already have. bind resolves 24 IDs in a fixed order and throws at the first one it
 * cannot find, so a successful return means every field is set. The fields are final, and the
 * object holds no state beyond these references and the root that getRoot returns.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * The private constructor leaves inflate and bind as the only ways to get an instance, and each of
 * them runs the full set of lookups first.
 */
public final class ActivityTheftPendingCompletionBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout before storing it here, so a layout whose top
   * element is another type fails with ClassCastException even when every ID is present.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgAttachment;

  /**
   * The three LinearLayout containers are required like every other view; bind fails if any of
   * them is missing from the tree.
   */
  @NonNull
  public final LinearLayout llBanned;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final LinearLayout llReconnect;

  @NonNull
  public final RadioButton rbExplained1;

  @NonNull
  public final RadioButton rbExplained2;

  @NonNull
  public final RadioButton rbSUG1;

  @NonNull
  public final RadioButton rbSUG2;

  @NonNull
  public final RadioButton rbStatus1;

  @NonNull
  public final RadioButton rbStatus2;

  @NonNull
  public final RadioButton rbUnderstanding1;

  @NonNull
  public final RadioButton rbUnderstanding2;

  /**
   * The four groups are resolved independently of the eight radio buttons; bind does not check
   * that a button lies inside any particular group.
   */
  @NonNull
  public final RadioGroup rgExplained;

  @NonNull
  public final RadioGroup rgSUG;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioGroup rgUnderstanding;

  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerName;

  /**
   * Only assigns the references; the non-null guarantee comes from bind, which checks each one
   * before calling this.
   */
  private ActivityTheftPendingCompletionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm,
      @NonNull EditText edtComment, @NonNull ImageView imgAttachment, @NonNull LinearLayout llBanned,
      @NonNull LinearLayout llFields, @NonNull LinearLayout llReconnect,
      @NonNull RadioButton rbExplained1, @NonNull RadioButton rbExplained2,
      @NonNull RadioButton rbSUG1, @NonNull RadioButton rbSUG2, @NonNull RadioButton rbStatus1,
      @NonNull RadioButton rbStatus2, @NonNull RadioButton rbUnderstanding1,
      @NonNull RadioButton rbUnderstanding2, @NonNull RadioGroup rgExplained,
      @NonNull RadioGroup rgSUG, @NonNull RadioGroup rgStatus, @NonNull RadioGroup rgUnderstanding,
      @NonNull RelativeLayout rlAttachment, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConsumerName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.edtComment = edtComment;
    this.imgAttachment = imgAttachment;
    this.llBanned = llBanned;
    this.llFields = llFields;
    this.llReconnect = llReconnect;
    this.rbExplained1 = rbExplained1;
    this.rbExplained2 = rbExplained2;
    this.rbSUG1 = rbSUG1;
    this.rbSUG2 = rbSUG2;
    this.rbStatus1 = rbStatus1;
    this.rbStatus2 = rbStatus2;
    this.rbUnderstanding1 = rbUnderstanding1;
    this.rbUnderstanding2 = rbUnderstanding2;
    this.rgExplained = rgExplained;
    this.rgSUG = rgSUG;
    this.rgStatus = rgStatus;
    this.rgUnderstanding = rgUnderstanding;
    this.rlAttachment = rlAttachment;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheftPendingCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not applied against any
    // container, and the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheftPendingCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so it can create matching layout params, while
    // attach stays false. This keeps the returned view as the layout's own root, which bind needs;
    // attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_theft_pending_completion, parent, false);
    if (attachToParent) {
      // The manual add happens before bind, so if a required view is missing, the exception is
      // thrown after the tree has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheftPendingCompletionBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can still read the last ID tried.
    int id;
    // Each lookup assigns id and then searches the root and everything under it; the first null
    // leaves the block at once. For example, if rbSUG2 is missing, the lookups of rbStatus1
    // through txtConsumerName never run and the exception names rbSUG2.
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

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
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

      id = R.id.llBanned;
      LinearLayout llBanned = rootView.findViewById(id);
      if (llBanned == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.llReconnect;
      LinearLayout llReconnect = rootView.findViewById(id);
      if (llReconnect == null) {
        break missingId;
      }

      id = R.id.rbExplained1;
      RadioButton rbExplained1 = rootView.findViewById(id);
      if (rbExplained1 == null) {
        break missingId;
      }

      id = R.id.rbExplained2;
      RadioButton rbExplained2 = rootView.findViewById(id);
      if (rbExplained2 == null) {
        break missingId;
      }

      id = R.id.rbSUG1;
      RadioButton rbSUG1 = rootView.findViewById(id);
      if (rbSUG1 == null) {
        break missingId;
      }

      id = R.id.rbSUG2;
      RadioButton rbSUG2 = rootView.findViewById(id);
      if (rbSUG2 == null) {
        break missingId;
      }

      id = R.id.rbStatus1;
      RadioButton rbStatus1 = rootView.findViewById(id);
      if (rbStatus1 == null) {
        break missingId;
      }

      id = R.id.rbStatus2;
      RadioButton rbStatus2 = rootView.findViewById(id);
      if (rbStatus2 == null) {
        break missingId;
      }

      id = R.id.rbUnderstanding1;
      RadioButton rbUnderstanding1 = rootView.findViewById(id);
      if (rbUnderstanding1 == null) {
        break missingId;
      }

      id = R.id.rbUnderstanding2;
      RadioButton rbUnderstanding2 = rootView.findViewById(id);
      if (rbUnderstanding2 == null) {
        break missingId;
      }

      id = R.id.rgExplained;
      RadioGroup rgExplained = rootView.findViewById(id);
      if (rgExplained == null) {
        break missingId;
      }

      id = R.id.rgSUG;
      RadioGroup rgSUG = rootView.findViewById(id);
      if (rgSUG == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = rootView.findViewById(id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rgUnderstanding;
      RadioGroup rgUnderstanding = rootView.findViewById(id);
      if (rgUnderstanding == null) {
        break missingId;
      }

      id = R.id.rlAttachment;
      RelativeLayout rlAttachment = rootView.findViewById(id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout ID uses an underscore, toolbar_title, unlike the field name, so the two must be
      // kept in step by hand.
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

      // Only reached after all 24 lookups succeed, in the same order as the constructor's
      // parameters, so adding a view means adding it to the lookups, the parameter list and this
      // call.
      return new ActivityTheftPendingCompletionBinding((RelativeLayout) rootView, appbar, btnSubmit,
          cbConfirm, edtComment, imgAttachment, llBanned, llFields, llReconnect, rbExplained1,
          rbExplained2, rbSUG1, rbSUG2, rbStatus1, rbStatus2, rbUnderstanding1, rbUnderstanding2,
          rgExplained, rgSUG, rgStatus, rgUnderstanding, rlAttachment, toolbar, toolbarTitle,
          txtConsumerName);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the non-null return promised by bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
