/*
 * Wraps a row layout whose root is a RelativeLayout and holds three required child views as final
 * fields. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up each child by id and either returns a binding or throws, naming the
 * first id it could not find. Once built, the object only holds references and does no further
 * work.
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

public final class RowTempDisconnectActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxicon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtConsumerName;

  private RowTempDisconnectActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxicon, @NonNull LinearLayout llMain,
      @NonNull TextView txtConsumerName) {
    this.rootView = rootView;
    this.checkboxicon = checkboxicon;
    this.llMain = llMain;
    this.txtConsumerName = txtConsumerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTempDisconnectActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and the false flag
    // keeps it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTempDisconnectActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets parent supply layout params while
    // bind still receives the row's own root rather than parent.
    View root = inflater.inflate(R.layout.row_temp_disconnect_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTempDisconnectActiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.checkboxicon;
      // findViewById also matches the root itself and searches every descendant, so the first view
      // in the tree carrying this id is taken.
      ImageView checkboxicon = rootView.findViewById(id);
      if (checkboxicon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      return new RowTempDisconnectActiveBinding((RelativeLayout) rootView, checkboxicon, llMain,
          txtConsumerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
