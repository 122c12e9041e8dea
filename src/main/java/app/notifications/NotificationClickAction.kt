/*
 * Handles a tap on an inbox item. The item is first reported to the view model and then passed to
 * the screen's own callback.
 */
package app.notifications

import app.actions.UiLambda
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxViewModel
import com.branerix.mobile.model.api.response.NotificationInboxItemDto

class NotificationClickAction(
    private val viewModel: NotificationInboxViewModel,
    private val onNotificationClick: UiLambda,
    private val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val item = p1 as NotificationInboxItemDto
        // Variant 0 reports an item click, and any other variant reports a button click.
        when (variant) {

            0 -> {
                viewModel.onItemClick(item)

                onNotificationClick.invoke(item)
            }

            else -> {
                viewModel.onButtonClick(item)

                onNotificationClick.invoke(item)
            }
        }
        return Unit
    }
}
