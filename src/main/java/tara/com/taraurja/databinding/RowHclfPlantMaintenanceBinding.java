/*
 * Holds direct references to the views of the row_hclf_plant_maintenance layout: a CardView root,
 * one ImageView, one LinearLayout, one RelativeLayout and eight TextViews. Instances come only
 * from bind, reached directly or through the inflate overloads, which inflate the layout and pass
 * its root on. bind searches the root's view tree for each id in a fixed order and stops at the
 * first one that is absent, reporting it in a NullPointerException. A built object therefore never
 * holds a null field, and its final fields keep it tied to one inflated view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowHclfPlantMaintenanceBinding implements ViewBinding {
  /**
   * The same object as the view handed to bind, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlData;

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

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txtComplete;

  private RowHclfPlantMaintenanceBinding(@NonNull CardView rootView,
      @NonNull ImageView imgRightArrow, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlData, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txt7, @NonNull TextView txtComplete) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.llMain = llMain;
    this.rlData = rlData;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txtComplete = txtComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHclfPlantMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is built without a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHclfPlantMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to create layout params; adding the row is done by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_hclf_plant_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHclfPlantMaintenanceBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the code after the labeled block can report
    // exactly which lookup failed.
    int id;
    missingId: {
      // Ids are checked in constructor-parameter order. Because imgRightArrow comes first, a
      // layout missing both it and txtComplete reports imgRightArrow.
      id = R.id.imgRightArrow;
      ImageView imgRightArrow = rootView.findViewById(id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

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

      id = R.id.txt7;
      TextView txt7 = rootView.findViewById(id);
      if (txt7 == null) {
        break missingId;
      }

      // txtComplete is the last of the eleven lookups, so it is reported only when every other id
      // was found.
      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView fails here with
      // ClassCastException even after every child lookup has succeeded.
      return new RowHclfPlantMaintenanceBinding((CardView) rootView, imgRightArrow, llMain, rlData,
          txt1, txt2, txt3, txt4, txt5, txt6, txt7, txtComplete);
    }
    // For example, with txt6 absent, id equals R.id.txt6 here, and getResourceName turns it into a
    // readable name of the form package:id/txt6 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
