/*
 * Serializable body wrapping one string identifier of a feed history item.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class FeedItemIdRequest(val feedHistoryItemIdentifier: String)
