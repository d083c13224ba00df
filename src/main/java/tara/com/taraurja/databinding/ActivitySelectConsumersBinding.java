/*
 * Holds typed references to the views of the activity_select_consumers layout: a toolbar with its
 * title, a done button, and two parallel sections, active and inactive, each with a list, a
 * select-all checkbox and row, a heading and a message text, plus a scroll image with its row.
 * Callers get an instance from either inflate overload, which builds the tree and passes it to
 * bind, or by calling bind on a tree built elsewhere. bind looks up the eighteen ids one after
 * another in a fixed order. The first id that is absent aborts the whole binding with a
 * NullPointerException naming that resource, so a returned binding always has every field
 * non-null. The root is cast to RelativeLayout only once all lookups succeed and is kept privately
 * for getRoot.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivitySelectConsumersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; here no public field shares this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnDone;

  /**
   * The two select-all checkboxes have distinct ids; bind checks the active one first, so if both
   * are missing only checkboxAllActive is named.
   */
  @NonNull
  public final CheckBox checkboxAllActive;

  @NonNull
  public final CheckBox checkboxAllInactive;

  @NonNull
  public final ImageView imgScroll;

  @NonNull
  public final RelativeLayout rlActiveConsumers;

  @NonNull
  public final RelativeLayout rlInActiveConsumers;

  @NonNull
  public final RelativeLayout rlScroll;

  @NonNull
  public final RelativeLayout rlSelectAllActive;

  @NonNull
  public final RelativeLayout rlSelectAllInactive;

  @NonNull
  public final RecyclerView rvActiveConsumers;

  @NonNull
  public final RecyclerView rvInactiveConsumers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtActiveMessage;

  @NonNull
  public final TextView txtInactive;

  @NonNull
  public final TextView txtInactiveMessage;

  /**
   * Parameter order matches both the field list and the argument list in bind; with several
   * parameters of the same type, swapping two TextViews or RelativeLayouts would still compile but
   * wire the wrong views, so keep all three in step.
   */
  private ActivitySelectConsumersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnDone,
      @NonNull CheckBox checkboxAllActive, @NonNull CheckBox checkboxAllInactive,
      @NonNull ImageView imgScroll, @NonNull RelativeLayout rlActiveConsumers,
      @NonNull RelativeLayout rlInActiveConsumers, @NonNull RelativeLayout rlScroll,
      @NonNull RelativeLayout rlSelectAllActive, @NonNull RelativeLayout rlSelectAllInactive,
      @NonNull RecyclerView rvActiveConsumers, @NonNull RecyclerView rvInactiveConsumers,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtActive,
      @NonNull TextView txtActiveMessage, @NonNull TextView txtInactive,
      @NonNull TextView txtInactiveMessage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnDone = btnDone;
    this.checkboxAllActive = checkboxAllActive;
    this.checkboxAllInactive = checkboxAllInactive;
    this.imgScroll = imgScroll;
    this.rlActiveConsumers = rlActiveConsumers;
    this.rlInActiveConsumers = rlInActiveConsumers;
    this.rlScroll = rlScroll;
    this.rlSelectAllActive = rlSelectAllActive;
    this.rlSelectAllInactive = rlSelectAllInactive;
    this.rvActiveConsumers = rvActiveConsumers;
    this.rvInactiveConsumers = rvInactiveConsumers;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActive = txtActive;
    this.txtActiveMessage = txtActiveMessage;
    this.txtInactive = txtInactive;
    this.txtInactiveMessage = txtInactiveMessage;
  }

  /**
   * Returns the root given to bind; inflating does not attach it unless attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectConsumersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectConsumersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when attaching; parent only
    // supplies the root's layout parameters here.
    View root = inflater.inflate(R.layout.activity_select_consumers, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns the first match in the tree, so if the layout ever holds two views with
   * the same id, the field gets the one found first.
   */
  @NonNull
  public static ActivitySelectConsumersBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out with its id for the error message.
    int id;
    // Leaving this block by break skips the return and falls into the throw below, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.checkboxAllActive;
      CheckBox checkboxAllActive = rootView.findViewById(id);
      if (checkboxAllActive == null) {
        break missingId;
      }

      id = R.id.checkboxAllInactive;
      CheckBox checkboxAllInactive = rootView.findViewById(id);
      if (checkboxAllInactive == null) {
        break missingId;
      }

      id = R.id.imgScroll;
      ImageView imgScroll = rootView.findViewById(id);
      if (imgScroll == null) {
        break missingId;
      }

      id = R.id.rlActiveConsumers;
      RelativeLayout rlActiveConsumers = rootView.findViewById(id);
      if (rlActiveConsumers == null) {
        break missingId;
      }

      id = R.id.rlInActiveConsumers;
      RelativeLayout rlInActiveConsumers = rootView.findViewById(id);
      if (rlInActiveConsumers == null) {
        break missingId;
      }

      id = R.id.rlScroll;
      RelativeLayout rlScroll = rootView.findViewById(id);
      if (rlScroll == null) {
        break missingId;
      }

      id = R.id.rlSelectAllActive;
      RelativeLayout rlSelectAllActive = rootView.findViewById(id);
      if (rlSelectAllActive == null) {
        break missingId;
      }

      id = R.id.rlSelectAllInactive;
      RelativeLayout rlSelectAllInactive = rootView.findViewById(id);
      if (rlSelectAllInactive == null) {
        break missingId;
      }

      id = R.id.rvActiveConsumers;
      RecyclerView rvActiveConsumers = rootView.findViewById(id);
      if (rvActiveConsumers == null) {
        break missingId;
      }

      id = R.id.rvInactiveConsumers;
      RecyclerView rvInactiveConsumers = rootView.findViewById(id);
      if (rvInactiveConsumers == null) {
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

      id = R.id.txtActive;
      TextView txtActive = rootView.findViewById(id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txtActiveMessage;
      TextView txtActiveMessage = rootView.findViewById(id);
      if (txtActiveMessage == null) {
        break missingId;
      }

      id = R.id.txtInactive;
      TextView txtInactive = rootView.findViewById(id);
      if (txtInactive == null) {
        break missingId;
      }

      id = R.id.txtInactiveMessage;
      TextView txtInactiveMessage = rootView.findViewById(id);
      if (txtInactiveMessage == null) {
        break missingId;
      }

      // The cast comes only after all lookups, so a missing view is reported before a root of the
      // wrong type fails with ClassCastException.
      return new ActivitySelectConsumersBinding((RelativeLayout) rootView, appbar, btnDone,
          checkboxAllActive, checkboxAllInactive, imgScroll, rlActiveConsumers,
          rlInActiveConsumers, rlScroll, rlSelectAllActive, rlSelectAllInactive, rvActiveConsumers,
          rvInactiveConsumers, toolbar, toolbarTitle, txtActive, txtActiveMessage, txtInactive,
          txtInactiveMessage);
    }
    // Example: a layout lacking only txtInactiveMessage passes the seventeen earlier checks,
    // breaks on the last one with id set to R.id.txtInactiveMessage, and the message ends with
    // id/txtInactiveMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
