/*
 * Binds the activity_inverter_data_entry layout: inflate builds the tree and passes it to bind.
 * bind finds 12 views by id under a RelativeLayout root and hands them to the private constructor,
 * throwing on the first view it cannot find. A returned instance therefore has every field set and
 * non-null, and getRoot returns the root that bind was given.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import tara.com.taraurja.R;

/**
 * The toolbar field is typed as the AppCompat androidx.appcompat.widget.Toolbar, not the platform
 * android.widget.Toolbar, next to the Material AppBarLayout.
 */
public final class ActivityInverterDataEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgInverters;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInvertersImage;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtPlant;

  /**
   * Called only from bind once all 12 lookups succeeded; the parameter order must line up with the
   * argument list there, since the two RelativeLayout and the two TextView parameters could be
   * swapped silently.
   */
  private ActivityInverterDataEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnUpdate, @NonNull EditText edtComment,
      @NonNull ImageView imgInverters, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlInvertersImage,
      @NonNull RelativeLayout rlPlant, @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.edtComment = edtComment;
    this.imgInverters = imgInverters;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.rlInvertersImage = rlInvertersImage;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout parameters are not applied
   * at this point.
   */
  @NonNull
  public static ActivityInverterDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInverterDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never lets the inflater attach, so root is the
    // inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_inverter_data_entry, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInverterDataEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed check breaks to the lines after this block, where id still names the view that
    // was not found.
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

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgInverters;
      ImageView imgInverters = rootView.findViewById(id);
      if (imgInverters == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlInvertersImage;
      RelativeLayout rlInvertersImage = rootView.findViewById(id);
      if (rlInvertersImage == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById is generic and casts to the assigned type, so a view with this id of a
      // different class throws ClassCastException rather than reaching the null check.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is toolbar_title but the field is toolbarTitle; the other ids match their field
      // names as written.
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

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityInverterDataEntryBinding((RelativeLayout) rootView, appbar, btnUpdate,
          edtComment, imgInverters, llMain, recyclerView, rlInvertersImage, rlPlant, spinnerPlant,
          toolbar, toolbarTitle, txtPlant);
    }
    // For example, if spinnerPlant were absent, id would hold R.id.spinnerPlant and the message
    // would end in id/spinnerPlant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
