/*
 * Zero-argument callback that forwards to one WsCameraController handler and returns what that
 * handler returns. Kind 0 handles back, kind 1 handles capture, and any other kind handles pick
 * image.
 */
package app.lorsanex;

import com.branerix.mobile.feature.lorsanex.WsCameraController;

import kotlin.jvm.functions.Function0;

public final class CameraSupplier implements Function0 {
    public final int kind;
    public final WsCameraController controller;

    /**
     * kind never changes after construction, so each instance always triggers the same handler.
     */
    public CameraSupplier(WsCameraController wsCameraController, int i) {
        controller = wsCameraController;
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                WsCameraController wsCameraController2 = controller;
                return WsCameraController.onBackRequested(wsCameraController2);
            }
            case 1 -> {
                WsCameraController wsCameraController3 = controller;
                return WsCameraController.onCaptureClicked(wsCameraController3);
            }
            // Catches every kind other than 0 and 1, including negative values.
            default -> {
                WsCameraController wsCameraController = controller;
                return WsCameraController.onPickImageClicked(wsCameraController);
            }
        }
    }
}
