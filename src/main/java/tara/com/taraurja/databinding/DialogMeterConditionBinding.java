/*
 * Binds the views of layout dialog_meter_condition to typed fields so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id and returns a binding only if every one exists; otherwise it
 * throws, naming the first missing id. Fields are final and set only by the private constructor.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogMeterConditionBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be that type or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llMeterLocation;

  @NonNull
  public final LinearLayout llMeterOwner;

  @NonNull
  public final LinearLayout llMeterStatus;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup rgLocation;

  @NonNull
  public final RadioGroup rgMeterOwner;

  @NonNull
  public final TextView txtConsumerId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtMeterNo;

  private DialogMeterConditionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull LinearLayout llMeterLocation,
      @NonNull LinearLayout llMeterOwner, @NonNull LinearLayout llMeterStatus,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup rgLocation, @NonNull RadioGroup rgMeterOwner,
      @NonNull TextView txtConsumerId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtMeterNo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llMeterLocation = llMeterLocation;
    this.llMeterOwner = llMeterOwner;
    this.llMeterStatus = llMeterStatus;
    this.radioGroup = radioGroup;
    this.rgLocation = rgLocation;
    this.rgMeterOwner = rgMeterOwner;
    this.txtConsumerId = txtConsumerId;
    this.txtConsumerName = txtConsumerName;
    this.txtMeterNo = txtMeterNo;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, and the caller must
   * place the view in a container itself.
   */
  @NonNull
  public static DialogMeterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_meter_condition, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeterConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return, so the lines after this block run only when a lookup came back
    // null, with id still holding that lookup's id.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llMeterLocation;
      LinearLayout llMeterLocation = rootView.findViewById(id);
      if (llMeterLocation == null) {
        break missingId;
      }

      id = R.id.llMeterOwner;
      LinearLayout llMeterOwner = rootView.findViewById(id);
      if (llMeterOwner == null) {
        break missingId;
      }

      id = R.id.llMeterStatus;
      LinearLayout llMeterStatus = rootView.findViewById(id);
      if (llMeterStatus == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rgLocation;
      RadioGroup rgLocation = rootView.findViewById(id);
      if (rgLocation == null) {
        break missingId;
      }

      id = R.id.rgMeterOwner;
      RadioGroup rgMeterOwner = rootView.findViewById(id);
      if (rgMeterOwner == null) {
        break missingId;
      }

      id = R.id.txtConsumerId;
      TextView txtConsumerId = rootView.findViewById(id);
      if (txtConsumerId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      return new DialogMeterConditionBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          llMeterLocation, llMeterOwner, llMeterStatus, radioGroup, rgLocation, rgMeterOwner,
          txtConsumerId, txtConsumerName, txtMeterNo);
    }
    // Lookups run in a fixed order, so only the first missing view is named. For example, with
    // btnCancel and btnSubmit found but llMeterLocation absent, id is R.id.llMeterLocation, and
    // getResourceName supplies its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
