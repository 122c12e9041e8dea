/*
 * Builds a DragState from the two interaction sources, both sheet states and the animation flag.
 * It then runs the PointerInputCoroutine handler with that state inside a coroutineScope. Because
 * coroutineScope waits for every child started in it, this suspend function returns only after
 * those children finish or are cancelled. Cancelling the caller cancels them too.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.drag.DragState
import kotlinx.coroutines.coroutineScope

suspend fun PointerInputCoroutine2(
    scope: PointerInputScope,
    onReachBottom: MutableInteractionSource,
    onReachTop: MutableInteractionSource,
    sheetState: State<*>,
    bottomSheetState: State<*>,
    isAnimating: MutableState<*>,
    isScrolling: MutableState<*>,
    enabled: Boolean,
    gravityIndex: Int,
    offsetY: MutableState<*>
) {
    // A fresh DragState is built on every call, so each run of the handler starts from its own
    // instance.
    val dragState = DragState(
        onReachBottom,
        onReachTop,
        sheetState,
        bottomSheetState,
        isAnimating
    )
    coroutineScope {
        PointerInputCoroutine(
            scope,
            isScrolling,
            enabled,
            gravityIndex,
            dragState,
            sheetState,
            offsetY,
            bottomSheetState,
            isAnimating
        ).invoke(this)
    }
}
