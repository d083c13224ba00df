/*
 * Gives typed access to the views of activity_spark_server_detail, which has the same views as the
 * meter-reset detail screen plus a ProgressBar. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind walks the required IDs one
 * after another, stopping at the first missing view and turning its ID into a readable resource
 * name for a NullPointerException. When every view is found, the private constructor stores them
 * in final fields, so a binding is fixed to the tree it was built from. The layout root has to be
 * a RelativeLayout, since bind casts it.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * Wraps one inflated tree; fields are final and set once, so rebinding a new tree means calling
 * bind or inflate again.
 */
public final class ActivitySparkServerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not a child: bind fills it with the same cast object it stores in
   * rootView.
   */
  @NonNull
  public final RelativeLayout activityOrderProduct;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvBills;

  @NonNull
  public final ImageView imgAuto;

  @NonNull
  public final ImageView imgON;

  @NonNull
  public final ImageView imgOff;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llOFF;

  @NonNull
  public final LinearLayout llON;

  /**
   * Required like every other field here; a layout without a progressBar ID makes bind throw
   * rather than leave this null.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCreditLimit;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMeterStatus;

  @NonNull
  public final TextView txtNotionalBal;

  @NonNull
  public final TextView txtOutstanding;

  @NonNull
  public final TextView txtResetMeter;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only bind calls this, and only after every lookup in its block came back non-null.
   */
  private ActivitySparkServerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderProduct, @NonNull AppBarLayout appbar,
      @NonNull CardView cvBills, @NonNull ImageView imgAuto, @NonNull ImageView imgON,
      @NonNull ImageView imgOff, @NonNull LinearLayout llAuto, @NonNull LinearLayout llOFF,
      @NonNull LinearLayout llON, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlContainer, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
      @NonNull TextView txtCreditLimit, @NonNull TextView txtMeterNo,
      @NonNull TextView txtMeterStatus, @NonNull TextView txtNotionalBal,
      @NonNull TextView txtOutstanding, @NonNull TextView txtResetMeter,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.activityOrderProduct = activityOrderProduct;
    this.appbar = appbar;
    this.cvBills = cvBills;
    this.imgAuto = imgAuto;
    this.imgON = imgON;
    this.imgOff = imgOff;
    this.llAuto = llAuto;
    this.llOFF = llOFF;
    this.llON = llON;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtCreditLimit = txtCreditLimit;
    this.txtMeterNo = txtMeterNo;
    this.txtMeterStatus = txtMeterStatus;
    this.txtNotionalBal = txtNotionalBal;
    this.txtOutstanding = txtOutstanding;
    this.txtResetMeter = txtResetMeter;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkServerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for creating a detached tree: no parent, nothing attached; the caller places
    // getRoot wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkServerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled below, so the inflater never attaches by
    // itself; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_spark_server_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would fail in this call, so attaching needs a real
      // container.
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed bind leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySparkServerDetailBinding bind(@NonNull View rootView) {
    // Last ID assigned before a failed lookup; read only after the labeled block is left through a
    // break.
    int id;
    // Breaking out of this block skips the return and falls through to building the error message.
    missingId: {
      // A root of any other class throws ClassCastException before any lookup runs.
      RelativeLayout activityOrderProduct = (RelativeLayout) rootView;

      // Each ID is written to id before its lookup so the error path knows which one failed;
      // lookups stop at the first null.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvBills;
      CardView cvBills = rootView.findViewById(R.id.cvBills);
      if (cvBills == null) {
        break missingId;
      }

      id = R.id.imgAuto;
      ImageView imgAuto = rootView.findViewById(R.id.imgAuto);
      if (imgAuto == null) {
        break missingId;
      }

      id = R.id.imgON;
      ImageView imgON = rootView.findViewById(R.id.imgON);
      if (imgON == null) {
        break missingId;
      }

      id = R.id.imgOff;
      ImageView imgOff = rootView.findViewById(R.id.imgOff);
      if (imgOff == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = rootView.findViewById(R.id.llAuto);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.llOFF;
      LinearLayout llOFF = rootView.findViewById(R.id.llOFF);
      if (llOFF == null) {
        break missingId;
      }

      id = R.id.llON;
      LinearLayout llON = rootView.findViewById(R.id.llON);
      if (llON == null) {
        break missingId;
      }

      // Checked after llON and before rlContainer; if both progressBar and rlContainer are absent,
      // only progressBar is reported because the block ends here.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // Declared as LinearLayout, so a view with this ID of another class throws
      // ClassCastException at assignment instead of being treated as missing.
      id = R.id.rlContainer;
      LinearLayout rlContainer = rootView.findViewById(R.id.rlContainer);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtConnectionId;
      TextView txtConnectionId = rootView.findViewById(R.id.txtConnectionId);
      if (txtConnectionId == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(R.id.txtConsumerName);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = rootView.findViewById(R.id.txtCreditLimit);
      if (txtCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = rootView.findViewById(R.id.txtMeterNo);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtMeterStatus;
      TextView txtMeterStatus = rootView.findViewById(R.id.txtMeterStatus);
      if (txtMeterStatus == null) {
        break missingId;
      }

      id = R.id.txtNotionalBal;
      TextView txtNotionalBal = rootView.findViewById(R.id.txtNotionalBal);
      if (txtNotionalBal == null) {
        break missingId;
      }

      id = R.id.txtOutstanding;
      TextView txtOutstanding = rootView.findViewById(R.id.txtOutstanding);
      if (txtOutstanding == null) {
        break missingId;
      }

      id = R.id.txtResetMeter;
      TextView txtResetMeter = rootView.findViewById(R.id.txtResetMeter);
      if (txtResetMeter == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is passed twice, once as rootView and
      // once as activityOrderProduct.
      return new ActivitySparkServerDetailBinding((RelativeLayout) rootView, activityOrderProduct,
          appbar, cvBills, imgAuto, imgON, imgOff, llAuto, llOFF, llON, progressBar, rlContainer,
          toolbar, toolbarTitle, txtConnectionId, txtConsumerName, txtCreditLimit, txtMeterNo,
          txtMeterStatus, txtNotionalBal, txtOutstanding, txtResetMeter, txtStatus);
    }
    // Converts the numeric ID to its package:type/entry name so the exception text shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null return, so callers get either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
