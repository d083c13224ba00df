/*
 * Maps the fragment_cash_ledger layout onto an object holding its RelativeLayout root and 6
 * required child views. inflate builds the tree and hands it to bind. bind checks each ID in turn
 * and either returns the filled object or throws NullPointerException naming the first missing
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

/**
 * Built only by bind, and every reference is fixed at that moment.
 */
public final class FragmentCashLedgerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvCashLedger;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCr;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtDr;

  private FragmentCashLedgerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvCashLedger,
      @NonNull TextView txtBalance, @NonNull TextView txtCr, @NonNull TextView txtDetails,
      @NonNull TextView txtDr) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvCashLedger = rvCashLedger;
    this.txtBalance = txtBalance;
    this.txtCr = txtCr;
    this.txtDetails = txtDetails;
    this.txtDr = txtDr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives the root through addView after
   * inflation. Inflation itself never attaches, so bind always gets the layout root.
   */
  @NonNull
  public static FragmentCashLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single absent ID among the 6 makes the whole call fail. Because lookups run from llHeader to
   * txtDr, the earliest absent one is the one reported.
   */
  @NonNull
  public static FragmentCashLedgerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Any break leaves id pointing at the lookup that returned null, and the code after the block
    // uses it.
    missingId: {
      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvCashLedger;
      RecyclerView rvCashLedger = rootView.findViewById(id);
      if (rvCashLedger == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtCr;
      TextView txtCr = rootView.findViewById(id);
      if (txtCr == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = rootView.findViewById(id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtDr;
      TextView txtDr = rootView.findViewById(id);
      if (txtDr == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new FragmentCashLedgerBinding((RelativeLayout) rootView, llHeader, rvCashLedger,
          txtBalance, txtCr, txtDetails, txtDr);
    }
    // The resource ID is turned into its package:type/entry name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
