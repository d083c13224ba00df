/*
 * Gives typed access to the views of the activity_add_gallery_img layout. inflate creates the tree
 * and passes its root to bind. bind finds each view by id, in a fixed order, and builds the holder
 * only when all are present; otherwise it throws, naming the first id it could not find. The
 * constructor is private and used only by bind, so every instance has all its fields set. getRoot
 * exposes the top RelativeLayout, which here has no public field of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityAddGalleryImgBinding implements ViewBinding {
  /**
   * The only handle on the top layout here, since no public field aliases it; reach it through
   * getRoot().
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
  public final EditText etNOA;

  @NonNull
  public final TextInputLayout inputNoa;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPlant;

  /**
   * Parameters follow the order of bind's call. Three RelativeLayouts and four TextViews share
   * types, so a swapped argument compiles but binds the wrong view to a field.
   */
  private ActivityAddGalleryImgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText edtComment,
      @NonNull EditText etNOA, @NonNull TextInputLayout inputNoa, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlGallery,
      @NonNull RelativeLayout rlPlant, @NonNull RecyclerView rvGallery,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtMsg, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.etNOA = etNOA;
    this.inputNoa = inputNoa;
    this.llButton = llButton;
    this.rlCamera = rlCamera;
    this.rlGallery = rlGallery;
    this.rlPlant = rlPlant;
    this.rvGallery = rvGallery;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtMsg = txtMsg;
    this.txtPlant = txtPlant;
  }

  /**
   * Returns the root that bind received; it is non-null, because bind already called findViewById
   * on it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root detached and without LayoutParams from any container.
   */
  @NonNull
  public static ActivityAddGalleryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGalleryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; parent still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_gallery_img, parent, false);
    // Adds the view before binding. A true flag with a null parent throws NullPointerException,
    // and if bind fails, the view remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and all its descendants, so any root whose subtree holds these ids can be
   * bound.
   */
  @NonNull
  public static ActivityAddGalleryImgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves it on the absent view. Lookups stop at
    // the first failure, so only one missing id is ever reported.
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

      id = R.id.etNOA;
      EditText etNOA = rootView.findViewById(id);
      if (etNOA == null) {
        break missingId;
      }

      id = R.id.input_noa;
      TextInputLayout inputNoa = rootView.findViewById(id);
      if (inputNoa == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rlCamera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rlGallery;
      RelativeLayout rlGallery = rootView.findViewById(id);
      if (rlGallery == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing view is reported before a root
      // that is not a RelativeLayout raises ClassCastException.
      return new ActivityAddGalleryImgBinding((RelativeLayout) rootView, appbar, btnSubmit,
          edtComment, etNOA, inputNoa, llButton, rlCamera, rlGallery, rlPlant, rvGallery,
          spinnerPlant, toolbar, toolbarTitle, txtDate, txtMsg, txtPlant);
    }
    // Produces the package:id/name form of the id; for example, an absent rvGallery gives a
    // message ending in ":id/rvGallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
