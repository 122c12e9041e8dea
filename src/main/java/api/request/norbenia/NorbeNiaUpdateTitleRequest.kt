/*
 * Serializable payload carrying a listing id and a required title suffix.
 */
package api.request.norbenia

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaUpdateTitleRequest(
    val listingId: Long,
    val customTitleSuffix: String
)
