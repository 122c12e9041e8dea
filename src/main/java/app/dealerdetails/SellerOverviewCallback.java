/*
 * Defers the choice of a seller-overview factory until invoked: a kind of 0 returns
 * SellerOverviewController.viewModelFactory(controller), and any other kind returns
 * permissionLauncherFactory(controller).
 */
package app.dealerdetails;

import com.branerix.mobile.feature.seller.overview.SellerOverviewController;

import kotlin.jvm.functions.Function0;

/**
 * Routes a seller-overview screen action back into SellerOverviewController.
 */
public final class SellerOverviewCallback implements Function0 {
    public final int kind;
    public final SellerOverviewController controller;
    public SellerOverviewCallback(SellerOverviewController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(){
        // Any nonzero kind, not only 1, selects the permission launcher.
        if(kind != 0) {
            return SellerOverviewController.permissionLauncherFactory(controller);
        } else {
            return SellerOverviewController.viewModelFactory(controller);
        }
    }
}
