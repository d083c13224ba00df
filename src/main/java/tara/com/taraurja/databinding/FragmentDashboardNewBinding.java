/*
 * Binds the views of the fragment_dashboard_new layout to typed, final fields so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind searches for fifteen required ids in a fixed order and
 * builds the object only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first missing id. The only state is the root and the found views, assigned once in
 * the private constructor and never changed afterwards.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

public final class FragmentDashboardNewBinding implements ViewBinding {
  /**
   * Top of the bound tree; it stays private and is reached only through getRoot, whose return type
   * narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RecyclerView rvDashboard;

  @NonNull
  public final TextView txtCashCard;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotalBilling;

  @NonNull
  public final TextView txtTotalColl;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtYTD;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private FragmentDashboardNewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSites,
      @NonNull FloatingActionButton fabFilter, @NonNull LinearLayout llPlants,
      @NonNull RelativeLayout rlBilling, @NonNull RelativeLayout rlCollection,
      @NonNull RecyclerView rvDashboard, @NonNull TextView txtCashCard, @NonNull TextView txtFrom,
      @NonNull TextView txtPlant, @NonNull TextView txtPos, @NonNull TextView txtTo,
      @NonNull TextView txtTotalBilling, @NonNull TextView txtTotalColl,
      @NonNull TextView txtWallet, @NonNull TextView txtYTD) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.fabFilter = fabFilter;
    this.llPlants = llPlants;
    this.rlBilling = rlBilling;
    this.rlCollection = rlCollection;
    this.rvDashboard = rvDashboard;
    this.txtCashCard = txtCashCard;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtPos = txtPos;
    this.txtTo = txtTo;
    this.txtTotalBilling = txtTotalBilling;
    this.txtTotalColl = txtTotalColl;
    this.txtWallet = txtWallet;
    this.txtYTD = txtYTD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater still
    // uses parent to build the root's layout params while the returned view stays the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_new, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before calling findViewById, so on a null result the break leaves id
      // naming that view. For example, if cvSites is found but fabFilter is not, id holds
      // R.id.fabFilter and no later ids are searched.
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.fabFilter;
      FloatingActionButton fabFilter = rootView.findViewById(id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.rlBilling;
      RelativeLayout rlBilling = rootView.findViewById(id);
      if (rlBilling == null) {
        break missingId;
      }

      id = R.id.rlCollection;
      RelativeLayout rlCollection = rootView.findViewById(id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rvDashboard;
      RecyclerView rvDashboard = rootView.findViewById(id);
      if (rvDashboard == null) {
        break missingId;
      }

      id = R.id.txtCashCard;
      TextView txtCashCard = rootView.findViewById(id);
      if (txtCashCard == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtPos;
      TextView txtPos = rootView.findViewById(id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtTotalBilling;
      TextView txtTotalBilling = rootView.findViewById(id);
      if (txtTotalBilling == null) {
        break missingId;
      }

      id = R.id.txtTotalColl;
      TextView txtTotalColl = rootView.findViewById(id);
      if (txtTotalColl == null) {
        break missingId;
      }

      id = R.id.txtWallet;
      TextView txtWallet = rootView.findViewById(id);
      if (txtWallet == null) {
        break missingId;
      }

      id = R.id.txtYTD;
      TextView txtYTD = rootView.findViewById(id);
      if (txtYTD == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the passed root to be a
      // RelativeLayout, and any other view type fails here with ClassCastException.
      return new FragmentDashboardNewBinding((RelativeLayout) rootView, cvSites, fabFilter,
          llPlants, rlBilling, rlCollection, rvDashboard, txtCashCard, txtFrom, txtPlant, txtPos,
          txtTo, txtTotalBilling, txtTotalColl, txtWallet, txtYTD);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
