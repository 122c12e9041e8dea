/*
 * Draws a sticky list header: a full-width layout node with the theme background colour,
 * containing one horizontal row of three count chips followed by a toggle. Each chip gets its
 * style from UiHelpers.rememberChipStyle over the shared chipStateProvider and its click callback
 * from the matching field. Its label is a composableLambda around DialLabelLambda, using variants
 * 0, 1 and 2 with the diameter, dial and movement counts. The toggle comes last and receives
 * toggleChecked, its own style and onToggle. Both layout nodes are emitted by hand through the
 * composer, outer node first, then the row inside it.
 */
package app.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeOutlines
import app.theme2.C24ColorScheme
import app.theme2.ColorsLocal
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui2.UiHelpers
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * All ten fields are fixed at construction and read directly by invoke, so a changed count or
 * toggle flag needs a new instance.
 */
class StickyHeaderContent(
    @JvmField val headerState: Y.C0_2,
    @JvmField val chipStateProvider: Function0<*>,
    @JvmField val onDiameterClick: Function0<*>,
    @JvmField val onDialClick: Function0<*>,
    @JvmField val onMovementClick: Function0<*>,
    @JvmField val toggleChecked: Boolean,
    @JvmField val onToggle: Function0<*>,
    @JvmField val diameterCount: Int,
    @JvmField val dialCount: Int,
    @JvmField val movementCount: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The scope argument is never read. The skip test relies only on changed and
        // composer.skipping.
        if ((changed and 0x00000051) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Modifier order: fill the width, pass the result to a_2.g0 with headerState, then
            // paint the background colour from the localColors local with a rectangular shape.
            val boxModifier = androidx.compose.foundation.a_2.background(
                android.support.v4.media.session.a_2.g0(androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f), headerState),
                (composer.consume(ColorsLocal.localColors) as C24ColorScheme).background,
                RectangleShape
            )
            // Outer box layout node
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val factory = W0.i_2.Constructor
            val boxMaterializer = U0.a0_2.materializerOf(boxModifier)
            // The applier check runs once, and its result is reused for the inner row node,
            // together with the node factory and the three setters.
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = W0.i_2.SetMeasurePolicy
            p0.p_2.set(boxMeasurePolicy, setMeasurePolicy, composer)
            val setLocalMap = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(boxLocalMap, setLocalMap, composer)
            val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
            // The key hash is written on insert, or when it differs from the remembered value. The
            // row node below follows the same rule.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            val restart: @Composable () -> Unit = {
                ComposeOutlines.startContent(0, boxMaterializer, SkippableUpdater<Any?>(composer))
            }
            (restart as (Composer?, Int) -> Unit)(composer, 2058660585)
            val dimensLocal = SpacingLocal.localDimens
            // Dimens is read from the composition local for each value. The row padding mixes
            // medium and small values, and spacedBy places extraSmall between the row's children.
            val paddingTop = (composer.consume(dimensLocal) as Dimens).small
            val paddingBottom = (composer.consume(dimensLocal) as Dimens).small
            val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                modifier,
                (composer.consume(dimensLocal) as Dimens).medium,
                paddingTop,
                (composer.consume(dimensLocal) as Dimens).medium,
                paddingBottom
            )
            val verticalAlignment = Alignment.CenterVertically
            val defaultArrangement = Arrangement.Start
            val horizontalArrangement = c0.m_2.spacedBy((composer.consume(dimensLocal) as Dimens).extraSmall)
            // Inner row layout node holding the chips and the toggle
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = c0.k0_2.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterializer = U0.a0_2.materializerOf(rowModifier)
            if (!validApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(rowMeasurePolicy, setMeasurePolicy, composer)
            p0.p_2.set(rowLocalMap, setLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            val rowRestart: @Composable () -> Unit = {
                ComposeOutlines.startContent(0, rowMaterializer, SkippableUpdater<Any?>(composer))
            }
            (rowRestart as (Composer?, Int) -> Unit)(composer, 2058660585)
            val stateProvider = chipStateProvider
            // All four style calls receive the same chipStateProvider; only the click callback and
            // the label differ between chips.
            val diameterStyle = UiHelpers.rememberChipStyle(stateProvider, composer)
            // Each label lambda gets its own fixed key in composableLambda, so the three chips
            // keep separate slots even though all of them wrap DialLabelLambda. Only the count and
            // the variant number change between them.
            val diameterLabel = x0.f_2.composableLambda(composer, -449757775, DialLabelLambda(diameterCount, 0))
            // Apart from style, click callback and label, every chip call passes the same
            // constants.
            android.support.v4.media.session.a_2.g(196608, 7, null, diameterStyle, onDiameterClick, composer, diameterLabel, false, false)
            val dialStyle = UiHelpers.rememberChipStyle(stateProvider, composer)
            val dialLabel = x0.f_2.composableLambda(composer, -679670296, DialLabelLambda(dialCount, 1))
            android.support.v4.media.session.a_2.g(196608, 7, null, dialStyle, onDialClick, composer, dialLabel, false, false)
            val movementStyle = UiHelpers.rememberChipStyle(stateProvider, composer)
            val movementLabel = x0.f_2.composableLambda(composer, 1620986729, DialLabelLambda(movementCount, 2))
            android.support.v4.media.session.a_2.g(196608, 7, null, movementStyle, onMovementClick, composer, movementLabel, false, false)
            val toggleStyle = UiHelpers.rememberChipStyle(stateProvider, composer)
            // The toggle is the last child of the row, placed after the three chips, and gets
            // toggleChecked and onToggle as passed.
            val toggleRestart: @Composable () -> Unit = {
                UiHelpers.FilterToggle(toggleChecked, toggleStyle, onToggle)
            }
            (toggleRestart as (Composer?, Int) -> Unit)(composer, 0)
            // Two identical endGroups calls follow the two layout nodes opened above, one per
            // node, inner row first.
            ComposeOutlines.endGroups(composer, false, true, false, false)
            ComposeOutlines.endGroups(composer, false, true, false, false)
        }
    }
}
