package app.analytics

import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import java.time.Instant
import app.adapters.ListAdapterImpl
import app.callbacks3.ListAdapterMarker
import app.callbacks3.NotificationStore
import app.di.NotificationPermissionRepository
import app.persistence.NotificationSettings
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionRequestTracker(
    val permissionRequestCounterDatasource: NotificationStore,
    val systemInfoDatasource: ListAdapterMarker,
) : KoinComponentBase(),
    NotificationPermissionRepository {
    val counterFlow: Pair<ListAdapterMarker, MutableStateFlow<Int>>

    init {
        // The datasource must be NotificationSettings; any other implementation throws
        // ClassCastException here.
        val notificationSettings = permissionRequestCounterDatasource as NotificationSettings
        counterFlow =
            Pair(systemInfoDatasource, notificationSettings.notepadCounter)
        notificationSettings.normeVioCounter
    }

    override fun incrementRequestCount() {
        val deniedCounter = (permissionRequestCounterDatasource as NotificationSettings).deniedCounter
        deniedCounter.value = deniedCounter.value + 1
    }

    override fun recordAndCheckRequest(): Boolean {
        val w = counterFlow
        // The notepad request counter held in the pair.
        val mutableStateFlow = w.second
        // Incremented before the check, so the first call ever sees 1.
        mutableStateFlow.value = mutableStateFlow.value + 1
        // Values 1, 5, 15, 25 pass below; 2–4 and 6–14 do not. Below API 33 the counter still
        // rises but the result is always false.
        val value = mutableStateFlow.value
        val systemInfoDatasource = w.first as ListAdapterImpl
        // Only on Android 13+: ask on the first request, then on every tenth starting with the fifth
        return if (Build.VERSION.SDK_INT >= 33 && (value == 1 || (value - 5) % 10 == 0)) {
            true
        } else {
            false
        }
    }

    override val areNotificationsEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** From Android 13 on, notifications that are off can be turned on by asking for the permission. */
    override val shouldAskForPermission: Boolean
        get() = Build.VERSION.SDK_INT >= 33 && !areNotificationsEnabled

    /** The layer that tells about push notifications is offered while they are off. */
    override val shouldShowInform: Boolean
        get() = !areNotificationsEnabled

    /** A channel that does not exist yet counts as off. */
    override fun isChannelEnabled(channelId: String): Boolean =
        NotificationManagerCompat.from(context).getNotificationChannel(channelId)
            ?.let { it.importance != NotificationManager.IMPORTANCE_NONE } ?: false

    /** Records when the info layer was shown and how often. */
    override fun infoLayerShown() {
        val store = permissionRequestCounterDatasource
        store.infoLayerLastShownAt.value = Instant.now()
        store.infoLayerShownCount.value = store.infoLayerShownCount.value + 1
    }
}
