/*
 * Binds the row_hclf_survey_list_new layout to an object of typed final references: a card holding
 * two images, two linear containers, a relative container and ten text views. The inflate
 * overloads create the tree from the layout and always finish in bind. bind resolves each child by
 * id in the order written and returns a filled instance only if all of them are present; otherwise
 * it throws, naming the first one missing. The object keeps only those references and has no other
 * state.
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

public final class RowHclfSurveyListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it and cvMain end up as one object, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the other fields, this one is not found with findViewById: bind takes the root itself
   * for it.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSurvey;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final RelativeLayout rlParent;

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
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only stores the references; being private, it forces callers through bind and its checks.
   */
  private RowHclfSurveyListNewBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgProfile, @NonNull ImageView imgSurvey, @NonNull LinearLayout llData,
      @NonNull LinearLayout llVisit, @NonNull RelativeLayout rlParent, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgProfile = imgProfile;
    this.imgSurvey = imgSurvey;
    this.llData = llData;
    this.llVisit = llVisit;
    this.rlParent = rlParent;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static RowHclfSurveyListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static RowHclfSurveyListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that root is the row's own card; LayoutInflater with
    // true would return the parent.
    View root = inflater.inflate(R.layout.row_hclf_survey_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that already exists, such as one from an earlier inflate; a root that is
   * not a CardView fails the cast with ClassCastException before any lookup.
   */
  @NonNull
  public static RowHclfSurveyListNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup jumps past the rest of this block to the throw; reaching its end means every
    // child was found.
    missingId: {
      CardView cvMain = (CardView) rootView;

      id = R.id.imgProfile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSurvey;
      ImageView imgSurvey = rootView.findViewById(id);
      if (imgSurvey == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llVisit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView is cast once more for the private field; this is the same object already held in
      // cvMain.
      return new RowHclfSurveyListNewBinding((CardView) rootView, cvMain, imgProfile, imgSurvey,
          llData, llVisit, rlParent, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txtConnectionId,
          txtConsumerName, txtStatus);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
