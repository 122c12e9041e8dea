package app.discover;

import app.actions.ActionHandlingContentKt;
import app.compose2.ComposeHelper;
import app.compose2.TabsViewKt;
import app.feed.FeedContentKt;
import app.rating.RatingColumnKt;
import app.search4.IdleState;

import com.branerix.mobile.feature.explore.DiscoverController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Variant picks the content: 0 feed, 1 tabs, 2 rating column, any other value the action-handling
 * content.
 */
public final class DiscoverTabContent implements Function2 {
    public final int variant;
    public final DiscoverController controller;

    public DiscoverTabContent(DiscoverController discoverController, int i) {
        this.variant = i;
        this.controller = discoverController;
    }

    // Each branch skips its content when nothing changed and the composer allows skipping.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Worked example: a changed-flag value of 2 gives 2 & 11 = 2, so skipping is
                // allowed; 3 gives 3, so content recomposes.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    FeedContentKt.FeedContent(this.controller.getViewModel(), composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.G()) {
                    composer2.U();
                } else {
                    TabsViewKt.TabsView(this.controller.getViewModel(), composer2, 8);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.G()) {
                    composer3.U();
                } else {
                    RatingColumnKt.RatingColumn(this.controller.getViewModel(), composer3, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.G()) {
                    composer4.U();
                } else {
                    DiscoverController discoverController = this.controller;
                    // searchState is collected as state here, so this content recomposes whenever
                    // the search state changes.
                    ActionHandlingContentKt.ActionHandlingContent((IdleState) ComposeHelper.collectState(discoverController.getViewModel().tracker.searchState, composer4).getValue(), new DiscoverCallback(discoverController, 2), composer4, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
