/*
 * Routes a view click to one of six static handlers on BuyerProtectionController, picked by the
 * index fixed at construction, and returns whatever that handler returns.
 */
package com.branerix.mobile.feature.mychrono;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BuyerProtectionClickHandler implements Function1 {
    public final BuyerProtectionController controller;
    public final int index;

    public BuyerProtectionClickHandler(BuyerProtectionController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object view) {
        // Indexes 0 to 4 map to onClick0 through onClick4, and any other value, negative or 5 and
        // above, falls to onClick5. The argument must be a View, or the cast throws.
        switch (this.index) {
            case 0:
                return BuyerProtectionController.onClick0(this.controller, (View) view);
            case 1:
                return BuyerProtectionController.onClick1(this.controller, (View) view);
            case 2:
                return BuyerProtectionController.onClick2(this.controller, (View) view);
            case 3:
                return BuyerProtectionController.onClick3(this.controller, (View) view);
            case 4:
                return BuyerProtectionController.onClick4(this.controller, (View) view);
            default:
                return BuyerProtectionController.onClick5(this.controller, (View) view);
        }
    }
}
