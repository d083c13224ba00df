/*
 * Binds the two buttons of layout dialog_print_ok under a LinearLayout root. inflate builds the
 * tree detached and hands it to bind, which looks up btnOk then btnReprint and throws a
 * NullPointerException naming the first one absent.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class DialogPrintOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnReprint;

  private DialogPrintOkBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnReprint) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReprint = btnReprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts, not
    // the parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_print_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintOkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnReprint;
      Button btnReprint = rootView.findViewById(id);
      if (btnReprint == null) {
        break missingId;
      }

      return new DialogPrintOkBinding((LinearLayout) rootView, btnOk, btnReprint);
    }
    // Reached only through a break, so id holds the failed lookup. For example, btnOk present and
    // btnReprint absent gives R.id.btnReprint, which getResourceName shows as its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
