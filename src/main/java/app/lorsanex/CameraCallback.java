/*
 * Adapts the b_2 callback a to the WsCameraController, with kind chosen when the callback is
 * built. Kind 0 treats the argument as a Boolean permission result. Any other kind treats it as an
 * ImageLoaderConfigFactory image result.
 */
package app.lorsanex;

import com.branerix.mobile.feature.lorsanex.WsCameraController;
import app.imageloader.ImageLoaderConfigFactory;
import g.b_2;

public final class CameraCallback implements b_2 {
    public final int kind;
    public final WsCameraController controller;

    public CameraCallback(WsCameraController wsCameraController, int i) {
        controller = wsCameraController;
        kind = i;
    }

    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0 -> {
                // A null argument fails when the Boolean is unboxed.
                Boolean bool = (Boolean) obj;
                WsCameraController wsCameraController = controller;
                WsCameraController.onPermissionResult(wsCameraController, bool.booleanValue());
            }
            // Every kind except 0 lands here. The argument must then be an
            // ImageLoaderConfigFactory, or the cast throws.
            default -> {
                ImageLoaderConfigFactory imageLoaderConfigFactory = (ImageLoaderConfigFactory) obj;
                WsCameraController wsCameraController2 = controller;
                WsCameraController.onImageResultReceived(wsCameraController2, imageLoaderConfigFactory);
            }
        }
    }
}
