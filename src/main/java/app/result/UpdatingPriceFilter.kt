/*
 * Updating-state counterpart of PriceFilterResult. withFilter takes the same applyUpdate path, but
 * this class is also a HasItem and prints as Updating.
 */
package app.result

import com.branerix.mobile.feature.search.filters.RangeBoundsUpdater
import filterupdates.FilterItemUpdates

data class UpdatingPriceFilter(override val item: PriceFilterValue) :
    FilterItemUpdater,
    HasItem {
    override fun withFilter(updater: RangeBoundsUpdater): FilterItemUpdater =
        FilterItemUpdates.applyUpdate(this, updater)

    override fun toString(): String = "Updating(item=$item)"
}
