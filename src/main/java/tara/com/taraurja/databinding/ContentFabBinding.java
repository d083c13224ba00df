/*
 * Binds the content_fab layout, whose RelativeLayout root holds four floating action buttons and
 * three text views. Either inflate path creates the view tree and hands its root to bind. bind
 * looks up all seven children by id and stops at the first one absent with a NullPointerException
 * that names it; otherwise it passes the root and the seven views to the private constructor.
 * getRoot returns that RelativeLayout so a caller can add it to its own hierarchy.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tara.com.taraurja.R;

public final class ContentFabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabConsActReq;

  @NonNull
  public final FloatingActionButton fabPackReq;

  @NonNull
  public final FloatingActionButton fabServiceReq;

  @NonNull
  public final TextView txtConsActReq;

  @NonNull
  public final TextView txtPackReq;

  @NonNull
  public final TextView txtServiceReq;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ContentFabBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabConsActReq, @NonNull FloatingActionButton fabPackReq,
      @NonNull FloatingActionButton fabServiceReq, @NonNull TextView txtConsActReq,
      @NonNull TextView txtPackReq, @NonNull TextView txtServiceReq) {
    this.rootView = rootView;
    this.fab = fab;
    this.fabConsActReq = fabConsActReq;
    this.fabPackReq = fabPackReq;
    this.fabServiceReq = fabServiceReq;
    this.txtConsActReq = txtConsActReq;
    this.txtPackReq = txtPackReq;
    this.txtServiceReq = txtServiceReq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root carries no container layout params until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container. Attach is never done by the inflater itself, because that would hand the
    // parent, not this layout's root, to bind.
    View root = inflater.inflate(R.layout.content_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each button or text view may
      // sit at any depth under the root, not only as a direct child.
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabConsActReq;
      FloatingActionButton fabConsActReq = rootView.findViewById(id);
      if (fabConsActReq == null) {
        break missingId;
      }

      id = R.id.fabPackReq;
      FloatingActionButton fabPackReq = rootView.findViewById(id);
      if (fabPackReq == null) {
        break missingId;
      }

      id = R.id.fabServiceReq;
      FloatingActionButton fabServiceReq = rootView.findViewById(id);
      if (fabServiceReq == null) {
        break missingId;
      }

      id = R.id.txtConsActReq;
      TextView txtConsActReq = rootView.findViewById(id);
      if (txtConsActReq == null) {
        break missingId;
      }

      id = R.id.txtPackReq;
      TextView txtPackReq = rootView.findViewById(id);
      if (txtPackReq == null) {
        break missingId;
      }

      id = R.id.txtServiceReq;
      TextView txtServiceReq = rootView.findViewById(id);
      if (txtServiceReq == null) {
        break missingId;
      }

      return new ContentFabBinding((RelativeLayout) rootView, fab, fabConsActReq, fabPackReq,
          fabServiceReq, txtConsActReq, txtPackReq, txtServiceReq);
    }
    // Example: if fab and fabConsActReq exist but fabPackReq does not, id is left at
    // R.id.fabPackReq and the message ends with a name of the form package:id/fabPackReq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
