/*
 * Binds the two buttons, btnCWP and btnConnect, of layout dialog_printer, whose root must be a
 * LinearLayout because bind casts it. inflate creates the tree without attaching, attaches it if
 * asked, and passes it to bind. bind either returns a binding with both buttons or throws, naming
 * the missing id.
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

public final class DialogPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCWP;

  @NonNull
  public final Button btnConnect;

  private DialogPrinterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCWP,
      @NonNull Button btnConnect) {
    this.rootView = rootView;
    this.btnCWP = btnCWP;
    this.btnConnect = btnConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view for bind; a parent, when given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id unchanged. For example, if btnCWP is absent,
    // btnConnect is never searched and the message names R.id.btnCWP.
    missingId: {
      id = R.id.btnCWP;
      Button btnCWP = rootView.findViewById(id);
      if (btnCWP == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      return new DialogPrinterBinding((LinearLayout) rootView, btnCWP, btnConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
