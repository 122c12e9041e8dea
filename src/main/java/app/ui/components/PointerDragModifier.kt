/*
 * Turns vertical drag gestures into updates of pressedState. Each drag starts from zero and adds a
 * signed, scaled delta per move while isDraggingState is false. On end or cancel it snaps to
 * dragOffsetState. A drag on offsetState is also started at each gesture start.
 */
package app.ui.components

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource

class PointerDragModifier(
    val enabled: Boolean,
    offsetState: ItemDraggableState,
    val threshold: MutableInteractionSource,
    val reverse: Int,
    val velocityState: Boolean,
    pressedState: MutableFloatState,
    dragOffsetState: MutableFloatState,
    isDraggingState: MutableState<Boolean>,
) {
    val offsetState: DraggableState = offsetState
    val pressedState: MutableState<Float> = pressedState
    val dragOffsetState: State<Float> = dragOffsetState
    val isDraggingState: State<Boolean> = isDraggingState

    @Composable
    fun apply(modifier: Modifier): Modifier {
        if (!enabled) {
            return modifier
        }

        val scope = rememberCoroutineScope()

        // Gesture detection restarts whenever offsetState, threshold, reverse or velocityState
        // changes. enabled is not a key, but a false value returns the modifier before
        // pointerInput is added.
        return modifier.pointerInput(offsetState, threshold, reverse, velocityState) {
            detectDragGestures(
                onDragStart = {
                    pressedState.value = 0f
                    scope.launch {
                        // Takes offsetState's drag with a zero move, so onDelta sees 0f; later
                        // moves go to pressedState instead.
                        offsetState.drag {
                            dragBy(0f)
                        }
                    }
                },
                onDrag = { change, dragAmount ->
                    change.consume()

                    val delta = if (velocityState) {
                        -dragAmount.y
                    } else {
                        dragAmount.y
                    }

                    val scaledDelta = if (reverse == 1) {
                        // Example: dragAmount.y of 10 with velocityState true and reverse 1 gives
                        // -40; with velocityState false and any other reverse it gives 20.
                        delta * 4f
                    } else {
                        delta * 2f
                    }

                    if (!isDraggingState.value) {
                        pressedState.value = pressedState.value + scaledDelta
                    }
                },
                onDragEnd = {
                    pressedState.value = dragOffsetState.value
                },
                onDragCancel = {
                    pressedState.value = dragOffsetState.value
                },
            )
        }
    }
}
