/*
 * Gives typed access to the views of the activity_qrcode layout: a button, two TextViews and a
 * LinearLayout. The inflate methods build the layout and pass its root to bind, which finds the
 * four required children by id and throws on the first one missing. The root itself becomes
 * activityMain.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView tvScanContent;

  @NonNull
  public final TextView tvScanFormat;

  private ActivityQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout llSearch,
      @NonNull Button scanButton, @NonNull TextView tvScanContent, @NonNull TextView tvScanFormat) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.llSearch = llSearch;
    this.scanButton = scanButton;
    this.tvScanContent = tvScanContent;
    this.tvScanFormat = tvScanFormat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root for bind; parent, when given, only
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The resource id is scan_button while the field is scanButton, so a failure message names
      // scan_button.
      id = R.id.scan_button;
      Button scanButton = rootView.findViewById(id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.tvScanContent;
      TextView tvScanContent = rootView.findViewById(id);
      if (tvScanContent == null) {
        break missingId;
      }

      id = R.id.tvScanFormat;
      TextView tvScanFormat = rootView.findViewById(id);
      if (tvScanFormat == null) {
        break missingId;
      }

      return new ActivityQrcodeBinding((RelativeLayout) rootView, activityMain, llSearch,
          scanButton, tvScanContent, tvScanFormat);
    }
    // id still holds the failing lookup's id, which becomes a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
