/*
 * Drags the sheet with a SheetCoroutines block, then calls whichever dismiss callback the State
 * holds at that moment; if drag throws, the dismissal is skipped.
 */
package app.ui.components

import coroutines.CoroutineScope
import gestures.SheetSwipeState
import runtime.State

internal class DelayedActionCoroutine(
    private val sheetState: SheetSwipeState,
    private val onDismissRequest: State<() -> Unit>
) {
    suspend fun run(scope: CoroutineScope) {
        sheetState.drag(SheetCoroutines(2, null))
        onDismissRequest.value.invoke()
    }
}
