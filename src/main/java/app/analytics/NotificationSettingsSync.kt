/*
 * Keeps the backend's notification settings in step with the device. It sends the FCM token and
 * the sorted, comma-joined ids of enabled channels only when either differs from the last synced
 * pair. Four jobs are started at construction, and sync() triggers a run on demand. A mutex
 * serializes runs, so the compare and store steps of two syncs cannot interleave. A successful
 * response's token and types become the new baseline.
 */
package app.analytics

import android.app.NotificationManager
import android.content.Context
import app.api.UserAccountApi
import app.callbacks3.AppDependencies
import com.branerix.mobile.model.api.response.NotificationSettingsResponse
import app.model.shared.OptionalFieldCheck
import androidx.lifecycle.lifecycleScope
import com.branerix.mobile.model.state.RequestResult
import app.services.NotificationSettingsService
import app.callbacks3.MessageRepository
import app.callbacks3.SessionDatasource
import app.callbacks3.WatchRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NotificationSettingsSync(
    val appStatusDatasource: WatchRepository,
    val sessionDatasource: SessionDatasource,
    val fcmDatasource: AppDependencies,
    val syncedNotificationSettingsDatasource: MessageRepository,
    val userApi: UserAccountApi,
) : BaseRepository(0), NotificationSettingsService {
    /**
     * Guards syncSettings so that the comparison with the stored baseline and the update that
     * replaces it run as one unit.
     */
    val mutex = Mutex()

    init {
        lifecycleScope.lifecycleScope.launch { ObserveChannelsContinuation(this@NotificationSettingsSync)() }
        lifecycleScope.lifecycleScope.launch { ConsentRefreshJob(this@NotificationSettingsSync)(this) }
        lifecycleScope.lifecycleScope.launch { CollectorLauncher(this@NotificationSettingsSync)(this) }
        lifecycleScope.lifecycleScope.launch { LifecycleCollectContinuation(this@NotificationSettingsSync)(this) }
    }

    /**
     * Yields an empty string if notifications are disabled app-wide or no channel is left, and
     * channels with IMPORTANCE_NONE are dropped. Sorting makes the result independent of channel
     * order: ids b and a give "a,b", the same form that handleResponse stores.
     */
    fun enabledChannelIds() =
        getNotificationManager()
            .run { notificationChannels.takeIf { areNotificationsEnabled() } }
            ?.filter { it.importance != NotificationManager.IMPORTANCE_NONE }
            ?.map { it.id }
            .orEmpty()
            .sorted()
            .joinToString(",")

    fun getNotificationManager() =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun sync() {
        lifecycleScope.lifecycleScope.launch { syncSettings(null) }
    }

    suspend fun syncSettings(fcmToken: String?) {
        mutex.withLock {
            // Without a given token the stored FCM token is used; nothing is synced if there is none.
            val token = fcmToken ?: fcmDatasource.fetchToken() ?: return
            val syncedNotificationSettingsDatasource = syncedNotificationSettingsDatasource
            val enabledChannelIds = enabledChannelIds()

            // Nothing is sent unless hasExtra holds for the current user info.
            if (OptionalFieldCheck.hasExtra(sessionDatasource.userInfoState.value)) {
                val lastSyncedToken = syncedNotificationSettingsDatasource.lastSyncedToken
                val lastSyncedChannels = syncedNotificationSettingsDatasource.lastSyncedChannels

                // An unchanged token and channel string skip the network call entirely.
                if (lastSyncedToken != token || lastSyncedChannels != enabledChannelIds) {
                    userApi.updateNotificationSettings(token, enabledChannelIds)
                        .handleResponse()
                }
            }
        }
    }

    private fun RequestResult<NotificationSettingsResponse?>.handleResponse() {
        // A failed or empty response leaves the stored baseline unchanged, so the next run sends
        // again.
        val data = dataOrNull ?: return
        val syncedNotificationSettingsDatasource = syncedNotificationSettingsDatasource
        syncedNotificationSettingsDatasource.lastSyncedToken = data.token.orEmpty()
        // Stored in the same sorted, comma-joined form as enabledChannelIds so later comparisons
        // line up. A null types list stores an empty string.
        syncedNotificationSettingsDatasource.lastSyncedChannels =
            (data.types ?: listOf()).sorted().joinToString(",")
    }
}
