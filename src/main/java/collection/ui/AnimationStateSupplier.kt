/*
 * Returns an animation value chosen by id. Ids 0 and 1 read a float State and any other id reads a
 * DealerState, and shouldComplete forces the final value.
 */
package collection.ui

import androidx.compose.runtime.State
import app.ui.components4.DealerState

private class AnimationStateSupplier(
    private val id: Int,
    private val shouldComplete: Boolean,
    private val contentState: Any,
) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> {
            val state = (contentState as State<Float>)
            if (shouldComplete) 1f else state.value
        }

        1 -> {
            val state = (contentState as State<Float>)
            if (shouldComplete) 1f else state.value
        }

        else -> {
            val state = (contentState as DealerState)
            // Strictly greater than half, so progress 0.6 gives true and exactly 0.5 gives false.
            shouldComplete || state.progress.value > 0.5f
        }
    }
}
