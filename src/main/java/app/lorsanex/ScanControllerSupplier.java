/*
 * Zero-argument callback that forwards to one WsController action and returns its result. Kind 0
 * shows search parameters, kind 1 closes, and any other kind handles back.
 */
package app.lorsanex;

import com.branerix.mobile.feature.lorsanex.WsController;

import kotlin.jvm.functions.Function0;

public final class ScanControllerSupplier implements Function0 {
    public final int kind;
    public final WsController controller;

    /**
     * kind is fixed here, so the instance always runs the same action.
     */
    public ScanControllerSupplier(WsController wsController, int i) {
        controller = wsController;
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                WsController wsController3 = controller;
                return WsController.showSearchParameters(wsController3);
            }
            case 1 -> {
                WsController wsController2 = controller;
                return WsController.onCloseClicked(wsController2);
            }
            // Reached for every kind other than 0 and 1.
            default -> {
                WsController wsController = controller;
                return WsController.onBackRequested(wsController);
            }
        }
    }
}
