/*
 * Keeps references to the views of the fragment_scheme layout, so callers reach them without
 * repeated lookups: a floating action button, cards, a search field, a spinner, a list and text
 * fields. The inflate overloads build the tree and hand its root to bind. bind resolves each child
 * by id and passes all of them to the private constructor. The root must be a RelativeLayout and
 * each id must resolve, or bind throws.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class FragmentSchemeBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddScheme;

  @NonNull
  public final CardView cvScheme;

  @NonNull
  public final CardView cvSites;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final CardView cvTransactions;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llPlant;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlSite;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final Spinner spinnerSites;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtSites;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotalCustomerCount;

  /**
   * Stores references that bind has already checked; it performs no checks of its own.
   */
  private FragmentSchemeBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonAddScheme, @NonNull CardView cvScheme,
      @NonNull CardView cvSites, @NonNull CardView cvTotal, @NonNull CardView cvTransactions,
      @NonNull EditText edtSearch, @NonNull LinearLayout llPlant, @NonNull LinearLayout llTotal,
      @NonNull RelativeLayout rlSite, @NonNull RecyclerView rvTransaction,
      @NonNull Spinner spinnerSites, @NonNull TextView txtFrom, @NonNull TextView txtPlant,
      @NonNull TextView txtScheme, @NonNull TextView txtSites, @NonNull TextView txtStatus,
      @NonNull TextView txtTo, @NonNull TextView txtTotalCustomerCount) {
    this.rootView = rootView;
    this.buttonAddScheme = buttonAddScheme;
    this.cvScheme = cvScheme;
    this.cvSites = cvSites;
    this.cvTotal = cvTotal;
    this.cvTransactions = cvTransactions;
    this.edtSearch = edtSearch;
    this.llPlant = llPlant;
    this.llTotal = llTotal;
    this.rlSite = rlSite;
    this.rvTransaction = rvTransaction;
    this.spinnerSites = spinnerSites;
    this.txtFrom = txtFrom;
    this.txtPlant = txtPlant;
    this.txtScheme = txtScheme;
    this.txtSites = txtSites;
    this.txtStatus = txtStatus;
    this.txtTo = txtTo;
    this.txtTotalCustomerCount = txtTotalCustomerCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container params and the tree
   * stays detached.
   */
  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, which keeps the returned view as the layout root that bind
    // expects. Parent must be non-null when attachToParent is true, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; the
    // return inside the block is the only way to skip the exception below.
    missingId: {
      // Unlike the profile binding, this one does not cast the root before the lookups, so a
      // missing child is reported even when the root is not a RelativeLayout.
      id = R.id.buttonAddScheme;
      FloatingActionButton buttonAddScheme = rootView.findViewById(id);
      if (buttonAddScheme == null) {
        break missingId;
      }

      id = R.id.cvScheme;
      CardView cvScheme = rootView.findViewById(id);
      if (cvScheme == null) {
        break missingId;
      }

      id = R.id.cvSites;
      CardView cvSites = rootView.findViewById(id);
      if (cvSites == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = rootView.findViewById(id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.cvTransactions;
      CardView cvTransactions = rootView.findViewById(id);
      if (cvTransactions == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.llPlant;
      LinearLayout llPlant = rootView.findViewById(id);
      if (llPlant == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rlSite;
      RelativeLayout rlSite = rootView.findViewById(id);
      if (rlSite == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.spinnerSites;
      Spinner spinnerSites = rootView.findViewById(id);
      if (spinnerSites == null) {
        break missingId;
      }

      // If txtFrom is the first view not found, the break leaves id equal to R.id.txtFrom, and the
      // thrown message names that id.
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

      id = R.id.txtScheme;
      TextView txtScheme = rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txtSites;
      TextView txtSites = rootView.findViewById(id);
      if (txtSites == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = rootView.findViewById(id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtTotalCustomerCount;
      TextView txtTotalCustomerCount = rootView.findViewById(id);
      if (txtTotalCustomerCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new FragmentSchemeBinding((RelativeLayout) rootView, buttonAddScheme, cvScheme, cvSites,
          cvTotal, cvTransactions, edtSearch, llPlant, llTotal, rlSite, rvTransaction, spinnerSites,
          txtFrom, txtPlant, txtScheme, txtSites, txtStatus, txtTo, txtTotalCustomerCount);
    }
    // Converts the int id to its resource name for the message; an id with no name would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
