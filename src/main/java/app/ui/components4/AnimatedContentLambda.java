/*
 * Composable lambda that shows or hides dealer content depending on the enabled flag, and passes a
 * duration and the content to an inner lambda.
 */
package app.ui.components4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AnimatedContentLambda implements Function2 {

    public final boolean enabled;

    public final long duration;

    public final DealerState content;

    public AnimatedContentLambda(boolean enabled, long duration, DealerState content) {
        this.enabled = enabled;
        this.duration = duration;
        this.content = content;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        // nothing changed and the composer may skip: reuse the previous output
        if((((Number)arg2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The enabled flag, a tween built from 100 and 0, and an inner composable lambda keyed
            // by a fixed id are passed together with the composer.
            Ac.d_2.m(this.enabled, null, X.f_2.tween(100, 0, null, 6), null, x0.f_2.composableLambda(composer, 2055582050, new ComposeLambdaDispatcher(this.duration, this.content)), composer, 0x6180, 10);
        }
        return Unit.INSTANCE;
    }
}
