/*
 * Composable callback that lays out a top bar row from stored window insets, colors, slots and
 * text style. Unless the composer can skip, it converts TopAppBar.barHeight to dp with the current
 * density, pads by window insets and clips to bounds, then hands everything to
 * TopAppBar.TopBarRow.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent2 implements Function2 {
    public final layout.RangeData state;
    public final ImageUsage insets;
    public final Function2 content;
    public final text.TextStyle2 topBar;
    public final boolean extendBody;
    public final Function2 bottomBar;
    public final Function2 floatingActionButton;

    public ScaffoldContent2(final layout.RangeData state, final ImageUsage insets, final app.compose.runtime.ComposableLambda content, final text.TextStyle2 topBar, final Function2 bottomBar, final app.compose.runtime.ComposableLambda floatingActionButton) {
        this.state = state;
        this.insets = insets;
        this.content = content;
        this.topBar = topBar;
        // extendBody is fixed to true here, so invoke always passes the center arrangement in both
        // arrangement slots.
        this.extendBody = true;
        this.bottomBar = bottomBar;
        this.floatingActionButton = floatingActionButton;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        final runtime.Composer composer =  (runtime.Composer) $composer;
        final int changed =  ((Number) $changed).intValue();
        // Skips only when the changed bits masked with 11 equal 2, meaning no input changed, and
        // the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Density is read from LocalDensity on each composition, so the bar height follows
            // density changes.
            var densityVal = 0.0f + ((unit.Density) composer.consume(platform.CompositionLocals.LocalDensity)).toDp(TopAppBar.barHeight);
            var scaledClip = app.ui.compose6.ComposeComponentsKt.withClipToBounds(layout.InsetsModifiers.windowInsetsPadding(ui.ModifierCompanion.INSTANCE, state));
            var localVal = insets;
            var sharedColor = localVal.containerColor;
            var centerArrangement = layout.Arrangement.center;
            var iconColor = extendBody ? centerArrangement : layout.Arrangement.start;
            var baselineHeight = localVal.contentColor;
            var baselineColor = localVal.elevation;
            var baselineSize = content;
            var surfaceVariant = topBar;
            var surfaceContentColor = bottomBar;
            var surfaceShape = floatingActionButton;
            // The two trailing ints are fixed flag words passed as they are to TopBarRow.
            TopAppBar.TopBarRow(scaledClip, densityVal, sharedColor, baselineHeight, baselineColor, (app.compose.runtime.ComposableLambda) baselineSize, surfaceVariant, centerArrangement, iconColor, surfaceContentColor, (app.compose.runtime.ComposableLambda) surfaceShape, composer, 113246208, 3126);
        }
        return Unit.INSTANCE;
    }
}
