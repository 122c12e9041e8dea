package app.ui.notifications

import com.branerix.mobile.model.domain.TrackingScreen

/**
 * Internal helper class used to track screen views.
 */
internal class ScreenTrackingCoroutine(
    private val viewController: NotificationPermissionViewModel,
    private val trackingScreen: TrackingScreen
) {

    /**
     * Only forwards to the view model. The call itself never suspends.
     */
    suspend fun run() {
        viewController.trackScreenView(trackingScreen)
    }
}
