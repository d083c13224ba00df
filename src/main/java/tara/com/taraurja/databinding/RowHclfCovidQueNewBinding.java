/*
 * Binds the row_hclf_covid_que_new layout, whose root must be a RelativeLayout, to a remark
 * EditText, five radio buttons, their RadioGroup and a label. Its shape matches
 * RowHclfCovidQueBinding except for the root type and the three extra buttons rb3 to rb5. Both
 * inflate overloads produce the root and pass it to bind. bind verifies each child in a fixed
 * order and throws, naming the first missing id, so no field is ever null.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfCovidQueNewBinding implements ViewBinding {
  /**
   * RelativeLayout rather than CardView, so getRoot returns that type and bind casts the root to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView txtLabel;

  private RowHclfCovidQueNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioGroup rgStatus,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgStatus = rgStatus;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfCovidQueNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfCovidQueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the fixed false keeps the row root as the returned
    // view.
    View root = inflater.inflate(R.layout.row_hclf_covid_que_new, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast happens only at the return, so a root of another type fails with
   * ClassCastException after all eight lookups succeed.
   */
  @NonNull
  public static RowHclfCovidQueNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The radio buttons and rgStatus are each looked up anywhere under the root. bind does not
    // check that the buttons sit inside the group.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // Buttons are checked from rb1 to rb5; if both rb2 and rb4 were missing, only rb2 would be
      // reported, because the first break ends the search.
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

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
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

      // Reached only with all eight views found.
      return new RowHclfCovidQueNewBinding((RelativeLayout) rootView, etRemark, rb1, rb2, rb3, rb4,
          rb5, rgStatus, txtLabel);
    }
    // For example, a missing rb5 is reported as tara.com.taraurja:id/rb5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
