/*
 * Serializable feed entry that pairs a history item identifier string with its Watch payload.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.Watch
import kotlinx.serialization.Serializable

@Serializable
data class FeedItem(
    val feedHistoryItemIdentifier: String,
    val watch: Watch
)
