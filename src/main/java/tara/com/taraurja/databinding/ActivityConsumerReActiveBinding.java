/*
 * Wraps the inflated R.layout.activity_consumer_re_active tree and holds a typed reference to each
 * view that screen needs, so callers read fields instead of repeating lookups. A caller either
 * uses an inflate overload, which inflates the layout and hands the root to bind, or calls bind
 * directly on a tree it already has. bind looks up every required ID in a fixed order. It either
 * builds the binding from all of them or throws on the first one that is absent. The binding keeps
 * no state beyond these final references, and all of them point into the one tree returned by
 * getRoot().
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import tara.com.taraurja.R;

/**
 * Instances come only from bind, because the constructor is private; each field is set once and
 * points into the same tree, so keeping a binding keeps the whole view tree reachable.
 */
public final class ActivityConsumerReActiveBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot(); bind casts whatever view it receives to
   * RelativeLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and rootView are the
   * same object and a change made through either shows on both.
   */
  @NonNull
  public final RelativeLayout activityDashboard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReActCharges;

  @NonNull
  public final TextInputLayout inputReActCharges;

  @NonNull
  public final LinearLayout llBanFormFields;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInstantChange;

  @NonNull
  public final RelativeLayout rlFeeder;

  @NonNull
  public final RelativeLayout rlInstantChange;

  @NonNull
  public final RelativeLayout rlPackages;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final Spinner spinnerFeeder;

  @NonNull
  public final Spinner spinnerInstantChange;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtActivityType;

  @NonNull
  public final TextView txtConnectionId;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtFeederLabel;

  @NonNull
  public final TextView txtInstantChange;

  @NonNull
  public final TextView txtLastFeeder;

  @NonNull
  public final TextView txtLastPackage;

  @NonNull
  public final TextView txtPackages;

  @NonNull
  public final TextView txtSiteName;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID, because the lookup
   * asks for nothing narrower.
   */
  @NonNull
  public final View viewFeeder;

  private ActivityConsumerReActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull EditText etReActCharges,
      @NonNull TextInputLayout inputReActCharges, @NonNull LinearLayout llBanFormFields,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llInstantChange,
      @NonNull RelativeLayout rlFeeder, @NonNull RelativeLayout rlInstantChange,
      @NonNull RelativeLayout rlPackages, @NonNull RecyclerView rvPackages,
      @NonNull Spinner spinnerFeeder, @NonNull Spinner spinnerInstantChange,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtActivityType,
      @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
      @NonNull TextView txtFeeder, @NonNull TextView txtFeederLabel,
      @NonNull TextView txtInstantChange, @NonNull TextView txtLastFeeder,
      @NonNull TextView txtLastPackage, @NonNull TextView txtPackages, @NonNull TextView txtSiteName,
      @NonNull View viewFeeder) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.etReActCharges = etReActCharges;
    this.inputReActCharges = inputReActCharges;
    this.llBanFormFields = llBanFormFields;
    this.llDate = llDate;
    this.llInstantChange = llInstantChange;
    this.rlFeeder = rlFeeder;
    this.rlInstantChange = rlInstantChange;
    this.rlPackages = rlPackages;
    this.rvPackages = rvPackages;
    this.spinnerFeeder = spinnerFeeder;
    this.spinnerInstantChange = spinnerInstantChange;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActivityType = txtActivityType;
    this.txtConnectionId = txtConnectionId;
    this.txtConsumerName = txtConsumerName;
    this.txtDate = txtDate;
    this.txtFeeder = txtFeeder;
    this.txtFeederLabel = txtFeederLabel;
    this.txtInstantChange = txtInstantChange;
    this.txtLastFeeder = txtLastFeeder;
    this.txtLastPackage = txtLastPackage;
    this.txtPackages = txtPackages;
    this.txtSiteName = txtSiteName;
    this.viewFeeder = viewFeeder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, which for both inflate overloads is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityConsumerReActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against and the root is attached nowhere; the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumerReActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from the
    // parent's type, but attaching is always false here, because inflating with attach set to true
    // would return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_consumer_re_active, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload always passes
    // false, so on that path parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumerReActiveBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; it is set before each findViewById, so when a lookup breaks out
    // of the block it still names the view that was absent.
    int id;
    // Labeled block serving as the single exit for every failed lookup: break missingId jumps to
    // the error code after the block, while a full set of views returns from inside it.
    missingId: {
      // The root is used as activityDashboard without any lookup; if rootView is not a
      // RelativeLayout this cast throws ClassCastException before a single ID is checked.
      RelativeLayout activityDashboard = (RelativeLayout) rootView;
      id = R.id.appbar;
      // findViewById searches the root and its descendants; its result is cast to the variable's
      // type, so a view that has this ID but a different class throws ClassCastException instead
      // of yielding null.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      // Lookups run in a fixed order and stop at the first null, so when several views are absent
      // only the earliest is reported; with both btnSubmit and txtDate absent, the message names
      // btnSubmit.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etReActCharges;
      EditText etReActCharges = rootView.findViewById(R.id.etReActCharges);
      if (etReActCharges == null) {
        break missingId;
      }

      // The resource ID uses underscores (input_re_act_charges) while the field is
      // inputReActCharges, so searching the source for one form will not find the other.
      id = R.id.input_re_act_charges;
      TextInputLayout inputReActCharges = rootView.findViewById(R.id.input_re_act_charges);
      if (inputReActCharges == null) {
        break missingId;
      }

      id = R.id.llBanFormFields;
      LinearLayout llBanFormFields = rootView.findViewById(R.id.llBanFormFields);
      if (llBanFormFields == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(R.id.llDate);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llInstantChange;
      LinearLayout llInstantChange = rootView.findViewById(R.id.llInstantChange);
      if (llInstantChange == null) {
        break missingId;
      }

      id = R.id.rlFeeder;
      RelativeLayout rlFeeder = rootView.findViewById(R.id.rlFeeder);
      if (rlFeeder == null) {
        break missingId;
      }

      id = R.id.rlInstantChange;
      RelativeLayout rlInstantChange = rootView.findViewById(R.id.rlInstantChange);
      if (rlInstantChange == null) {
        break missingId;
      }

      id = R.id.rlPackages;
      RelativeLayout rlPackages = rootView.findViewById(R.id.rlPackages);
      if (rlPackages == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = rootView.findViewById(R.id.rvPackages);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.spinnerFeeder;
      Spinner spinnerFeeder = rootView.findViewById(R.id.spinnerFeeder);
      if (spinnerFeeder == null) {
        break missingId;
      }

      id = R.id.spinnerInstantChange;
      Spinner spinnerInstantChange = rootView.findViewById(R.id.spinnerInstantChange);
      if (spinnerInstantChange == null) {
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

      id = R.id.txtActivityType;
      TextView txtActivityType = rootView.findViewById(R.id.txtActivityType);
      if (txtActivityType == null) {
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

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFeeder;
      TextView txtFeeder = rootView.findViewById(R.id.txtFeeder);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txtFeederLabel;
      TextView txtFeederLabel = rootView.findViewById(R.id.txtFeederLabel);
      if (txtFeederLabel == null) {
        break missingId;
      }

      id = R.id.txtInstantChange;
      TextView txtInstantChange = rootView.findViewById(R.id.txtInstantChange);
      if (txtInstantChange == null) {
        break missingId;
      }

      id = R.id.txtLastFeeder;
      TextView txtLastFeeder = rootView.findViewById(R.id.txtLastFeeder);
      if (txtLastFeeder == null) {
        break missingId;
      }

      id = R.id.txtLastPackage;
      TextView txtLastPackage = rootView.findViewById(R.id.txtLastPackage);
      if (txtLastPackage == null) {
        break missingId;
      }

      id = R.id.txtPackages;
      TextView txtPackages = rootView.findViewById(R.id.txtPackages);
      if (txtPackages == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = rootView.findViewById(R.id.txtSiteName);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.viewFeeder;
      View viewFeeder = rootView.findViewById(R.id.viewFeeder);
      if (viewFeeder == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; rootView is cast again for the root slot and
      // is also passed as activityDashboard, so both constructor slots receive one object.
      return new ActivityConsumerReActiveBinding((RelativeLayout) rootView, activityDashboard,
          appbar, btnSubmit, etReActCharges, inputReActCharges, llBanFormFields, llDate,
          llInstantChange, rlFeeder, rlInstantChange, rlPackages, rvPackages, spinnerFeeder,
          spinnerInstantChange, toolbar, toolbarTitle, txtActivityType, txtConnectionId,
          txtConsumerName, txtDate, txtFeeder, txtFeederLabel, txtInstantChange, txtLastFeeder,
          txtLastPackage, txtPackages, txtSiteName, viewFeeder);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, of the form
    // package:id/entry, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a tree that lacks any required ID fails at bind time
    // rather than later, when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
