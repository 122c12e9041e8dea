/*
 * One visitor event: a page id, a timestamp and an optional watch id.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class LogVisitorEvent(
    val pageId: String,
    val timestamp: Long,
    val watchId: Long? = null
)
