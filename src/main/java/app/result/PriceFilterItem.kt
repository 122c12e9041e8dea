package app.result

import app.model.shared.FilterPill

/**
 * List entry whose item is a FilterPill rather than a filter value.
 */
interface PriceFilterItem : FilterListEntry {
    val item: FilterPill
}
