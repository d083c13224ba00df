/*
 * Binds the fragment_cash_register layout to typed references to twenty-four of its views plus its
 * RelativeLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass a tree inflated elsewhere straight to bind. bind looks each id
 * up in a fixed order. It then either builds the instance through the private constructor or
 * throws a NullPointerException naming the first id it could not find, so a returned binding never
 * holds a null view.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. The view
 * fields are public and final, so holders read them directly but cannot reassign them.
 */
public final class FragmentCashRegisterBinding implements ViewBinding {
  /**
   * Readable only through getRoot; it is the same object that was passed to bind, stored after a
   * cast and nothing else.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final CardView cvCharges;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final CardView cvTransactions;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The two lists are bound independently; bind looks up rvCharges before rvTransaction, so when
   * both are missing the error names rvCharges.
   */
  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCGH;

  @NonNull
  public final TextView txtColType;

  @NonNull
  public final TextView txtEED;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtMED;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotalCol;

  @NonNull
  public final TextView txtWater;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and does no
   * checks of its own, relying on bind to have rejected null lookups.
   */
  private FragmentCashRegisterBinding(@NonNull RelativeLayout rootView, @NonNull PieChart chart1,
      @NonNull CardView cvCharges, @NonNull CardView cvSearch, @NonNull CardView cvSites,
      @NonNull CardView cvTotal, @NonNull CardView cvTransactions, @NonNull EditText edtSearch,
      @NonNull FloatingActionButton fabFilter, @NonNull LinearLayout llPlants,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTotal, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvCharges, @NonNull RecyclerView rvTransaction,
      @NonNull ScrollView scrollView, @NonNull TextView txtCGH, @NonNull TextView txtColType,
      @NonNull TextView txtEED, @NonNull TextView txtFrom, @NonNull TextView txtMED,
      @NonNull TextView txtPlant, @NonNull TextView txtTo, @NonNull TextView txtTotalCol,
      @NonNull TextView txtWater) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.cvCharges = cvCharges;
    this.cvSearch = cvSearch;
    this.cvSites = cvSites;
    this.cvTotal = cvTotal;
    this.cvTransactions = cvTransactions;
    this.edtSearch = edtSearch;
    this.fabFilter = fabFilter;
    this.llPlants = llPlants;
    this.llSearch = llSearch;
    this.llTotal = llTotal;
    this.progressbar = progressbar;
    this.rvCharges = rvCharges;
    this.rvTransaction = rvTransaction;
    this.scrollView = scrollView;
    this.txtCGH = txtCGH;
    this.txtColType = txtColType;
    this.txtEED = txtEED;
    this.txtFrom = txtFrom;
    this.txtMED = txtMED;
    this.txtPlant = txtPlant;
    this.txtTo = txtTo;
    this.txtTotalCol = txtTotalCol;
    this.txtWater = txtWater;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater with attachToRoot false so the root gets layout params built
   * for the parent's type, then adds it by hand only when asked. attachToParent set to true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree and finds each view with findViewById, which searches rootView and all its
   * descendants, so views may sit at any depth. The first null lookup breaks out of the labeled
   * block with id still holding that view's id.
   */
  @NonNull
  public static FragmentCashRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The checks follow the constructor's parameter order, and this order decides which id is
      // reported; for example, if txtFrom and txtTo are both absent, txtFrom is named.
      id = R.id.chart1;
      PieChart chart1 = (PieChart) rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.cvCharges;
      CardView cvCharges = (CardView) rootView.findViewById(id);
      if (cvCharges == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = (CardView) rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = (CardView) rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = (CardView) rootView.findViewById(id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.cvTransactions;
      CardView cvTransactions = (CardView) rootView.findViewById(id);
      if (cvTransactions == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fabFilter;
      FloatingActionButton fabFilter = (FloatingActionButton) rootView.findViewById(id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.llPlants;
      LinearLayout llPlants = (LinearLayout) rootView.findViewById(id);
      if (llPlants == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = (LinearLayout) rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvCharges;
      RecyclerView rvCharges = (RecyclerView) rootView.findViewById(id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = (RecyclerView) rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtCGH;
      TextView txtCGH = (TextView) rootView.findViewById(id);
      if (txtCGH == null) {
        break missingId;
      }

      id = R.id.txtColType;
      TextView txtColType = (TextView) rootView.findViewById(id);
      if (txtColType == null) {
        break missingId;
      }

      id = R.id.txtEED;
      TextView txtEED = (TextView) rootView.findViewById(id);
      if (txtEED == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = (TextView) rootView.findViewById(id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtMED;
      TextView txtMED = (TextView) rootView.findViewById(id);
      if (txtMED == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = (TextView) rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = (TextView) rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtTotalCol;
      TextView txtTotalCol = (TextView) rootView.findViewById(id);
      if (txtTotalCol == null) {
        break missingId;
      }

      // Only when txtWater, the last of the twenty-four checks, is found does control reach the
      // return; any break skips it.
      id = R.id.txtWater;
      TextView txtWater = (TextView) rootView.findViewById(id);
      if (txtWater == null) {
        break missingId;
      }

      // The root cast is checked only at runtime: a tree whose top view is not a RelativeLayout
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentCashRegisterBinding((RelativeLayout) rootView, chart1, cvCharges, cvSearch,
          cvSites, cvTotal, cvTransactions, edtSearch, fabFilter, llPlants, llSearch, llTotal,
          progressbar, rvCharges, rvTransaction, scrollView, txtCGH, txtColType, txtEED, txtFrom,
          txtMED, txtPlant, txtTo, txtTotalCol, txtWater);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, when
    // txtFrom is absent the message ends in '<package>:id/txtFrom'.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never have to null-check the binding or
    // its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
