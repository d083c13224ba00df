/*
 * Wraps the plant downtime summary layout, R.layout.activity_hclf_plant_downtime_summary, and
 * exposes its twenty required child views as public final fields typed to their widget classes.
 * inflate builds the layout and passes the new root to bind, and bind can also be called directly
 * on a hierarchy the caller already inflated. bind looks up the views one by one in a fixed order
 * and constructs the object only if all are found. The first lookup that returns null ends the
 * search with a NullPointerException naming that ID. Once built, the fields never change, and all
 * of them are non-null.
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

public final class ActivityHclfPlantDowntimeSummaryBinding implements ViewBinding {
  /**
   * The hierarchy's top view, handed back by getRoot for setContentView or adding to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  private ActivityHclfPlantDowntimeSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvHeader, @NonNull CardView cvSites,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llPlants, @NonNull LinearLayout llTotal,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPlant, @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txtFrom,
      @NonNull TextView txtPlant, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvHeader = cvHeader;
    this.cvSites = cvSites;
    this.fab = fab;
    this.llMain = llMain;
    this.llPlants = llPlants;
    this.llTotal = llTotal;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHclfPlantDowntimeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is created without
    // parent-derived layout params and is not added anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfPlantDowntimeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. This keeps root pointing at the layout's own
    // top view, which bind then casts and searches.
    View root = inflater.inflate(R.layout.activity_hclf_plant_downtime_summary, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHclfPlantDowntimeSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check jumps here to the code after the block, skipping the return. id is
    // assigned just before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = rootView.findViewById(R.id.cvHeader);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(R.id.cvSites);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(R.id.llPlants);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = rootView.findViewById(R.id.llTotal);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(R.id.rlPlant);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(R.id.spinnerPlant);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The layout uses the ID toolbar_title for the view stored in toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // txt1 to txt4 are checked in numeric order. If both txt1 and txt4 were absent, only txt1
      // would be reported, because the search stops at the first null.
      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(R.id.txt4);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(R.id.txtFrom);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(R.id.txtPlant);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(R.id.txtTo);
      if (txtTo == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view. The cast to RelativeLayout applies to
      // the root passed in, so binding a hierarchy with another root type fails here even though
      // its children were all found.
      return new ActivityHclfPlantDowntimeSummaryBinding((RelativeLayout) rootView, appbar, cvHeader,
          cvSites, fab, llMain, llPlants, llTotal, progressbar, recyclerView, rlPlant,
          spinnerPlant, toolbar, toolbarTitle, txt1, txt2, txt3, txt4, txtFrom, txtPlant,
          txtTo);
    }
    // Builds the error text from the resource name of the failing ID. For example, if appbar is
    // present but cvHeader is not, id equals R.id.cvHeader and the message ends with a name of the
    // form package:id/cvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
