/*
 * Gives typed, non-null references to the views of the activity_pack_req_pending_detail layout, so
 * callers avoid repeated findViewById calls. Either inflate overload inflates that layout and
 * hands its root to bind. bind looks up all 35 views by id in a fixed order and passes them to the
 * private constructor, and callers that already hold an inflated view call bind directly. Because
 * bind is the only way to reach the constructor, an instance exists only when every view was found
 * and the root is a RelativeLayout. The final fields are set once, so a binding keeps pointing at
 * the same view objects for its whole life.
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
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot without knowing this concrete class.
 */
public final class ActivityPackReqPendingDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which narrows
     * the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view whose id matches its name, except that toolbarTitle comes
     * from toolbar_title. bind refuses to construct the binding if any of them is absent, so none
     * is ever null.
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
    public final LinearLayout llCurrentPackageDetail;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llInstantChange;

    @NonNull
    public final RelativeLayout rlChangeReason;

    @NonNull
    public final RelativeLayout rlFeeder;

    @NonNull
    public final RelativeLayout rlInstantChange;

    @NonNull
    public final RelativeLayout rlNewPackage;

    @NonNull
    public final RelativeLayout rlPackage;

    /**
     * The spinners are stored as plain Spinner references, and nothing in this class sets adapters
     * or listeners on them, so callers must supply those.
     */
    @NonNull
    public final Spinner spinnerChangeReason;

    @NonNull
    public final Spinner spinnerFeeder;

    @NonNull
    public final Spinner spinnerInstantChange;

    @NonNull
    public final Spinner spinnerNewPackage;

    @NonNull
    public final Spinner spinnerPackage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txtChangeReason;

    @NonNull
    public final TextView txtChangeReasonLabel;

    @NonNull
    public final TextView txtConnectionId;

    @NonNull
    public final TextView txtConsumerName;

    @NonNull
    public final TextView txtCurrentPackageLabel;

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
    public final TextView txtPackage;

    @NonNull
    public final TextView txtRateAfterFreeUnits;

    /**
     * Private so instances come only from bind. The parameters arrive in the same order bind looks
     * the views up, and nothing is checked here because bind has already rejected any null.
     */
    private ActivityPackReqPendingDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
                                                @NonNull Button btnReview, @NonNull CheckBox cbConfirm,
                                                @NonNull EditText edtComment, @NonNull LinearLayout llCurrentPackageDetail,
                                                @NonNull LinearLayout llDate, @NonNull LinearLayout llInstantChange,
                                                @NonNull RelativeLayout rlChangeReason, @NonNull RelativeLayout rlFeeder,
                                                @NonNull RelativeLayout rlInstantChange, @NonNull RelativeLayout rlNewPackage,
                                                @NonNull RelativeLayout rlPackage, @NonNull Spinner spinnerChangeReason,
                                                @NonNull Spinner spinnerFeeder, @NonNull Spinner spinnerInstantChange,
                                                @NonNull Spinner spinnerNewPackage, @NonNull Spinner spinnerPackage,
                                                @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
                                                @NonNull TextView txtChangeReason, @NonNull TextView txtChangeReasonLabel,
                                                @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName,
                                                @NonNull TextView txtCurrentPackageLabel, @NonNull TextView txtDate,
                                                @NonNull TextView txtFeeder, @NonNull TextView txtFeederLabel,
                                                @NonNull TextView txtFreeUnits, @NonNull TextView txtInstantChange,
                                                @NonNull TextView txtMaxWattageAllowed, @NonNull TextView txtMinAmount,
                                                @NonNull TextView txtNewPackage, @NonNull TextView txtNewPackageLabel,
                                                @NonNull TextView txtPackage, @NonNull TextView txtRateAfterFreeUnits) {
        // Plain assignments with no copying: the binding shares the view objects with the live
        // view tree, so changes made through a field appear on screen.
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnReview = btnReview;
        this.cbConfirm = cbConfirm;
        this.edtComment = edtComment;
        this.llCurrentPackageDetail = llCurrentPackageDetail;
        this.llDate = llDate;
        this.llInstantChange = llInstantChange;
        this.rlChangeReason = rlChangeReason;
        this.rlFeeder = rlFeeder;
        this.rlInstantChange = rlInstantChange;
        this.rlNewPackage = rlNewPackage;
        this.rlPackage = rlPackage;
        this.spinnerChangeReason = spinnerChangeReason;
        this.spinnerFeeder = spinnerFeeder;
        this.spinnerInstantChange = spinnerInstantChange;
        this.spinnerNewPackage = spinnerNewPackage;
        this.spinnerPackage = spinnerPackage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtChangeReason = txtChangeReason;
        this.txtChangeReasonLabel = txtChangeReasonLabel;
        this.txtConnectionId = txtConnectionId;
        this.txtConsumerName = txtConsumerName;
        this.txtCurrentPackageLabel = txtCurrentPackageLabel;
        this.txtDate = txtDate;
        this.txtFeeder = txtFeeder;
        this.txtFeederLabel = txtFeederLabel;
        this.txtFreeUnits = txtFreeUnits;
        this.txtInstantChange = txtInstantChange;
        this.txtMaxWattageAllowed = txtMaxWattageAllowed;
        this.txtMinAmount = txtMinAmount;
        this.txtNewPackage = txtNewPackage;
        this.txtNewPackageLabel = txtNewPackageLabel;
        this.txtPackage = txtPackage;
        this.txtRateAfterFreeUnits = txtRateAfterFreeUnits;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root without any lookup, so repeated calls are cheap and always yield
        // the same object.
        return rootView;
    }

    @NonNull
    public static ActivityPackReqPendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. With a null parent, LayoutInflater has no container to build
        // layout params from, so the root's own layout size attributes take effect only once it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPackReqPendingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but always false lets the inflater derive the root's layout params
        // from the parent while leaving attachment to the next step. Inflating with true would
        // return the parent instead of the layout root, and bind would then search from the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_pack_req_pending_detail, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The view is attached before bind runs, so if bind then fails on a missing id, the view
        // stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws NullPointerException when a required id is absent, so callers of either
        // inflate overload see that same failure.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere. rootView must be this layout's top RelativeLayout,
     * because findViewById searches only that view and its descendants and the final cast needs
     * that type.
     */
    @NonNull
    public static ActivityPackReqPendingDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Labelled block: any lookup that returns null breaks out of it, skipping the return, and
        // reaches the throw below with id still set to the id that failed.
        missingId:
        {
            // Lookups run in the listed order and stop at the first null. For example, if neither
            // btnReview nor cbConfirm exists, appbar passes, btnReview fails, and the message
            // names only btnReview, because cbConfirm is never searched.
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

            id = R.id.llCurrentPackageDetail;
            LinearLayout llCurrentPackageDetail = rootView.findViewById(id);
            if (llCurrentPackageDetail == null) {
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

            id = R.id.rlChangeReason;
            RelativeLayout rlChangeReason = rootView.findViewById(id);
            if (rlChangeReason == null) {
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

            id = R.id.rlPackage;
            RelativeLayout rlPackage = rootView.findViewById(id);
            if (rlPackage == null) {
                break missingId;
            }

            id = R.id.spinnerChangeReason;
            Spinner spinnerChangeReason = rootView.findViewById(id);
            if (spinnerChangeReason == null) {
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

            id = R.id.spinnerPackage;
            Spinner spinnerPackage = rootView.findViewById(id);
            if (spinnerPackage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The resource id is toolbar_title while the field is toolbarTitle, so renaming the id
            // in the layout means changing this constant, not the field.
            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtChangeReason;
            TextView txtChangeReason = rootView.findViewById(id);
            if (txtChangeReason == null) {
                break missingId;
            }

            id = R.id.txtChangeReasonLabel;
            TextView txtChangeReasonLabel = rootView.findViewById(id);
            if (txtChangeReasonLabel == null) {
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

            id = R.id.txtCurrentPackageLabel;
            TextView txtCurrentPackageLabel = rootView.findViewById(id);
            if (txtCurrentPackageLabel == null) {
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

            id = R.id.txtPackage;
            TextView txtPackage = rootView.findViewById(id);
            if (txtPackage == null) {
                break missingId;
            }

            id = R.id.txtRateAfterFreeUnits;
            TextView txtRateAfterFreeUnits = rootView.findViewById(id);
            if (txtRateAfterFreeUnits == null) {
                break missingId;
            }

            // Reached only when all 35 lookups succeeded. The cast still throws ClassCastException
            // if rootView is not a RelativeLayout, even though every child was found.
            return new ActivityPackReqPendingDetailBinding((RelativeLayout) rootView, appbar, btnReview,
                    cbConfirm, edtComment, llCurrentPackageDetail, llDate, llInstantChange, rlChangeReason,
                    rlFeeder, rlInstantChange, rlNewPackage, rlPackage, spinnerChangeReason, spinnerFeeder,
                    spinnerInstantChange, spinnerNewPackage, spinnerPackage, toolbar, toolbarTitle,
                    txtChangeReason, txtChangeReasonLabel, txtConnectionId, txtConsumerName,
                    txtCurrentPackageLabel, txtDate, txtFeeder, txtFeederLabel, txtFreeUnits, txtInstantChange,
                    txtMaxWattageAllowed, txtMinAmount, txtNewPackage, txtNewPackageLabel, txtPackage,
                    txtRateAfterFreeUnits);
        }
        // getResourceName turns the numeric id into its full resource name, made of package, type
        // and entry, so the message shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers need no try block, and no
        // binding object is created on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
