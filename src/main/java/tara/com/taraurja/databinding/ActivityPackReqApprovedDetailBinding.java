/*
 * Inflates or binds the activity_pack_req_approved_detail layout and holds a typed, final
 * reference to each of its views, so a screen can reach every widget through a field instead of
 * calling findViewById again and again. Control enters through either inflate method or straight
 * through bind. inflate builds the view tree and hands its root to bind, which resolves every id
 * in a fixed order and only then calls the private constructor. Apart from these references, set
 * once in the constructor, an instance keeps no state, and bind throws rather than return a partly
 * filled binding.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

/**
 * Implementing ViewBinding lets generic code that only knows the interface reach the layout root
 * through getRoot.
 */
public final class ActivityPackReqApprovedDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so the root of the bound tree must be a RelativeLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is marked NonNull because bind creates an instance only after every lookup
   * has returned a view.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText etClosingReading;

  @NonNull
  public final EditText etMCBRating;

  /**
   * The two TextInputLayout fields are looked up by their own ids, separately from the EditText
   * fields. Which input each one wraps is set by the layout file, not here.
   */
  @NonNull
  public final TextInputLayout inputClosingReading;

  @NonNull
  public final TextInputLayout inputMcbRating;

  @NonNull
  public final LinearLayout llClosingReadingInfo;

  @NonNull
  public final LinearLayout llMCBDetail;

  @NonNull
  public final LinearLayout llMeterInfo;

  @NonNull
  public final LinearLayout llWattage;

  /**
   * rb1 through rb4 are each required on their own. Which RadioGroup holds each button is decided
   * by the layout, and this class does not record it.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgMCB;

  @NonNull
  public final RadioGroup rgWattage;

  @NonNull
  public final RelativeLayout rlAddMeterNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCurrMeterNo;

  @NonNull
  public final TextView txtCurrentPackage;

  @NonNull
  public final TextView txtLastReading;

  @NonNull
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtNewMeterNo;

  @NonNull
  public final TextView txtNewMeterReading;

  @NonNull
  public final TextView txtNewPackage;

  @NonNull
  public final TextView txtUnitsConsumed;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list in bind exactly, because several parameters share a type and a swap would still
   * compile.
   */
  private ActivityPackReqApprovedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnReview, @NonNull CheckBox cbConfirm,
      @NonNull EditText edtComment, @NonNull EditText etClosingReading,
      @NonNull EditText etMCBRating, @NonNull TextInputLayout inputClosingReading,
      @NonNull TextInputLayout inputMcbRating, @NonNull LinearLayout llClosingReadingInfo,
      @NonNull LinearLayout llMCBDetail, @NonNull LinearLayout llMeterInfo,
      @NonNull LinearLayout llWattage, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioGroup rgMCB,
      @NonNull RadioGroup rgWattage, @NonNull RelativeLayout rlAddMeterNumber,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrMeterNo,
      @NonNull TextView txtCurrentPackage, @NonNull TextView txtLastReading,
      @NonNull TextView txtLastUpdateDate, @NonNull TextView txtMeterNo,
      @NonNull TextView txtNewMeterNo, @NonNull TextView txtNewMeterReading,
      @NonNull TextView txtNewPackage, @NonNull TextView txtUnitsConsumed) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.cbConfirm = cbConfirm;
    this.edtComment = edtComment;
    this.etClosingReading = etClosingReading;
    this.etMCBRating = etMCBRating;
    this.inputClosingReading = inputClosingReading;
    this.inputMcbRating = inputMcbRating;
    this.llClosingReadingInfo = llClosingReadingInfo;
    this.llMCBDetail = llMCBDetail;
    this.llMeterInfo = llMeterInfo;
    this.llWattage = llWattage;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgMCB = rgMCB;
    this.rgWattage = rgWattage;
    this.rlAddMeterNumber = rlAddMeterNumber;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrMeterNo = txtCurrMeterNo;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtLastReading = txtLastReading;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtMeterNo = txtMeterNo;
    this.txtNewMeterNo = txtNewMeterNo;
    this.txtNewMeterReading = txtNewMeterReading;
    this.txtNewPackage = txtNewPackage;
    this.txtUnitsConsumed = txtUnitsConsumed;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built without a parent's layout parameters and
   * is left unattached. The caller then places getRoot wherever it needs it.
   */
  @NonNull
  public static ActivityPackReqApprovedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: the addView call below would throw a
   * NullPointerException before any view is bound.
   */
  @NonNull
  public static ActivityPackReqApprovedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then receive
    // the wrong view. The parent is still passed so the root gets layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_pack_req_approved_detail, parent, false);
    // The root is attached by hand after inflation, so the value handed to bind is always the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds this layout. findViewById searches the given view
   * and all of its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static ActivityPackReqApprovedDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any break skips the return below and
    // falls through to the error path, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, not after it, so that at a break it names exactly the view
      // that was not found.
      id = R.id.appbar;
      // Each cast checks only the type. If a view with the id exists but is of another class, a
      // ClassCastException is thrown instead of the missing-view message.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = (Button) rootView.findViewById(id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = (CheckBox) rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = (EditText) rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.etClosingReading;
      EditText etClosingReading = (EditText) rootView.findViewById(id);
      if (etClosingReading == null) {
        break missingId;
      }

      id = R.id.etMCBRating;
      EditText etMCBRating = (EditText) rootView.findViewById(id);
      if (etMCBRating == null) {
        break missingId;
      }

      // Resource ids written with underscores map to camel-case fields: input_closing_reading
      // becomes inputClosingReading, and input_mcb_rating becomes inputMcbRating.
      id = R.id.input_closing_reading;
      TextInputLayout inputClosingReading = (TextInputLayout) rootView.findViewById(id);
      if (inputClosingReading == null) {
        break missingId;
      }

      id = R.id.input_mcb_rating;
      TextInputLayout inputMcbRating = (TextInputLayout) rootView.findViewById(id);
      if (inputMcbRating == null) {
        break missingId;
      }

      id = R.id.llClosingReadingInfo;
      LinearLayout llClosingReadingInfo = (LinearLayout) rootView.findViewById(id);
      if (llClosingReadingInfo == null) {
        break missingId;
      }

      id = R.id.llMCBDetail;
      LinearLayout llMCBDetail = (LinearLayout) rootView.findViewById(id);
      if (llMCBDetail == null) {
        break missingId;
      }

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = (LinearLayout) rootView.findViewById(id);
      if (llMeterInfo == null) {
        break missingId;
      }

      id = R.id.llWattage;
      LinearLayout llWattage = (LinearLayout) rootView.findViewById(id);
      if (llWattage == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = (RadioButton) rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = (RadioButton) rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = (RadioButton) rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = (RadioButton) rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rgMCB;
      RadioGroup rgMCB = (RadioGroup) rootView.findViewById(id);
      if (rgMCB == null) {
        break missingId;
      }

      id = R.id.rgWattage;
      RadioGroup rgWattage = (RadioGroup) rootView.findViewById(id);
      if (rgWattage == null) {
        break missingId;
      }

      id = R.id.rlAddMeterNumber;
      RelativeLayout rlAddMeterNumber = (RelativeLayout) rootView.findViewById(id);
      if (rlAddMeterNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Same mapping as above: the id toolbar_title fills the field toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = (TextView) rootView.findViewById(id);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = (TextView) rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCurrMeterNo;
      TextView txtCurrMeterNo = (TextView) rootView.findViewById(id);
      if (txtCurrMeterNo == null) {
        break missingId;
      }

      id = R.id.txtCurrentPackage;
      TextView txtCurrentPackage = (TextView) rootView.findViewById(id);
      if (txtCurrentPackage == null) {
        break missingId;
      }

      id = R.id.txtLastReading;
      TextView txtLastReading = (TextView) rootView.findViewById(id);
      if (txtLastReading == null) {
        break missingId;
      }

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = (TextView) rootView.findViewById(id);
      if (txtLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = (TextView) rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtNewMeterNo;
      TextView txtNewMeterNo = (TextView) rootView.findViewById(id);
      if (txtNewMeterNo == null) {
        break missingId;
      }

      id = R.id.txtNewMeterReading;
      TextView txtNewMeterReading = (TextView) rootView.findViewById(id);
      if (txtNewMeterReading == null) {
        break missingId;
      }

      id = R.id.txtNewPackage;
      TextView txtNewPackage = (TextView) rootView.findViewById(id);
      if (txtNewPackage == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 32 child views were found, so the
      // constructor below receives no null argument.
      id = R.id.txtUnitsConsumed;
      TextView txtUnitsConsumed = (TextView) rootView.findViewById(id);
      if (txtUnitsConsumed == null) {
        break missingId;
      }

      // The root is cast here, only after every child lookup has passed. A wrong root type
      // therefore surfaces only once all ids are present.
      return new ActivityPackReqApprovedDetailBinding((RelativeLayout) rootView, appbar, btnReview,
          cbConfirm, edtComment, etClosingReading, etMCBRating, inputClosingReading, inputMcbRating,
          llClosingReadingInfo, llMCBDetail, llMeterInfo, llWattage, rb1, rb2, rb3, rb4, rgMCB,
          rgWattage, rlAddMeterNumber, toolbar, toolbarTitle, txtConnectionId, txtConsumerName,
          txtCurrMeterNo, txtCurrentPackage, txtLastReading, txtLastUpdateDate, txtMeterNo,
          txtNewMeterNo, txtNewMeterReading, txtNewPackage, txtUnitsConsumed);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, so a missing cbConfirm is reported with a name ending in id/cbConfirm
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name makes a layout that lacks one of these ids
    // fail at bind time, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
