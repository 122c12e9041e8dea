package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker

/**
 * Values are not contiguous (0, 1, 5, 11), so never derive value from ordinal.
 */
@ApiModelMarker
enum class SearchSortMode(val value: Int) {
    /// <summary>
    /// Sort by relevance.
    /// </summary>
    ByRelevance(0),

    /// <summary>
    /// Sort by price ascending.
    /// </summary>
    ByPriceAsc(1),

    /// <summary>
    /// Sort by date.
    /// </summary>
    ByDate(5),

    /// <summary>
    /// Sort by price descending.
    /// </summary>
    ByPriceDsc(11),
    ;

    companion object
}
