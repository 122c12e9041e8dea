// Cases of ParameterResolvingLambda that nothing in the code constructs; kept out of the build.
package app.browser.di

import p0.a
import app.compose.ContentInvoker
import app.di.ToStringHelper
import app.theme2.C24ColorScheme
import app.theme2.C24ContentColors
import app.theme2.C24Themes
import app.theme2.Dimens
import app.theme2.SpacingLocal
import c0.s_2
import H0.r_2
import androidx.compose.ui.Modifier
import U0.a0_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SkippableUpdater
import p0.a
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Alignment

/**
 * Wraps composable content: invoke receives a Composer and change flags, and kind decides whether
 * function runs directly, under a content colour, or inside a padded box; unlisted kinds do
 * nothing and return Unit.
 */
private class ParameterResolvingLambdaUnused(val function: Function2<Any?, Any?, Any?>, val kind: Int) {
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            4 -> {
                val composer = p1 as Composer
                // Skip when the composer reports that nothing changed
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    val integer = 0
                    // The wrapped content is always called with change flags 0.
                    function.invoke(composer, integer)
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    // Supplies the colour scheme's onBackground colour as the content colour to
                    // content that wraps function in a ParameterResolvingLambda of kind 4.
                    val localContentColor: ProvidableCompositionLocal<*> = C24ContentColors.localContentColor
                    val onBackground = (composer.consume(C24Themes.localColorScheme) as C24ColorScheme).getOnBackground()
                    p0.p_2.CompositionLocalProvider(
                        localContentColor.a(r_2(onBackground)),
                        x0.f_2.composableLambda(composer, -529910592, ParameterResolvingLambda(function as x0.a_2, 4)),
                        composer,
                        48,
                    )
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    val integer = 0
                    function.invoke(composer, integer)
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    // Full width, padded on every side by the content padding of the dimens read
                    // from the composition.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0F),
                        (composer.consume(SpacingLocal.localDimens) as Dimens).contentPadding,
                    )
                    val alignment: B0.d_2 = Alignment.Center
                    // Each Z call here has a matching composer.endReplaceableGroup() at the end of this branch;
                    // keep their counts equal.
                    composer.startReplaceableGroup(733328855)
                    // The box measure policy centres its children without propagating minimum
                    // constraints, from the false argument, and is remembered across
                    // recompositions.
                    val measurePolicy: MeasurePolicy = s_2.rememberBoxMeasurePolicy(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // Read before the node is emitted so the check further down can compare it
                    // with composer.rememberedValue().
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val factory: W0.n_2 = W0.i_2.Constructor
                    val materializer: x0.a_2 = a0_2.materializerOf(modifier)
                    // On this path invalidApplier() runs and then NullPointerException is always thrown.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is built from the factory only while inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) composer.createNode(factory)
                    else composer.useNode()
                    // Pushes the box measure policy and the current composition locals onto the
                    // node.
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash: W0.h_2 = W0.i_2.SetCompositeKeyHash
                    // The key hash is written only when O is true or composer.rememberedValue() no longer equals
                    // the value read earlier.
                    if ((composer.inserting || composer.rememberedValue() != keyHash)) {
                        ToStringHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Applies the padded modifier to the node before the content is composed into
                    // it.
                    ToStringHelper.materialize(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val integer = 0
                    // Function is composed as the box content with change flags 0.
                    ContentInvoker.invokeContent(function, composer, integer, false, true)
                    // Closes the two groups opened above, inner first, so the composer's group
                    // nesting stays balanced.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }

        }
        return Unit
    }
}
