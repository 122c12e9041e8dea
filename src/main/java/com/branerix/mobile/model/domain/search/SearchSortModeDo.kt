/*
 * Maps each search sort option to a fixed, non-consecutive integer code that differs from its
 * ordinal.
 */
package com.branerix.mobile.model.domain.search

import com.branerix.mobile.model.util.ApiModelMarker

@ApiModelMarker
enum class SearchSortModeDo(val value: Int) {
    ByRelevance(0),
    ByPriceAsc(1),
    ByDate(5),
    ByPriceDsc(11);

    /**
     * Empty companion lets extension functions be declared on the enum type itself.
     */
    companion object
}
