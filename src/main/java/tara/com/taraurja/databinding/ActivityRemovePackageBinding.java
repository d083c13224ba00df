/*
 * Collects the views of the activity_remove_package layout: the root RelativeLayout, an app bar, a
 * filter image, the rvPackages RecyclerView, a toolbar with its title, and the txtConnectionId and
 * txtConsumerName text views. Callers get an instance from either inflate overload, or from bind
 * on an already inflated tree; inflate always ends in bind. bind resolves the seven children by id
 * and hands them to the private constructor. It throws for the first id it cannot find, so every
 * field of a returned binding is non-null.
 */
package tara.com.taraurja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tara.com.taraurja.R;

public final class ActivityRemovePackageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityDashboard;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final RecyclerView rvPackages;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txtConnectionId;

    @NonNull
    public final TextView txtConsumerName;

    /**
     * Called only by bind. The argument order there must match this parameter list, because
     * several parameters share the TextView type and a swapped pair would still compile.
     */
    private ActivityRemovePackageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityDashboard, @NonNull AppBarLayout appbar,
            @NonNull ImageView imgFilter, @NonNull RecyclerView rvPackages,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull TextView txtConnectionId, @NonNull TextView txtConsumerName) {
        this.rootView = rootView;
        this.activityDashboard = activityDashboard;
        this.appbar = appbar;
        this.imgFilter = imgFilter;
        this.rvPackages = rvPackages;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtConnectionId = txtConnectionId;
        this.txtConsumerName = txtConsumerName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemovePackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Form for callers with no parent: the view is neither attached nor given layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemovePackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater call never attaches. Attaching, when requested, is done by addView, so bind
        // receives the layout's own root rather than the parent that an attaching inflate would
        // return.
        View root = inflater.inflate(R.layout.activity_remove_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemovePackageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the error path after this block, skipping the return;
        // falling through to the return means all seven lookups succeeded.
        missingId: {
            RelativeLayout activityDashboard = (RelativeLayout) rootView;

            // id is reassigned before each lookup so that, after a break, it holds exactly the id
            // that was not found.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.imgFilter;
            ImageView imgFilter = rootView.findViewById(id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.rvPackages;
            // findViewById is generic, so the RecyclerView type is checked only by the implicit
            // cast on assignment. A different widget under this id throws ClassCastException here
            // instead of reaching the missing-id path.
            RecyclerView rvPackages = rootView.findViewById(id);
            if (rvPackages == null) {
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

            return new ActivityRemovePackageBinding((RelativeLayout) rootView, activityDashboard,
                    appbar, imgFilter, rvPackages, toolbar, toolbarTitle, txtConnectionId,
                    txtConsumerName);
        }
        // Only the first missing id in lookup order is reported: with both txtConnectionId and
        // txtConsumerName absent, the message names txtConnectionId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
