package app.result

import app.model.shared.FilterPill

/**
 * Unlike ItemResult, this also implements Item.
 */
data class UpdatingItem(override val item: FilterPill) : PriceFilterItem, Item {
    /**
     * Prints "Updating(...)" so it is told apart from ItemResult.
     */
    override fun toString(): String = "Updating(item=$item)"
}
