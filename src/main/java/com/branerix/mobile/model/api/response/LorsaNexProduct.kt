/*
 * Holds one product match from an API response and exposes it through the ProductSummary
 * interface, whose properties are computed from this class's own fields. Every field except name
 * has a default, so a payload carrying only name still decodes. searchParameters then falls back
 * to defaultSearchParameters and is otherwise read with a custom serializer.
 */
package com.branerix.mobile.model.api.response

import unnamed.SearchParametersSerializer
import model.defaultSearchParameters
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.SearchParameters

@Serializable
data class LorsaNexProduct(
        val productId: Int = -1,
        val referenceNumber: String = "",
        val caseDiameter: String? = null,
        val caseMaterial: Property? = null,
        val dialColor: Property? = null,
        val priceStats: WSPriceStats? = null,
        val yearRange: YearRange? = null,
        val confidence: Double = 0.0,
        @Serializable(with = SearchParametersSerializer::class)
        val searchParameters: SearchParameters = defaultSearchParameters,
        val imageUrl: String? = null,
        val localizedManufacturerName: String? = null,
        val manufacturerName: String? = null,
        override val name: String
) : ProductSummary {
    /**
     * Returns the decoded searchParameters, or the default when the payload had none.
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

    /**
     * The empty companion lets extension functions be declared on LorsaNexProduct.Companion.
     */
    companion object
}
