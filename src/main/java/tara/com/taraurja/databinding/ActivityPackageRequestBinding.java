/*
 * Holds typed references to the seven views of the activity_package_request layout, among them a
 * TabLayout, a ViewPager and a FloatingActionButton. inflate builds the layout and passes its root
 * to bind. bind finds each view by id and returns an instance only when all seven exist, so no
 * public field is null. The first absent view ends binding with a NullPointerException carrying
 * its resource name.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import tara.com.taraurja.R;

public final class ActivityPackageRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabNewService;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPackageRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton fabNewService,
      @NonNull ImageView imgInfo, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fabNewService = fabNewService;
    this.imgInfo = imgInfo;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root that bind searches from; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_package_request, parent, false);
    // A true flag with a null parent throws here, so callers asking for attachment must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out; if both imgInfo and viewpager are absent, imgInfo is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fabNewService;
      FloatingActionButton fabNewService = rootView.findViewById(id);
      if (fabNewService == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all seven lookups succeed.
      return new ActivityPackageRequestBinding((RelativeLayout) rootView, appbar, fabNewService,
          imgInfo, tabs, toolbar, toolbarTitle, viewpager);
    }
    // id holds the failing id on this path; its resource name makes the message readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
