/*
 * Function1 that turns a Context into a navigation item from ChangeAddressDataController, choosing
 * by the kind given at construction: 0 asks for the back item, and every other value asks for the
 * save item. The navigation state and controller go unchanged to the chosen static factory.
 */
package app.checkout.address;

import android.content.Context;

import com.branerix.mobile.feature.profile.ChangeAddressDataController;

import app.ui.navigation.NavigationState;

import kotlin.jvm.functions.Function1;

public final class ChangeAddressCallback implements Function1 {
    public final int kind;
    public final NavigationState dataSource;
    public final ChangeAddressDataController controller;

    public ChangeAddressCallback(NavigationState navigationState, ChangeAddressDataController changeAddressDataController, int i) {
        this.kind = i;
        this.dataSource = navigationState;
        this.controller = changeAddressDataController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ChangeAddressDataController.createBackNavItem(this.dataSource, this.controller, (Context) obj);
            default:
                return ChangeAddressDataController.createSaveNavItem(this.dataSource, this.controller, (Context) obj);
        }
    }
}
