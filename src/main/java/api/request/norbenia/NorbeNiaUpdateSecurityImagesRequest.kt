/*
 * Serializable payload carrying a listing id and two nullable image ids.
 */
package api.request.norbenia

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaUpdateSecurityImagesRequest(
    val listingId: Long,
    val firstImageId: String?,
    val secondImageId: String?
)
