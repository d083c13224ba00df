/*
 * Inflates or wraps the row_group_header layout and exposes its card root, a linear layout, a
 * relative layout and a title text view as final fields. Both inflate overloads end in bind, which
 * can also wrap a view that was inflated elsewhere. bind looks up each child by id and builds an
 * instance only when all of them are found. The card root is held twice: as the private rootView
 * that getRoot returns, and as the public cvMain.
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

public final class RowGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtTitle;

  private RowGroupHeaderBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llMain = llMain;
    this.rlParent = rlParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; attaching happens
    // below, and needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself cvMain, so no lookup is made for it; a root that is not a CardView
      // throws ClassCastException here instead of the missing-id message.
      CardView cvMain = (CardView) rootView;

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowGroupHeaderBinding((CardView) rootView, cvMain, llMain, rlParent, txtTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, a
    // missing rl_parent produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
