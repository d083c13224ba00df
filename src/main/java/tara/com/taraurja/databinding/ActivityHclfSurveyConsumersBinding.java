/*
 * Binds the seventeen views of the survey consumers layout to final fields. Among them are three
 * spinners, each with its own container and label, plus a progress bar, a floating action button
 * and a RecyclerView. inflate loads the layout, then bind resolves every id in field order and
 * passes the views to the private constructor. The first id not found aborts with an exception
 * naming it. Because the fields are final and set only there, callers can use any of them without
 * null checks.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

public final class ActivityHclfSurveyConsumersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlActivity, rlPlant and rlStatus are separate fields from the spinners and labels of the same
   * names. bind requires all nine of these views to be present.
   */
  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final Spinner spinnerActivity;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private and reached only from bind after all seventeen lookups succeed, so each field is
   * non-null from here on.
   */
  private ActivityHclfSurveyConsumersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSites,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout llPlants,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlActivity, @NonNull RelativeLayout rlPlant,
      @NonNull RelativeLayout rlStatus, @NonNull Spinner spinnerActivity,
      @NonNull Spinner spinnerPlant, @NonNull Spinner spinnerStatus, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtActivity, @NonNull TextView txtPlant,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSites = cvSites;
    this.fab = fab;
    this.llPlants = llPlants;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.rlActivity = rlActivity;
    this.rlPlant = rlPlant;
    this.rlStatus = rlStatus;
    this.spinnerActivity = spinnerActivity;
    this.spinnerPlant = spinnerPlant;
    this.spinnerStatus = spinnerStatus;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActivity = txtActivity;
    this.txtPlant = txtPlant;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object bind received; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityHclfSurveyConsumersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfSurveyConsumersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout parameters. The explicit addView
    // below then attaches at most once.
    View root = inflater.inflate(R.layout.activity_hclf_survey_consumers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a failed bind still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHclfSurveyConsumersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go in field order from appbar to txtStatus, and that order decides which id is
      // reported when several are absent.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.fab;
      // findViewById is generic, so a view with this id that is not a FloatingActionButton throws
      // ClassCastException at this assignment rather than counting as missing.
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlActivity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.spinnerActivity;
      Spinner spinnerActivity = rootView.findViewById(id);
      if (spinnerActivity == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is toolbar_title, while the field is named toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtActivity;
      TextView txtActivity = rootView.findViewById(id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityHclfSurveyConsumersBinding((RelativeLayout) rootView, appbar, cvSites, fab,
          llPlants, progressbar, recyclerView, rlActivity, rlPlant, rlStatus, spinnerActivity,
          spinnerPlant, spinnerStatus, toolbar, toolbarTitle, txtActivity, txtPlant, txtStatus);
    }
    // For example, a layout without spinnerPlant leaves id at R.id.spinnerPlant, so the message
    // ends with id/spinnerPlant. Later views such as spinnerStatus are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never yields a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
