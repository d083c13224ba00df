/*
 * Binds the views of the activity_spark_meter_reset layout into typed final fields. inflate
 * creates the view tree and passes its root to bind. bind casts the root to RelativeLayout, looks
 * up 11 child views by id in order and throws, naming the first id that was not found. If all are
 * found it builds the binding, whose getRoot returns that root.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivitySparkMeterResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root view itself here instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout activityOrderProduct;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private, so construction goes through bind, which passes the root twice: once as rootView and
   * once as activityOrderProduct.
   */
  private ActivitySparkMeterResetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderProduct, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtConsumerName, @NonNull TextView txtPlant, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.activityOrderProduct = activityOrderProduct;
    this.appbar = appbar;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.rlPlant = rlPlant;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
    this.txtPlant = txtPlant;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkMeterResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkMeterResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; attaching, when asked, is done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spark_meter_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkMeterResetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported after the block.
    int id;
    missingId: {
      // Needs no null check, since rootView is already non-null; this line is why the root-type
      // cast comes first in this binding.
      RelativeLayout activityOrderProduct = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The field is named rlContainer, but the layout id it is looked up by is rl_container.
      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = (RelativeLayout) rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = (RelativeLayout) rootView.findViewById(id);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = (Spinner) rootView.findViewById(id);
      if (spinnerPlant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = (TextView) rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = (TextView) rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = (TextView) rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when all 11 lookups returned a view; the same root reference fills both the
      // rootView and activityOrderProduct parameters.
      return new ActivitySparkMeterResetBinding((RelativeLayout) rootView, activityOrderProduct,
          appbar, llContainer, rlContainer, rlPlant, rlSelectCustomer, spinnerPlant, toolbar,
          toolbarTitle, txtConsumerName, txtPlant, txtSubmit);
    }
    // id is the first lookup that returned null. For example, if spinnerPlant is missing, the
    // message names spinnerPlant even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
