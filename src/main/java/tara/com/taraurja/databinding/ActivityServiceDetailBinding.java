/*
 * Holds typed references to the views of the activity_service_detail layout: a RelativeLayout root
 * with a LinearLayout and seven text views beneath it, for the ticket id, connection id, consumer
 * name, request type and date, status and comment. inflate builds the tree and passes it to bind,
 * which finds each child by id in a fixed order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The root is cast and
 * stored twice, as the private rootView and as the public rlParent.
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
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llServiceDetail;

  /**
   * Same object as rootView; bind takes it from the root rather than by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtRequestFor;

  @NonNull
  public final TextView txtRequestOn;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketId;

  /**
   * Called only from bind once every lookup has succeeded; rootView and rlParent receive the same
   * view.
   */
  private ActivityServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llServiceDetail, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtComment, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtRequestFor,
      @NonNull TextView txtRequestOn, @NonNull TextView txtStatus, @NonNull TextView txtTicketId) {
    this.rootView = rootView;
    this.llServiceDetail = llServiceDetail;
    this.rlParent = rlParent;
    this.txtComment = txtComment;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestOn = txtRequestOn;
    this.txtStatus = txtStatus;
    this.txtTicketId = txtTicketId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent only shapes its layout parameters,
    // and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out with its id for the error message.
    int id;
    // A break out of this block skips the return and reaches the throw, with id still holding the
    // last id tried.
    missingId: {
      id = R.id.llServiceDetail;
      LinearLayout llServiceDetail = rootView.findViewById(id);
      if (llServiceDetail == null) {
        break missingId;
      }

      // This cast sits after the llServiceDetail check, so a tree lacking llServiceDetail reports
      // that id before a root of another type throws ClassCastException here.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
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

      id = R.id.txtRequestFor;
      TextView txtRequestFor = rootView.findViewById(id);
      if (txtRequestFor == null) {
        break missingId;
      }

      id = R.id.txtRequestOn;
      TextView txtRequestOn = rootView.findViewById(id);
      if (txtRequestOn == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTicketId;
      TextView txtTicketId = rootView.findViewById(id);
      if (txtTicketId == null) {
        break missingId;
      }

      return new ActivityServiceDetailBinding((RelativeLayout) rootView, llServiceDetail, rlParent,
          txtComment, txtConnectionId, txtConsumerName, txtRequestFor, txtRequestOn, txtStatus,
          txtTicketId);
    }
    // If txtStatus is missing, the six earlier checks pass, id holds R.id.txtStatus, and the
    // message ends with id/txtStatus; later ids such as txtTicketId are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
