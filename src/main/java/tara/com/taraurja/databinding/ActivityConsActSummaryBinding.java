/*
 * Wraps the view tree of the activity_cons_act_summary layout, whose root must be a
 * RelativeLayout, and exposes seventeen views found by id from that root as final fields. Both
 * inflate overloads build the tree and hand its root to bind. bind looks each view up in a fixed
 * order and stops at the first one that is absent. A binding holds nothing but these references,
 * so bindings over different trees share no state.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import tara.com.taraurja.R;

/**
 * The constructor is private, so instances come only from bind, and every field is set once and
 * never reassigned.
 */
public final class ActivityConsActSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final LinearLayout llTotal;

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
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  /**
   * Stores the references as given without checking them, because bind, its only caller, has
   * already rejected a null result from every lookup.
   */
  private ActivityConsActSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvHeader, @NonNull CardView cvSites,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPlants, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPlant,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txtFrom, @NonNull TextView txtPlant, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvHeader = cvHeader;
    this.cvSites = cvSites;
    this.llMain = llMain;
    this.llPlants = llPlants;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.rlPlant = rlPlant;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, so getRoot().findViewById reaches the same views that the
    // fields hold.
    return rootView;
  }

  @NonNull
  public static ActivityConsActSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsActSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching LayoutParams; attaching is left to the
    // branch below, so the root returned is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_cons_act_summary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsActSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's id, and the
    // return inside is reached only when all seventeen are found. For example, if cvSites is
    // absent, appbar and cvHeader are found, id is left at R.id.cvSites, and the later lookups
    // never run.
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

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

      // The root is cast only here, after every lookup, so a root that isn't a RelativeLayout
      // throws ClassCastException rather than the missing-view message.
      return new ActivityConsActSummaryBinding((RelativeLayout) rootView, appbar, cvHeader, cvSites,
          llMain, llPlants, llTotal, recyclerView, rlPlant, spinnerPlant, toolbar, toolbarTitle,
          txt1, txt2, txt3, txtFrom, txtPlant, txtTo);
    }
    // Turns the numeric id into its full resource name, so the exception names the view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
