/*
 * Composes a tab row body. It obtains remembered state and a remembered coroutine scope, remembers
 * a MatrixUtils built from both, builds a full-width clipped modifier that also takes the state,
 * and passes that modifier plus a CatalogExperiment holding the constructor values and the
 * MatrixUtils to LayoutNodeFactory.b. invoke must run inside composition with a Composer and a
 * Number of changed flags. The replaceable groups it closes and opens must stay balanced in the
 * order shown.
 */
package app.compose.tabs;

import U0.LayoutNodeFactory;

import Y.RememberedState;

import kotlinx.coroutines.CoroutineScope;

import app.compose.runtime.ComposableLambda;

import app.ui.jalnora.StringResolver;

import app.ui.compose6.ComposeComponentsKt;

import i0.ColorDefaults;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.ComposeEmptyStateFactory;
import androidx.compose.runtime.Composer;
import p0.ComposerEmpty;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class TabRowLambda implements Function2 {

    /**
     * Typed as Function2 but set only from a ComposableLambda by the constructor, which the cast
     * in invoke relies on.
     */
    public final Function2 tabs;
    public final int index;

    /**
     * Passed unchanged to CatalogExperiment, as are index, onSelect and divider.
     */
    public final float indicatorHeight;

    public final Function3 onSelect;

    public final Function2 divider;

    public TabRowLambda(float indicatorHeight, ComposableLambda tabs, Function2 divider, int index, Function3 onSelect) {
        this.indicatorHeight = indicatorHeight;
        this.tabs = tabs;
        this.divider = divider;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Changed 2 masked with 11 gives 2, allowing the skip; values such as 3 always compose.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RememberedState state = android.support.v4.media.session.a_2.k0(composer);
            // Yields either the value remembered at this position or the ComposerEmpty.a sentinel
            // when nothing has been stored yet.
            Object remembered = StringResolver.rememberCached(773894976, -492369756, composer);
            ComposeEmptyStateFactory empty = ComposerEmpty.a;
            // Identity check against the sentinel: only then is a new cached holder created from
            // ComposerKt.C's result.
            if (remembered == empty) {
                remembered = StringResolver.createCached(ComposerKt.C(kotlin.coroutines.i_2.c, composer), composer);
            }
            // Neither this nor the next endReplaceableGroup pairs with a start in this method, so
            // they close groups opened earlier; dropping one would leave the composer's groups
            // unbalanced.
            composer.endReplaceableGroup();
            // Takes the coroutine scope from the remembered holder's c field; the cast assumes the
            // holder type produced above.
            CoroutineScope coroutineScope = ((androidx.compose.runtime.a_2) remembered).c;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2146298141);
            // Uses | rather than || so both composer.changed calls always run; a new MatrixUtils
            // is built when state or scope changed or nothing is remembered yet.
            boolean invalid = composer.changed(state) | composer.changed(coroutineScope);
            Object value = composer.rememberedValue();
            if (invalid || value == empty) {
                value = new MatrixUtils(state, (fc.e_2) coroutineScope);
                composer.updateRememberedValue(value);
            }
            MatrixUtils matrix = (MatrixUtils) value;
            composer.endReplaceableGroup();
            // Starts from a full-width modifier with wrapContentSize, passes it with the state to
            // a_2.g0, then to c1.k.a and finally withClipToBounds; each call wraps the previous
            // result, so the order matters.
            B0.Modifier2 modifier =
                    ComposeComponentsKt.withClipToBounds(
                            c1.k.a(
                                    android.support.v4.media.session.a_2.g0(
                                            androidx.compose.foundation.layout.d_2.wrapContentSize(
                                                    androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier.Companion, 1f),
                                                    B0.a_2.i,
                                                    2
                                            ),
                                            state
                                    ),
                                    false,
                                    ColorDefaults.c
                            )
                    );
            Function2 function22 = this.divider;
            // Locals copy the fields for the CatalogExperiment; the cast cannot fail for instances
            // made by the constructor.
            ComposableLambda tab = (ComposableLambda) tabs;
            float height = indicatorHeight;
            int currentIndex = index;
            Function3 onSelectSlot = onSelect;
            LayoutNodeFactory.b(
                    modifier,
                    new CatalogExperiment(height, tab, function22, matrix, currentIndex, onSelectSlot),
                    composer,
                    0,
                    0
            );
        }
        return Unit.INSTANCE;
    }
}
