/*
 * Bundles the views of the add-consumer-charges screen into one object whose fields are all
 * checked non-null. The two inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called directly on a view that is already inflated. bind resolves nine children
 * by id below the root in a fixed order and hands them, with the root, to the private constructor.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityAddConsumerChargesBinding implements ViewBinding {
  /**
   * Holds the same object as activityDashboard; both are the layout root cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CardView cvCharges;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reachable only through bind, so every argument has passed a null check first.
   */
  private ActivityAddConsumerChargesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CheckBox cbConfirm, @NonNull CardView cvCharges,
      @NonNull LinearLayout llFields, @NonNull RecyclerView rvCharges,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.cvCharges = cvCharges;
    this.llFields = llFields;
    this.rvCharges = rvCharges;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConsumerChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConsumerChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns the layout's own root rather than the parent,
    // which keeps bind's cast and lookups on the right view.
    View root = inflater.inflate(R.layout.activity_add_consumer_charges, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConsumerChargesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Treats the root as the dashboard layout; a root that is not a RelativeLayout throws a
      // ClassCastException at this cast.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // If btnSubmit is absent while appbar is found, id is left as R.id.btnSubmit, and cbConfirm
      // through toolbarTitle are never searched.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cvCharges;
      CardView cvCharges = rootView.findViewById(id);
      if (cvCharges == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so these views may sit at any depth,
      // for example inside the scroll view or card.
      id = R.id.rvCharges;
      RecyclerView rvCharges = rootView.findViewById(id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      return new ActivityAddConsumerChargesBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, cbConfirm, cvCharges, llFields, rvCharges, scrollView, toolbar,
          toolbarTitle);
    }
    // The id still holds the value from the lookup that failed, and getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
