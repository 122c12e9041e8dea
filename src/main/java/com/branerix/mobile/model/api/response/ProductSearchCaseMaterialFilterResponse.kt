/*
 * Serializable response carrying case-material filter options, decoded from the required
 * "caseMaterial" key as ProductFilterItemDto.CaseMaterial entries.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.ProductFilterItemDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.ProductSearchCaseMaterialFilterResponse")
data class ProductSearchCaseMaterialFilterResponse(
    @SerialName("caseMaterial") val caseMaterial: List<ProductFilterItemDto.CaseMaterial>
)
