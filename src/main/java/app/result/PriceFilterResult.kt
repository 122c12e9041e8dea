/*
 * Wraps a price filter value. withFilter hands itself and the range updater to
 * FilterItemUpdates.applyUpdate and returns that result.
 */
package app.result

import com.branerix.mobile.feature.search.filters.RangeBoundsUpdater
import filterupdates.FilterItemUpdates

data class PriceFilterResult(override val item: PriceFilterValue) : FilterItemUpdater {
    override fun withFilter(updater: RangeBoundsUpdater): FilterItemUpdater =
        FilterItemUpdates.applyUpdate(this, updater)

    override fun toString(): String = "Result(item=$item)"
}
