package app.result

import app.model.shared.FilterPill

/**
 * Unlike ItemResult, this also implements HasItem.
 */
data class UpdatingItem2(override val item: FilterPill) : PriceFilterItem, HasItem {
    /**
     * Prints "Updating(...)" so it is told apart from ItemResult.
     */
    override fun toString(): String = "Updating(item=$item)"
}
