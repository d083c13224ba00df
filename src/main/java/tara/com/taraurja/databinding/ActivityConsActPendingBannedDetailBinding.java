/*
 * Binds the activity_cons_act_pending_banned_detail layout to typed, final view fields, so callers
 * can read and fill its views without searching for them. inflate builds the view tree and then
 * defers to bind. bind finds sixteen required views in a fixed order and either returns a fully
 * populated binding or throws, naming the first absent id. No public field aliases the root, so
 * the root is reachable only through getRoot.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityConsActPendingBannedDetailBinding implements ViewBinding {
  /**
   * Only reference to the layout root; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final LinearLayout llCurrentPackageDetail;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInstantChange;

  @NonNull
  public final RelativeLayout rlInstantChange;

  @NonNull
  public final Spinner spinnerInstantChange;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCurrentPackage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInstantChange;

  /**
   * Arguments are positional and several share the TextView or LinearLayout type. Reordering them
   * here without matching the call in bind would still compile, yet it would wire views to the
   * wrong fields.
   */
  private ActivityConsActPendingBannedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnReview, @NonNull CheckBox cbConfirm,
      @NonNull EditText edtComment, @NonNull LinearLayout llCurrentPackageDetail,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llInstantChange,
      @NonNull RelativeLayout rlInstantChange, @NonNull Spinner spinnerInstantChange,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrentPackage,
      @NonNull TextView txtDate, @NonNull TextView txtInstantChange) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.cbConfirm = cbConfirm;
    this.edtComment = edtComment;
    this.llCurrentPackageDetail = llCurrentPackageDetail;
    this.llDate = llDate;
    this.llInstantChange = llInstantChange;
    this.rlInstantChange = rlInstantChange;
    this.spinnerInstantChange = spinnerInstantChange;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtDate = txtDate;
    this.txtInstantChange = txtInstantChange;
  }

  /**
   * Returns the view to pass to setContentView or to add to a container; the binding keeps no
   * other state.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsActPendingBannedDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the root's layout params are not
    // built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsActPendingBannedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the layout's own root; attaching,
    // if requested, happens on the next step.
    View root = inflater.inflate(R.layout.activity_cons_act_pending_banned_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsActPendingBannedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below while id
    // still holds the value that failed. A successful run never falls out of the block because it
    // returns.
    missingId: {
      // findViewById searches rootView and its descendants, so an id only has to be found
      // somewhere inside this layout; the first match is used.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = rootView.findViewById(id);
      if (btnReview == null) {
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

      id = R.id.llCurrentPackageDetail;
      LinearLayout llCurrentPackageDetail = rootView.findViewById(id);
      if (llCurrentPackageDetail == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llInstantChange;
      LinearLayout llInstantChange = rootView.findViewById(id);
      if (llInstantChange == null) {
        break missingId;
      }

      id = R.id.rlInstantChange;
      RelativeLayout rlInstantChange = rootView.findViewById(id);
      if (rlInstantChange == null) {
        break missingId;
      }

      id = R.id.spinnerInstantChange;
      Spinner spinnerInstantChange = rootView.findViewById(id);
      if (spinnerInstantChange == null) {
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

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCurrentPackage;
      TextView txtCurrentPackage = rootView.findViewById(id);
      if (txtCurrentPackage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInstantChange;
      TextView txtInstantChange = rootView.findViewById(id);
      if (txtInstantChange == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a root of another type fails
      // here with ClassCastException, not earlier.
      return new ActivityConsActPendingBannedDetailBinding((RelativeLayout) rootView, appbar,
          btnReview, cbConfirm, edtComment, llCurrentPackageDetail, llDate, llInstantChange,
          rlInstantChange, spinnerInstantChange, toolbar, toolbarTitle, txtConnectionId,
          txtConsumerName, txtCurrentPackage, txtDate, txtInstantChange);
    }
    // If txtDate is missing after the fifteen earlier views were found, id holds R.id.txtDate and
    // the name resolves to tara.com.taraurja:id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate passes it on to its caller without declaring it; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
