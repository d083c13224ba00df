/*
 * Binds the row_hclf_lmc_que layout's EditText, RadioGroup, three RadioButtons and label TextView,
 * all under a CardView root. bind looks each one up by ID and fails on the first missing one;
 * inflate only builds the tree and then defers to bind.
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

public final class RowHclfLmcQueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * The RadioGroup and rb1 to rb3 are looked up separately, each by its own ID, so the binding
   * does not check how the buttons and the group are nested.
   */
  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView txtLabel;

  private RowHclfLmcQueBinding(@NonNull CardView rootView, @NonNull EditText etRemark,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioGroup rgStatus, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgStatus = rgStatus;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfLmcQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfLmcQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_hclf_lmc_que, parent, false);
    // parent must be non-null here; with attachToParent false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfLmcQueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // Buttons are found by their own IDs anywhere in the tree, in rb1, rb2, rb3 order.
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

      return new RowHclfLmcQueBinding((CardView) rootView, etRemark, rb1, rb2, rb3, rgStatus,
          txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first view not found, for example
    // package:id/rgStatus when the group is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
