/*
 * Provides a shared ComponentDefaults instance and a composable helper that remembers a
 * density-bound callback across recompositions.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public abstract class ComposeHelpers {
    public static final material.ComponentDefaults defaultInstance = new material.ComponentDefaults(null, 7);

    public static Function0 rememberDensityCallback(final runtime.Composer $composer) {
        $composer.startReplaceableGroup(852859299);
        final unit.Density density = (unit.Density) ($composer).consume(platform.CompositionLocals.LocalDensity);
        $composer.startReplaceableGroup(1819860865);
        var changed$iv = $composer.changed(density);
        Object custom = $composer.rememberedValue();
        // A new DensityLambda is built and stored only when LocalDensity changed or the slot is
        // still empty; otherwise the stored callback is reused. Both groups close in reverse order
        // of opening.
        if (changed$iv || custom == runtime.ComposerEmpty.Empty) {
            custom = new DensityLambda(density, 0);
            $composer.updateRememberedValue(custom);
        }
        final Function0 callback = (Function0) custom;
        $composer.endReplaceableGroup(false);
        $composer.endReplaceableGroup(false);
        return callback;
    }
}
