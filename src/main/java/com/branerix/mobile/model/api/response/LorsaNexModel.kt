package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.JsonMapSerializer
import model.defaultSearchParameters
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * modelId, localizedName and name must be present to decode; absent confidence becomes 0.0 and
 * absent searchParameters falls back to defaultSearchParameters.
 */
@Serializable
data class LorsaNexModel(
    val modelId: Int,
    val localizedName: String,
    override val confidence: Double = 0.0,
    @Serializable(with = JsonMapSerializer::class)
    override val searchParameters: SearchParameters = defaultSearchParameters,
    override val imageUrl: String? = null,
    override val localizedManufacturerName: String? = null,
    override val manufacturerName: String? = null,
    override val name: String,
): ProductSummary
