/*
 * Binds the row_hclf_plant_maint_history layout, whose root is a LinearLayout rather than a
 * CardView. bind finds imgAttachment and txt1 to txt6 by ID, takes llMain from the root itself,
 * and passes them all to the private constructor. inflate builds the tree and calls bind, so a
 * layout missing any looked-up view fails when the row is created.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfPlantMaintHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  /**
   * Same object as rootView; bind casts the root instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  private RowHclfPlantMaintHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAttachment, @NonNull LinearLayout llMain, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.llMain = llMain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static RowHclfPlantMaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfPlantMaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attachment, if asked for, follows so that the root stays the return
    // value.
    View root = inflater.inflate(R.layout.row_hclf_plant_maint_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfPlantMaintHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAttachment;
      ImageView imgAttachment = rootView.findViewById(id);
      if (imgAttachment == null) {
        break missingId;
      }

      // The root cast sits after the imgAttachment lookup. A tree lacking imgAttachment reports
      // the missing view even if its root is not a LinearLayout, while one that has it throws
      // ClassCastException here before txt1 is searched.
      LinearLayout llMain_ = (LinearLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = rootView.findViewById(id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = rootView.findViewById(id);
      if (txt6 == null) {
        break missingId;
      }

      return new RowHclfPlantMaintHistoryBinding((LinearLayout) rootView, imgAttachment, llMain_,
          txt1, txt2, txt3, txt4, txt5, txt6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Same error path as the other lookups, naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
