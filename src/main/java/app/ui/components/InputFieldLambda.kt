/*
 * Renders an input block as a column. The caller's content comes first, under the typography label
 * style. Below it, helper texts, suggestions and leading content sit in either a wrapping row or a
 * spaced row, chosen by variant. invoke takes the input scope, the composer and the change flags,
 * and skips all work when the scope is unchanged and the composer allows skipping. Otherwise it
 * builds or reuses the column node and one row node inside it, and closes every group and node it
 * opened, in reverse order, before returning.
 */
package app.ui.components

import blocks.ComposableBlocks
import branches.BranchErrors
import functions.TriFunction
import helpers.GroupHelpers
import inputitems.InputItemsContent
import inputlayout.ItemsLayout
import layoutprimitives.Arrangements
import layoutprimitives.ColumnPolicies
import layoutprimitives.RowColumnPolicy
import layoutprimitives.RowPolicies
import layouts.Materializers
import nodes.NodeSetters
import runtime.ComposeContext
import runtime.ComposeRuntime
import runtime.EmptySlot
import runtime.NodeApplier
import runtime.NodeUpdater
import slots.SlotContent
import theme.AppTypography
import theme.TextStyleProviders
import theme.TypographyLocals
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier

/**
 * spacing feeds Arrangements.spacedBy in both row layouts. modifier is applied only to the row
 * node; the outer column always uses EmptyModifier.
 */
class InputFieldLambda(
    @JvmField val variant: ItemsLayout,
    @JvmField val modifier: UiModifier?,
    @JvmField val spacing: Float,
    @JvmField val content: Function2<*, *, *>?,
    @JvmField val helperTexts: List<*>?,
    @JvmField val suggestions: TriFunction?,
    @JvmField val leadingContent: List<*>?
) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val inputScope = p1 as InputScope
        val composer = p2 as ComposeContext
        val changed = (p3 as Number).toInt()
        // When the scope bits (mask 0xe) are unset, the composer is asked whether inputScope
        // changed, and 4 (changed) or 2 (unchanged) is merged in. Example: changed = 16 with an
        // unchanged scope gives 18, and 18 & 0x5b = 18, so a skipping composer jumps to the group
        // end. A changed scope gives 20, and 20 & 0x5b = 16, so the body runs.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(inputScope)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-483455358)
            val emptyModifier = EmptyModifier.INSTANCE
            val topArrangement = Arrangements.top
            val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = NodeSetters.nodeFactory
            val columnContent = Materializers.materializerOf(emptyModifier)
            // The applier is checked once here, and the result is reused for the row node. Any
            // applier other than NodeApplier ends in invalidApplier and a thrown
            // NullPointerException before any node is created.
            val validApplier = composer.applier is NodeApplier
            if (!validApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On insertion a new node comes from nodeFactory; otherwise the node already at this
            // position is reused. The updates below apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setPolicy
            ComposeRuntime.applyNodeUpdate(columnPolicy, setPolicy, composer)
            val setLocalMap = NodeSetters.setLocalMap
            ComposeRuntime.applyNodeUpdate(localMap, setLocalMap, composer)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            GroupHelpers.invokeContent(0, columnContent, NodeUpdater(composer), composer, 2058660585)
            // The label style is taken from the AppTypography in the typography local and provided
            // around content, so content is composed under that text style.
            val labelStyle = (composer.consume(TypographyLocals.typography) as AppTypography).label
            val labelContent = content
            TextStyleProviders.provideTextStyle(
                labelStyle, ComposableBlocks.block(composer, 2017019356, SlotContent(labelContent, 2)), composer, 48
            )
            // The items block is built once, before the layout choice, and invoked with flags 6
            // inside whichever row node is created. Both layouts therefore show the same helper
            // texts, suggestions and leading content.
            val itemsContent = ComposableBlocks.block(
                composer, -513173507,
                InputItemsContent(helperTexts, inputScope, suggestions, leadingContent, 2)
            )
            // Ordinal 0 takes the wrapping path and 1 the spaced path. Any other ordinal throws
            // BranchErrors.unmatched before a row node is opened.
            val ordinal = variant.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw BranchErrors.unmatched(-1071739736, composer, false)
                }
                // items laid out in a single row
                composer.startReplaceableGroup(-1071737227)
                val arrangement = Arrangements.spacedBy(spacing)
                composer.startReplaceableGroup(1098475987)
                val rowPolicy = RowPolicies.rowPolicy(arrangement, topArrangement, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowContent = Materializers.materializerOf(modifier)
                if (!validApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applyNodeUpdate(rowPolicy, setPolicy, composer)
                ComposeRuntime.applyNodeUpdate(rowLocalMap, setLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    GroupHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                GroupHelpers.invokeContent(0, rowContent, NodeUpdater(composer), composer, 2058660585)
                itemsContent.invoke(composer, 6)
                composer.endGroup(false)
                composer.endGroup(true)
                GroupHelpers.endThreeGroups(composer, false, false, false)
            } else {
                // items laid out in a wrapping row
                composer.startReplaceableGroup(-1071727850)
                val arrangement = Arrangements.spacedBy(spacing)
                composer.startReplaceableGroup(-310290901)
                val horizontalStart = Arrangements.start
                composer.startReplaceableGroup(-2013098357)
                val maxItemsInEachRow: Any = Int.MAX_VALUE
                composer.startReplaceableGroup(1618982084)
                // The non-short-circuit or makes all three changed calls run on every pass, so the
                // sequence of calls is the same each time.
                val invalid = composer.changed(arrangement) or composer.changed(horizontalStart) or composer.changed(maxItemsInEachRow)
                var flowPolicy = composer.rememberedValue()
                // The flow policy is rebuilt only when an input changed or nothing is remembered
                // yet (EmptySlot.marker). Otherwise the remembered RowColumnPolicy is reused as
                // is.
                if (invalid || flowPolicy === EmptySlot.marker) {
                    val crossAxisAlignment = RowPolicies.defaultCrossAxisAlignment
                    val space = arrangement.space
                    flowPolicy = RowColumnPolicy(2, horizontalStart, arrangement, space, crossAxisAlignment, 0)
                    composer.updateRememberedValue(flowPolicy)
                }
                composer.endGroup(false)
                val rowPolicy = flowPolicy as RowColumnPolicy
                composer.endGroup(false)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowContent = Materializers.materializerOf(modifier)
                if (!validApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applyNodeUpdate(rowPolicy, setPolicy, composer)
                ComposeRuntime.applyNodeUpdate(rowLocalMap, setLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    GroupHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                GroupHelpers.invokeContent(0, rowContent, NodeUpdater(composer), composer, 2058660585)
                itemsContent.invoke(composer, 6)
                composer.endGroup(false)
                composer.endGroup(true)
                GroupHelpers.endThreeGroups(composer, false, false, false)
            }
            // Closes the column's groups and node opened at the top. It must stay after both row
            // branches so that the row stays nested inside the column.
            GroupHelpers.endFourGroups(composer, false, true, false, false)
        }
        return Unit
    }
}
