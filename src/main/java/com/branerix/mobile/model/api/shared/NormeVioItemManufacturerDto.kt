/*
 * Serializable manufacturer record with an optional id and name, both defaulting to null.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@com.branerix.mobile.model.util.RuntimeTypeAnnotation
@Serializable
data class NormeVioItemManufacturerDto(
    val id: Long? = null,
    val name: String? = null
)
