/*
 * Zero-argument callback that passes its stored notification to the click action; both variants
 * make the identical call.
 */
package app.notifications

import com.branerix.mobile.model.api.response.NotificationInboxItemDto

internal class NotificationButtonAction(
    private val onButtonClick: NotificationClickAction,
    private val notification: NotificationInboxItemDto,
    private val variant: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (variant) {
            0 -> onButtonClick(notification)
            else -> onButtonClick(notification)
        }
    }
}
