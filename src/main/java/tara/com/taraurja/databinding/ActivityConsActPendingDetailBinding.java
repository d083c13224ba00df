/*
 * Gives typed access to the twenty-eight required views of the activity_cons_act_pending_detail
 * layout, plus its root, through final fields. The two inflate overloads create the view tree and
 * hand it to bind; callers that already hold a root can call bind directly. bind looks up each
 * view by id in a fixed order, stops at the first one absent and throws with that id's resource
 * name. Only a binding with every field non-null is ever returned. The fields are assigned once,
 * so the views a caller reads are the same ones it later fills or queries.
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

public final class ActivityConsActPendingDetailBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; bind casts the inflated root to RelativeLayout to
   * fill it.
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
  public final RelativeLayout rlFeeder;

  @NonNull
  public final RelativeLayout rlInstantChange;

  @NonNull
  public final RelativeLayout rlNewPackage;

  @NonNull
  public final Spinner spinnerFeeder;

  @NonNull
  public final Spinner spinnerInstantChange;

  @NonNull
  public final Spinner spinnerNewPackage;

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
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtFeederLabel;

  @NonNull
  public final TextView txtFreeUnits;

  @NonNull
  public final TextView txtInstantChange;

  @NonNull
  public final TextView txtMaxWattageAllowed;

  @NonNull
  public final TextView txtMinAmount;

  @NonNull
  public final TextView txtNewPackage;

  @NonNull
  public final TextView txtNewPackageLabel;

  @NonNull
  public final TextView txtRateAfterFreeUnits;

  /**
   * Twenty-nine positional parameters, fourteen of them TextView. The order must match the call at
   * the end of bind exactly: a swap between two TextView arguments compiles, but it binds each
   * field to the other view.
   */
  private ActivityConsActPendingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnReview, @NonNull CheckBox cbConfirm,
      @NonNull EditText edtComment, @NonNull LinearLayout llCurrentPackageDetail,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llInstantChange,
      @NonNull RelativeLayout rlFeeder, @NonNull RelativeLayout rlInstantChange,
      @NonNull RelativeLayout rlNewPackage, @NonNull Spinner spinnerFeeder,
      @NonNull Spinner spinnerInstantChange, @NonNull Spinner spinnerNewPackage,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrentPackage,
      @NonNull TextView txtDate, @NonNull TextView txtFeeder, @NonNull TextView txtFeederLabel,
      @NonNull TextView txtFreeUnits, @NonNull TextView txtInstantChange,
      @NonNull TextView txtMaxWattageAllowed, @NonNull TextView txtMinAmount,
      @NonNull TextView txtNewPackage, @NonNull TextView txtNewPackageLabel,
      @NonNull TextView txtRateAfterFreeUnits) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.cbConfirm = cbConfirm;
    this.edtComment = edtComment;
    this.llCurrentPackageDetail = llCurrentPackageDetail;
    this.llDate = llDate;
    this.llInstantChange = llInstantChange;
    this.rlFeeder = rlFeeder;
    this.rlInstantChange = rlInstantChange;
    this.rlNewPackage = rlNewPackage;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerInstantChange = spinnerInstantChange;
    this.spinnerNewPackage = spinnerNewPackage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtDate = txtDate;
    this.txtFeeder = txtFeeder;
    this.txtFeederLabel = txtFeederLabel;
    this.txtFreeUnits = txtFreeUnits;
    this.txtInstantChange = txtInstantChange;
    this.txtMaxWattageAllowed = txtMaxWattageAllowed;
    this.txtMinAmount = txtMinAmount;
    this.txtNewPackage = txtNewPackage;
    this.txtNewPackageLabel = txtNewPackageLabel;
    this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
  }

  /**
   * Returns the same root that bind received, so it can be set as activity content or added to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsActPendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsActPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the layout's own root even when a
    // parent is given; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_cons_act_pending_detail, parent, false);
    // addView on a null parent throws, so callers asking to attach must supply the parent they
    // inflated against.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsActPendingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup below either continues or breaks to the error path with id set. The block ends
    // only by returning the binding or by breaking out.
    missingId: {
      // Order of lookups decides which missing view is reported. If both spinnerFeeder and
      // txtFeeder are absent, spinnerFeeder is checked first (eleventh) and is the one named.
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

      // findViewById searches the whole tree under rootView, so these containers and the views
      // found after them are located independently. A view found here does not depend on an
      // earlier lookup.
      id = R.id.rlFeeder;
      RelativeLayout rlFeeder = rootView.findViewById(id);
      if (rlFeeder == null) {
        break missingId;
      }

      id = R.id.rlInstantChange;
      RelativeLayout rlInstantChange = rootView.findViewById(id);
      if (rlInstantChange == null) {
        break missingId;
      }

      id = R.id.rlNewPackage;
      RelativeLayout rlNewPackage = rootView.findViewById(id);
      if (rlNewPackage == null) {
        break missingId;
      }

      id = R.id.spinnerFeeder;
      Spinner spinnerFeeder = rootView.findViewById(id);
      if (spinnerFeeder == null) {
        break missingId;
      }

      id = R.id.spinnerInstantChange;
      Spinner spinnerInstantChange = rootView.findViewById(id);
      if (spinnerInstantChange == null) {
        break missingId;
      }

      id = R.id.spinnerNewPackage;
      Spinner spinnerNewPackage = rootView.findViewById(id);
      if (spinnerNewPackage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is toolbar_title while the field is toolbarTitle, so a change to the id in
      // the layout must be matched on this line, not by renaming the field.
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

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtFeederLabel;
      TextView txtFeederLabel = rootView.findViewById(id);
      if (txtFeederLabel == null) {
        break missingId;
      }

      id = R.id.txtFreeUnits;
      TextView txtFreeUnits = rootView.findViewById(id);
      if (txtFreeUnits == null) {
        break missingId;
      }

      id = R.id.txtInstantChange;
      TextView txtInstantChange = rootView.findViewById(id);
      if (txtInstantChange == null) {
        break missingId;
      }

      id = R.id.txtMaxWattageAllowed;
      TextView txtMaxWattageAllowed = rootView.findViewById(id);
      if (txtMaxWattageAllowed == null) {
        break missingId;
      }

      id = R.id.txtMinAmount;
      TextView txtMinAmount = rootView.findViewById(id);
      if (txtMinAmount == null) {
        break missingId;
      }

      id = R.id.txtNewPackage;
      TextView txtNewPackage = rootView.findViewById(id);
      if (txtNewPackage == null) {
        break missingId;
      }

      id = R.id.txtNewPackageLabel;
      TextView txtNewPackageLabel = rootView.findViewById(id);
      if (txtNewPackageLabel == null) {
        break missingId;
      }

      id = R.id.txtRateAfterFreeUnits;
      TextView txtRateAfterFreeUnits = rootView.findViewById(id);
      if (txtRateAfterFreeUnits == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned non-null, so every @NonNull field of
      // the new binding holds a real view; the root cast happens here, last.
      return new ActivityConsActPendingDetailBinding((RelativeLayout) rootView, appbar, btnReview,
          cbConfirm, edtComment, llCurrentPackageDetail, llDate, llInstantChange, rlFeeder,
          rlInstantChange, rlNewPackage, spinnerFeeder, spinnerInstantChange, spinnerNewPackage,
          toolbar, toolbarTitle, txtConnectionId, txtConsumerName, txtCurrentPackage, txtDate,
          txtFeeder, txtFeederLabel, txtFreeUnits, txtInstantChange, txtMaxWattageAllowed,
          txtMinAmount, txtNewPackage, txtNewPackageLabel, txtRateAfterFreeUnits);
    }
    // id holds the id of the first view that was not found; getResourceName gives its full name,
    // e.g. tara.com.taraurja:id/txtMinAmount when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never see a binding with missing views; the
    // message names exactly one id even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
