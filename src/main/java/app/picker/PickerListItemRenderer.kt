/*
 * Draws one entry of a lazy list or lazy grid, as a composable lambda that takes the item scope,
 * the index, the composer and the changed flags. The constructor that takes a SnapshotStateList
 * sets kind 0: a multi-select row inside a hand-built Column, with an optional trailing slot, a
 * check state read from the shared selection list, and a divider below. The year constructor sets
 * kind 1: a selectable grid cell labelled by YearPickerLambdas.yearLabel, whose two flags compare
 * the cell's year with two stored years. The generic fields hold different types for each kind, so
 * each branch casts them back.
 */
package app.picker

import actions.ActionLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import components.PickerComponents
import divider.Dividers
import filter.SlotContentLambda
import forms.TextContentLambda
import calvonor.YearGrid
import app.details.state.YearOfManufactureCallback
import calvonor.YearPickerLambdas

class PickerListItemRenderer : ((Any?, Any?, Any?, Any?) -> Any?) {
    /**
     * This is 0 for the multi-select list and 1 for the year grid, and it is fixed by whichever
     * constructor is used.
     */
    val kind: Int
    val items: List<Any?>
    /**
     * For kind 1 this builds the year label and is called with a non-null assertion. For kind 0 it
     * builds optional trailing content, and null means the row has no trailing slot.
     */
    val labelFor: ((Any?, Any?, Any?) -> Any?)?
    val selection: Any?
    val extra: Any?
    val itemText: (Any?) -> Any?

    constructor(
        list: ArrayList<Any?>,
        selectedYear: Int?,
        highlightedYear: Int?,
        onYearSelected: YearOfManufactureCallback,
    ) {
        // Maps the year arguments onto the shared fields: selection holds the selected year, extra
        // the highlighted year and itemText the year callback. invoke must cast them back to these
        // types.
        kind = 1
        val yearLabel = YearPickerLambdas.yearLabel
        items = list
        labelFor = yearLabel
        selection = selectedYear
        extra = highlightedYear
        itemText = onYearSelected
    }

    constructor(
        list: List<Any?>,
        function: (Any?) -> Any?,
        trailing: ((Any?, Any?, Any?) -> Any?)?,
        selectedItems: SnapshotStateList<Any?>,
        onToggle: (Any?, Any?) -> Any?,
    ) {
        // selection holds the shared SnapshotStateList that decides each row's check mark, and
        // extra holds the toggle callback handed to PickerItemClickLambda.
        kind = 0
        items = list
        itemText = function
        labelFor = trailing
        selection = selectedItems
        extra = onToggle
    }

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val lazyItem = o as a_2
                val index = o1 as Int
                val composer = o2 as Composer
                val intValue = o3 as Int
                var flags = intValue
                // Fills in change bits the caller left unknown: 4 or 2 for the scope in bits 1–3,
                // and 32 or 16 for the index in bits 4–6.
                if ((intValue and 0xe) == 0) {
                    flags = flags or if (composer.changed(lazyItem)) 4 else 2
                }
                if ((intValue and 0x70) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                // The row is skipped only if both arguments are known unchanged and the caller set
                // bit 7, which gives 2 + 16 + 128 = 146 after masking with 0x2db. Any changed
                // argument (4 or 32) breaks the match.
                if ((flags and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // index must lie within items, otherwise this throws
                    // IndexOutOfBoundsException.
                    val item = items[index]
                    composer.startReplaceableGroup(-1157411240)
                    val ktx = a_2.a(lazyItem)
                    // Column node: measure policy, composition locals and key hash
                    composer.startReplaceableGroup(-483455358)
                    // Stacks the row and the divider top to bottom, aligned to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableContent = modifierMaterializerOf(ktx)
                    // Throws when the composer's applier cannot build UI nodes.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created on first insertion. Otherwise the node already at this
                    // position is reused, and only its properties are updated below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered and pushed to the node only on insertion or when
                    // it differs from the stored value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // Materializes the modifier for this node before its children are composed.
                    skippableContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // itemText must return a String for every item, or this cast throws.
                    val title = itemText(item) as String
                    val trailing = labelFor
                    // Wrapping the trailing producer in a composable lambda with a fixed key keeps
                    // its slot identity across recompositions.
                    val trailingContent =
                        if (trailing != null) {
                            composableLambda(composer, -1978869246, true, SlotContentLambda(trailing, 10, item))
                        } else {
                            null
                        }
                    val selectedItems = selection as SnapshotStateList<Any?>
                    // The check state is read from the SnapshotStateList during composition, so a
                    // change to that list recomposes the row. The click lambda gets the toggle
                    // callback, the item and the list.
                    PickerComponents.pickerRow(
                        title,
                        selectedItems.contains(item),
                        trailingContent,
                        PickerItemClickLambda(extra as (Any?, Any?) -> Any?, item, selectedItems),
                        composer,
                        0,
                        0,
                    )
                    Dividers.horizontalDivider(0.0f, 0, 7, 0L, null, composer)
                    // Closes the content group, then the node, then the three groups opened before
                    // it, in reverse order of opening; any mismatch corrupts the slot table.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }
            else -> {
                val lazyItem = o as LazyGridItemScope
                val index = o1 as Int
                val composer = o2 as Composer
                val intValue = o3 as Int
                var flags = intValue
                if ((intValue and 0xe) == 0) {
                    flags = flags or if (composer.changed(lazyItem)) 4 else 2
                }
                if ((intValue and 0x70) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                if ((flags and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cells may hold null, and a null cell counts as selected only if the selected
                    // year is also null.
                    val code = items[index] as Int?
                    composer.startReplaceableGroup(881047028)
                    // Throws NullPointerException if labelFor is null. It is called with the year,
                    // the composer and zero flags, and its result must be a String.
                    val label = labelFor!!.invoke(code, composer, 0) as String
                    val ktx = d_2.fillMaxWidth(Modifier, 1.0f)
                    // Both flags compare values with Int equality. Example: with code 5, selection
                    // 5 and extra 6, isSelected is true and isBiddingEnabled is false.
                    val isSelected = code == selection as Int?
                    val isBiddingEnabled = code == extra as Int?
                    composer.startReplaceableGroup(-802854692)
                    val e = itemText
                    // The remembered click action is rebuilt when either the callback or the
                    // cell's year changes, so a reused slot never fires for a stale year.
                    val changed = composer.changed(e) or composer.changed(code)
                    val cached = composer.rememberedValue()
                    val function =
                        if (changed || cached === Composer.Empty) {
                            val computed = ActionLambda(e as YearOfManufactureCallback, 12, code)
                            composer.updateRememberedValue(computed)
                            computed
                        } else {
                            cached
                        }
                    composer.endReplaceableGroup()
                    YearGrid.renderSelectableItem(
                        ktx,
                        isSelected,
                        isBiddingEnabled,
                        function as () -> Unit,
                        composableLambda(composer, 445881888, true, TextContentLambda(label, 29)),
                        composer,
                        24582,
                    )
                    composer.endReplaceableGroup()
                }
                Unit
            }
        }
}
