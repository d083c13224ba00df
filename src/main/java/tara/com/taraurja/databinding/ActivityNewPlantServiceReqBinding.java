/*
 * Binds the views of layout activity_new_plant_service_req to typed public fields. inflate builds
 * the tree from that layout and hands its root to bind. bind finds twelve required children by id
 * in a fixed order and either returns a holder whose fields are all non-null or throws, naming the
 * first missing id. Only bind reaches the private constructor, and getRoot returns the root that
 * bind was given, cast to RelativeLayout.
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

public final class ActivityNewPlantServiceReqBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the given view to RelativeLayout before
   * it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtComment;

  /**
   * rlPlant and rlRequestFor are RelativeLayouts found by id inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlRequestFor;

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
  public final TextView txtPlant;

  @NonNull
  public final TextView txtRequestFor;

  private ActivityNewPlantServiceReqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText edtComment,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlRequestFor,
      @NonNull RecyclerView rvRemark, @NonNull Spinner spinnerPlant,
      @NonNull Spinner spinnerRequestFor, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtPlant, @NonNull TextView txtRequestFor) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.rlPlant = rlPlant;
    this.rlRequestFor = rlRequestFor;
    this.rvRemark = rvRemark;
    this.spinnerPlant = spinnerPlant;
    this.spinnerRequestFor = spinnerRequestFor;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtPlant = txtPlant;
    this.txtRequestFor = txtRequestFor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlantServiceReqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so no parent-derived layout params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlantServiceReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params the inflater creates, and attaching is done below. A
    // non-null parent is required whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_plant_service_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlantServiceReqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves the block with id holding the failed lookup and skips the return, so
    // control reaches the throw below.
    missingId: {
      // findViewById searches the whole subtree under rootView. When several ids are missing, only
      // the first in this order is reported.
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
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

      // The root is cast only here, after all twelve lookups. A root that is not a RelativeLayout
      // throws ClassCastException at this point rather than earlier.
      return new ActivityNewPlantServiceReqBinding((RelativeLayout) rootView, appbar, btnSubmit,
          edtComment, rlPlant, rlRequestFor, rvRemark, spinnerPlant, spinnerRequestFor, toolbar,
          toolbarTitle, txtPlant, txtRequestFor);
    }
    // getResourceName turns the int id into its full name, so a missing spinnerRequestFor yields a
    // message ending in id/spinnerRequestFor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
