/*
 * Once preparation finishes, attaches a completion listener wrapping onCompletion to the stored
 * player, then starts playback.
 */
package app.ui.components

import android.media.MediaPlayer

class PreparedCompletionListener(
    val player: MediaPlayer,
    val onCompletion: (MediaPlayer) -> Unit
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        player.setOnCompletionListener(MediaCompletionListener(onCompletion))
        player.start()
    }
}
