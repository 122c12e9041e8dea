/*
 * Gives Java callers a static entry point to Compose's modifierMaterializerOf and returns the
 * function it builds for the given modifier unchanged.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The materializer that applies a layout's modifier to its node. */
public final class Materializers {
    /**
     * The class holds only a static method and is never instantiated.
     */
    private Materializers() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
    }
}
