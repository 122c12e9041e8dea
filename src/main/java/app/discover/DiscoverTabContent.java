/*
 * Supplies composable content for the discover controller: it collects the tracker's UI state from
 * the view model and renders action-handling content with a callback bound to the controller. The
 * variant field is stored, but every value takes the same branch.
 */
package app.discover;

import app.actions.ActionHandlingContentKt;
import app.compose2.ComposeHelper;
import search.UICapabilityState;

import com.branerix.mobile.feature.explore.DiscoverController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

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
        // There is no case label, so every variant runs the default block.
        switch (this.variant) {
            default: {
                Composer composer4 = (Composer) obj;
                // For example, changed = 2 with a skipping composer ends the group without reading
                // state; changed = 0 or 3 gives a masked value other than 2, so the content is
                // rebuilt.
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    DiscoverController discoverController = this.controller;
                    // collectState ties the tracker's UI state flow to the composition, so each
                    // new state recomposes here; the callback uses variant 2 of DiscoverCallback.
                    ActionHandlingContentKt.ActionHandlingContent((UICapabilityState) ComposeHelper.collectState(discoverController.getViewModel().getTracker().getUiState(), composer4).getValue(), new DiscoverCallback(discoverController, 2), composer4, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
