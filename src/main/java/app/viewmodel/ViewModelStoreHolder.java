/*
 * Resolves a ViewModelStoreOwner inside composition. A static composition local uses structural
 * equality, and the resolver reads it first, then falls back to the owner attached to the current
 * view tree.
 */
package app.viewmodel;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import p0.D_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ViewModelStoreHolder {
    public static final D_2 LocalViewModelStoreOwner;

    static {
        ImageUsage imageUsage = ImageUsage.DEFAULT;
        // With structural equality, providing an owner that is equal by equals() counts as
        // unchanged.
        LocalViewModelStoreOwner = new D_2(imageUsage, SnapshotStateKt.structuralEqualityPolicy());
    }

    // Falls back to the owner attached to the current view tree when none is provided.
    public static ViewModelStoreOwner resolveViewModelStoreOwner(Composer composer) {
        // Each start must be paired with the endReplaceableGroup below, so any new early return
        // must still close the group.
        composer.startReplaceableGroup(-584162872);
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (viewModelStoreOwner == null) {
            // If the view tree has no owner either, the result is null.
            viewModelStoreOwner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        }
        composer.endReplaceableGroup();
        return viewModelStoreOwner;
    }
}
