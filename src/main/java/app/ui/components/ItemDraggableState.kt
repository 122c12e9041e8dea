/*
 * Adapts a (Float) -> Unit callback to Compose's DraggableState: dispatchRawDelta and dragBy
 * inside drag both hand pixels straight to onDelta, and drag runs its block under a MutatorMutex.
 */
package app.ui.components

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class ItemDraggableState(
    val onDelta: (Float) -> Unit,
) : DraggableState {
    val mutatorMutex = MutatorMutex()
    val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            onDelta(pixels)
        }
    }
    val isDragging = mutableStateOf(false)

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit,
    ) {
        coroutineScope {
            // A new drag with equal or higher priority cancels the running block; one with lower
            // priority is cancelled instead.
            mutatorMutex.mutateWith(dragScope, dragPriority, block)
        }
    }

    override fun dispatchRawDelta(delta: Float) {
        onDelta(delta)
    }
}
