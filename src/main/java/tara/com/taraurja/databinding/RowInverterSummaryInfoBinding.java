/*
 * Binds the row_inverter_summary_info layout, whose CardView root contains two LinearLayouts, a
 * RelativeLayout and five TextViews. The inflate overloads produce the view tree and delegate to
 * bind. bind resolves eight child ids one by one, keeps the id being resolved in a local so a
 * failure can report it, and builds the binding only once every id is found. rootView and cvMain
 * end up as the same CardView.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class RowInverterSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is not looked up by id: bind assigns the root view here. Changes made through
   * cvMain, such as setCardBackgroundColor, therefore also affect getRoot().
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSiteName;

  private RowInverterSummaryInfoBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlParent, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtDate, @NonNull TextView txtSiteName) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.llHeader = llHeader;
    this.llInfo = llInfo;
    this.rlParent = rlParent;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtDate = txtDate;
    this.txtSiteName = txtSiteName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInverterSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInverterSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToRoot false lets layout_width and layout_height
    // resolve against the parent's LayoutParams type. The caller still gets the row view back as
    // the return value.
    View root = inflater.inflate(R.layout.row_inverter_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInverterSummaryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: llHeader, llInfo, rlParent, txt1, txt2, txt3, txtDate,
    // txtSiteName. If txt2 is absent, id is left as R.id.txt2, the block is exited, and the later
    // lookups never run.
    missingId: {
      CardView cvMain = (CardView) rootView;

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = (TextView) rootView.findViewById(id);
      if (txtSiteName == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the private root and cvMain, so both
      // constructor arguments refer to one object.
      return new RowInverterSummaryInfoBinding((CardView) rootView, cvMain, llHeader, llInfo,
          rlParent, txt1, txt2, txt3, txtDate, txtSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
