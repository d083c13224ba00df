/*
 * Wraps the dialog_vilaya_id layout, holding its root RelativeLayout and ten views found by ID: a
 * button, an edit text, an image, a LinearLayout, a radio group and five text views. Callers get
 * an instance through inflate, which inflates and then binds, or through bind on an existing root.
 * bind fails on the first absent ID before the private constructor stores the references.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogVilayaIdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etVilayaId;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llMeterLocation;

  /**
   * Only the group is bound and its radio buttons have no fields here, so the selection is read
   * through the group's checked ID.
   */
  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the references bind has already resolved; no lookup happens here.
   */
  private DialogVilayaIdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etVilayaId, @NonNull ImageView imgClose,
      @NonNull LinearLayout llMeterLocation, @NonNull RadioGroup rgMode,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
      @NonNull TextView txtMode, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etVilayaId = etVilayaId;
    this.imgClose = imgClose;
    this.llMeterLocation = llMeterLocation;
    this.rgMode = rgMode;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtMode = txtMode;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVilayaIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because addView is called on it
   * without a check.
   */
  @NonNull
  public static DialogVilayaIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_vilaya_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If etVilayaId and txtDate are both absent, the block is left at etVilayaId, so only that ID
   * appears in the exception.
   */
  @NonNull
  public static DialogVilayaIdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etVilayaId;
      EditText etVilayaId = rootView.findViewById(id);
      if (etVilayaId == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llMeterLocation;
      LinearLayout llMeterLocation = rootView.findViewById(id);
      if (llMeterLocation == null) {
        break missingId;
      }

      id = R.id.rgMode;
      RadioGroup rgMode = rootView.findViewById(id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMode;
      TextView txtMode = rootView.findViewById(id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new DialogVilayaIdBinding((RelativeLayout) rootView, btnSubmit, etVilayaId, imgClose,
          llMeterLocation, rgMode, txtConnectionId, txtConsumerName, txtDate, txtMode, txtTitle);
    }
    // id here is the last ID assigned before the break, so it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
