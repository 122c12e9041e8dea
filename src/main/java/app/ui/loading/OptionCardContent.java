/*
 * Composable singleton that draws the fixed text of an option card. The text is padded by the
 * spacing read from the LocalSpacing composition local. The body is skipped when the composer's
 * flags and skipping state allow it.
 */
package app.ui.loading;

import app.theme2.Dimens;
import app.theme2.SpacingLocal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.ModifierCompanion;

public final class OptionCardContent implements Function2 {
    public static final OptionCardContent INSTANCE = new OptionCardContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = "Awesome option card!";
            // The padding comes from the Dimens provided at this point of the tree, so a different
            // LocalSpacing provider changes the inset without touching this code.
            android.support.v4.media.session.a_2.q(str,
                    androidx.compose.foundation.layout.a_2.padding(ModifierCompanion.INSTANCE, ((Dimens) composer.consume(SpacingLocal.LocalSpacing)).padding),
                    0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
