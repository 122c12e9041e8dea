/*
 * Lays out labelled cells in a single row. The mode other than 0 reads the typography's cell style
 * and provides it around a composable lambda that wraps a mode-0 copy of this class. Mode 0 emits
 * a full-width row of fixed height and, for each pair in `items`, a square box showing the pair's
 * second element as text. Node creation is done by hand with start, node and end calls that must
 * stay balanced for the row and for every cell.
 */
package datepicker

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.d_2
import foundation.AlignmentType
import foundation.BoxLayout
import foundation.BoxLayoutHelpers
import helpers.ComposeGroups
import java.util.ArrayList
import kotlin.jvm.functions.Function2
import app.compose.runtime.ComposableLambdas
import layout.LayoutNodeFactory
import app.layout.ComposeNodeSetters
import runtime.ComposeApplier
import runtime.ComposeBlock
import runtime.Composer
import runtime.ComposerKt
import app.theme2.Defaults
import app.theme2.LocalProvider
import app.theme2.PaletteHolder
import app.theme2.Typography
import ui.Alignment
import ui.ModifierCompanion
import unit.DpSizeDefaults
import p0.end

/**
 * `items` is cast to a list of `Pair` only inside the mode-0 loop. A non-Pair element, or a second
 * element that is not a String, fails there with a ClassCastException.
 */
class PairListContent(
    val items: ArrayList<*>,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = o as Composer
                // When the masked flags equal 2 and the composer is skipping, the row is not
                // re-emitted.
                if (((o1 as Number).toInt() and 0xB) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val companion = ModifierCompanion.INSTANCE
                    // The row's height comes from `Defaults.cellSize`, and it fills the full
                    // available width (fraction 1.0).
                    val rowModifier = d_2.fillMaxWidth(d_2.b(DpSizeDefaults.height(Defaults.cellSize), 1, companion), 1.0f)
                    val arrangement = AlignmentType.horizontalDefault
                    val verticalAlignment = Alignment.rowDefault
                    // The groups and the reusable node opened from here are closed after the loop
                    // by `endGroups` and the final `end(false)`. The cell boxes open and close
                    // their own set inside the loop.
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = BoxLayoutHelpers.rowPolicy(arrangement, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeNodeSetters.nodeFactory
                    val rowContent = LayoutNodeFactory.materialize(rowModifier)
                    // The applier check is computed once and reused for every cell, rather than
                    // being tested again per box.
                    val validApplier = composer.applier is ComposeApplier
                    if (!validApplier) ComposerKt.invalidApplier()
                    composer.startReusableNode()
                    // On first insertion a node is created from the factory; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) composer.createNode(nodeFactory)
                    else composer.useNode()
                    ComposerKt.setNodeValue(rowPolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposerKt.setNodeValue(localMap, ComposeNodeSetters.setLocalMap, composer)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // which avoids a redundant write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeGroups.startContent(0, rowContent, ComposeBlock(composer), composer, 2058660585)
                    composer.startReplaceableGroup(76468653)
                    val pairs = items as ArrayList<Pair<*, *>>
                    // One box is emitted per pair, in list order. An empty list still emits the
                    // full-width row with no cells.
                    for (pair in pairs) {
                        val cellSize = Defaults.cellSize
                        // Width and height both come from `cellSize`, so every cell is square and
                        // the same size as the row's height.
                        val cellModifier = d_2.size(companion, DpSizeDefaults.width(cellSize), DpSizeDefaults.height(cellSize))
                        val boxAlignment = Alignment.boxDefault
                        composer.startReplaceableGroup(733328855)
                        val boxPolicy = BoxLayout.boxPolicy(boxAlignment, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val cellKeyHash = composer.compoundKeyHash
                        val cellLocalMap = composer.currentCompositionLocalMap
                        val cellNodeFactory = ComposeNodeSetters.nodeFactory
                        val cellContent = LayoutNodeFactory.materialize(cellModifier)
                        if (!validApplier) ComposerKt.invalidApplier()
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(cellNodeFactory)
                        else composer.useNode()
                        ComposerKt.setNodeValue(boxPolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                        ComposerKt.setNodeValue(cellLocalMap, ComposeNodeSetters.setLocalMap, composer)
                        val setCellKeyHash = ComposeNodeSetters.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                            ComposeGroups.updateKeyHash(cellKeyHash, composer, cellKeyHash, setCellKeyHash)
                        }
                        ComposeGroups.startContent(0, cellContent, ComposeBlock(composer), composer, 2058660585)
                        // Only the pair's second element is shown; the first element is not read
                        // here.
                        val string = pair.second as String
                        val textModifier = d_2.wrapContentSize(companion, null, 3)
                        a_2.q(
                            string,
                            textModifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            3,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            48,
                            0,
                            130556
                        )
                        // This closes the current cell's box groups and node before the next pair
                        // opens its own. The flag pattern differs from the row's closing call, so
                        // the two calls are not interchangeable.
                        ComposeGroups.endGroups(composer, false, true, false, false)
                    }
                    ComposeGroups.endGroups(composer, false, false, true, false)
                    composer.end(false)
                }
                return Unit
            }

            else -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xB) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // The cell style is taken from the current typography local, so the cells
                    // follow the active theme.
                    val style = (composer.consume(PaletteHolder.localTypography) as Typography).cellStyle
                    // The wrapped mode-0 instance shares the same `items` list, so both modes
                    // always render the same data.
                    LocalProvider.provide(style, ComposableLambdas.composableLambda(composer, 238164307, PairListContent(items, 0)), composer, 48)
                }
                return Unit
            }
        }
    }
}
