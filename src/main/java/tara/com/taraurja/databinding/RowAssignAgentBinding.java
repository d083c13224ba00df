/*
 * Binds the row_assign_agent layout, rooted at a RelativeLayout, to an ImageView, a LinearLayout
 * and a TextView found by id. The inflate paths inflate the layout detached, attach it only on
 * request, and hand the root to bind, which throws if any of the three ids is missing.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowAssignAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxicon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtName;

  private RowAssignAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxicon, @NonNull LinearLayout llMain, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.checkboxicon = checkboxicon;
    this.llMain = llMain;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssignAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssignAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's RelativeLayout, not the parent, is returned for bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_assign_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssignAgentBinding bind(@NonNull View rootView) {
    int id;
    // Checks checkboxicon, then llMain, then txtName; id keeps the last one tried, so a break
    // reports the first absent view.
    missingId: {
      id = R.id.checkboxicon;
      ImageView checkboxicon = rootView.findViewById(id);
      if (checkboxicon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new RowAssignAgentBinding((RelativeLayout) rootView, checkboxicon, llMain, txtName);
    }
    // Resource name of the missing id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
