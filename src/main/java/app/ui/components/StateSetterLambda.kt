/*
 * Implements many small callbacks in one class, where kind chooses what invoke does with its
 * argument and the shared MutableState. Most kinds store the argument, a cast of it, a line count
 * or a constant. Kind 0 draws content depending on the state, and kind 12 restarts a MediaPlayer
 * while a counter in the state is below 2. An argument of the wrong type for its kind throws at
 * the cast.
 */
package app.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult
import app.animation.Stage

class StateSetterLambda : Function1<Any?, Unit> {
    private val _state: MutableState<Any?>
    /**
     * kind is fixed at construction. Any value outside 0 to 13 falls through to else, which casts
     * the argument to String.
     */
    private val kind: Int

    constructor(_state: MutableState<Any?>, kind: Int) {
        this._state = _state
        this.kind = kind
    }

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                // Draw the content only once the text has been laid out with at least one line.
                if ((this._state.value as Number).toInt() > 0) {
                    (value as ContentDrawScope).drawContent()
                }
            }
            1 -> this._state.value = (value as TextLayoutResult).lineCount
            2 -> this._state.value = true
            3 -> this._state.value = value as String
            // Kinds 4, 6 and 7 store the argument with no cast at all.
            4 -> this._state.value = value
            5 -> this._state.value = value as List<*>
            6 -> this._state.value = value
            7 -> this._state.value = value
            8 -> this._state.value = true
            9 -> this._state.value = (value as TextLayoutResult).lineCount
            // The argument is ignored, and the state always becomes Stage.Second.
            10 -> this._state.value = Stage.Second
            11 -> this._state.value = value as Boolean
            12 -> {
                // Replays the sound until it has been restarted twice.
                val player = value as MediaPlayer
                // With a counter of 0 the sound starts and the counter becomes 1, then 1 becomes
                // 2, and at 2 nothing more happens.
                if ((this._state.value as Number).toInt() < 2) {
                    this._state.value = (this._state.value as Number).toInt() + 1
                    player.start()
                }
            }
            13 -> this._state.value = value as String
            else -> this._state.value = value as String
        }
    }
}
