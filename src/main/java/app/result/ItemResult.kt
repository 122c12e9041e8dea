/*
 * Wraps a FilterPill as a PriceFilterItem that prints as Result(item=...).
 */
package app.result

import app.model.shared.FilterPill

data class ItemResult(override val item: FilterPill) : PriceFilterItem {
    override fun toString(): String = "Result(item=$item)"
}
