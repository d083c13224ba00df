/*
 * Wraps the plant maintenance history layout, R.layout.activity_hclf_plant_maint_history, and
 * exposes its app bar, recycler view, toolbar and title text as typed fields. inflate builds the
 * layout and hands the root to bind. bind finds the four views in order and throws for the first
 * one that is absent, so any instance it returns holds non-null views only.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityHclfPlantMaintHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ActivityHclfPlantMaintHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHclfPlantMaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfPlantMaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view. Attaching, when requested, is
    // done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hclf_plant_maint_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHclfPlantMaintHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup so that a break leaves it holding the missing view's ID. For
    // example, if toolbar is absent, the message names toolbar, and toolbar_title is never
    // searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ActivityHclfPlantMaintHistoryBinding((RelativeLayout) rootView, appbar,
          recyclerView, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
