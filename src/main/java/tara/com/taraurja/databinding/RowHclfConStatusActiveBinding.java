/*
 * Binds a connection-status row for the active state: a CardView root, a LinearLayout, a
 * RelativeLayout and twelve text views, three of them for dates. Both inflate overloads build the
 * tree and pass it to bind. bind takes the root itself as cvMain and then finds every other child
 * by id, calling the private constructor only when all are found. A missing child stops bind with
 * an exception naming its id, so a built instance has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfConStatusActiveBinding implements ViewBinding {
  /**
   * Same object as cvMain, kept separately to serve getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind stores the root itself here.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtDate3;

  @NonNull
  public final TextView txtOutLabel;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtStaus;

  /**
   * Reached only from bind, after every view has been checked for null.
   */
  private RowHclfConStatusActiveBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlParent, @NonNull TextView txtComplete,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtDate, @NonNull TextView txtDate2, @NonNull TextView txtDate3,
      @NonNull TextView txtOutLabel, @NonNull TextView txtOutstanding, @NonNull TextView txtPackage,
      @NonNull TextView txtReject, @NonNull TextView txtStaus) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llData = llData;
    this.rlParent = rlParent;
    this.txtComplete = txtComplete;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtDate2 = txtDate2;
    this.txtDate3 = txtDate3;
    this.txtOutLabel = txtOutLabel;
    this.txtOutstanding = txtOutstanding;
    this.txtPackage = txtPackage;
    this.txtReject = txtReject;
    this.txtStaus = txtStaus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfConStatusActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfConStatusActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens through addView below, so root
    // is always the row and not the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.row_hclf_con_status_active, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfConStatusActiveBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path after the block knows which view was
    // missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than a missing-id error.
      CardView cvMain = (CardView) rootView;

      // findViewById checks the root and all its descendants and returns null when no view has the
      // id. Each null breaks out of the labeled block; for example, with llData found but rlParent
      // absent, id is R.id.rlParent.
      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(id);
      if (txtConnectionId == null) {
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

      id = R.id.txtDate2;
      TextView txtDate2 = rootView.findViewById(id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txtDate3;
      TextView txtDate3 = rootView.findViewById(id);
      if (txtDate3 == null) {
        break missingId;
      }

      id = R.id.txtOutLabel;
      TextView txtOutLabel = rootView.findViewById(id);
      if (txtOutLabel == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(id);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = rootView.findViewById(id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtStaus;
      TextView txtStaus = rootView.findViewById(id);
      if (txtStaus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvMain.
      return new RowHclfConStatusActiveBinding((CardView) rootView, cvMain, llData, rlParent,
          txtComplete, txtConnectionId, txtConsumerName, txtDate, txtDate2, txtDate3,
          txtOutLabel, txtOutstanding, txtPackage, txtReject, txtStaus);
    }
    // Turns the failed numeric id into a package:type/entry name, so the NullPointerException
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
