/*
 * Emits one layout node around content, using a Box measure policy aligned TopStart, and passes
 * its modifier chain through a clickable built from interactionSource, an indication, enabled, a
 * role and onClick. invoke first decides whether to skip. Otherwise it builds the modifier, opens
 * two replaceable groups and creates or reuses the node. It then writes the measure policy,
 * composition locals and key hash, applies the materialized modifier, runs content and closes both
 * groups in reverse order. Group starts and ends must stay paired, or the composer's group stack
 * is left unbalanced.
 */
package app.ui.components

import p0.a
import kotlin.jvm.internal.Intrinsics
import p0.a
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment

class ScaffoldContentLambda(
    val modifier: Modifier,
    val colorScheme: Shape,
    val focusColor: Long,
    val shapeSpec: Y.r_2,
    val elevation: Float,
    val containerColor: Long,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val onClick: Function0<*>,
    content: x0.a_2,
) : Function2<Composer, Int, Unit> {

    /**
     * Holds the constructor's content under the wider Function2 type and is passed on unchanged
     * when the content is run.
     */
    val content: Function2<*, *, *> = content

    override fun invoke(composer: Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3. The body is skipped only when these read exactly 2 (e.g.
        // changed 2 or 6, but not 3) and composer.skipping is true.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sizedModifier = h8.o_2.a(modifier)
            val surfaceModifier = F.p_2.P(sizedModifier, colorScheme, focusColor, shapeSpec, elevation, containerColor)
            val indication = g7.c_2.B(false, 0.0f, 0L, composer, 0, 7)
            val role = c1.f_2(0)
            val clickableModifier = androidx.compose.foundation.a_2.clickable(surfaceModifier, interactionSource, indication, enabled, role, onClick, 8)
            // This outer group is opened before the node and closed last at the end of the else
            // branch. The inner group opened next closes first.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, true, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = W0.i_2.Constructor
            val materializer = U0.a0_2.materializerOf(clickableModifier)
            // Emit the layout node that hosts the content
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // When the composer is inserting, a new node is built from factory. On recomposition,
            // useNode moves onto the existing node instead of creating another.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
            p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            // keyHash is written only when composer.inserting is set or the stored value differs, so an
            // unchanged value is not written again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                B7.W_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            B7.W_2.t(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
            T3.d_2.w(content, composer, 0, false, true)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
