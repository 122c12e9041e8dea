/*
 * Dispatches every event to one behavior chosen at construction by an integer kind. Index kinds
 * look up an item by position. Placement kinds pass each item to a placement-scope helper. Any
 * unlisted kind forwards the event to each item as a callback, in list order.
 */
package app.explore

import androidx.compose.ui.layout.Placeable
import app.manufacturer.ManufacturerItem
import androidx.compose.ui.unit.IntOffset
import U0.d
import U0.f
import U0.h

/** Lazy list key/content-type lambdas and layout placement lambdas, selected by [kind]. */
internal class ActionDispatcher(
    private val kind: Int,
    private val items: List<Any?>?,
) : (Any?) -> Any? {

    /**
     * kind picks the branch: 0, 1, 2 and 6 expect a Number used as a list index, 3, 4, 5, 7 and 8
     * expect an Placeable.PlacementScope. A mismatched event throws ClassCastException.
     */
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> {
            // The item is fetched only so its index is bounds-checked: an out-of-range index
            // throws IndexOutOfBoundsException, and otherwise the branch returns null.
            val index = (event as Number).toInt()
            items!![index]
            null
        }
        1 -> {
            // Returns the simple name of the item's runtime class, so items of the same concrete
            // subclass share one string value.
            val index = (event as Number).toInt()
            (items!![index] as ManufacturerItem).javaClass.simpleName
        }
        2 -> {
            val index = (event as Number).toInt()
            items!![index]
            null
        }
        3 -> {
            val placementScope = event as Placeable.PlacementScope
            val list = items!!
            // Items are visited in list order with zero offsets, and an empty list does nothing.
            for (index in list.indices) {
                Placeable.PlacementScope.h(placementScope, list[index] as Placeable, 0, 0)
            }
            Unit
        }
        4 -> {
            val placementScope = event as Placeable.PlacementScope
            // Only this branch tolerates null items, doing nothing. Each element must be a Pair of
            // Placeable and IntOffset.
            if (items != null) {
                for (index in items.indices) {
                    val pair = items[index] as Pair<*, *>
                    Placeable.PlacementScope.f(placementScope, pair.first as Placeable, (pair.second as IntOffset).a)
                }
            }
            Unit
        }
        5 -> {
            val placementScope = event as Placeable.PlacementScope
            val list = items!!
            for (index in list.indices) {
                Placeable.PlacementScope.d(placementScope, list[index] as Placeable, 0, 0)
            }
            Unit
        }
        6 -> {
            val index = (event as Number).toInt()
            items!![index]
            null
        }
        7 -> {
            val placementScope = event as Placeable.PlacementScope
            val list = items!!
            for (index in list.indices) {
                Placeable.PlacementScope.h(placementScope, list[index] as Placeable, 0, 0)
            }
            Unit
        }
        8 -> {
            val placementScope = event as Placeable.PlacementScope
            val list = items!!
            // For an empty list lastIndex is -1, so the range is empty and nothing is called.
            for (index in 0..list.lastIndex) {
                Placeable.PlacementScope.h(placementScope, list[index] as Placeable, 0, 0)
            }
            Unit
        }
        else -> {
            // Every item must be a one-argument function; their results are dropped and the branch
            // returns Unit.
            val list = items!!
            for (index in list.indices) {
                @Suppress("UNCHECKED_CAST")
                (list[index] as (Any?) -> Any?).invoke(event)
            }
            Unit
        }
    }
}
