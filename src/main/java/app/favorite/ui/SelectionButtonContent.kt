/*
 * Composes a button's inner content for one showSkeleton value: an outer centered box that draws a
 * loading indicator when showSkeleton is true, over a row that holds the caller's content. The
 * box, the outer row and the inner content row are each emitted by the same sequence: open
 * replaceable groups, resolve a measure policy, create or reuse a node, set the policy,
 * composition locals and key hash, then materialize the modifier and start a group. Content sits
 * between two spacers only when selected is true and size isn't ButtonStyle.Small.
 */
package app.favorite.ui

import p0.a
import app.di.Outlines
import app.theme.Dimensions
import app.theme.LocalDimensions
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * size gives the box height and, together with selected, decides whether spacers surround the
 * content; colorProvider supplies the indicator color for the current enabled value; content
 * receives the row scope.
 */
class SelectionButtonContent(
    val size: ButtonStyle,
    val spacing: Float,
    val colorProvider: ButtonColors,
    val enabled: Boolean,
    val selected: Boolean,
    val content: Function3<c0.m0_2, Composer, Int, Unit>,
) : Function3<Boolean, Composer, Int, Unit> {
    /**
     * changed holds the caller's change bits, and dirty adds the bits for showSkeleton, so the
     * skip check below can tell whether anything must be emitted again.
     */
    override fun invoke(showSkeleton: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // Mask 14 covers bits 2, 4 and 8. If all three are clear, dirty gets 4 when
        // composer.changed(showSkeleton) is true and 2 otherwise. For example, changed 0 with h false
        // gives 2.
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.changed(showSkeleton)) 4 else 2)
        }
        // 91 keeps bits 1, 2, 8, 16 and 64, and 18 is 2 plus 16. For example, changed 16 with
        // showSkeleton unchanged gives dirty 18, which skips when composer.skipping is true;
        // changed 0 gives dirty 2, and 2 masked is 2, so the body runs.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val buttonSize = size
        // The box height comes from buttonSize.height, and its padding from spacing and 8.
        val boxModifier = androidx.compose.foundation.layout.a_2.padding(
            androidx.compose.foundation.layout.d_2.b(buttonSize.height, 1, modifier),
            spacing,
            8,
        )
        val center = Alignment.Center

        // Outer box holding the loading indicator and the content row
        composer.startReplaceableGroup(733328855)
        val boxPolicy = c0.s_2.rememberBoxMeasurePolicy(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        // nodeFactory and the three setter values fetched below are read once and reused for the
        // box, the outer row and the inner row nodes.
        val nodeFactory = W0.i_2.Constructor
        val boxMaterializer = U0.a0_2.materializerOf(boxModifier)
        // All three nodes share this composer, so the applier check is done once and its result
        // reused before each node.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created from nodeFactory; on recomposition the
        // node already in this slot is reused, so the setters below update it in place.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = W0.i_2.SetMeasurePolicy
        p0.p_2.set(boxPolicy, setMeasurePolicy, composer)
        val setLocals = W0.i_2.SetResolvedCompositionLocals
        p0.p_2.set(boxLocals, setLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        // The key hash is written only when composer.inserting is true or composer.rememberedValue() differs from the
        // value read above.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            Outlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        // The box's groups stay open while the indicator and the row are emitted inside it.
        Outlines.materializeAndStartGroup(0, boxMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The indicator has its own replaceable group, so toggling showSkeleton changes only this
        // group's contents and leaves the row's slots after it in place.
        composer.startReplaceableGroup(-842828785)
        if (showSkeleton) {
            // The indicator's height is the theme's indicatorSize, with ratio 1.0f, and it is
            // placed at center within the box.
            val indicatorModifier = boxScope.b(
                androidx.compose.foundation.layout.a_2.aspectRatio(
                    androidx.compose.foundation.layout.d_2.height(
                        modifier,
                        (composer.consume(LocalDimensions) as Dimensions).indicatorSize,
                    ),
                    1.0f,
                    false,
                ),
                center,
            )
            // The indicator color is the container color that colorProvider returns for the
            // current enabled value.
            E7.I2_2.a(
                0.0f,
                0,
                4,
                (colorProvider.containerColor(enabled, composer).value as Color).a,
                indicatorModifier,
                composer,
            )
        }
        composer.endReplaceableGroup()

        // Content row, fully transparent while the indicator is shown
        val rowModifier = X8.d_2.y(modifier, if (showSkeleton) 0.0f else 1.0f)
        composer.startReplaceableGroup(693286680)
        // The outer row lays out its children from the start edge with top alignment.
        val rowPolicy = c0.k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterializer = U0.a0_2.materializerOf(rowModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
        p0.p_2.set(rowLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            Outlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        Outlines.materializeAndStartGroup(0, rowMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // rowScope and centerVertically are shared by both branches below.
        val rowScope = c0.m0_2.RowScopeInstance
        val centerVertically = Alignment.CenterVertically
        // For example, selected true with ButtonStyle.Small takes the else branch, and selected
        // false always does.
        if (selected && buttonSize != ButtonStyle.Small) {
            // Inner row surrounded by weighted spacers
            composer.startReplaceableGroup(76845025)
            val localDimensions = LocalDimensions
            // Each spacer is spacerWidth wide and passed 1.0f through rowScope.a; the two spacer
            // calls are identical, so the content sits between matching spacers.
            F.p_2.Spacer(
                rowScope.a(
                    androidx.compose.foundation.layout.d_2.width(
                        modifier,
                        (composer.consume(localDimensions) as Dimensions).spacerWidth,
                    ),
                    1.0f,
                    false,
                ),
                composer,
            )
            // contentSpacing is the gap the inner row places between the items that content emits.
            val itemSpacing = (composer.consume(localDimensions) as Dimensions).contentSpacing
            val arrangement = c0.i_2(itemSpacing, false, c0.d_2())
            composer.startReplaceableGroup(693286680)
            val innerPolicy = c0.k0_2.rowMeasurePolicy(arrangement, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterializer = U0.a0_2.materializerOf(modifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(innerPolicy, setMeasurePolicy, composer)
            p0.p_2.set(innerLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                Outlines.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            Outlines.materializeAndStartGroup(0, innerMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // content runs inside the inner row, receiving rowScope so it can use row modifiers.
            content.invoke(rowScope, composer, 6)
            // The closing order mirrors the opening order: the materialized group first, then the
            // node, then the two replaceable groups opened for the inner row.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            F.p_2.Spacer(
                rowScope.a(
                    androidx.compose.foundation.layout.d_2.width(
                        modifier,
                        (composer.consume(localDimensions) as Dimensions).spacerWidth,
                    ),
                    1.0f,
                    false,
                ),
                composer,
            )
            // Closes the group that the selected branch opened.
            composer.endReplaceableGroup()
        } else {
            // Same inner row as the selected branch, but without spacers around it.
            composer.startReplaceableGroup(76376677)
            val itemSpacing = (composer.consume(LocalDimensions) as Dimensions).contentSpacing
            val arrangement = c0.i_2(itemSpacing, false, c0.d_2())
            composer.startReplaceableGroup(693286680)
            val innerPolicy = c0.k0_2.rowMeasurePolicy(arrangement, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterializer = U0.a0_2.materializerOf(modifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(innerPolicy, setMeasurePolicy, composer)
            p0.p_2.set(innerLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                Outlines.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            Outlines.materializeAndStartGroup(0, innerMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
            content.invoke(rowScope, composer, 6)
            composer.endReplaceableGroup()
            // Here Outlines.endGroups closes the inner row, where the selected branch used
            // explicit endReplaceableGroup and endNode calls.
            Outlines.endGroups(composer, true, false, false, false)
        }
        // The last two calls take the same arguments: one follows the outer row's content and one
        // follows the box's content.
        Outlines.endGroups(composer, false, true, false, false)
        Outlines.endGroups(composer, false, true, false, false)
    }
}
