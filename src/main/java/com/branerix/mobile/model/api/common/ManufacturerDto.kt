/*
 * Serializable manufacturer record; id and name are optional and default to null.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable

@Serializable
public data class ManufacturerDto(
    val id: Long? = null,
    val name: String? = null,
) {
    public companion object
}
