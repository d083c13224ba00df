/*
 * Binds the row_hclf_covid_que layout, whose root is cast to CardView, to an EditText, two radio
 * buttons, their RadioGroup and a label. Inflation goes through either inflate overload into bind.
 * bind looks up the five children in order and throws, naming the first missing id, instead of
 * building a partial instance.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfCovidQueBinding implements ViewBinding {
  /**
   * There is no separate cvMain field here; the root CardView is reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView txtLabel;

  private RowHclfCovidQueBinding(@NonNull CardView rootView, @NonNull EditText etRemark,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgStatus,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgStatus = rgStatus;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfCovidQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfCovidQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done separately below when asked for,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_hclf_covid_que, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the completed and pending rows, the CardView cast comes only at the final return. A
   * wrong root type therefore surfaces as ClassCastException after all five lookups pass.
   */
  @NonNull
  public static RowHclfCovidQueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = rootView.findViewById(id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new RowHclfCovidQueBinding((CardView) rootView, etRemark, rb1, rb2, rgStatus,
          txtLabel);
    }
    // For example, a missing rb2 yields the resource name tara.com.taraurja:id/rb2 in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
