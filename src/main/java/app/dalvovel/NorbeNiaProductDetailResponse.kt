/*
 * Bundles product details with a required direct listing, an optional consignment sale and an
 * optional hot label.
 */
package app.dalvovel

import app.model.shared.ProductDetailsDto
import app.norbenia.model.NorbeNiaSellDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing hotLabel becomes null rather than the fixed text. Only code that calls
 * the three-argument constructor gets that label.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaProductDetailResponse")
public data class NorbeNiaProductDetailResponse(
    public val hotLabel: String? = null,
    public val productDetailModel: ProductDetailsDto,
    public val consignmentSale: NorbeNiaSellDto? = null,
    public val directListing: NorbeNiaSellDto,
) {

    // Builds a response with the fixed hot label text.
    public constructor(
        productDetailModel: ProductDetailsDto,
        consignmentSale: NorbeNiaSellDto?,
        directListing: NorbeNiaSellDto,
    ) : this("394 Nutzer interessieren sich für diese Uhr.", productDetailModel, consignmentSale, directListing)
}
