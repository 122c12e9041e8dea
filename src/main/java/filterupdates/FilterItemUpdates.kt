package filterupdates

import app.result.FilterItemUpdater
import app.result.PriceFilterResult
import app.result.UpdatingPriceFilter
import com.branerix.mobile.feature.search.filters.RangeBoundsUpdater

object FilterItemUpdates {
    /**
     * The price filter with the updater applied to its value, in the form it had: an updating
     * entry stays updating.
     */
    fun applyUpdate(item: FilterItemUpdater, updater: RangeBoundsUpdater): FilterItemUpdater =
        when (item) {
            is UpdatingPriceFilter -> UpdatingPriceFilter(updater(item.item))
            else -> PriceFilterResult(updater(item.item))
        }
}
