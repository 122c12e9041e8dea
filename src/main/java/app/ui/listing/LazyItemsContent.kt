/*
 * Renders one row of a lazy list from a shared items list, an action and an item click callback,
 * with variant choosing how the element at index is read. Before drawing anything, invoke fills in
 * the change bits for scope and index itself, then skips the row when nothing changed and skipping
 * is allowed. Variant 0 treats each element as a ProductDetailsDto and stacks UiHelpers.ItemRow
 * above a spacer inside a column node. Any other variant treats elements as RowItem values and
 * picks a top, entry or bottom row, each followed by a divider.
 */
package app.ui.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ItemClickLambda
import app.compose.ComposeOutlines
import app.dividers.Dividers
import app.model.shared.ProductDetailsDto
import app.outlines.WhenOutlines
import app.rows.EntryClickHandler
import app.rows.EntryRow
import app.rows.FixedRows
import app.rows.RowComposables
import app.rows.RowItem
import app.rows.TopRowAction
import app.spacing.Spacers
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui2.UiHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Extends Lambda with arity 4 so it can be invoked as a four-argument function. The fields are
 * read once per call and never reassigned.
 */
class LazyItemsContent(
    @JvmField val items: List<*>,
    @JvmField val onAction: Function0<*>,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val variant: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val clickHandler = onItemClick
        val action = onAction
        val entries = items
        var localChanged = changed
        // The scope and index bits are filled in only when the caller left them at zero. In that
        // case composer.changed decides: a changed value sets 4 or 32, an unchanged one sets 2 or
        // 16. Bits the caller already set are kept as passed.
        if ((changed and 0x0000000E) == 0) {
            localChanged = localChanged or (if (composer.changed(scope)) 4 else 2)
        }
        if ((localChanged and 0x00000070) == 0) {
            localChanged = localChanged or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the masked bits to equal 146 exactly and composer.skipping to be true. A
        // changed scope puts 4 in place of 2, and a changed index puts 32 in place of 16, so
        // either change rules out the match and forces the body to run.
        if ((localChanged and 0x000002DB) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (variant) {
                0 -> {
                    // The element must be a ProductDetailsDto, or the cast fails. An index outside
                    // entries throws before any group is opened.
                    val item = entries[index] as ProductDetailsDto
                    composer.startReplaceableGroup(-1830820763)
                    // Column layout node holding the item row and the spacer below it
                    composer.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    // Column measure policy with top arrangement and start alignment. As in the
                    // other layout nodes here, the node is created on insert and reused on later
                    // passes.
                    val measurePolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = W0.i_2.Constructor
                    val materializer = U0.a0_2.materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The materializer is invoked directly with a SkippableUpdater over this
                    // composer. The group opened next wraps the column's children.
                    materializer.invoke(SkippableUpdater<Any?>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // A new ItemClickLambda over the click callback and this item is built on
                    // every pass rather than taken from a remembered slot. ItemRow also receives
                    // the action as passed.
                    val onClick = ItemClickLambda(clickHandler, 3, item)
                    UiHelpers.ItemRow(item, action, onClick, composer, 8)
                    // The medium spacer sits below every product row, including the last one.
                    Spacers.verticalSpace(modifier, (composer.consume(SpacingLocal.localDimens) as Dimens).medium, composer, false, true)
                    ComposeOutlines.endColumnGroups(composer, false, false, false)
                }
                else -> {
                    // Other variants expect RowItem elements. The branches compare with == against
                    // the FixedRows markers and test EntryRow by type.
                    val row = entries[index] as RowItem
                    composer.startReplaceableGroup(637364904)
                    if (row == FixedRows.top) {
                        composer.startReplaceableGroup(990393298)
                        // onAction is cast to TopRowAction only for the top row, so other rows
                        // accept any action. A top row paired with a different action type fails
                        // here.
                        RowComposables.TopRow(action as TopRowAction, composer, 0)
                        composer.endReplaceableGroup()
                    } else if (row is EntryRow) {
                        composer.startReplaceableGroup(990398084)
                        // Entry rows pass the row itself to an ItemClickLambda, with the click
                        // callback cast to EntryClickHandler.
                        RowComposables.EntryRowContent(
                            row.entry, ItemClickLambda(clickHandler as EntryClickHandler, 11, row), composer, 0
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // A row that is none of top, entry or bottom reaches
                        // WhenOutlines.noWhenBranch, and its result is thrown.
                        if (row != FixedRows.bottom) {
                            throw WhenOutlines.noWhenBranch(990391458, composer, false)
                        }
                        composer.startReplaceableGroup(990404278)
                        RowComposables.BottomRow(0, composer)
                        composer.endReplaceableGroup()
                    }
                    // Every row kind, top and bottom included, gets the same divider before the
                    // outer group closes.
                    Dividers.Divider(0.0f, 0, 7, 0L, null, composer)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
