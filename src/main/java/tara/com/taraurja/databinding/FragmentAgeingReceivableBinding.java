/*
 * Wraps the fragment_ageing_receivable layout, holding its root RelativeLayout and fourteen views
 * found by ID: two LinearLayouts, a progress bar, a RecyclerView and ten text views in two
 * numbered sets of five. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up each ID in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it builds the instance through the private constructor. The object holds nothing
 * beyond these final references.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class FragmentAgeingReceivableBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * txt1 to txt5 are bound independently of txtHeader1 to txtHeader5; nothing in this code links
   * the two sets beyond their matching numbers.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtHeader1;

  @NonNull
  public final TextView txtHeader2;

  @NonNull
  public final TextView txtHeader3;

  @NonNull
  public final TextView txtHeader4;

  @NonNull
  public final TextView txtHeader5;

  /**
   * Only stores references; bind has already ensured that none is null.
   */
  private FragmentAgeingReceivableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txtHeader1, @NonNull TextView txtHeader2, @NonNull TextView txtHeader3,
      @NonNull TextView txtHeader4, @NonNull TextView txtHeader5) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtHeader3 = txtHeader3;
    this.txtHeader4 = txtHeader4;
    this.txtHeader5 = txtHeader5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeingReceivableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAgeingReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then searches
    // and casts.
    View root = inflater.inflate(R.layout.fragment_ageing_receivable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants. With txt3 and txtHeader2 both absent, the checks
   * stop at txt3 because it comes first, and txtHeader2 is never looked up.
   */
  @NonNull
  public static FragmentAgeingReceivableBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the ID that failed when the block is
      // left.
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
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

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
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

      id = R.id.txtHeader1;
      TextView txtHeader1 = rootView.findViewById(id);
      if (txtHeader1 == null) {
        break missingId;
      }

      id = R.id.txtHeader2;
      TextView txtHeader2 = rootView.findViewById(id);
      if (txtHeader2 == null) {
        break missingId;
      }

      id = R.id.txtHeader3;
      TextView txtHeader3 = rootView.findViewById(id);
      if (txtHeader3 == null) {
        break missingId;
      }

      id = R.id.txtHeader4;
      TextView txtHeader4 = rootView.findViewById(id);
      if (txtHeader4 == null) {
        break missingId;
      }

      id = R.id.txtHeader5;
      TextView txtHeader5 = rootView.findViewById(id);
      if (txtHeader5 == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // fourteen views were found.
      return new FragmentAgeingReceivableBinding((RelativeLayout) rootView, llMain, llTotal,
          progressbar, recyclerView, txt1, txt2, txt3, txt4, txt5, txtHeader1, txtHeader2,
          txtHeader3, txtHeader4, txtHeader5);
    }
    // Reached only after a break; the resource name of id identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
