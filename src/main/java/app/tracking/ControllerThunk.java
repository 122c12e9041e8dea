/*
 * Deferred factory bound to a CategoriesTabController. When invoked, mode 0 creates the view model
 * and any other mode creates the permission launcher, both through the controller's static
 * helpers.
 */
package app.tracking;

import com.branerix.mobile.feature.explore.categories.CategoriesTabController;

import kotlin.jvm.functions.Function0;

public final class ControllerThunk implements Function0 {
    public final int mode;
    public final CategoriesTabController controller;

    public ControllerThunk(CategoriesTabController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    public final Object invoke() {
        switch (mode) {
            case 0:
                return CategoriesTabController.createViewModel(controller);
            default:
                return CategoriesTabController.createPermissionLauncher(controller);
        }
    }
}
