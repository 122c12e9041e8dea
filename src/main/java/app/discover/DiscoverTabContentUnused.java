// Cases of DiscoverTabContent that nothing in the code constructs; kept out of the build.
package app.discover;

import app.compose2.TabsViewKt;
import app.feed.FeedContentKt;
import app.rating.RatingColumnKt;

import com.branerix.mobile.feature.explore.DiscoverController;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * Composes one of three feed-area contents, picked by variant, each built from the controller's
 * view model.
 */
final class DiscoverTabContentUnused {
    public final int variant;
    public final DiscoverController controller;

    DiscoverTabContentUnused(DiscoverController discoverController, int i) {
        this.variant = i;
        this.controller = discoverController;
    }

    /**
     * obj is the Composer and obj2 the change flags; a variant other than 0, 1 or 2 composes
     * nothing and returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips only when the flags masked with 11 equal 2 and the composer reports
                // skipping; e.g. flags 2 give 2 and may skip, while flags 3 give 3 and always
                // compose the feed.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FeedContentKt.FeedContent(this.controller.getViewModel(), composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // Same skip test as the feed case, but composes the tabs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TabsViewKt.TabsView(this.controller.getViewModel(), composer2, 8);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    RatingColumnKt.RatingColumn(this.controller.getViewModel(), composer3, 8);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
