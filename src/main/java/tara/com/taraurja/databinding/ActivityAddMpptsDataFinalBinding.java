/*
 * Gives typed, non-null access to the views of the final add-MPPTs-data layout, whose views
 * include a RecyclerView, a ScrollView, a CardView, two labels, a confirm CheckBox and a submit
 * Button. inflate hands the new root to bind, which resolves eleven ids in order. bind either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find. The root view serves both as getRoot and as activityDashboard.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * Built only by bind, so its twelve public fields are fixed and non-null.
 */
public final class ActivityAddMpptsDataFinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CardView cvMppts;

  @NonNull
  public final LinearLayout llFields;

  /**
   * bind gives this RecyclerView no adapter or layout manager; the caller must set both before it
   * can show any rows.
   */
  @NonNull
  public final RecyclerView rvMpptsData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPlant;

  private ActivityAddMpptsDataFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull CardView cvMppts,
      @NonNull LinearLayout llFields, @NonNull RecyclerView rvMpptsData,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.cvMppts = cvMppts;
    this.llFields = llFields;
    this.rvMpptsData = rvMpptsData;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMpptsDataFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMpptsDataFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind. With attachToParent
    // true, the parent must be non-null, because the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_add_mppts_data_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a failing bind leaves the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMpptsDataFinalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // before any id is looked up.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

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

      id = R.id.cvMppts;
      CardView cvMppts = rootView.findViewById(id);
      if (cvMppts == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      // Found with findViewById from the root, which searches all descendants, not only direct
      // children.
      id = R.id.rvMpptsData;
      RecyclerView rvMpptsData = rootView.findViewById(id);
      if (rvMpptsData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. rootView is cast again for the private
      // field and is the same object as activityDashboard.
      return new ActivityAddMpptsDataFinalBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, cbConfirm, cvMppts, llFields, rvMpptsData, scrollView, toolbar,
          toolbarTitle, txtDate, txtPlant);
    }
    // id keeps the value set just before the failed lookup, so the resource name identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
