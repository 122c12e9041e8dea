/*
 * Batch of visitor events; the list is empty when the field is omitted.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class LogVisitorEventRequest(
    val events: List<LogVisitorEvent> = emptyList()
)
