/*
 * Wraps the manufacturer list; decoding fails if manufacturerModels is absent, since it has no
 * default.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogManufacturersResponse(
    val manufacturerModels: List<CatalogManufacturerDto>
)
