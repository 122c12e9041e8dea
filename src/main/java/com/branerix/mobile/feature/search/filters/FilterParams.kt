package com.branerix.mobile.feature.search.filters

import app.result.PriceFilterValue
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.util.QueryParams
import kotlinx.collections.immutable.toPersistentMap

/** The keys that page and order a search; they narrow nothing. */
private val nonFilterKeys = listOf(
    SearchFilterKey.ShowPageKey.name,
    SearchFilterKey.PageSizeKey.name,
    SearchFilterKey.SortOrderKey.name,
)

private val priceKeys = listOf(SearchFilterKey.PriceFromKey.name, SearchFilterKey.PriceToKey.name)

/**
 * Adds the price bounds of [priceFilter]; a bound left at its open end (0 or Int.MAX_VALUE) is not
 * added.
 */
internal fun QueryParams.QueryParamsBuilder.QueryParamsBuilderScope.addPriceRange(priceFilter: PriceFilterValue) {
    priceFilter.currentMin.takeIf { it != 0 }?.let { addParam(SearchFilterKey.PriceFromKey, it) }
    priceFilter.currentMax.takeIf { it != Int.MAX_VALUE }?.let { addParam(SearchFilterKey.PriceToKey, it) }
}

/** Whether both parameter sets narrow the search alike, paging and sort order aside. */
internal fun SearchParameters.hasSameFilters(other: SearchParameters): Boolean =
    filterKeys { it !in nonFilterKeys } == other.filterKeys { it !in nonFilterKeys }

/** These parameters with their price bounds replaced by those of [price]. */
internal fun SearchParameters.replacePriceParams(price: () -> SearchParameters): SearchParameters =
    SearchParameters((filterKeys { it !in priceKeys } + price().filterKeys { it in priceKeys }).toPersistentMap())
