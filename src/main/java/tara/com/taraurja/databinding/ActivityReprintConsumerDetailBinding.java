/*
 * Holds references to views of the activity_reprint_consumer_detail layout: a print button, a logo
 * and a QR image, LinearLayout and RelativeLayout groups, two RecyclerViews, twenty-one text views
 * and seven plain View fields. Either inflate overload builds the tree and passes it to bind,
 * which can also wrap a tree inflated elsewhere. bind resolves the 43 children by id in
 * alphabetical id order, then passes them with the root to the private constructor. The first id
 * it cannot resolve ends construction with a NullPointerException naming it. Every field is final
 * and set once, so an instance keeps pointing at the tree it was bound to and never holds null.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tara.com.taraurja.R;

public final class ActivityReprintConsumerDetailBinding implements ViewBinding {
    /**
     * Same object as activityDashboard, held privately for getRoot, which ViewBinding requires;
     * both references point at the view bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityDashboard;

    /**
     * Uses the same btnPrint id as the receipt preview binding. Each binding searches only inside
     * its own root, so the two lookups do not interfere.
     */
    @NonNull
    public final Button btnPrint;

    @NonNull
    public final ImageView imgLoginLogo;

    @NonNull
    public final ImageView imgQrCode;

    /**
     * The LinearLayout and RelativeLayout fields from here through rlSchemes reference container
     * groups, so a visibility or layout change on one applies to every view nested inside it.
     */
    @NonNull
    public final LinearLayout llAgentDetails;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llConnectionId;

    @NonNull
    public final LinearLayout llCustomerDetails;

    @NonNull
    public final LinearLayout llHelpLine;

    @NonNull
    public final RelativeLayout rlCharges;

    @NonNull
    public final RelativeLayout rlLogo;

    @NonNull
    public final RelativeLayout rlPackages;

    @NonNull
    public final RelativeLayout rlQrCode;

    @NonNull
    public final RelativeLayout rlSchemes;

    /**
     * bind attaches no adapter or layout manager to either RecyclerView; until the caller sets
     * both, the list shows no rows.
     */
    @NonNull
    public final RecyclerView rvPackages;

    @NonNull
    public final RecyclerView rvSchemes;

    /**
     * bind sets no text on any of these TextViews; what they show comes from the layout file or
     * from code that runs after bind returns.
     */
    @NonNull
    public final TextView txtActAmount;

    @NonNull
    public final TextView txtAgentContactNo;

    @NonNull
    public final TextView txtAgentName;

    @NonNull
    public final TextView txtCharges;

    @NonNull
    public final TextView txtCongrats;

    @NonNull
    public final TextView txtConnId;

    @NonNull
    public final TextView txtCustomerName;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtFathersName;

    @NonNull
    public final TextView txtHelplineNumber;

    @NonNull
    public final TextView txtLineManagerNo;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtOfficeCopy;

    @NonNull
    public final TextView txtOutstandingAmount;

    @NonNull
    public final TextView txtPackages;

    @NonNull
    public final TextView txtPlantName;

    @NonNull
    public final TextView txtReceiptNo;

    @NonNull
    public final TextView txtSchemes;

    @NonNull
    public final TextView txtState;

    @NonNull
    public final TextView txtTaraUrja;

    @NonNull
    public final TextView txtThankyouMessage;

    /**
     * These fields are typed only as View, so bind accepts any widget class under these ids, and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    /**
     * Only bind calls this, passing 45 references in parameter order. Most parameters share a
     * type, so a misordered argument still compiles and binds the wrong view. Adding a view means
     * adding a field, a parameter, an assignment and a lookup, all kept in step.
     */
    private ActivityReprintConsumerDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityDashboard, @NonNull Button btnPrint,
            @NonNull ImageView imgLoginLogo, @NonNull ImageView imgQrCode,
            @NonNull LinearLayout llAgentDetails, @NonNull LinearLayout llAmount,
            @NonNull LinearLayout llConnectionId, @NonNull LinearLayout llCustomerDetails,
            @NonNull LinearLayout llHelpLine, @NonNull RelativeLayout rlCharges,
            @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout rlPackages,
            @NonNull RelativeLayout rlQrCode, @NonNull RelativeLayout rlSchemes,
            @NonNull RecyclerView rvPackages, @NonNull RecyclerView rvSchemes,
            @NonNull TextView txtActAmount, @NonNull TextView txtAgentContactNo,
            @NonNull TextView txtAgentName, @NonNull TextView txtCharges,
            @NonNull TextView txtCongrats, @NonNull TextView txtConnId,
            @NonNull TextView txtCustomerName, @NonNull TextView txtDate,
            @NonNull TextView txtFathersName, @NonNull TextView txtHelplineNumber,
            @NonNull TextView txtLineManagerNo, @NonNull TextView txtMobile,
            @NonNull TextView txtOfficeCopy, @NonNull TextView txtOutstandingAmount,
            @NonNull TextView txtPackages, @NonNull TextView txtPlantName,
            @NonNull TextView txtReceiptNo, @NonNull TextView txtSchemes,
            @NonNull TextView txtState, @NonNull TextView txtTaraUrja,
            @NonNull TextView txtThankyouMessage, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4, @NonNull View view6, @NonNull View view7,
            @NonNull View view8) {
        this.rootView = rootView;
        this.activityDashboard = activityDashboard;
        this.btnPrint = btnPrint;
        this.imgLoginLogo = imgLoginLogo;
        this.imgQrCode = imgQrCode;
        this.llAgentDetails = llAgentDetails;
        this.llAmount = llAmount;
        this.llConnectionId = llConnectionId;
        this.llCustomerDetails = llCustomerDetails;
        this.llHelpLine = llHelpLine;
        this.rlCharges = rlCharges;
        this.rlLogo = rlLogo;
        this.rlPackages = rlPackages;
        this.rlQrCode = rlQrCode;
        this.rlSchemes = rlSchemes;
        this.rvPackages = rvPackages;
        this.rvSchemes = rvSchemes;
        this.txtActAmount = txtActAmount;
        this.txtAgentContactNo = txtAgentContactNo;
        this.txtAgentName = txtAgentName;
        this.txtCharges = txtCharges;
        this.txtCongrats = txtCongrats;
        this.txtConnId = txtConnId;
        this.txtCustomerName = txtCustomerName;
        this.txtDate = txtDate;
        this.txtFathersName = txtFathersName;
        this.txtHelplineNumber = txtHelplineNumber;
        this.txtLineManagerNo = txtLineManagerNo;
        this.txtMobile = txtMobile;
        this.txtOfficeCopy = txtOfficeCopy;
        this.txtOutstandingAmount = txtOutstandingAmount;
        this.txtPackages = txtPackages;
        this.txtPlantName = txtPlantName;
        this.txtReceiptNo = txtReceiptNo;
        this.txtSchemes = txtSchemes;
        this.txtState = txtState;
        this.txtTaraUrja = txtTaraUrja;
        this.txtThankyouMessage = txtThankyouMessage;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view passed to bind. After inflate with attachToParent false, placing
        // this root in a window or container is left to the caller.
        return rootView;
    }

    @NonNull
    public static ActivityReprintConsumerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent: nothing is attached, and the root gets no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReprintConsumerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root rather than the
        // parent. addView below attaches only when asked, and it requires a non-null parent in
        // that case.
        View root = inflater.inflate(R.layout.activity_reprint_consumer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing id throws with the root already added
        // to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReprintConsumerDetailBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks to the error path below, skipping the return;
        // reaching the return means all 43 lookups succeeded.
        missingId: {
            // The root is the dashboard layout itself. A root of another class throws
            // ClassCastException here, before any id is checked, rather than the missing-id
            // exception.
            RelativeLayout activityDashboard = (RelativeLayout) rootView;

            // id is reassigned before every lookup so that on a break it holds the id not found.
            id = R.id.btnPrint;
            Button btnPrint = rootView.findViewById(id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.imgLoginLogo;
            ImageView imgLoginLogo = rootView.findViewById(id);
            if (imgLoginLogo == null) {
                break missingId;
            }

            id = R.id.imgQrCode;
            ImageView imgQrCode = rootView.findViewById(id);
            if (imgQrCode == null) {
                break missingId;
            }

            id = R.id.llAgentDetails;
            LinearLayout llAgentDetails = rootView.findViewById(id);
            if (llAgentDetails == null) {
                break missingId;
            }

            id = R.id.llAmount;
            LinearLayout llAmount = rootView.findViewById(id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.llConnectionId;
            LinearLayout llConnectionId = rootView.findViewById(id);
            if (llConnectionId == null) {
                break missingId;
            }

            id = R.id.llCustomerDetails;
            LinearLayout llCustomerDetails = rootView.findViewById(id);
            if (llCustomerDetails == null) {
                break missingId;
            }

            id = R.id.llHelpLine;
            LinearLayout llHelpLine = rootView.findViewById(id);
            if (llHelpLine == null) {
                break missingId;
            }

            // These RelativeLayouts are looked up as descendants of the root; only the root itself
            // had to be a RelativeLayout for bind to get this far.
            id = R.id.rlCharges;
            RelativeLayout rlCharges = rootView.findViewById(id);
            if (rlCharges == null) {
                break missingId;
            }

            id = R.id.rlLogo;
            RelativeLayout rlLogo = rootView.findViewById(id);
            if (rlLogo == null) {
                break missingId;
            }

            id = R.id.rlPackages;
            RelativeLayout rlPackages = rootView.findViewById(id);
            if (rlPackages == null) {
                break missingId;
            }

            id = R.id.rlQrCode;
            RelativeLayout rlQrCode = rootView.findViewById(id);
            if (rlQrCode == null) {
                break missingId;
            }

            id = R.id.rlSchemes;
            RelativeLayout rlSchemes = rootView.findViewById(id);
            if (rlSchemes == null) {
                break missingId;
            }

            // findViewById is generic, so the RecyclerView type is enforced only by the implicit
            // cast on assignment. Another widget class under this id throws ClassCastException
            // rather than breaking out.
            id = R.id.rvPackages;
            RecyclerView rvPackages = rootView.findViewById(id);
            if (rvPackages == null) {
                break missingId;
            }

            id = R.id.rvSchemes;
            RecyclerView rvSchemes = rootView.findViewById(id);
            if (rvSchemes == null) {
                break missingId;
            }

            // The TextView lookups all follow one pattern. Since findViewById searches the whole
            // subtree, each id must resolve somewhere under the root, not necessarily as a direct
            // child.
            id = R.id.txtActAmount;
            TextView txtActAmount = rootView.findViewById(id);
            if (txtActAmount == null) {
                break missingId;
            }

            id = R.id.txtAgentContactNo;
            TextView txtAgentContactNo = rootView.findViewById(id);
            if (txtAgentContactNo == null) {
                break missingId;
            }

            id = R.id.txtAgentName;
            TextView txtAgentName = rootView.findViewById(id);
            if (txtAgentName == null) {
                break missingId;
            }

            id = R.id.txtCharges;
            TextView txtCharges = rootView.findViewById(id);
            if (txtCharges == null) {
                break missingId;
            }

            id = R.id.txtCongrats;
            TextView txtCongrats = rootView.findViewById(id);
            if (txtCongrats == null) {
                break missingId;
            }

            id = R.id.txtConnId;
            TextView txtConnId = rootView.findViewById(id);
            if (txtConnId == null) {
                break missingId;
            }

            id = R.id.txtCustomerName;
            TextView txtCustomerName = rootView.findViewById(id);
            if (txtCustomerName == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtFathersName;
            TextView txtFathersName = rootView.findViewById(id);
            if (txtFathersName == null) {
                break missingId;
            }

            id = R.id.txtHelplineNumber;
            TextView txtHelplineNumber = rootView.findViewById(id);
            if (txtHelplineNumber == null) {
                break missingId;
            }

            id = R.id.txtLineManagerNo;
            TextView txtLineManagerNo = rootView.findViewById(id);
            if (txtLineManagerNo == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            TextView txtMobile = rootView.findViewById(id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txtOfficeCopy;
            TextView txtOfficeCopy = rootView.findViewById(id);
            if (txtOfficeCopy == null) {
                break missingId;
            }

            id = R.id.txtOutstandingAmount;
            TextView txtOutstandingAmount = rootView.findViewById(id);
            if (txtOutstandingAmount == null) {
                break missingId;
            }

            id = R.id.txtPackages;
            TextView txtPackages = rootView.findViewById(id);
            if (txtPackages == null) {
                break missingId;
            }

            id = R.id.txtPlantName;
            TextView txtPlantName = rootView.findViewById(id);
            if (txtPlantName == null) {
                break missingId;
            }

            id = R.id.txtReceiptNo;
            TextView txtReceiptNo = rootView.findViewById(id);
            if (txtReceiptNo == null) {
                break missingId;
            }

            id = R.id.txtSchemes;
            TextView txtSchemes = rootView.findViewById(id);
            if (txtSchemes == null) {
                break missingId;
            }

            id = R.id.txtState;
            TextView txtState = rootView.findViewById(id);
            if (txtState == null) {
                break missingId;
            }

            id = R.id.txtTaraUrja;
            TextView txtTaraUrja = rootView.findViewById(id);
            if (txtTaraUrja == null) {
                break missingId;
            }

            id = R.id.txtThankyouMessage;
            TextView txtThankyouMessage = rootView.findViewById(id);
            if (txtThankyouMessage == null) {
                break missingId;
            }

            // Typed as plain View, these lookups can fail only through a missing id, never through
            // a cast.
            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = rootView.findViewById(id);
            if (view7 == null) {
                break missingId;
            }

            // Last lookup: a layout containing every other id but not view8 still fails here,
            // after 42 successful lookups, with nothing constructed.
            id = R.id.view8;
            View view8 = rootView.findViewById(id);
            if (view8 == null) {
                break missingId;
            }

            // Casting the root again cannot fail, because the cast at the top of the block already
            // succeeded on the same object.
            return new ActivityReprintConsumerDetailBinding((RelativeLayout) rootView, activityDashboard,
                    btnPrint, imgLoginLogo, imgQrCode, llAgentDetails, llAmount, llConnectionId,
                    llCustomerDetails, llHelpLine, rlCharges, rlLogo, rlPackages, rlQrCode,
                    rlSchemes, rvPackages, rvSchemes, txtActAmount, txtAgentContactNo, txtAgentName,
                    txtCharges, txtCongrats, txtConnId, txtCustomerName, txtDate, txtFathersName,
                    txtHelplineNumber, txtLineManagerNo, txtMobile, txtOfficeCopy,
                    txtOutstandingAmount, txtPackages, txtPlantName, txtReceiptNo, txtSchemes,
                    txtState, txtTaraUrja, txtThankyouMessage, view1, view2, view3, view4, view6,
                    view7, view8);
        }
        // Only the first miss in alphabetical id order is reported. If txtDate and view8 are both
        // absent, the message names txtDate, and adding it may expose view8 on the next run.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
        // An uncaught miss ends the calling code at the point where the binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
