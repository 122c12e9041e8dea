/*
 * Stateless composable lambda, shared through one instance, that fills empty content with a
 * fixed-height spacer.
 */
package app.lantavia;

import androidx.compose.ui.Modifier;
import F.p_2;
import androidx.compose.foundation.layout.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class EmptyContentLambda implements Function2 {

    public static final EmptyContentLambda instance = new EmptyContentLambda();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        // nothing changed and the composer may skip: reuse the previous output
        if((((Number)arg2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The spacer height is fixed at 156 and takes no size from outside.
            p_2.Spacer(d_2.height(Modifier.Companion, 156), composer);
        }
        return Unit.INSTANCE;
    }
}
