/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime interface), which no
 * registry here serves. Written from its callers: the generated classes in
 * tara.com.taraurja.databinding implement it and override getRoot().
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding that holds the views of one layout.
 */
public interface ViewBinding {
    /**
     * Returns the outermost view of the bound layout.
     */
    @NonNull
    View getRoot();
}
