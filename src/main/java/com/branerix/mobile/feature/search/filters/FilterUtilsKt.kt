package com.branerix.mobile.feature.search.filters

import app.result.CountFilterItem
import app.result.ExploreItem
import app.result.FilterGroupItem
import app.result.FilterGroupKind
import app.result.FilterGroupType
import app.result.FilterGroupTypeNone
import app.result.FilterListItem
import app.result.FilterMarker
import app.result.Header
import app.result.ImageTypeSelection
import app.messenger.SortComparator

/**
 * Filter group ids that never get letter headers, however long their list is.
 */
internal val trackedFilterKeys = listOf(
    "referenceNumber",
    "lugWidth",
    "caseDiameter",
    "thickness",
    "year",
)

internal fun addLetterFilters(
    list: List<ExploreItem>,
    groupType: FilterGroupKind,
    filterGroupId: String,
): List<ExploreItem> {
    when (groupType) {
        FilterGroupTypeNone,
        is ImageTypeSelection,
        -> Unit

        is FilterGroupType -> {
            // Long lists get a header item for each initial letter, except for the excluded groups.
            if (filterGroupId !in trackedFilterKeys && list.size >= 16) {
                val items = list.filterIsInstance<FilterListItem>()
                // One header per distinct first character of a FilterListItem name is added beside
                // the items. Empty names add no header. The comparator then places headers among
                // the items.
                return (list + items.mapNotNull {
                    it.item.label.firstOrNull()?.toString()
                }.distinct().map {
                    Header(it)
                }).sortedWith(SortComparator(5))
            }
        }
    }
    // Non-group kinds, excluded ids and lists under 16 items come back as given.
    return list
}

internal fun filterItemsByQuery(query: String?, list: List<ExploreItem>?): List<ExploreItem> {
    // A list that contains a filter marker is returned unchanged
    return if (list?.any { it is FilterMarker } == true) {
        list
    } else {
        // Keep group items with a positive count, matching the query if one is given.
        (list?.filterIsInstance<FilterGroupItem>() ?: emptyList())
            .filter { it.item.count > 0 }
            .filter { query.isNullOrEmpty() || it.item.label.lowercase().contains(query.lowercase()) }
            .map { it as ExploreItem }
    }
}

/**
 * A null list gives an empty result. Only CountFilterItem entries with a count above zero are
 * kept.
 */
internal fun nonZeroCountItems(list: List<ExploreItem>?): ArrayList<CountFilterItem> {
    return ArrayList((list?.filterIsInstance<CountFilterItem>() ?: emptyList())
        .filter { it.item.count > 0 })
}
