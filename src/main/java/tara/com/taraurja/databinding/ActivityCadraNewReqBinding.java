/*
 * Binds the activity_cadra_new_req layout to typed fields: a toolbar with its title, a spinner,
 * two radio buttons and their group, an edit box, a button and several text views and layouts. The
 * inflate overloads create the tree and pass it to bind. bind looks up thirteen child ids in turn
 * and only then builds the binding through the private constructor. A missing child stops the
 * lookup and raises NullPointerException naming that id, so no binding ever holds a null view.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityCadraNewReqBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the other fields, it is not found by id; it is the view
   * that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final RadioButton rbCadera1;

  @NonNull
  public final RadioButton rbCadera2;

  @NonNull
  public final RadioGroup rgCadera;

  @NonNull
  public final RelativeLayout rlPlant;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerPlant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtPlant;

  private ActivityCadraNewReqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText edtComment,
      @NonNull RadioButton rbCadera1, @NonNull RadioButton rbCadera2, @NonNull RadioGroup rgCadera,
      @NonNull RelativeLayout rlPlant, @NonNull RelativeLayout rlSelectCustomer,
      @NonNull Spinner spinnerPlant, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtConsumerName, @NonNull TextView txtPlant) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.rbCadera1 = rbCadera1;
    this.rbCadera2 = rbCadera2;
    this.rgCadera = rgCadera;
    this.rlPlant = rlPlant;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerPlant = spinnerPlant;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtConsumerName = txtConsumerName;
    this.txtPlant = txtPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadraNewReqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadraNewReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching stays false so the inflater
    // returns the root itself rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_cadra_new_req, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadraNewReqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks go in alphabetical field order, from appbar to txtPlant. The first id not found
      // anywhere under rootView ends the block, so if btnSubmit and txtPlant are both absent, only
      // btnSubmit is named.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      // Each radio button is searched from the root, not from inside rgCadera, so the lookup
      // succeeds wherever the button sits in the tree.
      id = R.id.rbCadera1;
      RadioButton rbCadera1 = rootView.findViewById(id);
      if (rbCadera1 == null) {
        break missingId;
      }

      id = R.id.rbCadera2;
      RadioButton rbCadera2 = rootView.findViewById(id);
      if (rbCadera2 == null) {
        break missingId;
      }

      id = R.id.rgCadera;
      RadioGroup rgCadera = rootView.findViewById(id);
      if (rgCadera == null) {
        break missingId;
      }

      id = R.id.rlPlant;
      RelativeLayout rlPlant = rootView.findViewById(id);
      if (rlPlant == null) {
        break missingId;
      }

      id = R.id.rlSelectCustomer;
      RelativeLayout rlSelectCustomer = rootView.findViewById(id);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerPlant;
      Spinner spinnerPlant = rootView.findViewById(id);
      if (spinnerPlant == null) {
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

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = rootView.findViewById(id);
      if (txtPlant == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of another type therefore fails
      // with ClassCastException only when all thirteen views exist; if any is missing, the
      // NullPointerException below comes first.
      return new ActivityCadraNewReqBinding((RelativeLayout) rootView, appbar, btnSubmit,
          edtComment, rbCadera1, rbCadera2, rgCadera, rlPlant, rlSelectCustomer, spinnerPlant,
          toolbar, toolbarTitle, txtConsumerName, txtPlant);
    }
    // Converts the id left by the failed check into its resource name, so the message says which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
