/*
 * Holds typed, final references to the twenty-eight views of one layout, whose root is a
 * RelativeLayout holding four spinners, a list, a toolbar and fifteen text views. The two inflate
 * methods build the view tree from the layout resource and then pass its root to bind. The bind
 * method can also take a root that already exists. It finds every view by id under that root and
 * hands all of them to the private constructor, so no instance is ever missing a view. An instance
 * stores only these references and the root, and it sets no text, adapters or listeners on any of
 * them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityHclfConsumerStatusInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's root
   * element must be of that type or binding fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlActivityType;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlYear;

  /**
   * Each of the four spinners has a RelativeLayout and a TextView with the same suffix
   * (ActivityType, Month, Type, Year). This class only looks them up; it does not fill or wire
   * them.
   */
  @NonNull
  public final Spinner spinnerActivityType;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * txt1 to txt4 and txtHeader1 to txtHeader5 are found by id and nothing more. Their content
   * comes from whatever code uses the binding.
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
  public final TextView txtActivityType;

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

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtYear;

  private ActivityHclfConsumerStatusInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlActivityType,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout rlYear, @NonNull Spinner spinnerActivityType,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerType, @NonNull Spinner spinnerYear,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txtActivityType, @NonNull TextView txtHeader1,
      @NonNull TextView txtHeader2, @NonNull TextView txtHeader3, @NonNull TextView txtHeader4,
      @NonNull TextView txtHeader5, @NonNull TextView txtMonth, @NonNull TextView txtTotal,
      @NonNull TextView txtType, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.rlActivityType = rlActivityType;
    this.rlMonth = rlMonth;
    this.rlType = rlType;
    this.rlYear = rlYear;
    this.spinnerActivityType = spinnerActivityType;
    this.spinnerMonth = spinnerMonth;
    this.spinnerType = spinnerType;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtActivityType = txtActivityType;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtHeader3 = txtHeader3;
    this.txtHeader4 = txtHeader4;
    this.txtHeader5 = txtHeader5;
    this.txtMonth = txtMonth;
    this.txtTotal = txtTotal;
    this.txtType = txtType;
    this.txtYear = txtYear;
  }

  /**
   * Returns the same view object that was passed to bind. It is typed as RelativeLayout, a
   * narrower return type than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root has no parent layout params,
   * and the caller must place getRoot into a window or hierarchy itself.
   */
  @NonNull
  public static ActivityHclfConsumerStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfConsumerStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent. A non-null parent still supplies layout params. If attaching were done
    // here, bind would receive the parent and its cast and lookups would target the wrong view.
    View root = inflater.inflate(R.layout.activity_hclf_consumer_status_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every listed id, whether it came from inflate or from
   * an existing hierarchy. findViewById searches the view and all its descendants. Checks run in
   * field order and stop at the first absent view: if both txt2 and txtYear are missing, only txt2
   * is reported.
   */
  @NonNull
  public static ActivityHclfConsumerStatusInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the break fires, it still holds the id of
      // the view that was just found absent.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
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

      id = R.id.rlActivityType;
      RelativeLayout rlActivityType = rootView.findViewById(R.id.rlActivityType);
      if (rlActivityType == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = rootView.findViewById(R.id.rlMonth);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(R.id.rlType);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = rootView.findViewById(R.id.rlYear);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.spinnerActivityType;
      Spinner spinnerActivityType = rootView.findViewById(R.id.spinnerActivityType);
      if (spinnerActivityType == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = rootView.findViewById(R.id.spinnerMonth);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(R.id.spinnerType);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = rootView.findViewById(R.id.spinnerYear);
      if (spinnerYear == null) {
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

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(R.id.txt4);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txtActivityType;
      TextView txtActivityType = rootView.findViewById(R.id.txtActivityType);
      if (txtActivityType == null) {
        break missingId;
      }

      id = R.id.txtHeader1;
      TextView txtHeader1 = rootView.findViewById(R.id.txtHeader1);
      if (txtHeader1 == null) {
        break missingId;
      }

      id = R.id.txtHeader2;
      TextView txtHeader2 = rootView.findViewById(R.id.txtHeader2);
      if (txtHeader2 == null) {
        break missingId;
      }

      id = R.id.txtHeader3;
      TextView txtHeader3 = rootView.findViewById(R.id.txtHeader3);
      if (txtHeader3 == null) {
        break missingId;
      }

      id = R.id.txtHeader4;
      TextView txtHeader4 = rootView.findViewById(R.id.txtHeader4);
      if (txtHeader4 == null) {
        break missingId;
      }

      id = R.id.txtHeader5;
      TextView txtHeader5 = rootView.findViewById(R.id.txtHeader5);
      if (txtHeader5 == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(R.id.txtMonth);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = rootView.findViewById(R.id.txtTotal);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(R.id.txtType);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(R.id.txtYear);
      if (txtYear == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups return non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout, even when every child view was
      // found.
      return new ActivityHclfConsumerStatusInfoBinding((RelativeLayout) rootView, appbar, llMain,
          llTotal, recyclerView, rlActivityType, rlMonth, rlType, rlYear, spinnerActivityType,
          spinnerMonth, spinnerType, spinnerYear, toolbar, toolbarTitle, txt1, txt2, txt3, txt4,
          txtActivityType, txtHeader1, txtHeader2, txtHeader3, txtHeader4, txtHeader5, txtMonth,
          txtTotal, txtType, txtYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a plain NullPointerException, not a dedicated exception type.
    // Code that wants to recover from a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
