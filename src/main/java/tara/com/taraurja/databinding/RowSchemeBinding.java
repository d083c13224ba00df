/*
 * Gives typed access to the views of the row_scheme layout, so a caller can fill one row without
 * repeated lookups. Both inflate overloads build the view tree from that layout and hand its root
 * to bind. bind finds ten child views by ID in a fixed order and passes them, with the root cast
 * to RelativeLayout, to the private constructor. bind throws at the first ID it cannot find, so a
 * returned binding has every field set.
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

public final class RowSchemeBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed through getRoot as the row's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final LinearLayout rlRow;

  @NonNull
  public final TextView txtConnId;

  @NonNull
  public final TextView txtConsumePhone;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtPackageContinue;

  @NonNull
  public final TextView txtSchemeContinue;

  @NonNull
  public final TextView txtSchemeName;

  @NonNull
  public final TextView txtValidity;

  private RowSchemeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCall,
      @NonNull LinearLayout rlRow, @NonNull TextView txtConnId, @NonNull TextView txtConsumePhone,
      @NonNull TextView txtConsumerName, @NonNull TextView txtOutstanding,
      @NonNull TextView txtPackageContinue, @NonNull TextView txtSchemeContinue,
      @NonNull TextView txtSchemeName, @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.rlCall = rlCall;
    this.rlRow = rlRow;
    this.txtConnId = txtConnId;
    this.txtConsumePhone = txtConsumePhone;
    this.txtConsumerName = txtConsumerName;
    this.txtOutstanding = txtOutstanding;
    this.txtPackageContinue = txtPackageContinue;
    this.txtSchemeContinue = txtSchemeContinue;
    this.txtSchemeName = txtSchemeName;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and the XML root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true and attaches by hand below, so bind always
    // receives the layout's own root rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.row_scheme, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchemeBinding bind(@NonNull View rootView) {
    // Holds the ID looked up last. For example, if rlRow is absent, the block exits with id equal
    // to R.id.rlRow, and the message reports that view.
    int id;
    // Any null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw.
    missingId: {
      id = R.id.rlCall;
      RelativeLayout rlCall = rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlRow;
      LinearLayout rlRow = rootView.findViewById(id);
      if (rlRow == null) {
        break missingId;
      }

      id = R.id.txtConnId;
      TextView txtConnId = rootView.findViewById(id);
      if (txtConnId == null) {
        break missingId;
      }

      id = R.id.txtConsumePhone;
      TextView txtConsumePhone = rootView.findViewById(id);
      if (txtConsumePhone == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtPackageContinue;
      TextView txtPackageContinue = rootView.findViewById(id);
      if (txtPackageContinue == null) {
        break missingId;
      }

      id = R.id.txtSchemeContinue;
      TextView txtSchemeContinue = rootView.findViewById(id);
      if (txtSchemeContinue == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = rootView.findViewById(id);
      if (txtValidity == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; a root of any other type fails here with a
      // ClassCastException.
      return new RowSchemeBinding((RelativeLayout) rootView, rlCall, rlRow, txtConnId,
          txtConsumePhone, txtConsumerName, txtOutstanding, txtPackageContinue, txtSchemeContinue,
          txtSchemeName, txtValidity);
    }
    // Turns the numeric ID into its resource name, so the exception text names the layout ID
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
