/*
 * Wraps the list of filter sections whose items are case-diameter filter items.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.ProductFilterItemDto
import app.model.shared.ProductFilterSectionDto
import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchCaseDiameterFilterResponse(
    @JvmField val diameterFilter: List<ProductFilterSectionDto<ProductFilterItemDto.CaseDiameter>>
)
