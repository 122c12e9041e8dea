/*
 * Holds the same three fields as PopularModelClick, but as its own BaseMarker type, so the two can
 * be told apart.
 */
package app.marker

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.response.BrandAndModelPageInfo

internal data class PopularModelMinPriceClick(
    val searchParams: SearchParameters,
    val canonicalModelName: String,
    val brandAndModelPageInfo: BrandAndModelPageInfo,
) : BaseMarker
