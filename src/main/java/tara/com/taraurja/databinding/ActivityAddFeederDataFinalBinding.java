/*
 * Gives typed access to the views of the activity_add_feeder_data_final layout. inflate builds the
 * tree and hands its root to bind, which resolves each view once. bind either returns a holder
 * with all the views or throws for the first id it cannot find. The only constructor is private
 * and called just from bind, so no instance exists with a field left unset, and getRoot hands back
 * the top RelativeLayout.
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

public final class ActivityAddFeederDataFinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast in bind rather than found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CardView cvTransactions;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RecyclerView rvFeederData;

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

  /**
   * Argument order must follow the order in which bind passes the views. Several share a type, so
   * a swap would compile yet bind the wrong widget to a field.
   */
  private ActivityAddFeederDataFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull CardView cvTransactions,
      @NonNull LinearLayout llFields, @NonNull RecyclerView rvFeederData,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtDate, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.cvTransactions = cvTransactions;
    this.llFields = llFields;
    this.rvFeederData = rvFeederData;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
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
  public static ActivityAddFeederDataFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFeederDataFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs, rather than parent;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_feeder_data_final, parent, false);
    // Adding the view by hand gives the same end state as attaching during inflation. A true flag
    // with a null parent throws NullPointerException here, and a later failure in bind leaves the
    // view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFeederDataFinalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was absent. Lookups run
    // in a fixed order, and only the first gap is reported.
    missingId: {
      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException before any
      // lookup runs.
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

      id = R.id.cvTransactions;
      CardView cvTransactions = rootView.findViewById(id);
      if (cvTransactions == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rvFeederData;
      RecyclerView rvFeederData = rootView.findViewById(id);
      if (rvFeederData == null) {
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

      // Reached only after all the lookups succeed.
      return new ActivityAddFeederDataFinalBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, cbConfirm, cvTransactions, llFields, rvFeederData, scrollView, toolbar,
          toolbarTitle, txtDate, txtPlant);
    }
    // Converts the id into its package:id/name form; for example, a missing rvFeederData gives a
    // message ending in ":id/rvFeederData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
