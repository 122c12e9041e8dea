package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.Price
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.Serializable
import model.defaultSearchParameters

/**
 * No field has a default, so every key must be present when decoding. searchParameters goes
 * through JsonMapSerializer instead of its type's own serializer.
 */
@Serializable
data class TopModels(
    val canonicalModelName: String,
    val imageUrl: String,
    val localizedName: String,
    val manufacturerId: Int,
    val manufacturerName: String,
    val minPrice: Price,
    val modelId: Int,
    @Serializable(with = JsonMapSerializer::class)
    val searchParameters: SearchParameters
) {
    /**
     * Builds an entry with only the display fields set; name and URL are empty, ids are 0
     * and the search parameters are the shared default.
     */
    constructor(localizedName: String, manufacturerName: String, minPrice: Price) : this(
        canonicalModelName = "",
        imageUrl = "",
        localizedName = localizedName,
        manufacturerId = 0,
        manufacturerName = manufacturerName,
        minPrice = minPrice,
        modelId = 0,
        searchParameters = defaultSearchParameters
    )
}
