/*
 * Gives typed access to the views of the activity_m_r_pending layout. inflate builds the tree,
 * bind resolves the header card, the totals row, the recycler view, the toolbar views and txt1 to
 * txt4 by id, and the private constructor stores them in public final fields. getRoot returns the
 * top RelativeLayout. Binding fails with an exception naming the first absent view, so every field
 * of a returned instance is set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityMRPendingBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; bind casts to RelativeLayout, so the layout's
   * outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * Reached only from bind after every lookup has returned a view, so no parameter is ever null
   * here.
   */
  private ActivityMRPendingBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CardView cvHeader, @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvHeader = cvHeader;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMRPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMRPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the layout root itself; if attachToParent is
    // true the root is then added to parent, which must not be null for that call.
    View root = inflater.inflate(R.layout.activity_m_r_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findViewById on rootView for each id in the order below, searching the root and its
   * descendants; lookups stop at the first miss, so with txt1 and txt3 both absent only txt1 would
   * be named.
   */
  @NonNull
  public static ActivityMRPendingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Labelled block left early by break when a lookup fails, carrying that view's id in id; a
    // full pass returns from inside it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = rootView.findViewById(id);
      if (cvHeader == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The id toolbar_title is snake case and maps to the field toolbarTitle; all other ids here
      // match their fields.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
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

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // every child was found.
      return new ActivityMRPendingBinding((RelativeLayout) rootView, appbar, cvHeader, llMain,
          llTotal, recyclerView, toolbar, toolbarTitle, txt1, txt2, txt3, txt4);
    }
    // getResourceName turns the numeric id into its full name, so a missing recyclerView yields a
    // message ending in id/recyclerView instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
