/*
 * Gives typed, non-null references to the views of the activity_pack_req_pending_new_detail
 * layout. Each inflate overload inflates that layout and passes the root to bind, which looks up
 * 26 views by id in a fixed order and hands them to the private constructor. The first id that
 * cannot be found stops the lookup and ends in an exception naming that id. The final fields are
 * set once and share the view objects with the inflated tree.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

/**
 * Binds nine fewer views than ActivityPackReqPendingDetailBinding: it has no
 * llCurrentPackageDetail, rlChangeReason, rlPackage, spinnerChangeReason, spinnerPackage,
 * txtChangeReason, txtChangeReasonLabel, txtCurrentPackageLabel or txtPackage. Code using one
 * binding cannot reach those views through the other.
 */
public final class ActivityPackReqPendingNewDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot, which returns it typed as
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is the view found under the id of the same name, with toolbarTitle taken
     * from toolbar_title. bind builds an instance only after all of them are found, so none is
     * null.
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
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llInstantChange;

    @NonNull
    public final RelativeLayout rlFeeder;

    @NonNull
    public final RelativeLayout rlInstantChange;

    @NonNull
    public final RelativeLayout rlNewPackage;

    @NonNull
    public final Spinner spinnerFeeder;

    @NonNull
    public final Spinner spinnerInstantChange;

    @NonNull
    public final Spinner spinnerNewPackage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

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
    public final TextView txtFreeUnits;

    @NonNull
    public final TextView txtInstantChange;

    @NonNull
    public final TextView txtMaxWattageAllowed;

    @NonNull
    public final TextView txtMinAmount;

    @NonNull
    public final TextView txtNewPackage;

    @NonNull
    public final TextView txtNewPackageLabel;

    @NonNull
    public final TextView txtRateAfterFreeUnits;

    /**
     * Private so the only way to build an instance is bind, which passes the views in its own
     * lookup order after checking each for null.
     */
    private ActivityPackReqPendingNewDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
                                                   @NonNull Button btnReview, @NonNull CheckBox cbConfirm,
                                                   @NonNull EditText edtComment, @NonNull LinearLayout llDate,
                                                   @NonNull LinearLayout llInstantChange, @NonNull RelativeLayout rlFeeder,
                                                   @NonNull RelativeLayout rlInstantChange, @NonNull RelativeLayout rlNewPackage,
                                                   @NonNull Spinner spinnerFeeder, @NonNull Spinner spinnerInstantChange,
                                                   @NonNull Spinner spinnerNewPackage, @NonNull Toolbar toolbar,
                                                   @NonNull TextView toolbarTitle, @NonNull TextView txtConnectionId,
                                                   @NonNull TextView txtConsumerName, @NonNull TextView txtDate,
                                                   @NonNull TextView txtFeeder, @NonNull TextView txtFeederLabel,
                                                   @NonNull TextView txtFreeUnits, @NonNull TextView txtInstantChange,
                                                   @NonNull TextView txtMaxWattageAllowed, @NonNull TextView txtMinAmount,
                                                   @NonNull TextView txtNewPackage, @NonNull TextView txtNewPackageLabel,
                                                   @NonNull TextView txtRateAfterFreeUnits) {
        // References are stored as given, so the fields and the on-screen views are the same
        // objects.
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnReview = btnReview;
        this.cbConfirm = cbConfirm;
        this.edtComment = edtComment;
        this.llDate = llDate;
        this.llInstantChange = llInstantChange;
        this.rlFeeder = rlFeeder;
        this.rlInstantChange = rlInstantChange;
        this.rlNewPackage = rlNewPackage;
        this.spinnerFeeder = spinnerFeeder;
        this.spinnerInstantChange = spinnerInstantChange;
        this.spinnerNewPackage = spinnerNewPackage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtConnectionId = txtConnectionId;
        this.txtConsumerName = txtConsumerName;
        this.txtDate = txtDate;
        this.txtFeeder = txtFeeder;
        this.txtFeederLabel = txtFeederLabel;
        this.txtFreeUnits = txtFreeUnits;
        this.txtInstantChange = txtInstantChange;
        this.txtMaxWattageAllowed = txtMaxWattageAllowed;
        this.txtMinAmount = txtMinAmount;
        this.txtNewPackage = txtNewPackage;
        this.txtNewPackageLabel = txtNewPackageLabel;
        this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root with no lookup, so each call yields the same object.
        return rootView;
    }

    @NonNull
    public static ActivityPackReqPendingNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout params are not
        // resolved against any container until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPackReqPendingNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the returned view is the layout root and not the parent. The
        // parent, if given, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_pack_req_pending_new_detail, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        // Attachment happens before bind, so the view stays in the parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPackReqPendingNewDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null result from any lookup breaks out of this block, skips the return and leads to
        // the throw below, with id holding the failed lookup.
        missingId:
        {
            // Order matters only for the error message. For example, if both llDate and txtDate
            // are missing, llDate is reported because it is checked before txtDate.
            id = R.id.appbar;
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

            id = R.id.llDate;
            LinearLayout llDate = rootView.findViewById(id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.llInstantChange;
            LinearLayout llInstantChange = rootView.findViewById(id);
            if (llInstantChange == null) {
                break missingId;
            }

            id = R.id.rlFeeder;
            RelativeLayout rlFeeder = rootView.findViewById(id);
            if (rlFeeder == null) {
                break missingId;
            }

            id = R.id.rlInstantChange;
            RelativeLayout rlInstantChange = rootView.findViewById(id);
            if (rlInstantChange == null) {
                break missingId;
            }

            id = R.id.rlNewPackage;
            RelativeLayout rlNewPackage = rootView.findViewById(id);
            if (rlNewPackage == null) {
                break missingId;
            }

            id = R.id.spinnerFeeder;
            Spinner spinnerFeeder = rootView.findViewById(id);
            if (spinnerFeeder == null) {
                break missingId;
            }

            id = R.id.spinnerInstantChange;
            Spinner spinnerInstantChange = rootView.findViewById(id);
            if (spinnerInstantChange == null) {
                break missingId;
            }

            id = R.id.spinnerNewPackage;
            Spinner spinnerNewPackage = rootView.findViewById(id);
            if (spinnerNewPackage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The id constant is toolbar_title even though the field is toolbarTitle, so the two
            // names must be kept in step by hand.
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

            id = R.id.txtDate;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtFeeder;
            TextView txtFeeder = rootView.findViewById(id);
            if (txtFeeder == null) {
                break missingId;
            }

            id = R.id.txtFeederLabel;
            TextView txtFeederLabel = rootView.findViewById(id);
            if (txtFeederLabel == null) {
                break missingId;
            }

            id = R.id.txtFreeUnits;
            TextView txtFreeUnits = rootView.findViewById(id);
            if (txtFreeUnits == null) {
                break missingId;
            }

            id = R.id.txtInstantChange;
            TextView txtInstantChange = rootView.findViewById(id);
            if (txtInstantChange == null) {
                break missingId;
            }

            id = R.id.txtMaxWattageAllowed;
            TextView txtMaxWattageAllowed = rootView.findViewById(id);
            if (txtMaxWattageAllowed == null) {
                break missingId;
            }

            id = R.id.txtMinAmount;
            TextView txtMinAmount = rootView.findViewById(id);
            if (txtMinAmount == null) {
                break missingId;
            }

            id = R.id.txtNewPackage;
            TextView txtNewPackage = rootView.findViewById(id);
            if (txtNewPackage == null) {
                break missingId;
            }

            id = R.id.txtNewPackageLabel;
            TextView txtNewPackageLabel = rootView.findViewById(id);
            if (txtNewPackageLabel == null) {
                break missingId;
            }

            id = R.id.txtRateAfterFreeUnits;
            TextView txtRateAfterFreeUnits = rootView.findViewById(id);
            if (txtRateAfterFreeUnits == null) {
                break missingId;
            }

            // Reached only after all 26 lookups return non-null. The cast throws
            // ClassCastException if rootView is some other type.
            return new ActivityPackReqPendingNewDetailBinding((RelativeLayout) rootView, appbar, btnReview,
                    cbConfirm, edtComment, llDate, llInstantChange, rlFeeder, rlInstantChange, rlNewPackage,
                    spinnerFeeder, spinnerInstantChange, spinnerNewPackage, toolbar, toolbarTitle,
                    txtConnectionId, txtConsumerName, txtDate, txtFeeder, txtFeederLabel, txtFreeUnits,
                    txtInstantChange, txtMaxWattageAllowed, txtMinAmount, txtNewPackage, txtNewPackageLabel,
                    txtRateAfterFreeUnits);
        }
        // getResourceName converts the numeric id into its full resource name, so the message
        // identifies the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so no binding is returned and callers of bind and inflate need no
        // try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
