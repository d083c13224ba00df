/*
 * Wraps the views of the activity_receipt_preview layout in one object whose final fields
 * reference the root RelativeLayout, an app bar, a print button, a logo image, a toolbar and the
 * toolbar's title text. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be given a tree inflated elsewhere; it resolves each child by id and is the only caller of
 * the private constructor. A lookup that finds nothing aborts with an exception naming that id, so
 * an instance never holds a null field.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityReceiptPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityDashboard;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btnPrint;

    @NonNull
    public final ImageView imgLoginLogo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Reached only from bind after every lookup succeeded; rootView and activityDashboard receive
     * the same object.
     */
    private ActivityReceiptPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
            @NonNull Button btnPrint, @NonNull ImageView imgLoginLogo, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.activityDashboard = activityDashboard;
        this.appbar = appbar;
        this.btnPrint = btnPrint;
        this.imgLoginLogo = imgLoginLogo;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can create layout params
        // from it without adding the view. The add is done separately below, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_receipt_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiptPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout's top element doubles as the activityDashboard field; a root of any other
            // class fails here with a ClassCastException before any id lookup.
            RelativeLayout activityDashboard = (RelativeLayout) rootView;

            // id is overwritten before every lookup so that a break leaves it holding the id that
            // was not found. Lookups run in alphabetical id order and stop at the first miss.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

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

            return new ActivityReceiptPreviewBinding((RelativeLayout) rootView, activityDashboard,
                    appbar, btnPrint, imgLoginLogo, toolbar, toolbarTitle);
        }
        // Converts the numeric id to its resource name so the message identifies the view. For
        // example, a layout lacking both btnPrint and imgLoginLogo yields a message naming
        // btnPrint, the earlier lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
