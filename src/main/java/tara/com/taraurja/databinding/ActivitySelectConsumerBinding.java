/*
 * Holds typed references to the views of the activity_select_consumer layout: the toolbar and its
 * title, the search box, the speak button, the progress bar and the consumer list. Either inflate
 * overload builds the view tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each required id in a fixed order and hands the results to the
 * private constructor. The first id that is absent stops the lookup and becomes a
 * NullPointerException naming that resource, so a binding only exists when every view was found.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivitySelectConsumerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it and rootView always refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvConsumers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySelectConsumerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull ImageButton btnSpeak, @NonNull CardView cvSearch, @NonNull EditText edtSearch,
      @NonNull ImageView imgSearch, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvConsumers,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSpeak = btnSpeak;
    this.cvSearch = cvSearch;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.progressbar = progressbar;
    this.rlSearch = rlSearch;
    this.rvConsumers = rvConsumers;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the top of the tree given to bind; when inflate did not attach it, the caller must
   * attach it or set it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot turn the root's layout_ attributes into layout
   * parameters, so whoever adds the root later supplies them.
   */
  @NonNull
  public static ActivitySelectConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, so the inflater only uses parent to build the
    // root's layout parameters and returns the root itself rather than the parent; the add happens
    // below.
    View root = inflater.inflate(R.layout.activity_select_consumer, parent, false);
    // A null parent together with attachToParent true fails here with a NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the first cast throws ClassCastException before any
   * lookup; findViewById searches the root and all its descendants, so the views may sit at any
   * depth.
   */
  @NonNull
  public static ActivitySelectConsumerBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out with its id for the error message.
    int id;
    // The block is left either by the return at its end or by a break; only a break reaches the
    // throw, with id still holding the lookup that failed.
    missingId: {
      RelativeLayout activityDashboard = (RelativeLayout) rootView;

      // Checks run in the order written, so if appbar and btnSpeak are both absent only appbar is
      // reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageButton btnSpeak = rootView.findViewById(id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvConsumers;
      RecyclerView rvConsumers = rootView.findViewById(id);
      if (rvConsumers == null) {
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

      return new ActivitySelectConsumerBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSpeak, cvSearch, edtSearch, imgSearch, progressbar, rlSearch, rvConsumers,
          toolbar, toolbarTitle);
    }
    // If btnSpeak is absent, id is R.id.btnSpeak when the break fires, and getResourceName gives a
    // name of the form package:id/btnSpeak, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
