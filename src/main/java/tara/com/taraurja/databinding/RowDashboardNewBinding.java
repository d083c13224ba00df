/*
 * Binds layout row_dashboard_new, whose root is a RelativeLayout, to typed fields. inflate
 * inflates the layout and calls bind. bind looks up a CardView, a LinearLayout and three TextViews
 * by id beneath the root and throws, naming the first one not found. The CardView here is a child
 * located by the id card_view, not the root, so it is checked like the other views.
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
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowDashboardNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtBill;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtDescription;

  private RowDashboardNewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llMain, @NonNull TextView txtBill, @NonNull TextView txtCollection,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llMain = llMain;
    this.txtBill = txtBill;
    this.txtCollection = txtCollection;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root is for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the view is added by hand below, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_dashboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The resource id is card_view while the field is cardView, so a missing-view message shows
      // card_view.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtBill;
      TextView txtBill = rootView.findViewById(id);
      if (txtBill == null) {
        break missingId;
      }

      id = R.id.txtCollection;
      TextView txtCollection = rootView.findViewById(id);
      if (txtCollection == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type fails with
      // ClassCastException even when every child was found.
      return new RowDashboardNewBinding((RelativeLayout) rootView, cardView, llMain, txtBill,
          txtCollection, txtDescription);
    }
    // id holds the last lookup attempted, so the message names the first view in order that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
