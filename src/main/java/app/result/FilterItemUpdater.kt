package app.result

import com.branerix.mobile.feature.search.filters.RangeBoundsUpdater

/**
 * item is typed PriceFilterValue. withFilter yields a FilterItemUpdater, so callers should keep
 * the returned value.
 */
interface FilterItemUpdater : ExploreItem, FilterMarker {
    fun withFilter(updater: RangeBoundsUpdater): FilterItemUpdater

    val item: PriceFilterValue
}
