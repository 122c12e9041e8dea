/*
 * Composes a content lambda through C.c_2.b, using a modifier chain built on scrollState in the
 * vertical orientation. On each composition that is not skipped, it registers a side effect built
 * from density, shape, textStyle and scrollState. It also remembers a SliderFlingConnection and
 * attaches it to a fill element through the nestedscroll a_2.a call. Finally, it hands C.c_2.b
 * that modifier, containerColor, the current padding values and the wrapped content.
 */
package app.ui.scroll;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.Placeable;
import U0.e0_2;

import Z.A_2;
import Z.Orientation;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.LambdaDispatcher;

import app.ui.components.CompositeActionLambda;
import app.ui.components.SliderFlingConnection;

import app.ui.loading.SwitchingLambda;

import androidx.compose.foundation.layout.FillElement;

import fc.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import p0.p_2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Constraints;

public final class ScrollableSheetContent implements Function2 {
    public final long containerColor;
    public final Constraints density;
    /**
     * Stored as a CoroutineScope but passed in as an e_2, and cast back to e_2 when the dispatcher
     * is built, so it must stay an e_2; content is likewise cast back to x0.a_2.
     */
    public final CoroutineScope scrollHandler;
    public final Function2 content;
    public final A_2 scrollState;
    public final e0_2 textStyle;
    public final Placeable shape;
    public final State bottomPadding;
    public final State topPadding;

    public ScrollableSheetContent(A_2 scrollState, long containerColor, Constraints density, Placeable shape, e0_2 textStyle, e_2 scrollHandler, State bottomPadding, State topPadding, x0.a_2 content) {
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.density = density;
        this.shape = shape;
        this.textStyle = textStyle;
        this.scrollHandler = scrollHandler;
        this.bottomPadding = bottomPadding;
        this.topPadding = topPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Everything below is skipped only when the change bits masked with 11 equal 2 and the
        // composer allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // SideEffect runs its lambda after each successful composition of this group, not
            // during it.
            p_2.SideEffect(new CompositeActionLambda(this.density, this.shape, this.textStyle, this.scrollState, 1), composer);

            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;

            // Remembers the fling connection, recreating it when the scroll state changes.
            Composer composer2 = composer;
            composer2.startReplaceableGroup(-652139045);
            boolean changed$iv = composer2.g(this.scrollState);
            Object value$iv_PA = composer2.rememberedValue();

            // A connection is built on first composition, when the slot holds the empty sentinel,
            // or when composer2.g(scrollState) returns true; otherwise the stored one is reused.
            if (changed$iv || value$iv_PA == Composer.Companion.getEmpty()) {
                value$iv_PA = new SliderFlingConnection(
                        this.scrollState,
                        Orientation.Vertical,
                        new LambdaDispatcher(
                                ((e_2) this.scrollHandler),
                                24,
                                this.scrollState
                        )
                );

                // Once stored, later recompositions get this same instance back from
                // rememberedValue.
                composer2.updateRememberedValue(value$iv_PA);
            }

            SliderFlingConnection flingConnection = (SliderFlingConnection) value$iv_PA;
            composer2.endReplaceableGroup();

            // scrollState here is the field, the same object the fling connection and the
            // dispatcher wrap.
            Modifier modifier2 = androidx.compose.foundation.gestures.c_2.b(fillElement, scrollState, Orientation.Vertical, false, false, false, 60);
            Modifier nestedModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier2, flingConnection, null);

            x0.a_2 content = (x0.a_2) this.content;
            // topPadding's value fills both leading arguments of j0.f_2.b. Reading topPadding and
            // bottomPadding during composition makes this scope recompose when they change.
            C.c_2.b(
                    nestedModifier, null, false, false,
                    j0.f_2.b(((Dp) this.topPadding.getValue()).c,

                            ((Dp) this.topPadding.getValue()).c,
                            0.0f, 0.0f, 12
                    ),
                    this.containerColor,
                    0L,
                    ((Dp) this.bottomPadding.getValue()).c,
                    0L, null, null,
                    x0.f_2.composableLambda(composer, -257406445,
                            new SwitchingLambda(content, 25)
                    ),
                    composer, 0, 48, 1870);

            return Unit.INSTANCE;
        }

        composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
