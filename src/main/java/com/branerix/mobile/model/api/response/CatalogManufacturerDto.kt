/*
 * Serializable record of a manufacturer's numeric id and name, both required when decoding.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogManufacturerDto(
    val id: Long,
    val name: String
)
