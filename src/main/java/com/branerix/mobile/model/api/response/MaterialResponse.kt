package com.branerix.mobile.model.api.response

import app.model.shared.ProductFilterItemDto
import kotlinx.serialization.Serializable

/**
 * The case materials on offer for the current search, as one list without sections.
 */
@Serializable
data class MaterialResponse(
    @JvmField val caseMaterialFilter: List<ProductFilterItemDto.CaseMaterial>,
)
