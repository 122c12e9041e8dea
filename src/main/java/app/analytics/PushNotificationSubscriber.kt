/*
 * Routes each message from the dependencies' token-event stream into a PushNotificationHandler
 * bound to the given notification setup.
 */
package app.analytics

import app.callbacks3.AppDependencies
import app.data.FcmTokenProvider

class PushNotificationSubscriber(
    private val dependencies: AppDependencies,
    private val handler: NotificationSetup,
) {

    suspend fun subscribe() {
        // Throws ClassCastException unless the dependencies object also implements
        // FcmTokenProvider.
        val fcmTokenEvents = (dependencies as FcmTokenProvider).tokenEvents
        fcmTokenEvents.collect(PushNotificationHandler(handler))
    }
}
