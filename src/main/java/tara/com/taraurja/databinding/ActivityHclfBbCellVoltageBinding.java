/*
 * Inflates or wraps the activity_hclf_bb_cell_voltage layout and holds typed references to eleven
 * of its views, so callers reach widgets through fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks each view up by ID under the root and builds the object only
 * when all of them are found. Otherwise it throws, naming the first missing ID. The root must be a
 * RelativeLayout, since bind casts to it.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityHclfBbCellVoltageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that was handed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtBBName;

  @NonNull
  public final TextView txtBBStatus;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPlant;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * every field is final and set once here.
   */
  private ActivityHclfBbCellVoltageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnUpdate, @NonNull EditText edtComment,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtBBName, @NonNull TextView txtBBStatus,
      @NonNull TextView txtDate, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.edtComment = edtComment;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtBBName = txtBBName;
    this.txtBBStatus = txtBBStatus;
    this.txtDate = txtDate;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityHclfBbCellVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfBbCellVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root; any attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_hclf_bb_cell_voltage, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all eleven IDs, including a view inflated elsewhere.
   */
  @NonNull
  public static ActivityHclfBbCellVoltageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight past the constructor call to the error
    // path after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtBBName;
      TextView txtBBName = rootView.findViewById(id);
      if (txtBBName == null) {
        break missingId;
      }

      id = R.id.txtBBStatus;
      TextView txtBBStatus = rootView.findViewById(id);
      if (txtBBStatus == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityHclfBbCellVoltageBinding((RelativeLayout) rootView, appbar, btnUpdate,
          edtComment, llMain, recyclerView, toolbar, toolbarTitle, txtBBName, txtBBStatus, txtDate,
          txtPlant);
    }
    // If txtDate is absent, the first nine lookups succeed and id holds R.id.txtDate at the break,
    // so the message ends with that ID's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
