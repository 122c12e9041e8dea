package app.notification

import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri

/** The sound that the app's notification channels play: the device's default notification sound. */
object NotificationSoundConfig {
    val soundUri: Uri
        get() = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .build()
}
