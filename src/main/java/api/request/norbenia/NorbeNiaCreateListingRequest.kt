/*
 * Serializable request body naming a product and its ads funnel origin.
 */
package api.request.norbenia

import kotlinx.serialization.Serializable

@Serializable
public data class NorbeNiaCreateListingRequest(
    val origin: AdsFunnelOrigin,
    val productId: Long,
)
