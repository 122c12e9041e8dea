/*
 * Carries the search parameters, canonical model name and page info of a popular model as a
 * BaseMarker data value.
 */
package app.marker

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.response.BrandAndModelPageInfo

internal data class PopularModelClick(
    val searchParams: SearchParameters,
    val canonicalModelName: String,
    val brandAndModelPageInfo: BrandAndModelPageInfo,
) : BaseMarker
