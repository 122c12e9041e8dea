package com.branerix.mobile.model.api.response

import filter.CaseDiameterFilter
import filter.FilterSection
import kotlinx.serialization.Serializable

/**
 * No default here, so a payload without diameterFilter fails to decode.
 */
@Serializable
data class ProductSearchCaseDiameterFilterResponse(
    val diameterFilter: List<FilterSection<CaseDiameterFilter.Value>>
)
