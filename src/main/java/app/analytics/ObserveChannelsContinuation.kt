/*
 * Mirrors the push notification types from the app status into Android notification channels, then
 * starts a settings sync. Each status emission is handled under collectLatest, so a newer emission
 * cancels handling of an older one that is still running. Emissions without a successful response
 * carrying Android user settings are skipped.
 */
package app.analytics

import android.app.NotificationChannel
import app.notification.NotificationSoundConfig
import com.branerix.mobile.model.api.response.AppStatusResponse
import kotlinx.coroutines.flow.collectLatest

internal class ObserveChannelsContinuation(private val viewModel: NotificationSettingsSync) {
   suspend operator fun invoke() {
      (viewModel.appStatusDatasource as app.data.SettingsStore).appStatus.collectLatest { state ->
         val appStatusResponse = state?.asSuccess()?.data as AppStatusResponse?
         val userAppSettings = appStatusResponse?.androidUserAppSettings ?: return@collectLatest
         val availableType = userAppSettings.pushNotificationSettings

         val notificationManager = viewModel.getNotificationManager()
         val existingChannels = notificationManager.notificationChannels

         // Channel ids equal the setting types: with existing channels a and b and types b and c,
         // only a is deleted, and b and c are then created.
         existingChannels.filter { channel ->
            availableType.none { it.type == channel.id }
         }.forEach {
            notificationManager.deleteNotificationChannel(it.id)
         }

         viewModel.getNotificationManager().createNotificationChannels(
            availableType.map { channel ->
               NotificationChannel(channel.type, channel.title, channel.weight.importance)
                  .apply {
                     description = channel.description
                     setSound(NotificationSoundConfig.soundUri, NotificationSoundConfig.audioAttributes)
                     enableVibration(true)
                  }
            }
         )

         // Runs once the channels are in place, with no token, unlike SaveTokenContinuation, which
         // passes one.
         viewModel.syncSettings(null)
      }
   }
}
