/*
 * Maps a Context to a navigation item made by ChangePersonalDataController, with kind picking the
 * factory: kind 0 gives createBackNavItem, and any nonzero kind, such as 1 or -5, gives
 * createSaveNavItem. The argument must be a Context, since invoke casts it before the call.
 */
package app.checkout.address;

import android.content.Context;

import com.branerix.mobile.feature.profile.ChangePersonalDataController;

import app.ui.navigation.NavigationState;

import kotlin.jvm.functions.Function1;

public final class ChangePersonalCallback implements Function1 {
    public final int kind;
    public final NavigationState dataSource;
    public final ChangePersonalDataController controller;

    public ChangePersonalCallback(NavigationState navigationState, ChangePersonalDataController changePersonalDataController, int i) {
        this.kind = i;
        this.dataSource = navigationState;
        this.controller = changePersonalDataController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ChangePersonalDataController.createBackNavItem(this.dataSource, this.controller, (Context) obj);
            default:
                return ChangePersonalDataController.createSaveNavItem(this.dataSource, this.controller, (Context) obj);
        }
    }
}
