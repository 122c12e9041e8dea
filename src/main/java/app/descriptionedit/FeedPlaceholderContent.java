/*
 * Composable body that draws nothing. It only skips to the group end when the change flags masked
 * with 11 equal 2 and the composer is skipping, then returns Unit.
 */
package app.descriptionedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FeedPlaceholderContent implements Function2 {

    public static final FeedPlaceholderContent INSTANCE = new FeedPlaceholderContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
