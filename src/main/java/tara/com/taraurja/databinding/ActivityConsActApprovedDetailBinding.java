/*
 * Ties the widgets of the layout activity_cons_act_approved_detail to typed, final fields so
 * callers can reach them without their own lookups. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each required id under that root and stops at the
 * first one it cannot find; otherwise it passes every view to the private constructor, which only
 * stores them. The binding holds no other state, and getRoot returns the root for the caller to
 * show or attach. A binding can only come from bind, directly or through inflate, because the
 * constructor is private.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

/**
 * Every view field is public and final and is set once by the constructor, so a binding's
 * references never change; the widgets' own contents, such as text, selection or checked state,
 * still change through those references.
 */
public final class ActivityConsActApprovedDetailBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot; its type is RelativeLayout because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final ImageView imgAttachement;

  /**
   * Field names are the layout ids in camel case, so the id input_closing_reading becomes
   * inputClosingReading and toolbar_title becomes toolbarTitle.
   */
  @NonNull
  public final TextInputLayout inputClosingReading;

  @NonNull
  public final TextInputLayout inputMcbRating;

  @NonNull
  public final LinearLayout llClosingReadingInfo;

  @NonNull
  public final LinearLayout llInventoryOption;

  @NonNull
  public final LinearLayout llMCBDetail;

  @NonNull
  public final LinearLayout llMeterInfo;

  @NonNull
  public final LinearLayout llRemoveMeter;

  @NonNull
  public final RelativeLayout rlAddMeterNumber;

  @NonNull
  public final RelativeLayout rlAttachement;

  @NonNull
  public final RelativeLayout rlMeterCondition;

  @NonNull
  public final RelativeLayout rlMeterOwner;

  @NonNull
  public final RelativeLayout rlMeterStatus;

  /**
   * The spinner keeps its own selection; the binding only holds the reference and sets no adapter.
   */
  @NonNull
  public final Spinner spinnerMeterCondition;

  @NonNull
  public final Spinner spinnerMeterOwner;

  @NonNull
  public final Spinner spinnerMeterStatus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A separate view from toolbar, found by the id toolbar_title; bind requires both to exist.
   */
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
  public final TextView txtMeterCondHeader;

  @NonNull
  public final TextView txtMeterCondition;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMeterOwner;

  @NonNull
  public final TextView txtMeterStatus;

  @NonNull
  public final TextView txtMeterStatusHeader;

  @NonNull
  public final TextView txtNewMeterNo;

  @NonNull
  public final TextView txtNewMeterReading;

  @NonNull
  public final TextView txtNewPackage;

  @NonNull
  public final TextView txtUnitsConsumed;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * argument order must match the constructor call at the end of bind, or views land in the wrong
   * fields.
   */
  private ActivityConsActApprovedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnReview, @NonNull CheckBox cbConfirm,
      @NonNull EditText edtComment, @NonNull EditText etClosingReading, @NonNull EditText etMCBRating,
      @NonNull ImageView imgAttachement, @NonNull TextInputLayout inputClosingReading,
      @NonNull TextInputLayout inputMcbRating, @NonNull LinearLayout llClosingReadingInfo,
      @NonNull LinearLayout llInventoryOption, @NonNull LinearLayout llMCBDetail,
      @NonNull LinearLayout llMeterInfo, @NonNull LinearLayout llRemoveMeter,
      @NonNull RelativeLayout rlAddMeterNumber, @NonNull RelativeLayout rlAttachement,
      @NonNull RelativeLayout rlMeterCondition, @NonNull RelativeLayout rlMeterOwner,
      @NonNull RelativeLayout rlMeterStatus, @NonNull Spinner spinnerMeterCondition,
      @NonNull Spinner spinnerMeterOwner, @NonNull Spinner spinnerMeterStatus,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtConnectionId,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCurrMeterNo,
      @NonNull TextView txtCurrentPackage, @NonNull TextView txtLastReading,
      @NonNull TextView txtLastUpdateDate, @NonNull TextView txtMeterCondHeader,
      @NonNull TextView txtMeterCondition, @NonNull TextView txtMeterNo,
      @NonNull TextView txtMeterOwner, @NonNull TextView txtMeterStatus,
      @NonNull TextView txtMeterStatusHeader, @NonNull TextView txtNewMeterNo,
      @NonNull TextView txtNewMeterReading, @NonNull TextView txtNewPackage,
      @NonNull TextView txtUnitsConsumed) {
    // Plain assignments with no checks, since bind has already rejected any missing view.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReview = btnReview;
    this.cbConfirm = cbConfirm;
    this.edtComment = edtComment;
    this.etClosingReading = etClosingReading;
    this.etMCBRating = etMCBRating;
    this.imgAttachement = imgAttachement;
    this.inputClosingReading = inputClosingReading;
    this.inputMcbRating = inputMcbRating;
    this.llClosingReadingInfo = llClosingReadingInfo;
    this.llInventoryOption = llInventoryOption;
    this.llMCBDetail = llMCBDetail;
    this.llMeterInfo = llMeterInfo;
    this.llRemoveMeter = llRemoveMeter;
    this.rlAddMeterNumber = rlAddMeterNumber;
    this.rlAttachement = rlAttachement;
    this.rlMeterCondition = rlMeterCondition;
    this.rlMeterOwner = rlMeterOwner;
    this.rlMeterStatus = rlMeterStatus;
    this.spinnerMeterCondition = spinnerMeterCondition;
    this.spinnerMeterOwner = spinnerMeterOwner;
    this.spinnerMeterStatus = spinnerMeterStatus;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCurrMeterNo = txtCurrMeterNo;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtLastReading = txtLastReading;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtMeterCondHeader = txtMeterCondHeader;
    this.txtMeterCondition = txtMeterCondition;
    this.txtMeterNo = txtMeterNo;
    this.txtMeterOwner = txtMeterOwner;
    this.txtMeterStatus = txtMeterStatus;
    this.txtMeterStatusHeader = txtMeterStatusHeader;
    this.txtNewMeterNo = txtNewMeterNo;
    this.txtNewMeterReading = txtNewMeterReading;
    this.txtNewPackage = txtNewPackage;
    this.txtUnitsConsumed = txtUnitsConsumed;
  }

  /**
   * Returns the same RelativeLayout that bind received, for example what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, the usual call when the
   * root becomes an activity's content view.
   */
  @NonNull
  public static ActivityConsActApprovedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params; attachToParent true needs
   * a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityConsActApprovedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_cons_act_approved_detail, parent, false);
    // Attaching is done here by hand after inflation, so the parent receives the same root view
    // that bind wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating any layout that lacks one of the ids would surface here as bind's missing-view
    // exception.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every id below, not only one
   * inflated here. Each findViewById searches rootView and its descendants, and the result is
   * assigned to the declared type, so a view found under an id but of another class throws
   * ClassCastException rather than counting as missing.
   */
  @NonNull
  public static ActivityConsActApprovedDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported: if both btnReview
      // and txtUnitsConsumed are absent, the block exits at btnReview and only that name appears
      // in the message.
      id = R.id.appbar;
      // If two views in the tree share an id, findViewById returns the first it reaches, and that
      // is the one the binding keeps.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = rootView.findViewById(id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.etClosingReading;
      EditText etClosingReading = rootView.findViewById(id);
      if (etClosingReading == null) {
        break missingId;
      }

      id = R.id.etMCBRating;
      EditText etMCBRating = rootView.findViewById(id);
      if (etMCBRating == null) {
        break missingId;
      }

      id = R.id.imgAttachement;
      ImageView imgAttachement = rootView.findViewById(id);
      if (imgAttachement == null) {
        break missingId;
      }

      id = R.id.input_closing_reading;
      TextInputLayout inputClosingReading = rootView.findViewById(id);
      if (inputClosingReading == null) {
        break missingId;
      }

      id = R.id.input_mcb_rating;
      TextInputLayout inputMcbRating = rootView.findViewById(id);
      if (inputMcbRating == null) {
        break missingId;
      }

      id = R.id.llClosingReadingInfo;
      LinearLayout llClosingReadingInfo = rootView.findViewById(id);
      if (llClosingReadingInfo == null) {
        break missingId;
      }

      id = R.id.llInventoryOption;
      LinearLayout llInventoryOption = rootView.findViewById(id);
      if (llInventoryOption == null) {
        break missingId;
      }

      id = R.id.llMCBDetail;
      LinearLayout llMCBDetail = rootView.findViewById(id);
      if (llMCBDetail == null) {
        break missingId;
      }

      id = R.id.llMeterInfo;
      LinearLayout llMeterInfo = rootView.findViewById(id);
      if (llMeterInfo == null) {
        break missingId;
      }

      id = R.id.llRemoveMeter;
      LinearLayout llRemoveMeter = rootView.findViewById(id);
      if (llRemoveMeter == null) {
        break missingId;
      }

      id = R.id.rlAddMeterNumber;
      RelativeLayout rlAddMeterNumber = rootView.findViewById(id);
      if (rlAddMeterNumber == null) {
        break missingId;
      }

      id = R.id.rlAttachement;
      RelativeLayout rlAttachement = rootView.findViewById(id);
      if (rlAttachement == null) {
        break missingId;
      }

      id = R.id.rlMeterCondition;
      RelativeLayout rlMeterCondition = rootView.findViewById(id);
      if (rlMeterCondition == null) {
        break missingId;
      }

      id = R.id.rlMeterOwner;
      RelativeLayout rlMeterOwner = rootView.findViewById(id);
      if (rlMeterOwner == null) {
        break missingId;
      }

      id = R.id.rlMeterStatus;
      RelativeLayout rlMeterStatus = rootView.findViewById(id);
      if (rlMeterStatus == null) {
        break missingId;
      }

      id = R.id.spinnerMeterCondition;
      Spinner spinnerMeterCondition = rootView.findViewById(id);
      if (spinnerMeterCondition == null) {
        break missingId;
      }

      id = R.id.spinnerMeterOwner;
      Spinner spinnerMeterOwner = rootView.findViewById(id);
      if (spinnerMeterOwner == null) {
        break missingId;
      }

      id = R.id.spinnerMeterStatus;
      Spinner spinnerMeterStatus = rootView.findViewById(id);
      if (spinnerMeterStatus == null) {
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

      id = R.id.txtCurrMeterNo;
      TextView txtCurrMeterNo = rootView.findViewById(id);
      if (txtCurrMeterNo == null) {
        break missingId;
      }

      id = R.id.txtCurrentPackage;
      TextView txtCurrentPackage = rootView.findViewById(id);
      if (txtCurrentPackage == null) {
        break missingId;
      }

      id = R.id.txtLastReading;
      TextView txtLastReading = rootView.findViewById(id);
      if (txtLastReading == null) {
        break missingId;
      }

      id = R.id.txtLastUpdateDate;
      TextView txtLastUpdateDate = rootView.findViewById(id);
      if (txtLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.txtMeterCondHeader;
      TextView txtMeterCondHeader = rootView.findViewById(id);
      if (txtMeterCondHeader == null) {
        break missingId;
      }

      id = R.id.txtMeterCondition;
      TextView txtMeterCondition = rootView.findViewById(id);
      if (txtMeterCondition == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtMeterOwner;
      TextView txtMeterOwner = rootView.findViewById(id);
      if (txtMeterOwner == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(id);
      if (txtMeterStatus == null) {
        break missingId;
      }

      id = R.id.txtMeterStatusHeader;
      TextView txtMeterStatusHeader = rootView.findViewById(id);
      if (txtMeterStatusHeader == null) {
        break missingId;
      }

      id = R.id.txtNewMeterNo;
      TextView txtNewMeterNo = rootView.findViewById(id);
      if (txtNewMeterNo == null) {
        break missingId;
      }

      id = R.id.txtNewMeterReading;
      TextView txtNewMeterReading = rootView.findViewById(id);
      if (txtNewMeterReading == null) {
        break missingId;
      }

      id = R.id.txtNewPackage;
      TextView txtNewPackage = rootView.findViewById(id);
      if (txtNewPackage == null) {
        break missingId;
      }

      // The last check; getting past it means every lookup found a view.
      id = R.id.txtUnitsConsumed;
      TextView txtUnitsConsumed = rootView.findViewById(id);
      if (txtUnitsConsumed == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityConsActApprovedDetailBinding((RelativeLayout) rootView, appbar, btnReview,
          cbConfirm, edtComment, etClosingReading, etMCBRating, imgAttachement,
          inputClosingReading, inputMcbRating, llClosingReadingInfo, llInventoryOption, llMCBDetail,
          llMeterInfo, llRemoveMeter, rlAddMeterNumber, rlAttachement, rlMeterCondition,
          rlMeterOwner, rlMeterStatus, spinnerMeterCondition, spinnerMeterOwner, spinnerMeterStatus,
          toolbar, toolbarTitle, txtConnectionId, txtConsumerName, txtCurrMeterNo, txtCurrentPackage,
          txtLastReading, txtLastUpdateDate, txtMeterCondHeader, txtMeterCondition, txtMeterNo,
          txtMeterOwner, txtMeterStatus, txtMeterStatusHeader, txtNewMeterNo, txtNewMeterReading,
          txtNewPackage, txtUnitsConsumed);
    }
    // Reached only through a break, since the success path returns inside the block, so id still
    // holds the first missing id. getResourceName turns it into a package:type/entry name such as
    // tara.com.taraurja:id/btnReview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks an id fail at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
