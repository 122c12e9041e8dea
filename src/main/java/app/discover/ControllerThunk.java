/*
 * Wraps a DiscoverController as a no-argument function whose action is picked by variant; the
 * result of the controller call is returned unchanged.
 */
package app.discover;

import com.branerix.mobile.feature.explore.DiscoverController;

import kotlin.jvm.functions.Function0;

public final class ControllerThunk implements Function0 {
    public final int variant;
    public final DiscoverController controller;

    public ControllerThunk(DiscoverController discoverController, int i) {
        this.variant = i;
        this.controller = discoverController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 asks the controller to focus search.
                return DiscoverController.requestSearchFocus(this.controller);
            // Every value other than 0, including negative ones, runs the scroll-to-top lambda.
            default:
                return DiscoverController.scrollToTop$lambda$30$lambda$28(this.controller);
        }
    }
}
