/*
 * Gives typed access to the views of the activity_plant_utilization layout, including a Spinner, a
 * RecyclerView and fifteen TextViews. The inflate methods build that layout and pass its root to
 * bind. bind finds each of the 24 required children by id and throws on the first one missing.
 * Otherwise it stores them with the root in a new instance, whose public fields give the children
 * and whose getRoot gives the view to show.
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

public final class ActivityPlantUtilizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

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
  public final RelativeLayout rlType;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txt1;

  /**
   * Declared between txt1 and txt2, an order the constructor and bind follow too.
   */
  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtSRF;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtType;

  /**
   * The argument list in bind must match this order exactly; all fifteen TextView parameters share
   * one type, so a swap such as txt10 with txt2 would still compile and wire the wrong label.
   */
  private ActivityPlantUtilizationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cvSites, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llPlants, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlType,
      @NonNull Spinner spinnerType, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txt1, @NonNull TextView txt10, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull TextView txt9, @NonNull TextView txtFrom, @NonNull TextView txtSRF,
      @NonNull TextView txtTo, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvSites = cvSites;
    this.llMain = llMain;
    this.llPlants = llPlants;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.rlType = rlType;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtFrom = txtFrom;
    this.txtSRF = txtSRF;
    this.txtTo = txtTo;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlantUtilizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs, rather than parent; parent
    // only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_plant_utilization, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantUtilizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No view is taken from the root directly here: the root is cast only in the return below,
      // so a root that is not a RelativeLayout fails with ClassCastException after all 24 lookups
      // succeed.
      id = R.id.appbar;
      // Setting id first means a break leaves it holding the failing id, so the exception names
      // the first missing view in this order.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlType;
      // rlType must be a RelativeLayout; a view with this id of another class throws
      // ClassCastException here rather than reaching the missing-view message.
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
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

      // txt1 to txt10 are checked in the same txt1, txt10, txt2 order as the fields, so if both
      // txt10 and txt2 are absent the error names txt10.
      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = rootView.findViewById(id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = rootView.findViewById(id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = rootView.findViewById(id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = rootView.findViewById(id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = rootView.findViewById(id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = rootView.findViewById(id);
      if (txt9 == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so each id only needs to appear
      // somewhere in the layout tree.
      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtSRF;
      TextView txtSRF = rootView.findViewById(id);
      if (txtSRF == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; the cast here is the only check on the root's
      // type.
      return new ActivityPlantUtilizationBinding((RelativeLayout) rootView, appbar, cvSites, llMain,
          llPlants, llTotal, recyclerView, rlType, spinnerType, toolbar, toolbarTitle, txt1, txt10,
          txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txtFrom, txtSRF, txtTo, txtType);
    }
    // Resolves the id to a name like package:id/txtSRF for the message, for example when txtSRF
    // was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
