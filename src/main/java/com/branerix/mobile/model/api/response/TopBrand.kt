/*
 * Serializable brand entry with id, image path, display name and the search parameters attached to
 * it.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * searchParameters is read and written through JsonMapSerializer instead of the default serializer
 * for SearchParameters.
 */
@Serializable
data class TopBrand(
    val id: Long,
    val imagePath: String,
    val name: String,
    @Serializable(with = JsonMapSerializer::class)
    val searchParameters: SearchParameters,
)
