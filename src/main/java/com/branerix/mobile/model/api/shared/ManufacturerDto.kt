/*
 * Serializable manufacturer record whose id and name default to null, so either may be absent.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class ManufacturerDto(
    val id: Long? = null,
    val name: String? = null
)
