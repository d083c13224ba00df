/*
 * Gives typed access to the row_plant_utilization layout: a CardView root holding one LinearLayout
 * and ten numbered TextViews. Both inflate overloads end in bind. bind looks up the eleven
 * children by id, then builds the binding through the private constructor or throws, naming the
 * first id it could not find. The fields are final, so each instance stays bound to a single view
 * tree.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowPlantUtilizationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txt1;

  /**
   * Declared between txt1 and txt2, because the fields and constructor arguments sort by name as
   * text, where "txt10" comes before "txt2".
   */
  @NonNull
  public final TextView txt10;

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
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  /**
   * All ten TextView arguments share one type and txt10 sits second among them, so passing them in
   * numeric order would compile and wire txt10 to the view found for txt2. The call in bind must
   * match this order exactly.
   */
  private RowPlantUtilizationBinding(@NonNull CardView rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txt1, @NonNull TextView txt10, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlantUtilizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlantUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the row root itself. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.row_plant_utilization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlantUtilizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the same order as the fields, so if several children are missing, the
      // id reported is the earliest one here. For example, with both txt10 and txt3 missing, the
      // exception names txt10.
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = rootView.findViewById(R.id.txt10);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(R.id.txt4);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = rootView.findViewById(R.id.txt5);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = rootView.findViewById(R.id.txt6);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = rootView.findViewById(R.id.txt7);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = rootView.findViewById(R.id.txt8);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = rootView.findViewById(R.id.txt9);
      if (txt9 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a CardView.
      return new RowPlantUtilizationBinding((CardView) rootView, llMain, txt1, txt10, txt2, txt3,
          txt4, txt5, txt6, txt7, txt8, txt9);
    }
    // Converts the numeric id to its package:type/entry name for the exception message. The lookup
    // throws a resources exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
