/*
 * Bridges the platform's floating action mode to an ActionModeHost. Each callback forwards to the
 * host, which supplies the menu contents, click handling, an optional destroy hook, the content
 * rectangle and the per-item actions. The platform calls onCreateActionMode first, then
 * onPrepareActionMode before showing the menu, and onGetContentRect to position it.
 */
package app.actionmode;

import toolbar.ActionModeHost;

import geometry.ContentRect;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {

    public final ActionModeHost host;

    public ActionModeCallbackAdapter(ActionModeHost actionModeHost) {
        this.host = actionModeHost;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.host.onActionItemSelected(actionMode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.host.onCreateMenu(actionMode, menu);
        // Returning true tells the platform to start the action mode; the host only fills the
        // menu.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        // The destroy hook is optional; when it is null, ending the mode does nothing extra.
        Function0 function0 = (Function0) this.host.onDestroy;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        ContentRect contentRect = (ContentRect) this.host.contentRect;
        if (rect != null) {
            // The int casts truncate the host's edges toward zero, so a left edge of 10.7 becomes
            // 10. A null rect is left untouched.
            rect.set((int) contentRect.left, (int) contentRect.top, (int) contentRect.right, (int) contentRect.bottom);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        ActionModeHost host = this.host;
        if (actionMode == null || menu == null) {
            // Without a mode or menu there is nothing to update, so false reports the menu as
            // unchanged.
            return false;
        }
        // Items 1 to 4 are shown or hidden depending on whether their callback is set.
        ActionModeHost.updateMenuItem(menu, 1, (Function0) host.firstItemAction);
        ActionModeHost.updateMenuItem(menu, 2, (Function0) host.secondItemAction);
        ActionModeHost.updateMenuItem(menu, 3, (Function0) host.thirdItemAction);
        ActionModeHost.updateMenuItem(menu, 4, (Function0) host.fourthItemAction);
        // True reports that the menu was updated.
        return true;
    }
}
