/*
 * Binds the activity_irr_edit_request layout, exposing 16 views that include Material components
 * (MaterialButton, TextInputLayout) and a CardView alongside plain widgets. inflate builds the
 * tree, and bind looks up each view by id under a RelativeLayout root. It stops at the first
 * absent view with a NullPointerException that names it. Only a complete set of lookups reaches
 * the private constructor, so every field of a returned binding is non-null, and getRoot returns
 * the root that bind received.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

public final class ActivityIrrEditRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CardView cv5;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText etBigha;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Bound as the TextInputLayout container; its inner text field is reached through
   * TextInputLayout.getEditText.
   */
  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtPump;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Only bind calls this, after all 16 lookups returned non-null; with two EditText and seven
   * TextView parameters, the argument order in bind must follow this list exactly.
   */
  private ActivityIrrEditRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnSubmit, @NonNull CardView cv5,
      @NonNull EditText edtComment, @NonNull EditText etBigha, @NonNull ImageView imgClose,
      @NonNull ProgressBar progressbar, @NonNull TextInputLayout tilOtp, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
      @NonNull TextView txtEndTime, @NonNull TextView txtHeader, @NonNull TextView txtPump,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.cv5 = cv5;
    this.edtComment = edtComment;
    this.etBigha = etBigha;
    this.imgClose = imgClose;
    this.progressbar = progressbar;
    this.tilOtp = tilOtp;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtHeader = txtHeader;
    this.txtPump = txtPump;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); without a parent the root's XML layout
   * parameters are not applied.
   */
  @NonNull
  public static ActivityIrrEditRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrrEditRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root; a non-null parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_irr_edit_request, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrrEditRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw below, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Like each lookup, the generic findViewById casts to the assigned type, so a view with this
      // id that is not a CardView throws ClassCastException instead of breaking out.
      id = R.id.cv5;
      CardView cv5 = rootView.findViewById(id);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.etBigha;
      EditText etBigha = rootView.findViewById(id);
      if (etBigha == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tilOtp;
      TextInputLayout tilOtp = rootView.findViewById(id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Layout id toolbar_title is bound to the field toolbarTitle; the other ids keep their field
      // names.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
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

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtPump;
      TextView txtPump = rootView.findViewById(id);
      if (txtPump == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with another root type fails here
      // after all lookups have passed.
      return new ActivityIrrEditRequestBinding((RelativeLayout) rootView, appbar, btnSubmit, cv5,
          edtComment, etBigha, imgClose, progressbar, tilOtp, toolbar, toolbarTitle,
          txtConsumerName, txtDate, txtEndTime, txtHeader, txtPump, txtStartTime);
    }
    // If both progressbar and tilOtp were absent, progressbar is checked first, so the message
    // ends in id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
