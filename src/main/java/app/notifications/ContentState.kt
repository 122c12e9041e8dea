/*
 * Holds the inbox items set as view state when a request succeeds, and prints them under the name
 * Content.
 */
package app.notifications

import com.branerix.mobile.model.api.response.NotificationInboxItemDto

internal data class ContentState(val notifications: List<NotificationInboxItemDto>) : NotificationState {
    override fun toString(): String = "Content(notifications=$notifications)"
}
