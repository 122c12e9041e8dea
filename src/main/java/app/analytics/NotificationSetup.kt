/*
 * Creates a notification manager from the inherited context and, on construction, launches a
 * coroutine in the owner's lifecycle scope that runs subscribe on a PushNotificationSubscriber
 * built from the datasource and this instance.
 */
package app.analytics

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.callbacks3.AppDependencies
import app.di.NotificationContract
import kotlinx.coroutines.launch

class NotificationSetup(fcmDatasource: AppDependencies) : KoinComponentBase(), NotificationContract {
    val notificationManager = NotificationManagerCompat.from(context)

    init {
        owner.lifecycleScope.launch { PushNotificationSubscriber(fcmDatasource, this@NotificationSetup).subscribe() }
    }
}
