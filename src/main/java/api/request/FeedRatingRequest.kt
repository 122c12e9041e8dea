/*
 * Serializable rating payload: the comment may be null, but the integer rating is required.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class FeedRatingRequest(
    val comment: String?,
    val rating: Int
)
