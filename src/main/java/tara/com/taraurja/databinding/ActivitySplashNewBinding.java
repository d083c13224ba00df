/*
 * Binds the activity_splash_new layout, whose RelativeLayout root holds a button, a logo image, a
 * progress bar, a nested RelativeLayout and a text view. inflate creates the tree and hands its
 * root to bind, which looks up the five required children in order. bind stops at the first
 * missing child and throws with that ID's resource name; otherwise it returns a binding of final
 * fields.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlSPI;

  @NonNull
  public final TextView txtPowerBy;

  /**
   * Only bind calls this, once all five lookups returned views.
   */
  private ActivitySplashNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetStarted, @NonNull ImageView imgLogo, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlSPI, @NonNull TextView txtPowerBy) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imgLogo = imgLogo;
    this.progressbar = progressbar;
    this.rlSPI = rlSPI;
    this.txtPowerBy = txtPowerBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only inside the failing branch, so a successful lookup leaves it
      // untouched and after a break it holds exactly the missing view's ID.
      Button btnGetStarted = rootView.findViewById(R.id.btnGetStarted);
      if (btnGetStarted == null) {
        id = R.id.btnGetStarted;
        break missingId;
      }

      ImageView imgLogo = rootView.findViewById(R.id.imgLogo);
      if (imgLogo == null) {
        id = R.id.imgLogo;
        break missingId;
      }

      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        id = R.id.progressbar;
        break missingId;
      }

      // A nested RelativeLayout, distinct from the root; findViewById also searches the root
      // itself, so the root would satisfy this only if it carried this ID.
      RelativeLayout rlSPI = rootView.findViewById(R.id.rlSPI);
      if (rlSPI == null) {
        id = R.id.rlSPI;
        break missingId;
      }

      TextView txtPowerBy = rootView.findViewById(R.id.txtPowerBy);
      if (txtPowerBy == null) {
        id = R.id.txtPowerBy;
        break missingId;
      }

      // Unlike other bindings, this one keeps no second field for the root; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivitySplashNewBinding((RelativeLayout) rootView, btnGetStarted, imgLogo,
          progressbar, rlSPI, txtPowerBy);
    }
    // Reached only through a break; the ID is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
