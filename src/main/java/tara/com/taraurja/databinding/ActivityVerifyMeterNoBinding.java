/*
 * Holds typed references to the views of R.layout.activity_verify_meter_no. Either inflate
 * overload builds the layout and passes its root to bind. bind casts the root to RelativeLayout,
 * then looks up seven children by id in a fixed order. It stops at the first absent id and throws
 * an exception naming it. The root object serves as both getRoot() and activityOrderProduct.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

/**
 * Only bind can create an instance, and it does so only after every lookup has found its view.
 */
public final class ActivityVerifyMeterNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by bind with the root itself rather than by an id lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityOrderProduct;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final TextInputLayout inputMeterNumber;

  @NonNull
  public final LinearLayout llMeterInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Argument order must match bind's call; several parameters share a type, so a swapped pair
   * would compile but bind the wrong view.
   */
  private ActivityVerifyMeterNoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderProduct, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull EditText etMeterNumber,
      @NonNull TextInputLayout inputMeterNumber, @NonNull LinearLayout llMeterInfo,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityOrderProduct = activityOrderProduct;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etMeterNumber = etMeterNumber;
    this.inputMeterNumber = inputMeterNumber;
    this.llMeterInfo = llMeterInfo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMeterNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMeterNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; any attaching happens in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_meter_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyMeterNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is updated before each lookup so a break leaves it naming the view that was not found.
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMeterNumber;
      EditText etMeterNumber = rootView.findViewById(id);
      if (etMeterNumber == null) {
        break missingId;
      }

      // The resource id is input_meter_number while the field is inputMeterNumber; renaming the id
      // in the layout requires changing this line.
      id = R.id.input_meter_number;
      TextInputLayout inputMeterNumber = rootView.findViewById(id);
      if (inputMeterNumber == null) {
        break missingId;
      }

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = rootView.findViewById(id);
      if (llMeterInfo == null) {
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

      // rootView1 appears twice, filling both the private root and activityOrderProduct with one
      // object.
      return new ActivityVerifyMeterNoBinding(rootView1, rootView1, appbar, btnSubmit, etMeterNumber,
          inputMeterNumber, llMeterInfo, toolbar, toolbarTitle);
    }
    // getResourceName turns the failing id into package:type/name text for the message, and the
    // exception then names that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
