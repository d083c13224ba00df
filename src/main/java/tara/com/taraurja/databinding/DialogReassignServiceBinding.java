/*
 * Gives typed, non-null access to the views of the dialog_reassign_service layout, whose root
 * element must be a RelativeLayout. Both inflate overloads end in bind, which looks up seven views
 * by ID and passes them to the private constructor. A caller therefore gets either a fully
 * populated instance or an exception naming the first absent view. getRoot returns the same root
 * that bind received.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogReassignServiceBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts the view it is given to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReassign;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final Spinner spinnerAgent;

  @NonNull
  public final TextView txtAgent;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogReassignServiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReassign,
      @NonNull EditText edtComment, @NonNull ImageView imgClose, @NonNull RelativeLayout rlAgent,
      @NonNull RecyclerView rvAgent, @NonNull Spinner spinnerAgent, @NonNull TextView txtAgent) {
    this.rootView = rootView;
    this.btnReassign = btnReassign;
    this.edtComment = edtComment;
    this.imgClose = imgClose;
    this.rlAgent = rlAgent;
    this.rvAgent = rvAgent;
    this.spinnerAgent = spinnerAgent;
    this.txtAgent = txtAgent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReassignServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReassignServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching through the inflater would return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_reassign_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReassignServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnReassign;
      Button btnReassign = (Button) rootView.findViewById(id);
      if (btnReassign == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = (EditText) rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlAgent;
      RelativeLayout rlAgent = (RelativeLayout) rootView.findViewById(id);
      if (rlAgent == null) {
        break missingId;
      }

      id = R.id.rvAgent;
      RecyclerView rvAgent = (RecyclerView) rootView.findViewById(id);
      if (rvAgent == null) {
        break missingId;
      }

      id = R.id.spinnerAgent;
      Spinner spinnerAgent = (Spinner) rootView.findViewById(id);
      if (spinnerAgent == null) {
        break missingId;
      }

      id = R.id.txtAgent;
      TextView txtAgent = (TextView) rootView.findViewById(id);
      if (txtAgent == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      return new DialogReassignServiceBinding((RelativeLayout) rootView, btnReassign, edtComment,
          imgClose, rlAgent, rvAgent, spinnerAgent, txtAgent);
    }
    // id still holds the ID whose lookup failed. For example, if spinnerAgent is absent, the name
    // has the form package:id/spinnerAgent and ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
