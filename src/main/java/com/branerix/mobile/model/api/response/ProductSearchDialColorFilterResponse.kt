/*
 * Serializable response holding filter sections whose items are limited to the DialColor subtype
 * of ProductFilterItemDto; the list is required.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.ProductFilterItemDto
import app.model.shared.ProductFilterSectionDto
import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchDialColorFilterResponse(
    val dialColorFilter: List<ProductFilterSectionDto<ProductFilterItemDto.DialColor>>,
)
