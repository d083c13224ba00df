/*
 * Wraps the fragment_bd_slip layout, exposing its 10 identified views, one of them a Material
 * FloatingActionButton, as public final fields under a RelativeLayout root. inflate creates the
 * tree and always finishes through bind. bind verifies each required ID in turn and either
 * constructs the object or throws, naming the first view it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

/**
 * Immutable after construction and obtainable only through bind, so each field is checked as
 * non-null before a caller can read it.
 */
public final class FragmentBdSlipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final FloatingActionButton fabBankDepositData;

  @NonNull
  public final LinearLayout llPlants;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RecyclerView rvBankDeposit;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTo;

  /**
   * Private and called once, from bind. It does no checking itself and relies on bind having
   * verified every argument.
   */
  private FragmentBdSlipBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSites,
      @NonNull FloatingActionButton fabBankDepositData, @NonNull LinearLayout llPlants,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlPlant,
      @NonNull RecyclerView rvBankDeposit, @NonNull Spinner spinnerPlant,
      @NonNull TextView txtFrom, @NonNull TextView txtPlant, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.cvSites = cvSites;
    this.fabBankDepositData = fabBankDepositData;
    this.llPlants = llPlants;
    this.progressbar = progressbar;
    this.rlPlant = rlPlant;
    this.rvBankDeposit = rvBankDeposit;
    this.spinnerPlant = spinnerPlant;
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
  public static FragmentBdSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false. With true, parent.addView is reached
   * and throws NullPointerException.
   */
  @NonNull
  public static FragmentBdSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout root, which is what bind expects. A non-null
    // parent still supplies layout parameters of its own type.
    View root = inflater.inflate(R.layout.fragment_bd_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null ends the search with an exception for that ID
   * alone. A layout lacking both txtFrom and txtTo, for example, reports only txtFrom.
   */
  @NonNull
  public static FragmentBdSlipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      // The found view must be a FloatingActionButton or a subclass. Any other class under this ID
      // throws ClassCastException on assignment instead of counting as missing.
      id = R.id.fabBankDepositData;
      FloatingActionButton fabBankDepositData = rootView.findViewById(id);
      if (fabBankDepositData == null) {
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

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rvBankDeposit;
      RecyclerView rvBankDeposit = rootView.findViewById(id);
      if (rvBankDeposit == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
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

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      // Reached only when all 10 lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentBdSlipBinding((RelativeLayout) rootView, cvSites, fabBankDepositData,
          llPlants, progressbar, rlPlant, rvBankDeposit, spinnerPlant, txtFrom, txtPlant, txtTo);
    }
    // id is left at the first view that was not found, and it is resolved to its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
