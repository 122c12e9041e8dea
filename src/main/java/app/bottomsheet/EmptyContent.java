/*
 * Composable content that draws nothing. When the changed flags and the composer allow skipping it
 * calls skipToGroupEnd, otherwise it does nothing, and it returns Unit either way. It keeps no
 * state, so one shared instance is enough.
 */
package app.bottomsheet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    public static final EmptyContent instance = new EmptyContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
