/*
 * Serializable model that also serves as a ProductSummary by exposing its own fields through the
 * interface properties. searchParameters is read and written through JsonMapSerializer and falls
 * back to defaultSearchParameters when absent. Only modelId, localizedName and name must be
 * present in input.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.JsonMapSerializer
import model.defaultSearchParameters
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.SearchParameters

@Serializable
data class LorsaNexModel(
    val modelId: Int,
    val localizedName: String,
    val confidence: Double = 0.0,
    @Serializable(with = JsonMapSerializer::class)
    val searchParameters: SearchParameters = defaultSearchParameters,
    val imageUrl: String? = null,
    val localizedManufacturerName: String? = null,
    val manufacturerName: String? = null,
    override val name: String,
): ProductSummary {
    /**
     * These overrides are getters without backing fields, so they add nothing to the serialized
     * form.
     */
    override val availability: SearchParameters
        get() = this.searchParameters

    override val price: Double
        get() = this.confidence

    override val reference: String?
        get() = this.manufacturerName

    override val brand: String?
        get() = this.localizedManufacturerName

    override val condition: String?
        get() = this.imageUrl
}
