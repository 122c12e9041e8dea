/*
 * Serializable category with an image path, title and search parameters, all required.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.SearchParameters

@Serializable
data class VisitorCategory(
    val imagePath: String,
    val title: String,
    @Serializable(JsonMapSerializer::class)
    val searchParameters: SearchParameters,
)
