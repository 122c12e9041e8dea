/*
 * Provides the content colour local; when no ancestor supplies a colour, it falls back to black
 * through DefaultColorSupplier.
 */
package app.theme2;

import runtime.ComposeEmptyStateFactory;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class C24ContentColors {
    public static final ProvidableCompositionLocal contentColorLocal;

    static {
        contentColorLocal = CompositionLocalKt.compositionLocalOf(
                ComposeEmptyStateFactory.INSTANCE, DefaultColorSupplier.INSTANCE);
    }
}
