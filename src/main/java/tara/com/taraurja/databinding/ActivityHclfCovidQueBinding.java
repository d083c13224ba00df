/*
 * Holds typed, final references to the ten views of a layout whose root is a RelativeLayout,
 * including an edit field, a button, a list and several text views. Either inflate method builds
 * the tree and calls bind on its root, or a caller passes an existing root to bind directly. bind
 * finds each view by id, fails on the first one absent, and otherwise builds the instance through
 * the private constructor. Only view references are stored.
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

public final class ActivityHclfCovidQueBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so any other root type makes
   * binding fail.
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
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtGuideline;

  @NonNull
  public final TextView txtMobileNo;

  /**
   * Private, so only bind creates instances, and only after every view has been checked for null.
   */
  private ActivityHclfCovidQueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnUpdate, @NonNull EditText edtComment,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtConsumerName,
      @NonNull TextView txtGuideline, @NonNull TextView txtMobileNo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.edtComment = edtComment;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
    this.txtGuideline = txtGuideline;
    this.txtMobileNo = txtMobileNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so placing getRoot into a hierarchy is left to the
   * caller.
   */
  @NonNull
  public static ActivityHclfCovidQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHclfCovidQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the inflated root, not the parent. The
    // optional parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_hclf_covid_que, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids in field order and stops at the first that findViewById cannot find under
   * the root. For example, if btnUpdate and txtMobileNo are both absent, the error names
   * btnUpdate.
   */
  @NonNull
  public static ActivityHclfCovidQueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(R.id.btnUpdate);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(R.id.edtComment);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(R.id.txtConsumerName);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtGuideline;
      TextView txtGuideline = rootView.findViewById(R.id.txtGuideline);
      if (txtGuideline == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = rootView.findViewById(R.id.txtMobileNo);
      if (txtMobileNo == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityHclfCovidQueBinding((RelativeLayout) rootView, appbar, btnUpdate,
          edtComment, llMain, recyclerView, toolbar, toolbarTitle, txtConsumerName, txtGuideline,
          txtMobileNo);
    }
    // getResourceName gives the full resource name of the failed id. The thrown
    // NullPointerException therefore names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
