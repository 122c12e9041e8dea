/*
 * Composable body for the feed screen. It passes the controller's view model and item-click
 * callback, together with a new LazyValueSupplier(5), into FeedScreens.FeedScreen using the
 * current composer.
 */
package app.lanlaza;

import com.branerix.mobile.feature.explore.feed.FeedController;

import app.theme2.LazyValueSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FeedScreenContent implements Function2 {

    public final FeedController controller;

    public FeedScreenContent(FeedController feedController) {
        controller = feedController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip this group when the composer reports nothing has changed.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The controller is read on every composition that reaches here, so its current view
            // model and callback are the ones used.
            FeedController feedController = this.controller;
            FeedScreens.FeedScreen(feedController.getViewModel(), feedController.getOnItemClick(), new LazyValueSupplier(5), composer, 392);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
