/*
 * Adapts a Kotlin function to MediaPlayer.OnCompletionListener, forwarding each completed player
 * to it unchanged.
 */
package app.ui.components

import android.media.MediaPlayer

class MediaCompletionListener(
    val onCompletion: (MediaPlayer) -> Unit,
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer) {
        onCompletion.invoke(player)
    }
}
