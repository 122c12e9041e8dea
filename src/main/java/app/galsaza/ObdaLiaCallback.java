/*
 * Adapts one-argument callbacks to static ObdaLiaController handlers, with kind fixed at
 * construction choosing the handler: 0 passes a Boolean to onPermissionResult, 1 a Boolean to
 * onLoginResultReservedNotification, 2 a View to onShareClick, and any other kind a View to
 * onFavoriteIconClick. A value of the wrong type throws ClassCastException, and a null Boolean
 * throws NullPointerException when unboxed.
 */
package app.galsaza;

import android.view.View;

import com.branerix.mobile.feature.obdalia.ObdaLiaController;

import kotlin.jvm.functions.Function1;

/** Forwards Boolean and View callbacks to ObdaLiaController; {@code kind} selects the target. */
public final class ObdaLiaCallback implements Function1 {
    public final int kind;
    public final ObdaLiaController controller;

    public ObdaLiaCallback(ObdaLiaController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value){
        switch (kind) {
            case 0:
                boolean isGranted = ((Boolean) value).booleanValue();
                return ObdaLiaController.onPermissionResult(controller, isGranted);
            case 1:
                boolean success = ((Boolean) value).booleanValue();
                return ObdaLiaController.onLoginResultReservedNotification(controller, success);
            case 2:
                View whatsappButton = (View) value;
                return ObdaLiaController.onShareClick(controller, whatsappButton);
            default:
                View favoriteButton = (View) value;
                return ObdaLiaController.onFavoriteIconClick(controller, favoriteButton);
        }
    }
}
