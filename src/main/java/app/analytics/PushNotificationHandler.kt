/*
 * Turns each incoming Firebase RemoteMessage into a system notification. A message is dropped if
 * its notificationEvent is in the excluded list or if it has no notification payload. The rest get
 * a PendingIntent built from the message and its click action, a channel (Checkout when none is
 * given), and a title and body. They are posted through the owner's NotificationManager only when
 * POST_NOTIFICATIONS is granted.
 */
package app.analytics

import android.app.PendingIntent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.branerix.mobile.R
import com.branerix.mobile.model.domain.NotificationTopics
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import kotlinx.coroutines.flow.FlowCollector

class PushNotificationHandler(private val owner: NotificationSetup) : FlowCollector<RemoteMessage> {

    override suspend fun emit(value: RemoteMessage) {
        val remoteMessage = value

        // Messages carrying one of these events are not shown as a notification
        val data = remoteMessage.data
        if (data["notificationEvent"] in NotificationTopics.excludedEvents) {
            return
        }

        val notification = remoteMessage.notification ?: return

        // Each call gets a random request code, so PendingIntents of different messages are kept
        // apart and do not replace one another; FLAG_IMMUTABLE stops the receiver from altering
        // the intent.
        val pendingIntent = PendingIntent.getActivity(
            owner.context,
            Random.nextInt(),
            remoteMessage.toIntent().setAction(notification.clickAction),
            PendingIntent.FLAG_IMMUTABLE,
        )

        val channelId = notification.channelId ?: "Checkout"

        val builder = NotificationCompat.Builder(owner.context, channelId)
            .setSmallIcon(R.drawable.ic_notification_app)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val builtNotification = builder.build()

        val context = owner.context
        val permission = android.Manifest.permission.POST_NOTIFICATIONS
        // Without the permission the notification is built but not shown. A random id makes every
        // post a new notification rather than an update of an earlier one.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            owner.notificationManager.notify(
                null,
                Random.nextInt(),
                builtNotification,
            )
        }
    }
}
