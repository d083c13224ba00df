/*
 * Gives typed, non-null references to the views of the activity_covid_call_detail layout. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required id
 * under that root, and only when every lookup succeeds does it construct an instance through the
 * private constructor. A missing id ends the search early with a NullPointerException naming that
 * id, so a returned binding never holds a null field.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityCovidCallDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to RelativeLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvLabels;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtHeader;

  private ActivityCovidCallDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvLabels, @NonNull ImageView imgClose,
      @NonNull LinearLayout llMain, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvLabels = cvLabels;
    this.imgClose = imgClose;
    this.llMain = llMain;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is never attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added afterwards,
    // so callers passing true must also pass a non-null parent. A given parent still supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.activity_covid_call_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidCallDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the throw
    // below. The label and the later String may share a name because Java keeps labels apart from
    // variables.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvLabels;
      CardView cvLabels = rootView.findViewById(id);
      if (cvLabels == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The snake_case id toolbar_title maps to the camelCase field toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups above returned a view.
      return new ActivityCovidCallDetailBinding((RelativeLayout) rootView, appbar, cvLabels,
          imgClose, llMain, progressbar, recyclerView, toolbar, toolbarTitle, txtHeader);
    }
    // getResourceName gives the full package:type/entry name, for example package:id/cvLabels if
    // cvLabels was the first absent view. Lookups after that one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
